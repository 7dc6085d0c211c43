/*
 * Wraps a native progress scope created against either a progress status or a parent scope,
 * optionally with a scale inside that parent, and exposes its value and range. Each public
 * constructor yields an owned native object that delete frees at most once. close makes the
 * wrapper usable in try-with-resources, so the native scope is released when the block ends.
 */
package torlatro;

public class Base_ProgressScope implements AutoCloseable {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_ProgressScope(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_ProgressScope obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when this wrapper does not own the object; otherwise it returns the pointer and drops
   * it here without freeing, leaving the caller to free it.
   */
  protected static long swigRelease(Base_ProgressScope obj) {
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

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The pointer is set to zero whether or not it was owned, so a second delete or close, or
    // finalize after close, does nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_ProgressScope(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  @Override
  public void close() {
    delete();
  }

  public Base_ProgressScope(Base_ProgressStatus theStatus, float theScaleInParent) {
    this(TorlaTroCoreJNI.new_torlatro_Base_ProgressScope__SWIG_0(Base_ProgressStatus.getCPtr(theStatus), theStatus, theScaleInParent), true);
  }

  public Base_ProgressScope(Base_ProgressStatus theStatus) {
    this(TorlaTroCoreJNI.new_torlatro_Base_ProgressScope__SWIG_1(Base_ProgressStatus.getCPtr(theStatus), theStatus), true);
  }

  /**
   * This overload nests under a parent scope instead of a status; a null parent sends a zero
   * pointer to native code.
   */
  public Base_ProgressScope(Base_ProgressScope theStatus, float theScaleInParent) {
    this(TorlaTroCoreJNI.new_torlatro_Base_ProgressScope__SWIG_2(Base_ProgressScope.getCPtr(theStatus), theStatus, theScaleInParent), true);
  }

  public float Value() {
    return TorlaTroCoreJNI.torlatro_Base_ProgressScope_Value(swigCPtr, this);
  }

  public void SetRange(float theMin, float theMax) {
    TorlaTroCoreJNI.torlatro_Base_ProgressScope_SetRange(swigCPtr, this, theMin, theMax);
  }

  public float MinValue() {
    return TorlaTroCoreJNI.torlatro_Base_ProgressScope_MinValue(swigCPtr, this);
  }

  public float MaxValue() {
    return TorlaTroCoreJNI.torlatro_Base_ProgressScope_MaxValue(swigCPtr, this);
  }

  public Base_ProgressStatus Owner() {
    // The returned status wrapper does not own its native pointer, so deleting it leaves the
    // native status to its real owner.
    return new Base_ProgressStatus(TorlaTroCoreJNI.torlatro_Base_ProgressScope_Owner(swigCPtr, this), false);
  }

}
