/*
 * Wraps a native model checker by address; delete() or finalization frees it if this wrapper owns
 * it.
 */
package torlatro;

/**
 * Wrapper of a native model checker.
 */
public class ModelCheck_ModelChecker {
  private transient long swigCPtr;
  /**
   * False when the native object belongs elsewhere.
   */
  protected transient boolean swigCMemOwn;

  protected ModelCheck_ModelChecker(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_ModelChecker obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Second and later calls find the address 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_ModelChecker(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
