/*
 * Keeps the derived hole address, while the base hole proxy receives the upcast address for its
 * own calls.
 */
package torlatro;

/**
 * A hole of a sheet metal part.
 */
public class SheetMetal_Hole extends MTKBase_Hole {
  private transient long swigCPtr;

  public SheetMetal_Hole(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_SheetMetal_Hole_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_Hole obj) {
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
        MTKCoreJNI.delete_torlatro_SheetMetal_Hole(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is false here, so each base in the chain only zeroes its address
    // and the object is freed once.
    super.delete();
  }

}
