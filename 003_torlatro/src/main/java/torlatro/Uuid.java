package torlatro;

import torlatro.Collections.UuidData;

/**
 * Java proxy for a native universally unique identifier.
 */
public class Uuid {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Uuid(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Uuid obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Runs at most once per handle: the pointer is zeroed whatever the ownership, and the native
   * object is deleted only when this wrapper owns it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Uuid(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds the native identifier from the two halves of a Java UUID: byte 0 is the highest byte of
   * the most significant half, byte 15 the lowest of the least significant one.
   */
  public Uuid(long theMostSigBits, long theLeastSigBits) {
    this(newUuid(theMostSigBits, theLeastSigBits), true);
  }

  private static long newUuid(long theMostSigBits, long theLeastSigBits) {
    UuidData aData = new UuidData();
    for (int i = 0; i < 8; ++i) {
      // The shift 56 - 8 * i brings byte i to the bottom and the mask keeps 0..255, so
      // 0x0102030405060708 gives bytes 1 to 8.
      aData.set(i, (short) ((theMostSigBits >>> (56 - 8 * i)) & 0xFF));
      aData.set(i + 8, (short) ((theLeastSigBits >>> (56 - 8 * i)) & 0xFF));
    }
    return MTKCoreJNI.new_torlatro_Uuid__SWIG_1(UuidData.getCPtr(aData), aData);
  }

  public boolean IsNull() {
    return MTKCoreJNI.torlatro_Uuid_IsNull(swigCPtr, this);
  }

  public short Value(long theIndex) {
    return MTKCoreJNI.torlatro_Uuid_Value(swigCPtr, this, theIndex);
  }

}
