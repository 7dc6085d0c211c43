/*
 * Wraps a native one-axis placement made of a location point and a direction. It is a root class
 * with no native-backed parent, so it keeps its own ownership flag. The operations come in pairs:
 * Transform, Rotate and Translate change this object, while Transformed, Rotated and Translated
 * return a new owning wrapper. Mirror changes this object, with the overload picked by the
 * argument's type. OX, OY and OZ build a new wrapper on each call.
 */
package torlatro;

public class ModelData_Axis1Placement {
  /**
   * Native address; 0 after delete or release.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_Axis1Placement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Axis1Placement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address for a new owner after clearing ownership, so the delete call only zeroes
   * the handle; a null argument returns 0.
   */
  protected static long swigRelease(ModelData_Axis1Placement obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Has no super.delete, since there is no native-backed parent. The address is zeroed so a second
   * call, such as from the finalizer, does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Axis1Placement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_Axis1Placement() {
    // Creates a native placement with native defaults and takes ownership.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Axis1Placement__SWIG_0(), true);
  }

  public ModelData_Axis1Placement(ModelData_Point theLocation, ModelData_Direction theDirection) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Axis1Placement__SWIG_1(ModelData_Point.getCPtr(theLocation), theLocation, ModelData_Direction.getCPtr(theDirection), theDirection), true);
  }

  public ModelData_Point Location() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Location(swigCPtr, this);
    // Not checked against 0; the returned point is always an owning wrapper.
    return new ModelData_Point(cPtr, true);
  }

  public ModelData_Direction Direction() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Direction(swigCPtr, this);
    return new ModelData_Direction(cPtr, true);
  }

  public boolean IsCoaxial(ModelData_Axis1Placement theOther, double theAngularTolerance, double theDistanceTolerance, boolean theAllowOpposite) {
    // The four-argument form passes theAllowOpposite; the three-argument form below leaves that
    // choice to the native overload.
    return TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_IsCoaxial__SWIG_0(swigCPtr, this, ModelData_Axis1Placement.getCPtr(theOther), theOther, theAngularTolerance, theDistanceTolerance, theAllowOpposite);
  }

  public boolean IsCoaxial(ModelData_Axis1Placement theOther, double theAngularTolerance, double theDistanceTolerance) {
    return TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_IsCoaxial__SWIG_1(swigCPtr, this, ModelData_Axis1Placement.getCPtr(theOther), theOther, theAngularTolerance, theDistanceTolerance);
  }

  /**
   * Each call asks native for a new placement and wraps it as owned, so callers must delete or
   * leave it to finalization.
   */
  public static ModelData_Axis1Placement OX() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_OX();
    return new ModelData_Axis1Placement(cPtr, true);
  }

  public static ModelData_Axis1Placement OY() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_OY();
    return new ModelData_Axis1Placement(cPtr, true);
  }

  public static ModelData_Axis1Placement OZ() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_OZ();
    return new ModelData_Axis1Placement(cPtr, true);
  }

  /**
   * Changes this placement in place; use Transformed to keep this one.
   */
  public void Transform(ModelData_Transformation theTransformation) {
    TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Transform(swigCPtr, this, ModelData_Transformation.getCPtr(theTransformation), theTransformation);
  }

  public ModelData_Axis1Placement Transformed(ModelData_Transformation theTransformation) {
    // The result is a new owning wrapper; this placement stays as it is.
    return new ModelData_Axis1Placement(TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Transformed(swigCPtr, this, ModelData_Transformation.getCPtr(theTransformation), theTransformation), true);
  }

  /**
   * These three overloads are told apart by the static Java type of the argument.
   */
  public void Mirror(ModelData_Point thePoint) {
    TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Mirror__SWIG_0(swigCPtr, this, ModelData_Point.getCPtr(thePoint), thePoint);
  }

  public void Mirror(ModelData_Axis1Placement theAxis) {
    TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Mirror__SWIG_1(swigCPtr, this, ModelData_Axis1Placement.getCPtr(theAxis), theAxis);
  }

  public void Mirror(ModelData_Axis2Placement theAxis) {
    TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Mirror__SWIG_2(swigCPtr, this, ModelData_Axis2Placement.getCPtr(theAxis), theAxis);
  }

  /**
   * In-place rotation; Rotated returns a new object instead.
   */
  public void Rotate(ModelData_Axis1Placement theAxis, double theAngle) {
    TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Rotate(swigCPtr, this, ModelData_Axis1Placement.getCPtr(theAxis), theAxis, theAngle);
  }

  public ModelData_Axis1Placement Rotated(ModelData_Axis1Placement theAxis, double theAngle) {
    return new ModelData_Axis1Placement(TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Rotated(swigCPtr, this, ModelData_Axis1Placement.getCPtr(theAxis), theAxis, theAngle), true);
  }

  /**
   * In-place translation; Translated returns a new owning wrapper.
   */
  public void Translate(ModelData_Vector theVector) {
    TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Translate(swigCPtr, this, ModelData_Vector.getCPtr(theVector), theVector);
  }

  public ModelData_Axis1Placement Translated(ModelData_Vector theVector) {
    return new ModelData_Axis1Placement(TorlaTroCoreJNI.torlatro_ModelData_Axis1Placement_Translated(swigCPtr, this, ModelData_Vector.getCPtr(theVector), theVector), true);
  }

}
