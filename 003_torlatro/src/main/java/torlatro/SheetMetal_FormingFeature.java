/*
 * Wraps a native forming feature described by a length, a depth, an optional axis and the shapes
 * of its sidewalls and bottom. Getters and setters forward to the native object through this
 * wrapper's pointer, while the superclass keeps the upcast pointer for shape-feature access.
 * CompareType tests whether a generic feature is of this kind, and Cast wraps the cast result as
 * an owning forming feature.
 */
package torlatro;

import torlatro.Geom.Axis1d;
import torlatro.ModelData.Shape;

public class SheetMetal_FormingFeature extends MTKBase_ShapeFeature {
  private transient long swigCPtr;

  public SheetMetal_FormingFeature(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_SheetMetal_FormingFeature_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_FormingFeature obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SheetMetal_FormingFeature obj) {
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

  /**
   * Releases this level's native object when it is owned, then lets the shape-feature superclass
   * clear its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_SheetMetal_FormingFeature(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SheetMetal_FormingFeature() {
    this(MTKCoreJNI.new_torlatro_SheetMetal_FormingFeature__SWIG_0(), true);
  }

  /**
   * Creates and owns a native feature initialised from theLength and theDepth.
   */
  public SheetMetal_FormingFeature(double theLength, double theDepth) {
    this(MTKCoreJNI.new_torlatro_SheetMetal_FormingFeature__SWIG_1(theLength, theDepth), true);
  }

  public double Length() {
    return MTKCoreJNI.torlatro_SheetMetal_FormingFeature_Length(swigCPtr, this);
  }

  public void SetLength(double theLength) {
    MTKCoreJNI.torlatro_SheetMetal_FormingFeature_SetLength(swigCPtr, this, theLength);
  }

  public double Depth() {
    return MTKCoreJNI.torlatro_SheetMetal_FormingFeature_Depth(swigCPtr, this);
  }

  public void SetDepth(double theDepth) {
    MTKCoreJNI.torlatro_SheetMetal_FormingFeature_SetDepth(swigCPtr, this, theDepth);
  }

  /**
   * Reports whether an axis is set. Axis never returns null and always wraps the returned address
   * as owned, so this is the only shown way to tell whether an axis exists.
   */
  public boolean HasAxis() {
    return MTKCoreJNI.torlatro_SheetMetal_FormingFeature_HasAxis(swigCPtr, this);
  }

  public Axis1d Axis() {
    long cPtr = MTKCoreJNI.torlatro_SheetMetal_FormingFeature_Axis(swigCPtr, this);
    return new Axis1d(cPtr, true);
  }

  public void SetAxis(Axis1d theAxis) {
    MTKCoreJNI.torlatro_SheetMetal_FormingFeature_SetAxis(swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis);
  }

  /**
   * Returns null when the native side gives address 0, otherwise an owning Shape wrapper; Bottom
   * follows the same rule.
   */
  public Shape Sidewalls() {
    long cPtr = MTKCoreJNI.torlatro_SheetMetal_FormingFeature_Sidewalls(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  /**
   * The shape is passed by native pointer, or 0 if it is null.
   */
  public void SetSidewalls(Shape theSidewalls) {
    MTKCoreJNI.torlatro_SheetMetal_FormingFeature_SetSidewalls(swigCPtr, this, Shape.getCPtr(theSidewalls), theSidewalls);
  }

  public Shape Bottom() {
    long cPtr = MTKCoreJNI.torlatro_SheetMetal_FormingFeature_Bottom(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  public void SetBottom(Shape theBottom) {
    MTKCoreJNI.torlatro_SheetMetal_FormingFeature_SetBottom(swigCPtr, this, Shape.getCPtr(theBottom), theBottom);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_SheetMetal_FormingFeature_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static SheetMetal_FormingFeature Cast(MTKBase_Feature theBase) {
    return new SheetMetal_FormingFeature(MTKCoreJNI.torlatro_SheetMetal_FormingFeature_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
