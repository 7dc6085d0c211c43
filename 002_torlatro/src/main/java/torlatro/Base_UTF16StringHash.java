/*
 * Wraps a native hasher for Base_UTF16String values; a wrapper built by the public constructor
 * owns it, and Apply asks it to hash one string.
 */
package torlatro;

/**
 * Native hash of a Base_UTF16String, as used by its hashCode().
 */
public class Base_UTF16StringHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_UTF16StringHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_UTF16StringHash obj) {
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
        TorlaTroCoreJNI.delete_torlatro_Base_UTF16StringHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Base_UTF16StringHash() {
    // Passes true so this wrapper frees the new hasher later.
    this(TorlaTroCoreJNI.new_torlatro_Base_UTF16StringHash(), true);
  }

  public long Apply(Base_UTF16String theObject) {
    // A null argument is sent as address 0; the Java object travels with it so it stays reachable.
    return TorlaTroCoreJNI.torlatro_Base_UTF16StringHash_Apply(swigCPtr, this, Base_UTF16String.getCPtr(theObject), theObject);
  }
}
