/*
 * Holds a native parameters address and a public ownership flag. The delete method frees it
 * through MTKCoreJNI only while the flag is set, clearing the flag first so the object is freed
 * once.
 */
package torlatro;

/**
 * Base of the machining analyzer parameters.
 */
public class DFMMachining_BaseAnalyzerParameters {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DFMMachining_BaseAnalyzerParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_BaseAnalyzerParameters obj) {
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
        MTKCoreJNI.delete_torlatro_DFMMachining_BaseAnalyzerParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
