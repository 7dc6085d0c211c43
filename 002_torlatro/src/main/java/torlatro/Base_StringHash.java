/*
 * Wraps a native hasher for Base_String values: the public constructor creates and owns one, and
 * Apply returns its hash of a string.
 */
package torlatro;

/**
 * Native hash of a Base_String, as used by its hashCode().
 */
public class Base_StringHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_StringHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_StringHash obj) {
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
        TorlaTroCoreJNI.delete_torlatro_Base_StringHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Base_StringHash() {
    // Owned, so delete() or finalization frees it.
    this(TorlaTroCoreJNI.new_torlatro_Base_StringHash(), true);
  }

  public long Apply(Base_String theObject) {
    // Passes the string's address and also the Java reference, which keeps the argument reachable
    // during the native call.
    return TorlaTroCoreJNI.torlatro_Base_StringHash_Apply(swigCPtr, this, Base_String.getCPtr(theObject), theObject);
  }
}
