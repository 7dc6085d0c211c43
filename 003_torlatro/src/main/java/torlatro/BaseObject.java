package torlatro;

/**
 * Root of the wrappers over MTKCoreJNI: holds the native address and whether this proxy owns it.
 */
public class BaseObject {
  private transient long swigCPtr;
  /**
   * Public, so code outside can take over ownership by clearing it. delete() then only forgets the
   * address.
   */
  public transient boolean swigCMemOwn;

  public BaseObject(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BaseObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees only an owned object, once. Zeroing swigCPtr makes repeated calls and the finalizer do
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_BaseObject(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Tag that selects the native constructors which build an initialized object.
   */
  public static class Initialized {
    private transient long swigCPtr;
    public transient boolean swigCMemOwn;

    /**
     * Same ownership rule as the outer class: only an owning proxy frees its native object, in
     * delete().
     */
    public Initialized(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    public static long getCPtr(Initialized obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    public void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          MTKCoreJNI.delete_torlatro_BaseObject_Initialized(swigCPtr);
        }
        swigCPtr = 0;
      }
    }
  }

}
