/*
 * Base proxy of the feature hierarchy: it holds a native address, and each subclass passes it an
 * upcast address and calls its delete last.
 */
package torlatro;

/**
 * Java proxy for the native base of all features.
 */
public class MTKBase_Feature {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MTKBase_Feature(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MTKBase_Feature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Subclass delete methods clear this flag before chaining here, so for them this free is
        // skipped.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_MTKBase_Feature(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
