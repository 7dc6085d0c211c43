/*
 * Wraps a native 2D direction by address and frees it once if this wrapper owns it.
 */
package torlatro;

/**
 * Two-dimensional unit vector.
 */
public class ModelData_Direction2d {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Direction2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  protected static long getCPtr(ModelData_Direction2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Zero means released or never set; nothing is freed then.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Direction2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
