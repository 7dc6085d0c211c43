/*
 * Wraps a UTF-16 string object behind a long handle. The settings, writer and writer-parameter
 * wrappers take and return this type. Constructors from a Java String or another Base_UTF16String
 * take ownership of the new handle. delete() frees it once and zeroes the handle, and swigRelease
 * passes the handle out without freeing it.
 */
package torlatro;

public class Base_UTF16String {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_UTF16String(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_UTF16String obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is dropped before delete(), so the handle survives for the caller. A null argument
   * gives 0, and a wrapper that does not own its handle throws RuntimeException.
   */
  protected static long swigRelease(Base_UTF16String obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the zero check, so repeated calls or a later finalize() do nothing
   * after the first call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_UTF16String(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Base_UTF16String(Base_UTF16String theOther) {
    this(TorlaTroCoreJNI.new_torlatro_Base_UTF16String__SWIG_0(getCPtr(theOther), theOther), true);
  }

  public Base_UTF16String(String theOther) {
    this(TorlaTroCoreJNI.new_torlatro_Base_UTF16String__SWIG_1(theOther), true);
  }

  public String Data() {
    return TorlaTroCoreJNI.torlatro_Base_UTF16String_Data(swigCPtr, this);
  }

  public void Clear() {
    TorlaTroCoreJNI.torlatro_Base_UTF16String_Clear(swigCPtr, this);
  }

  public boolean IsEqual(Base_UTF16String theOther) {
    return TorlaTroCoreJNI.torlatro_Base_UTF16String_IsEqual(swigCPtr, this, getCPtr(theOther), theOther);
  }

  public boolean IsNotEqual(Base_UTF16String theOther) {
    return TorlaTroCoreJNI.torlatro_Base_UTF16String_IsNotEqual(swigCPtr, this, getCPtr(theOther), theOther);
  }

  public long Length() {
    return TorlaTroCoreJNI.torlatro_Base_UTF16String_Length(swigCPtr, this);
  }

  public boolean IsEmpty() {
    return TorlaTroCoreJNI.torlatro_Base_UTF16String_IsEmpty(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    // A new Base_UTF16StringHash is built on each call, and the cast narrows its Apply result to
    // int.
    Base_UTF16StringHash anObjHash = new Base_UTF16StringHash();
    return (int)anObjHash.Apply(this);
  }

  /**
   * @deprecated Use Data() instead
   */
  @Deprecated
  public String ToWString() {
    return Data();
  }

  @Override
  public String toString() {
    return Data();
  }

  /**
   * Identity returns true at once. A String argument is matched against Data(), another
   * Base_UTF16String goes through IsEqual, and anything else gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Base_UTF16String) {
      return IsEqual((Base_UTF16String)o);
    } else if (o instanceof String) {
      return toString().equals((String) o);
    }

    return false;
  }
}
