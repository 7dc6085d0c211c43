/*
 * Java proxy for a native ratio with no accessors of its own; it holds the pointer and ownership
 * flag, and delete, called directly or by finalize, frees an owned object once and then zeroes the
 * pointer.
 */
package torlatro;

/**
 * Ratio of two numbers, such as the scale of a drawing view.
 */
public class ModelData_Ratio {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Ratio(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Ratio obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Ratio(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
