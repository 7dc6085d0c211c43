/*
 * Proxy of a native double vector with no public constructor, so instances come only from the
 * protected address-taking constructor. The delete method frees the native vector once, when this
 * proxy owns it, and then zeroes the address.
 */
package torlatro;

/**
 * Three-dimensional vector of double coordinates.
 */
public class ModelData_Vectord {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Vectord(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Vectord obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Vectord(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
