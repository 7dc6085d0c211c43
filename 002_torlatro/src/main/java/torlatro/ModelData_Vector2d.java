/*
 * Proxy of a native 2D vector with no public constructor, so instances come only from the
 * protected address-taking constructor. The delete method frees the native vector once, when this
 * proxy owns it, and then zeroes the address.
 */
package torlatro;

/**
 * Two-dimensional vector.
 */
public class ModelData_Vector2d {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Vector2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Vector2d obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Vector2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
