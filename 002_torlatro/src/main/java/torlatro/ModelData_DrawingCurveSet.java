/*
 * Java handle for a native set of 2D curves. AddCurve hands a curve to the native set,
 * NumberOfCurves reports the count, and Curve(index) returns one curve wrapped in a new Java
 * object. The stored native address is the only state; after delete() it is 0, and calls then pass
 * 0.
 */
package torlatro;

public class ModelData_DrawingCurveSet extends ModelData_DrawingGeometry {
  private transient long swigCPtr;

  protected ModelData_DrawingCurveSet(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingCurveSet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingCurveSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingCurveSet obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingCurveSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingCurveSet() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingCurveSet(), true);
  }

  public void AddCurve(ModelData_Curve2d theCurve) {
    // The curve is passed as both address and object, so it stays reachable while the native call
    // runs.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingCurveSet_AddCurve(swigCPtr, this, ModelData_Curve2d.getCPtr(theCurve), theCurve);
  }

  public long NumberOfCurves() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingCurveSet_NumberOfCurves(swigCPtr, this);
  }

  public ModelData_Curve2d Curve(long theIndex) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingCurveSet_Curve(swigCPtr, this, theIndex);
    // A native result of 0 becomes null instead of a wrapper; otherwise the new wrapper owns the
    // returned curve.
    return (cPtr == 0) ? null : new ModelData_Curve2d(cPtr, true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingCurveSet_GetTypeId();
  }

}
