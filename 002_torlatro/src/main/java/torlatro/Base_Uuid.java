/*
 * Builds a UUID wrapper from two 64-bit halves by first turning them into a 16-element
 * Base_UuidData and then creating the handle from it. The no-argument and data constructors are
 * private, so code outside the class builds a Base_Uuid only from the two longs. IsNull and Value
 * then query the wrapped value through its handle.
 */
package torlatro;

import java.nio.ByteBuffer;

class Base_Uuid {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_Uuid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_Uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Base_Uuid obj) {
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
   * Frees the handle only when this wrapper owns it. The handle is then zeroed, so calling
   * delete() again does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_Uuid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  private Base_Uuid() {
    this(TorlaTroCoreJNI.new_torlatro_Base_Uuid__SWIG_0(), true);
  }

  private Base_Uuid(Base_UuidData theData) {
    this(TorlaTroCoreJNI.new_torlatro_Base_Uuid__SWIG_1(Base_UuidData.getCPtr(theData), theData), true);
  }

  public boolean IsNull() {
    return TorlaTroCoreJNI.torlatro_Base_Uuid_IsNull(swigCPtr, this);
  }

  public short Value(long theIndex) {
    return TorlaTroCoreJNI.torlatro_Base_Uuid_Value(swigCPtr, this, theIndex);
  }

  // Splits the two 64-bit halves into 16 big-endian bytes
  private static Base_UuidData ToUuidData(long mostSigBits, long leastSigBits) {
    // ByteBuffer writes big-endian by default, so mostSigBits fills bytes 0 to 7 and leastSigBits
    // fills bytes 8 to 15.
    ByteBuffer bb = ByteBuffer.wrap(new byte[16]);
    bb.putLong(mostSigBits);
    bb.putLong(leastSigBits);
    byte[] bytes = bb.array();
    // Nothing calls delete() on this object, so its handle is freed only when finalize() runs.
    Base_UuidData data = new Base_UuidData();
    for (int i = 0; i < 16; ++i) {
      data.set(i, (short)bytes[i]);
    }
    return data;
  }

  public Base_Uuid(long mostSigBits, long leastSigBits) {
    this(ToUuidData(mostSigBits, leastSigBits));
  }
}
