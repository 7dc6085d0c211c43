/*
 * Abstract Java side of a native visitor over drawing elements, with sixteen abstract Apply
 * overloads, one per element type, that every concrete subclass must implement. The constructor
 * creates a native visitor and connects it to this Java object, so native Accept calls can reach
 * those overrides. delete, swigRelease and the ownership methods control whether Java frees the
 * native visitor.
 */
package torlatro;

public abstract class ModelData_DrawingElementVisitor {
  private transient long swigCPtr;
  /**
   * True when delete must free the native visitor. swigRelease, swigDirectorDisconnect and
   * swigReleaseOwnership clear it.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_DrawingElementVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingElementVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingElementVisitor obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may hand over its native pointer. Otherwise a RuntimeException is
      // thrown before anything changes.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * This class has no superclass wrapper, so clearing its own pointer completes the teardown.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingElementVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @SuppressWarnings("deprecation")

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  @SuppressWarnings("deprecation")

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVisitor_change_ownership(this, swigCPtr, false);
  }

  @SuppressWarnings("deprecation")

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVisitor_change_ownership(this, swigCPtr, true);
  }

  /**
   * Unlike the concrete Apply overloads of ModelData_DrawingElementAttributeVoidVisitor, these
   * give a subclass no default behavior for any element type.
   */
  public abstract void Apply(ModelData_DrawingAngularDimension theAngularDimension);

  public abstract void Apply(ModelData_DrawingArcLengthDimension theArcLengthDimension);

  public abstract void Apply(ModelData_DrawingBandContour theBandContour);

  public abstract void Apply(ModelData_DrawingCurveSet theCurveSet);

  public abstract void Apply(ModelData_DrawingDatum theDatum);

  public abstract void Apply(ModelData_DrawingDiametricDimension theDiametricDimension);

  public abstract void Apply(ModelData_DrawingFeatureControlFrame theFeatureControlFrame);

  public abstract void Apply(ModelData_DrawingHatch theHatch);

  public abstract void Apply(ModelData_DrawingLeader theLeader);

  public abstract void Apply(ModelData_DrawingLinearDimension theLinearDimension);

  public abstract void Apply(ModelData_DrawingPiecewiseContour thePiecewiseContour);

  public abstract void Apply(ModelData_DrawingPointSet thePointSet);

  public abstract void Apply(ModelData_DrawingRadialDimension theRadialDimension);

  public abstract void Apply(ModelData_DrawingSurfaceFinish theSurfaceFinish);

  public abstract void Apply(ModelData_DrawingTable theTable);

  public abstract void Apply(ModelData_DrawingText theText);

  public ModelData_DrawingElementVisitor() {
    // The native visitor is created owned by this wrapper and then connected, so a subclass
    // instance handles the native callbacks.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingElementVisitor(), true);
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVisitor_director_connect(this, swigCPtr, true, true);
  }

}
