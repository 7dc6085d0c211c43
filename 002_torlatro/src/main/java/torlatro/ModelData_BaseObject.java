/*
 * Wraps a native model object held as a raw pointer in swigCPtr, and each method passes that
 * pointer plus this wrapper to a TorlaTroCoreJNI call. swigCMemOwn says whether this wrapper must
 * free the native object. delete frees it at most once, finalize calls delete when the wrapper is
 * collected, and swigRelease hands the pointer and its ownership to the caller. Names, UUIDs,
 * equality and hashing are all answered on the native side.
 */
package torlatro;

import java.nio.ByteBuffer;
import java.util.UUID;

public class ModelData_BaseObject {
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native object; it is cleared before freeing or
   * releasing, so no later delete frees the same object again.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_BaseObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_BaseObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared before delete runs, so delete only zeroes swigCPtr and the native object
   * stays alive for whoever takes the returned pointer. A wrapper that does not own its memory
   * throws instead of releasing it.
   */
  protected static long swigRelease(ModelData_BaseObject obj) {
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
   * Synchronized so two threads, or a thread and the finalizer, cannot both pass the owned check
   * and free one native object twice. A wrapper that does not own its object just forgets the
   * pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_BaseObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Nested wrapper with its own pointer and ownership flag, freed through its own native delete;
   * the public constructor makes a new native object that this wrapper owns.
   */
  public static class initialized {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected initialized(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(initialized obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(initialized obj) {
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_BaseObject_initialized(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public initialized() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_BaseObject_initialized(), true);
    }
  }

  public int TypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_BaseObject_TypeId(swigCPtr, this);
  }

  public void SetName(Base_UTF16String theName) {
    TorlaTroCoreJNI.torlatro_ModelData_BaseObject_SetName(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName);
  }

  public Base_UTF16String Name() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_BaseObject_Name(swigCPtr, this), true);
  }

  public void SetUuid(UUID theUuid) {
    Base_Uuid temptheUuid = new Base_Uuid(theUuid.getMostSignificantBits(), theUuid.getLeastSignificantBits());
    TorlaTroCoreJNI.torlatro_ModelData_BaseObject_SetUuid(swigCPtr, this, Base_Uuid.getCPtr(temptheUuid), temptheUuid);
  }

  /**
   * Rebuilds a Java UUID from 16 native bytes read in ByteBuffer's default big-endian order, so
   * bytes 0 to 7 form the high half; when the native id reports null, a non-null UUID is still
   * returned.
   */
  public UUID Uuid() {
    Base_Uuid ret = new Base_Uuid(TorlaTroCoreJNI.torlatro_ModelData_BaseObject_Uuid(swigCPtr, this), true);
    if (!ret.IsNull()) {
      byte[] aBytes = new byte[16];
      for (int i = 0; i < 16; i++) {
        aBytes[i] = (byte)ret.Value(i);
      }
      ByteBuffer bb = ByteBuffer.wrap(aBytes);
      long mostSigBits = bb.getLong();
      long leastSigBits = bb.getLong();
      return new UUID(mostSigBits, leastSigBits);
    }
    return new UUID(0, 0);
  }

  @Deprecated
  public void Nullify() {
    TorlaTroCoreJNI.torlatro_ModelData_BaseObject_Nullify(swigCPtr, this);
  }

  @Deprecated
  public boolean IsNull() {
    return TorlaTroCoreJNI.torlatro_ModelData_BaseObject_IsNull(swigCPtr, this);
  }

  public boolean IsEqual(ModelData_BaseObject theObj) {
    return TorlaTroCoreJNI.torlatro_ModelData_BaseObject_IsEqual(swigCPtr, this, ModelData_BaseObject.getCPtr(theObj), theObj);
  }

  public int hashCode() {
    ModelData_BaseObjectHash anObjHash = new ModelData_BaseObjectHash();
    return (int)anObjHash.Apply(this);
  }

  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof ModelData_BaseObject) {
      return IsEqual((ModelData_BaseObject)o);
    }

    return false;
  }
}
