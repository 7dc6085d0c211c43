/*
 * Proxy of a native coordinate triple with only a protected constructor. The delete method frees
 * the native triple once, when this proxy owns it, and then zeroes the address.
 */
package torlatro;

/**
 * Triple of coordinates.
 */
public class ModelData_XYZ {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_XYZ(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_XYZ obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_XYZ(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
