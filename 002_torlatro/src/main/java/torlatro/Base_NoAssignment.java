/*
 * Holds the address of a native object and whether this wrapper must free it; delete() releases it
 * at most once.
 */
package torlatro;

/**
 * Base wrapper of the native objects that cannot be assigned.
 */
public class Base_NoAssignment {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_NoAssignment(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Gives native calls the address to pass, or 0 for a null wrapper.
   */
  protected static long getCPtr(Base_NoAssignment obj) {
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
        TorlaTroCoreJNI.delete_torlatro_internal_Base_NoAssignment(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
