/*
 * Holds a native feature list's address and frees it on delete or finalize when this proxy owns
 * it.
 */
package torlatro;

/**
 * Java proxy for a native list of features.
 */
public class MTKBase_FeatureList {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MTKBase_FeatureList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MTKBase_FeatureList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so a repeated delete, or the finalizer after one, frees nothing.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_MTKBase_FeatureList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
