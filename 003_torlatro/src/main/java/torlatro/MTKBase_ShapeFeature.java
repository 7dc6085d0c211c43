/*
 * Wraps a native shape feature for Java: each instance holds a raw native pointer, and the
 * constructor passes an upcast copy of it to the MTKBase_Feature parent. An inherited ownership
 * flag decides whether delete frees native memory. The constructors, Shape, SetShape and the
 * static CompareType and Cast all pass the pointer to MTKCoreJNI together with the wrapper itself.
 */
package torlatro;

import torlatro.ModelData.Shape;

public class MTKBase_ShapeFeature extends MTKBase_Feature {
  /**
   * Pointer for this level's native type; it is zero after delete.
   */
  private transient long swigCPtr;

  public MTKBase_ShapeFeature(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_MTKBase_ShapeFeature_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MTKBase_ShapeFeature obj) {
    // A null wrapper yields 0, which is the value passed to native code for a missing argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(MTKBase_ShapeFeature obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete, so this class's delete skips the native free and the
      // caller takes over the returned address.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_MTKBase_ShapeFeature(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public MTKBase_ShapeFeature() {
    this(MTKCoreJNI.new_torlatro_MTKBase_ShapeFeature__SWIG_0(), true);
  }

  public MTKBase_ShapeFeature(Shape theShape) {
    this(MTKCoreJNI.new_torlatro_MTKBase_ShapeFeature__SWIG_1(Shape.getCPtr(theShape), theShape), true);
  }

  public Shape Shape() {
    long cPtr = MTKCoreJNI.torlatro_MTKBase_ShapeFeature_Shape(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  public void SetShape(Shape theShape) {
    MTKCoreJNI.torlatro_MTKBase_ShapeFeature_SetShape(swigCPtr, this, Shape.getCPtr(theShape), theShape);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_MTKBase_ShapeFeature_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static MTKBase_ShapeFeature Cast(MTKBase_Feature theBase) {
    return new MTKBase_ShapeFeature(MTKCoreJNI.torlatro_MTKBase_ShapeFeature_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
