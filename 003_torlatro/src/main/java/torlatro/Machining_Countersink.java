/*
 * Wraps a native countersink feature on top of MTKBase_ShapeFeature, keeping its own native
 * pointer alongside the upcast one that the parent holds. Radius and depth have getters and
 * setters. An optional Axis3d can be given at construction or through SetAxis, and HasAxis asks
 * native code whether one is present. CompareType and Cast are static and take any feature
 * wrapper.
 */
package torlatro;

import torlatro.Geom.Axis3d;

public class Machining_Countersink extends MTKBase_ShapeFeature {
  private transient long swigCPtr;

  public Machining_Countersink(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Machining_Countersink_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Machining_Countersink obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Machining_Countersink obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Frees this level's native object only while it is owned, then zeroes the pointer so that
        // repeated calls, including from finalize, do nothing before control passes to the parent.
        MTKCoreJNI.delete_torlatro_Machining_Countersink(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Machining_Countersink() {
    this(MTKCoreJNI.new_torlatro_Machining_Countersink__SWIG_0(), true);
  }

  /**
   * Radius comes before depth here, the reverse of the order in Machining_Bore's constructor.
   */
  public Machining_Countersink(double theRadius, double theDepth) {
    this(MTKCoreJNI.new_torlatro_Machining_Countersink__SWIG_1(theRadius, theDepth), true);
  }

  public Machining_Countersink(double theRadius, double theDepth, Axis3d theAxis) {
    this(MTKCoreJNI.new_torlatro_Machining_Countersink__SWIG_2(theRadius, theDepth, Axis3d.getCPtr(theAxis), theAxis), true);
  }

  public double Radius() {
    return MTKCoreJNI.torlatro_Machining_Countersink_Radius(swigCPtr, this);
  }

  public void SetRadius(double theRadius) {
    MTKCoreJNI.torlatro_Machining_Countersink_SetRadius(swigCPtr, this, theRadius);
  }

  public double Depth() {
    return MTKCoreJNI.torlatro_Machining_Countersink_Depth(swigCPtr, this);
  }

  public void SetDepth(double theDepth) {
    MTKCoreJNI.torlatro_Machining_Countersink_SetDepth(swigCPtr, this, theDepth);
  }

  public boolean HasAxis() {
    return MTKCoreJNI.torlatro_Machining_Countersink_HasAxis(swigCPtr, this);
  }

  public Axis3d Axis() {
    // The result comes back as a new owning Axis3d wrapper around the native pointer.
    long cPtr = MTKCoreJNI.torlatro_Machining_Countersink_Axis(swigCPtr, this);
    return new Axis3d(cPtr, true);
  }

  public void SetAxis(Axis3d theAxis) {
    MTKCoreJNI.torlatro_Machining_Countersink_SetAxis(swigCPtr, this, Axis3d.getCPtr(theAxis), theAxis);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_Machining_Countersink_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * The native cast result is wrapped with ownership set, so deleting the returned wrapper calls
   * delete_torlatro_Machining_Countersink on it.
   */
  public static Machining_Countersink Cast(MTKBase_Feature theBase) {
    return new Machining_Countersink(MTKCoreJNI.torlatro_Machining_Countersink_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
