/*
 * Holds a native string's address and frees it on delete or finalize when this proxy owns it.
 */
package torlatro;

/**
 * Java proxy for a native UTF-16 string.
 */
public class UTF16String {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UTF16String(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UTF16String obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so a repeated delete or a later finalize frees nothing.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_UTF16String(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
