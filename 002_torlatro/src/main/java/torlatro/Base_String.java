/*
 * Wraps a string object behind a long handle, built from a Java String, another Base_String or a
 * Base_UTF16String. Java equality, hashing and printing are mapped onto its calls. Each public
 * constructor takes ownership of the new handle, so delete() or finalize() frees it once.
 * swigRelease instead hands the handle to a caller and leaves this wrapper empty.
 */
package torlatro;

public class Base_String {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_String(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_String obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before calling delete(), so delete() only zeroes swigCPtr and does not free
   * the returned handle. A null argument yields 0, and a wrapper that does not own its handle
   * throws.
   */
  protected static long swigRelease(Base_String obj) {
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
   * The zero check makes repeated calls harmless, and a wrapper that does not own its handle never
   * frees it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_String(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Base_String(Base_String theOther) {
    this(TorlaTroCoreJNI.new_torlatro_Base_String__SWIG_0(getCPtr(theOther), theOther), true);
  }

  public Base_String(String theOther) {
    this(TorlaTroCoreJNI.new_torlatro_Base_String__SWIG_1(theOther), true);
  }

  public Base_String(Base_UTF16String theOther) {
    this(TorlaTroCoreJNI.new_torlatro_Base_String__SWIG_2(Base_UTF16String.getCPtr(theOther), theOther), true);
  }

  public void Clear() {
    TorlaTroCoreJNI.torlatro_Base_String_Clear(swigCPtr, this);
  }

  public String Data() {
  	return TorlaTroCoreJNI.torlatro_Base_String_Data(swigCPtr, this);
  }

  public boolean IsEqual(Base_String theOther) {
    return TorlaTroCoreJNI.torlatro_Base_String_IsEqual__SWIG_0(swigCPtr, this, getCPtr(theOther), theOther);
  }

  public boolean IsEqual(String theOther) {
    return TorlaTroCoreJNI.torlatro_Base_String_IsEqual__SWIG_1(swigCPtr, this, theOther);
  }

  public boolean IsNotEqual(Base_String theOther) {
    return TorlaTroCoreJNI.torlatro_Base_String_IsNotEqual__SWIG_0(swigCPtr, this, getCPtr(theOther), theOther);
  }

  public boolean IsNotEqual(String theOther) {
    return TorlaTroCoreJNI.torlatro_Base_String_IsNotEqual__SWIG_1(swigCPtr, this, theOther);
  }

  public long Length() {
    return TorlaTroCoreJNI.torlatro_Base_String_Length(swigCPtr, this);
  }

  public boolean IsEmpty() {
    return TorlaTroCoreJNI.torlatro_Base_String_IsEmpty(swigCPtr, this);
  }

  @Override
  public int hashCode() {
    // A fresh Base_StringHash is created on every call, and its Apply result is narrowed to int by
    // the cast.
    Base_StringHash anObjHash = new Base_StringHash();
    return (int)anObjHash.Apply(this);

  }

  @Override
  public String toString() {
    return Data();
  }

  /**
   * Another Base_String is compared through IsEqual. A Java String is compared with the text from
   * Data(). Any other type, including null, gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (o instanceof Base_String) {
      return IsEqual((Base_String)o);
    } else if (o instanceof String) {
      return toString().equals((String) o);
    }

    return false;
  }

}
