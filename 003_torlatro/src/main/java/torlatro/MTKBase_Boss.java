/*
 * Keeps the derived boss address, while the shape feature base proxy receives the upcast address.
 */
package torlatro;

/**
 * A boss feature: width, length and height.
 */
public class MTKBase_Boss extends MTKBase_ShapeFeature {
  private transient long swigCPtr;

  public MTKBase_Boss(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_MTKBase_Boss_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MTKBase_Boss obj) {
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
        MTKCoreJNI.delete_torlatro_MTKBase_Boss(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is already false here, so the base only clears its address and the
    // boss is freed once.
    super.delete();
  }

}
