/*
 * Holds a native parameters address and a public ownership flag. The delete method frees it
 * through MTKCoreJNI only while the flag is set, clearing the flag first so the object is freed
 * once.
 */
package torlatro;

/**
 * A list of standard sizes with a validation tolerance.
 */
public class DFMBase_StandardSizeParameters {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DFMBase_StandardSizeParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMBase_StandardSizeParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMBase_StandardSizeParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
