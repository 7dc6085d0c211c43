/*
 * Wraps a native 3D curve by address and frees it once when an owning wrapper is deleted or
 * finalized.
 */
package torlatro;

/**
 * Base wrapper of the 3D curves.
 */
public class ModelData_Curve {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Curve(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing curve reaches native code as address 0.
   */
  protected static long getCPtr(ModelData_Curve obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Curve(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
