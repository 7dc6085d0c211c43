/*
 * Wraps a native log appender by its address and frees it once, when delete() or finalization runs
 * while this wrapper owns it.
 */
package torlatro;

/**
 * Base wrapper of the native log appenders.
 */
public class Base_LoggerAppender {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_LoggerAppender(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_LoggerAppender obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned; zeroing the address makes later calls, including finalize(), do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_LoggerAppender(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
