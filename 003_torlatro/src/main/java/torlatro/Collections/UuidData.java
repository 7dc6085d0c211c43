/*
 * Holds a native sequence of short values behind the handle in swigCPtr, read and written by index
 * through MTKCoreJNI using get, set, size and fill. Unlike the list wrappers it has no add or
 * remove, so no method here changes its size. swigCMemOwn decides whether delete frees the native
 * object.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;

public class UuidData {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public UuidData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UuidData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless owned; otherwise it clears ownership, lets delete zero the handle without
   * freeing, and returns the old handle for the caller to own.
   */
  public static long swigRelease(UuidData obj) {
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
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and guarded by the 0 check, so an explicit call followed by finalize frees the
   * native object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_UuidData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UuidData() {
    this(MTKCoreJNI.new_std_UuidData__SWIG_0(), true);
  }

  public UuidData(UuidData other) {
    this(MTKCoreJNI.new_std_UuidData__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_UuidData_isEmpty(swigCPtr, this);
  }

  public void fill(short u) {
    MTKCoreJNI.std_UuidData_fill(swigCPtr, this, u);
  }

  public int size() {
    return MTKCoreJNI.std_UuidData_size(swigCPtr, this);
  }

  public short get(int i) {
    return MTKCoreJNI.std_UuidData_get(swigCPtr, this, i);
  }

  public void set(int i, short val) {
    MTKCoreJNI.std_UuidData_set(swigCPtr, this, i, val);
  }

}
