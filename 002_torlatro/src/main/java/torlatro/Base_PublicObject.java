/*
 * Holds a native object's address and ownership flag, and frees the object through JNI when an
 * owning wrapper is deleted or finalized.
 */
package torlatro;

/**
 * Base wrapper of the native public objects.
 */
public class Base_PublicObject {
  private transient long swigCPtr;
  /**
   * False for borrowed objects, so delete() only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  protected Base_PublicObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_PublicObject obj) {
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
        TorlaTroCoreJNI.delete_torlatro_Base_PublicObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
