/*
 * Keeps the derived hole address, while the shape feature base proxy receives the upcast address
 * for its own calls.
 */
package torlatro;

/**
 * A hole feature: radius, depth and an optional axis.
 */
public class MTKBase_Hole extends MTKBase_ShapeFeature {
  private transient long swigCPtr;

  public MTKBase_Hole(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_MTKBase_Hole_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MTKBase_Hole obj) {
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
        MTKCoreJNI.delete_torlatro_MTKBase_Hole(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is false here, so the base only zeroes its address and the hole is
    // freed once.
    super.delete();
  }

}
