/*
 * Holds the native analysis result's address and frees it on delete or finalize when this proxy
 * owns it.
 */
package torlatro;

/**
 * The result of a molding analysis: its feature list.
 */
public class Molding_Data {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Molding_Data(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Molding_Data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so a second delete, such as the finalizer's, does nothing.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Molding_Data(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
