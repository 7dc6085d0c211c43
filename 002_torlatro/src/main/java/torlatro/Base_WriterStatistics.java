/*
 * Wraps native write statistics by address and frees them only if this wrapper owns them.
 */
package torlatro;

/**
 * Statistics of a write, owned by the caller.
 */
public class Base_WriterStatistics {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_WriterStatistics(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Static so a null wrapper maps to address 0 instead of throwing.
   */
  protected static long getCPtr(Base_WriterStatistics obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so no later delete() frees again.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_WriterStatistics(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
