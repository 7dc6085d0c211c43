/*
 * Wraps a native BIM model by address and frees it once when an owning wrapper is deleted or
 * finalized.
 */
package torlatro;

/**
 * Wrapper of a native BIM model.
 */
public class ModelData_BIMModel {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_BIMModel(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_BIMModel obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Non-owning wrappers skip the free and only forget the address.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_BIMModel(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
