/*
 * Java handle to a native drawing tolerance attribute. Each method forwards to a TorlaTroCoreJNI
 * function with the stored native pointer, so every value lives in native memory and none is
 * cached here. The public constructor creates an owned native object from two doubles. delete,
 * swigRelease or finalization then decide when the native side is freed.
 */
package torlatro;

public class ModelData_DrawingDimensionToleranceAttribute extends torlatro.ModelData_DrawingElementAttribute {
  /**
   * Native address of this object as this class. The superclass keeps the upcast address, which
   * may differ, so delete zeroes both.
   */
  private transient long swigCPtr;

  protected ModelData_DrawingDimensionToleranceAttribute(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingDimensionToleranceAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingDimensionToleranceAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingDimensionToleranceAttribute obj) {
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

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Zeroing the pointer makes a second delete, or a later finalizer, skip the native free. The
    // subclass pointer is cleared before super.delete clears the base one.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingDimensionToleranceAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingDimensionToleranceAttribute(double theLowerLimit, double theUpperLimit) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingDimensionToleranceAttribute(theLowerLimit, theUpperLimit), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDimensionToleranceAttribute_GetTypeId();
  }

  public void SetUpperDeviation(double theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDimensionToleranceAttribute_SetUpperDeviation(swigCPtr, this, theValue);
  }

  public double UpperDeviation() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDimensionToleranceAttribute_UpperDeviation(swigCPtr, this);
  }

  public void SetLowerDeviation(double theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDimensionToleranceAttribute_SetLowerDeviation(swigCPtr, this, theValue);
  }

  public double LowerDeviation() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDimensionToleranceAttribute_LowerDeviation(swigCPtr, this);
  }

}
