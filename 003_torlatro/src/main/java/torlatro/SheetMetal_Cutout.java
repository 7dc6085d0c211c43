/*
 * Wraps a native cutout feature that carries one perimeter value, as a subtype of the
 * shape-feature wrapper. Each instance keeps its own native pointer, while the superclass receives
 * the upcast pointer to the same object. delete frees the native side only when this wrapper owns
 * it. CompareType and Cast let code holding a generic feature test it and view it as a cutout.
 */
package torlatro;

public class SheetMetal_Cutout extends MTKBase_ShapeFeature {
  private transient long swigCPtr;

  public SheetMetal_Cutout(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_SheetMetal_Cutout_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_Cutout obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands native ownership to the caller. The flag is cleared before delete, so delete only zeroes
   * the pointers and the object survives, and the saved address is returned. A null wrapper gives
   * 0, and a wrapper that never owned its object throws.
   */
  public static long swigRelease(SheetMetal_Cutout obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_SheetMetal_Cutout(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SheetMetal_Cutout() {
    this(MTKCoreJNI.new_torlatro_SheetMetal_Cutout__SWIG_0(), true);
  }

  public SheetMetal_Cutout(double thePerimeter) {
    this(MTKCoreJNI.new_torlatro_SheetMetal_Cutout__SWIG_1(thePerimeter), true);
  }

  public double Perimeter() {
    return MTKCoreJNI.torlatro_SheetMetal_Cutout_Perimeter(swigCPtr, this);
  }

  public void SetPerimeter(double thePerimeter) {
    MTKCoreJNI.torlatro_SheetMetal_Cutout_SetPerimeter(swigCPtr, this, thePerimeter);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_SheetMetal_Cutout_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static SheetMetal_Cutout Cast(MTKBase_Feature theBase) {
    return new SheetMetal_Cutout(MTKCoreJNI.torlatro_SheetMetal_Cutout_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
