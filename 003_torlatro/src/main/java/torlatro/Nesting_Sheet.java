/*
 * Holds a native sheet's address and frees it on delete or finalize when this proxy owns it.
 */
package torlatro;

/**
 * A sheet of the nesting result.
 */
public class Nesting_Sheet {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Nesting_Sheet(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Nesting_Sheet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so any later delete or finalize frees nothing.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Nesting_Sheet(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
