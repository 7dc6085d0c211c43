/*
 * Wraps a native camera defined by a location point, a target point and an up direction, with an
 * optional name, as a subtype of ModelData_BaseObject. There are three public ways to build one:
 * the three values, the three values plus a name, or no arguments. The no-argument path goes
 * through a private constructor that takes a ModelData_BaseObject.initialized marker. Setters send
 * one value to the native camera. Getters wrap the native result in a new wrapper that owns it.
 */
package torlatro;

public class ModelData_PMICamera extends ModelData_BaseObject {
  /**
   * Subtype address. It is zero after delete.
   */
  private transient long swigCPtr;

  protected ModelData_PMICamera(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PMICamera_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PMICamera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_PMICamera obj) {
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

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_PMICamera(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is already false here, so the base level only drops its address.
    super.delete();
  }

  /**
   * Private. It is reached only from the no-argument constructor, which creates a fresh
   * initialized marker and passes its native address on.
   */
  private ModelData_PMICamera(ModelData_BaseObject.initialized theInitialized) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_PMICamera__SWIG_0(ModelData_BaseObject.initialized.getCPtr(theInitialized), theInitialized), true);
  }

  /**
   * Null points or a null direction are passed as address 0.
   */
  public ModelData_PMICamera(ModelData_Point theLocation, ModelData_Point theTargetPoint, ModelData_Direction theUpDirection) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_PMICamera__SWIG_1(ModelData_Point.getCPtr(theLocation), theLocation, ModelData_Point.getCPtr(theTargetPoint), theTargetPoint, ModelData_Direction.getCPtr(theUpDirection), theUpDirection), true);
  }

  /**
   * Same as the three-value form, plus a name passed by its native address.
   */
  public ModelData_PMICamera(ModelData_Point theLocation, ModelData_Point theTargetPoint, ModelData_Direction theUpDirection, Base_UTF16String theName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_PMICamera__SWIG_2(ModelData_Point.getCPtr(theLocation), theLocation, ModelData_Point.getCPtr(theTargetPoint), theTargetPoint, ModelData_Direction.getCPtr(theUpDirection), theUpDirection, Base_UTF16String.getCPtr(theName), theName), true);
  }

  /**
   * Static, so the type identifier can be read without creating a camera.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_PMICamera_GetTypeId();
  }

  public void SetLocation(ModelData_Point theLocation) {
    TorlaTroCoreJNI.torlatro_ModelData_PMICamera_SetLocation(swigCPtr, this, ModelData_Point.getCPtr(theLocation), theLocation);
  }

  public ModelData_Point Location() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_PMICamera_Location(swigCPtr, this);
    // The wrapper is built as owner without a zero check, unlike the null-returning getters in the
    // curve classes.
    return new ModelData_Point(cPtr, true);
  }

  public void SetTargetPoint(ModelData_Point theTargetPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_PMICamera_SetTargetPoint(swigCPtr, this, ModelData_Point.getCPtr(theTargetPoint), theTargetPoint);
  }

  public ModelData_Point TargetPoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_PMICamera_TargetPoint(swigCPtr, this);
    return new ModelData_Point(cPtr, true);
  }

  public void SetUpDirection(ModelData_Direction theUpDirection) {
    TorlaTroCoreJNI.torlatro_ModelData_PMICamera_SetUpDirection(swigCPtr, this, ModelData_Direction.getCPtr(theUpDirection), theUpDirection);
  }

  public ModelData_Direction UpDirection() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_PMICamera_UpDirection(swigCPtr, this);
    return new ModelData_Direction(cPtr, true);
  }

  /**
   * Delegates to the private marker constructor, so the native camera is built by the native
   * constructor that takes no camera values.
   */
  public ModelData_PMICamera() {
    this(new ModelData_BaseObject.initialized());
  }

}
