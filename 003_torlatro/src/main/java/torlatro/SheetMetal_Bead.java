/*
 * Keeps the derived bead address, while the forming feature base proxy receives the upcast
 * address.
 */
package torlatro;

/**
 * A bead of a sheet metal part.
 */
public class SheetMetal_Bead extends SheetMetal_FormingFeature {
  private transient long swigCPtr;

  public SheetMetal_Bead(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_SheetMetal_Bead_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_Bead obj) {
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
        MTKCoreJNI.delete_torlatro_SheetMetal_Bead(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is already false here, so the base only clears its address and the
    // bead is freed once.
    super.delete();
  }

}
