/*
 * Wraps an indexed container of short values behind a long handle. It is read with get, size and
 * isEmpty and written with set and fill. Base_Uuid fills one of these byte by byte and passes it
 * to its constructor. Both public constructors own their new handle, and the copy constructor
 * creates it from another instance's handle.
 */
package torlatro;

class Base_UuidData {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_UuidData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_UuidData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the handle after clearing ownership, so the following delete() zeroes it without
   * freeing it. A null argument yields 0.
   */
  protected static long swigRelease(Base_UuidData obj) {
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
   * The ownership flag is cleared before the free call, so a second call, or a later finalize(),
   * cannot free the same handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_std_Base_UuidData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Base_UuidData() {
    this(TorlaTroCoreJNI.new_std_Base_UuidData__SWIG_0(), true);
  }

  public Base_UuidData(Base_UuidData other) {
    this(TorlaTroCoreJNI.new_std_Base_UuidData__SWIG_1(Base_UuidData.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return TorlaTroCoreJNI.std_Base_UuidData_isEmpty(swigCPtr, this);
  }

  public void fill(short u) {
    TorlaTroCoreJNI.std_Base_UuidData_fill(swigCPtr, this, u);
  }

  public int size() {
    return TorlaTroCoreJNI.std_Base_UuidData_size(swigCPtr, this);
  }

  public short get(int i) {
    return TorlaTroCoreJNI.std_Base_UuidData_get(swigCPtr, this, i);
  }

  public void set(int i, short val) {
    TorlaTroCoreJNI.std_Base_UuidData_set(swigCPtr, this, i, val);
  }
}
