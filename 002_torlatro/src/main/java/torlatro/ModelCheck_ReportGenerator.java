/*
 * Wraps a native report generator by address and frees it once on delete() or finalization when
 * owned.
 */
package torlatro;

/**
 * Base wrapper of the native check report generators.
 */
public class ModelCheck_ReportGenerator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelCheck_ReportGenerator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null so callers can pass a missing wrapper as a null address.
   */
  protected static long getCPtr(ModelCheck_ReportGenerator obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_ReportGenerator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
