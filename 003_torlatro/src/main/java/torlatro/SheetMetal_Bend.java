/*
 * Keeps the derived bend address, while the shape feature base proxy receives the upcast address.
 */
package torlatro;

/**
 * A bend of a sheet metal part.
 */
public class SheetMetal_Bend extends MTKBase_ShapeFeature {
  private transient long swigCPtr;

  public SheetMetal_Bend(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_SheetMetal_Bend_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_Bend obj) {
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
        MTKCoreJNI.delete_torlatro_SheetMetal_Bend(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is false by now, so the base only zeroes its address and nothing
    // is freed twice.
    super.delete();
  }

}
