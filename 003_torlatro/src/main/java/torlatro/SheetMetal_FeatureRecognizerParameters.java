/*
 * Holds the address of a native parameter set and frees it on delete or finalize when this proxy
 * owns it.
 */
package torlatro;

/**
 * Parameters of the sheet metal feature recognizer.
 */
public class SheetMetal_FeatureRecognizerParameters {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public SheetMetal_FeatureRecognizerParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_FeatureRecognizerParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free, so a second delete, or the finalizer after an explicit
        // delete, frees nothing.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_SheetMetal_FeatureRecognizerParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
