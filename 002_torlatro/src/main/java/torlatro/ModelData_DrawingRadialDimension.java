/*
 * Wraps a native radial dimension defined by a center point, a chord point, a dimension end point,
 * a measured value and a starts-from-center flag. Each accessor passes the native pointer and the
 * wrapper itself to a JNI call. Point getters return new wrappers marked as owning their native
 * point, and setters pass the given point's native pointer in. delete frees the native dimension
 * only when this wrapper owns it, then lets the parent class release its own pointer.
 */
package torlatro;

public class ModelData_DrawingRadialDimension extends ModelData_DrawingDimension {
  private transient long swigCPtr;

  protected ModelData_DrawingRadialDimension(long cPtr, boolean cMemoryOwn) {
    // The parent gets the pointer produced by the upcast call, which may differ from cPtr, so this
    // class keeps its own copy in swigCPtr for its JNI calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingRadialDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the raw pointer to the caller and gives up ownership. The flag is cleared before delete,
   * so delete only zeroes the pointer and does not free the object. A null argument returns 0, and
   * a wrapper that owns nothing throws.
   */
  protected static long swigRelease(ModelData_DrawingRadialDimension obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing swigCPtr makes a later call, such as finalize after an explicit delete, skip the
   * native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingRadialDimension(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingRadialDimension() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingRadialDimension__SWIG_0(), true);
  }

  public ModelData_DrawingRadialDimension(ModelData_Point2d theCenterPoint, ModelData_Point2d theChordPoint, ModelData_Point2d theDimensionEndPoint, double theMeasurementValue) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingRadialDimension__SWIG_1(ModelData_Point2d.getCPtr(theCenterPoint), theCenterPoint, ModelData_Point2d.getCPtr(theChordPoint), theChordPoint, ModelData_Point2d.getCPtr(theDimensionEndPoint), theDimensionEndPoint, theMeasurementValue), true);
  }

  public ModelData_Point2d CenterPoint() {
    // The ownership flag is true, so this point wrapper is responsible for its own native object.
    return new ModelData_Point2d(TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_CenterPoint(swigCPtr, this), true);
  }

  public void SetCenterPoint(ModelData_Point2d theCenterPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_SetCenterPoint(swigCPtr, this, ModelData_Point2d.getCPtr(theCenterPoint), theCenterPoint);
  }

  public ModelData_Point2d ChordPoint() {
    return new ModelData_Point2d(TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_ChordPoint(swigCPtr, this), true);
  }

  public void SetChordPoint(ModelData_Point2d theChordPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_SetChordPoint(swigCPtr, this, ModelData_Point2d.getCPtr(theChordPoint), theChordPoint);
  }

  public ModelData_Point2d DimensionEndPoint() {
    return new ModelData_Point2d(TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_DimensionEndPoint(swigCPtr, this), true);
  }

  public void SetDimensionEndPoint(ModelData_Point2d theDimensionEndPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_SetDimensionEndPoint(swigCPtr, this, ModelData_Point2d.getCPtr(theDimensionEndPoint), theDimensionEndPoint);
  }

  public boolean StartsFromCenter() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_StartsFromCenter(swigCPtr, this);
  }

  public void SetStartsFromCenter(boolean theStartsFromCenter) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_SetStartsFromCenter(swigCPtr, this, theStartsFromCenter);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingRadialDimension_GetTypeId();
  }

}
