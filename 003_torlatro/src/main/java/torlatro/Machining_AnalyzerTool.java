/*
 * Holds a native analyzer tool's address and frees it on delete or finalize when this proxy owns
 * it.
 */
package torlatro;

/**
 * Base of the tools a machining analyzer runs.
 */
public class Machining_AnalyzerTool {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Machining_AnalyzerTool(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Machining_AnalyzerTool obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so that a later delete or finalize cannot free the tool
        // twice.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Machining_AnalyzerTool(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
