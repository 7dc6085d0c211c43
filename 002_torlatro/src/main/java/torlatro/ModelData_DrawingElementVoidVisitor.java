/*
 * Wraps a native visitor object so Java code can handle drawing elements by type, with one Apply
 * overload per element kind. Each Apply forwards the element's native address to the core library.
 * A Java subclass that overrides Apply is reached from native dispatch through the director link
 * that the public constructor sets up. The native address in swigCPtr and the inherited
 * swigCMemOwn flag together decide whether delete frees native memory, and the ownership methods
 * move that duty between Java and the native side.
 */
package torlatro;

/** Definition of a visitor that performs some work for elements of a drawing. */
public class ModelData_DrawingElementVoidVisitor extends ModelData_DrawingElementVisitor {
  /**
   * Native address of the visitor as this exact type, zero after delete. It is kept apart from the
   * base class's copy because the upcast address can differ.
   */
  private transient long swigCPtr;

  protected ModelData_DrawingElementVoidVisitor(long cPtr, boolean cMemoryOwn) {
    // The base receives the address converted to its own type while this class keeps the original,
    // so each layer frees through the address it understands.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingElementVoidVisitor obj) {
    // A null wrapper maps to address 0, so callers can pass null straight through.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingElementVoidVisitor obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owner may hand the native object away; a borrowed wrapper throws instead of
      // returning an address.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag before delete makes delete drop the address without freeing the native
      // object, which the caller now holds through the returned value.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    // Runs when the wrapper is collected, so an owned native object is still freed if delete was
    // never called.
    delete();
  }

  public synchronized void delete() {
    // The zero check makes repeated calls harmless: after the first call the address is 0 and only
    // super.delete runs.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a later path into delete cannot free the
        // same object again.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingElementVoidVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always reached, so the base class also clears its own copy of the address.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Dropping ownership first means delete only forgets the address and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Passes this object and the new ownership state to the native side, so its link back to the
    // Java object matches who now frees the pair.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // The same hand-off in the other direction, with Java taking over freeing the native object.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_change_ownership(this, swigCPtr, true);
  }

  /** Processes a dimension representing an angle between two straight lines, two directions or a straight line and plane. */
  public void Apply(ModelData_DrawingAngularDimension element) {
    // An exact instance of this class calls the native Apply normally. A subclass, whose override
    // reaches here through super.Apply, takes the explicit variant, which runs the native base
    // behaviour directly instead of dispatching back into Java and calling the override again. The
    // element goes in both as its address (0 for null) and as the object itself.
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_0(swigCPtr, this, ModelData_DrawingAngularDimension.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_0(swigCPtr, this, ModelData_DrawingAngularDimension.getCPtr(element), element);
  }

  /** Processes a dimension representing a length measured between two points along an arc or a curve. */
  public void Apply(ModelData_DrawingArcLengthDimension element) {
    // The number after _SWIG_ picks the native overload: each element type has its own, from 0 for
    // angular dimensions up to 15 for text.
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_1(swigCPtr, this, ModelData_DrawingArcLengthDimension.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_1(swigCPtr, this, ModelData_DrawingArcLengthDimension.getCPtr(element), element);
  }

  /** Processes a drawing band contour element. */
  public void Apply(ModelData_DrawingBandContour element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_2(swigCPtr, this, ModelData_DrawingBandContour.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_2(swigCPtr, this, ModelData_DrawingBandContour.getCPtr(element), element);
  }

  /** Processes a geometry consisting of disjoint curves. */
  public void Apply(ModelData_DrawingCurveSet element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_3(swigCPtr, this, ModelData_DrawingCurveSet.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_3(swigCPtr, this, ModelData_DrawingCurveSet.getCPtr(element), element);
  }

  /** Processes a datum element. */
  public void Apply(ModelData_DrawingDatum element) {
    // The getClass test compares exact classes, so any subclass takes the explicit path, even one
    // that does not override this particular overload.
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_4(swigCPtr, this, ModelData_DrawingDatum.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_4(swigCPtr, this, ModelData_DrawingDatum.getCPtr(element), element);
  }

  /** Processes a diametric dimension representing the diameter or length of a chord of a circle or arc of a circle. */
  public void Apply(ModelData_DrawingDiametricDimension element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_5(swigCPtr, this, ModelData_DrawingDiametricDimension.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_5(swigCPtr, this, ModelData_DrawingDiametricDimension.getCPtr(element), element);
  }

  /** Processes a frame that are filled-in with GD&T information. */
  public void Apply(ModelData_DrawingFeatureControlFrame element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_6(swigCPtr, this, ModelData_DrawingFeatureControlFrame.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_6(swigCPtr, this, ModelData_DrawingFeatureControlFrame.getCPtr(element), element);
  }

  /** Processes a drawing hatch element. */
  public void Apply(ModelData_DrawingHatch element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_7(swigCPtr, this, ModelData_DrawingHatch.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_7(swigCPtr, this, ModelData_DrawingHatch.getCPtr(element), element);
  }

  /** Processes a leader with textual information. */
  public void Apply(ModelData_DrawingLeader element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_8(swigCPtr, this, ModelData_DrawingLeader.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_8(swigCPtr, this, ModelData_DrawingLeader.getCPtr(element), element);
  }

  /** Processes a dimension that defines distance between opposite sides (e.g. edges, surfaces) of an object. */
  public void Apply(ModelData_DrawingLinearDimension element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_9(swigCPtr, this, ModelData_DrawingLinearDimension.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_9(swigCPtr, this, ModelData_DrawingLinearDimension.getCPtr(element), element);
  }

  /** Processes a drawing piecewise contour element. */
  public void Apply(ModelData_DrawingPiecewiseContour element) {
    // Band and piecewise contours each have their own overload, so a visitor sees them as separate
    // cases rather than through a shared type.
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_10(swigCPtr, this, ModelData_DrawingPiecewiseContour.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_10(swigCPtr, this, ModelData_DrawingPiecewiseContour.getCPtr(element), element);
  }

  /** Processes a geometry consisting of disjoint points. */
  public void Apply(ModelData_DrawingPointSet element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_11(swigCPtr, this, ModelData_DrawingPointSet.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_11(swigCPtr, this, ModelData_DrawingPointSet.getCPtr(element), element);
  }

  /** Processes a radial dimension representing the radius of a circle or arc of a circle. */
  public void Apply(ModelData_DrawingRadialDimension element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_12(swigCPtr, this, ModelData_DrawingRadialDimension.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_12(swigCPtr, this, ModelData_DrawingRadialDimension.getCPtr(element), element);
  }

  /** Processes a symbolic representation of a surface characteristics. */
  public void Apply(ModelData_DrawingSurfaceFinish element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_13(swigCPtr, this, ModelData_DrawingSurfaceFinish.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_13(swigCPtr, this, ModelData_DrawingSurfaceFinish.getCPtr(element), element);
  }

  /** Processes a drawing element corresponding to a table. */
  public void Apply(ModelData_DrawingTable element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_14(swigCPtr, this, ModelData_DrawingTable.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_14(swigCPtr, this, ModelData_DrawingTable.getCPtr(element), element);
  }

  /** Processes a drawing text element. */
  public void Apply(ModelData_DrawingText element) {
    if (getClass() == ModelData_DrawingElementVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_Apply__SWIG_15(swigCPtr, this, ModelData_DrawingText.getCPtr(element), element); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_ApplySwigExplicitModelData_DrawingElementVoidVisitor__SWIG_15(swigCPtr, this, ModelData_DrawingText.getCPtr(element), element);
  }

  public ModelData_DrawingElementVoidVisitor() {
    // Creates a native visitor owned by this wrapper; the delegated constructor sets swigCPtr,
    // which the connect call below needs.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingElementVoidVisitor(), true);
    // Links the native visitor back to this Java object so native traversal can invoke Apply
    // overrides defined in a subclass.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementVoidVisitor_director_connect(this, swigCPtr, true, true);
  }

}
