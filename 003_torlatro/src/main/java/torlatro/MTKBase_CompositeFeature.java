/*
 * Keeps the derived composite address, while the feature base proxy receives the upcast address
 * for its own calls.
 */
package torlatro;

/**
 * A feature made of other features.
 */
public class MTKBase_CompositeFeature extends MTKBase_Feature {
  private transient long swigCPtr;

  public MTKBase_CompositeFeature(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_MTKBase_CompositeFeature_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MTKBase_CompositeFeature obj) {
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
        MTKCoreJNI.delete_torlatro_MTKBase_CompositeFeature(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is false by this point, so the feature base only zeroes its
    // address and frees nothing again.
    super.delete();
  }

}
