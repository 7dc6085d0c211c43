/*
 * Java handle to a native drawing attribute that stores one long order value, read and written
 * through TorlaTroCoreJNI calls on the stored pointer.
 */
package torlatro;

public class ModelData_DrawingDisplayOrderAttribute extends torlatro.ModelData_DrawingElementAttribute {
  private transient long swigCPtr;

  protected ModelData_DrawingDisplayOrderAttribute(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingDisplayOrderAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingDisplayOrderAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingDisplayOrderAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing hands the native object to the caller. Ownership is cleared first so the
      // following delete only zeroes the pointers instead of freeing, and the raw address is
      // returned. A wrapper that never owned its object throws instead.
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingDisplayOrderAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingDisplayOrderAttribute(long theOrder) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingDisplayOrderAttribute(theOrder), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDisplayOrderAttribute_GetTypeId();
  }

  public void SetDisplayOrder(long theOrder) {
    // The wrapper is passed with its pointer so it stays reachable, and cannot be finalized, while
    // the native call runs.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDisplayOrderAttribute_SetDisplayOrder(swigCPtr, this, theOrder);
  }

  public long DisplayOrder() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDisplayOrderAttribute_DisplayOrder(swigCPtr, this);
  }

}
