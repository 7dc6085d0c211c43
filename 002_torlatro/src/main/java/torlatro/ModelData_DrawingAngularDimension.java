/*
 * Proxies a native angular dimension that is defined by an angle point, two reference points, a
 * point on the dimension arc and a measured value, built on the ModelData_DrawingDimension proxy.
 * Each point is read through a getter that wraps the returned handle in a new owning
 * ModelData_Point2d, and is written through a setter that passes the point's handle. Construction
 * and deletion follow the derived-handle scheme: the base gets an upcast handle, and delete frees
 * this level before calling the base's delete.
 */
package torlatro;

/**
 * Represents angular dimension. 
 */
public class ModelData_DrawingAngularDimension extends ModelData_DrawingDimension {
  private transient long swigCPtr;
  
  protected ModelData_DrawingAngularDimension(long cPtr, boolean cMemoryOwn) {
    // The base constructor runs first with the upcast handle; this class then keeps the derived
    // handle for its own calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelData_DrawingAngularDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Moves ownership out: it fails for a non-owning proxy; otherwise it clears the flag so delete
   * zeroes the handles without freeing, and it returns this level's handle.
   */
  protected static long swigRelease(ModelData_DrawingAngularDimension obj) {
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
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingAngularDimension(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called after this level is released, so the base proxy's handle is reset as well.
    super.delete();
  }

  public ModelData_DrawingAngularDimension() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingAngularDimension__SWIG_0(), true);
  }

  public ModelData_DrawingAngularDimension(ModelData_Point2d theAnglePoint, ModelData_Point2d theFirstReferencePoint, ModelData_Point2d theSecondReferencePoint, ModelData_Point2d theDimensionArcPoint, double theMeasurementValue) {
    // All four points travel by handle together with their proxies, and a null point becomes
    // handle zero; the measurement value is passed as given.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingAngularDimension__SWIG_1(ModelData_Point2d.getCPtr(theAnglePoint), theAnglePoint, ModelData_Point2d.getCPtr(theFirstReferencePoint), theFirstReferencePoint, ModelData_Point2d.getCPtr(theSecondReferencePoint), theSecondReferencePoint, ModelData_Point2d.getCPtr(theDimensionArcPoint), theDimensionArcPoint, theMeasurementValue), true);
  }

  public ModelData_Point2d AnglePoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_AnglePoint(swigCPtr, this);
    // Wrapped as owned, so each call yields a separate proxy that frees its native point when
    // deleted or collected.
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetAnglePoint(ModelData_Point2d theAnglePoint) {
    // Takes the point by handle; the caller's proxy keeps its own ownership flag.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_SetAnglePoint(swigCPtr, this, ModelData_Point2d.getCPtr(theAnglePoint), theAnglePoint);
  }

  public ModelData_Point2d FirstReferencePoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_FirstReferencePoint(swigCPtr, this);
    // Owned in the same way as the result of AnglePoint.
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetFirstReferencePoint(ModelData_Point2d theFirstReferencePoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_SetFirstReferencePoint(swigCPtr, this, ModelData_Point2d.getCPtr(theFirstReferencePoint), theFirstReferencePoint);
  }

  public ModelData_Point2d SecondReferencePoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_SecondReferencePoint(swigCPtr, this);
    // Also a new owning proxy on every call.
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetSecondReferencePoint(ModelData_Point2d theSecondReferencePoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_SetSecondReferencePoint(swigCPtr, this, ModelData_Point2d.getCPtr(theSecondReferencePoint), theSecondReferencePoint);
  }

  public ModelData_Point2d DimensionArcPoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_DimensionArcPoint(swigCPtr, this);
    // Also a new owning proxy; dropping it lets finalize free the point.
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetDimensionArcPoint(ModelData_Point2d theDimensionArcPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_SetDimensionArcPoint(swigCPtr, this, ModelData_Point2d.getCPtr(theDimensionArcPoint), theDimensionArcPoint);
  }

  public static int GetTypeId() {
    // Static lookup, usable without an instance.
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingAngularDimension_GetTypeId();
  }

}
