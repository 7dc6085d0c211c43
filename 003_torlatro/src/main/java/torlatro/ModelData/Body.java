/*
 * Wraps a native body object. swigCPtr holds its own address while the base class keeps the upcast
 * address, and the inherited swigCMemOwn flag decides whether delete frees the native object.
 * SetName and Name pass strings across, and CompareType and Cast check the native type of any
 * BaseObject.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * A model part body.
 */
public class Body extends BaseObject {
  private transient long swigCPtr;

  public Body(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_Body_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Body obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller. The flag is cleared before delete, so only the Java
   * link is dropped and the native object stays alive. Null yields 0, and a non-owning wrapper
   * throws.
   */
  public static long swigRelease(Body obj) {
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

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Zeroing the pointer makes later calls, including the one from finalize, do nothing here
    // before the base cleanup runs.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Body(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /// SetName(theName) -> Sets body name.
  public void SetName(UTF16String theName) {
    MTKCoreJNI.torlatro_ModelData_Body_SetName(swigCPtr, this, UTF16String.getCPtr(theName), theName);
  }

  /// Name() -> gets name.
  public UTF16String Name() {
    return new UTF16String(MTKCoreJNI.torlatro_ModelData_Body_Name(swigCPtr, this), true);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_Body_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Body Cast(BaseObject theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Body_Cast(BaseObject.getCPtr(theBase), theBase);
    return (cPtr != 0) ? new Body(cPtr, true) : null;
  }

}
