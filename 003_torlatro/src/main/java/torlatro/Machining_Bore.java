/*
 * Java wrapper for a native bore feature, layered on MTKBase_ShapeFeature: the constructor upcasts
 * the native pointer for the parent and keeps the original for its own calls. Depth, radius,
 * sidewall shape and bottom shape each have a getter and a setter that forward to MTKCoreJNI. The
 * shape getters return null when native code gives pointer 0; otherwise they return a new owning
 * Shape wrapper.
 */
package torlatro;

import torlatro.ModelData.Shape;

public class Machining_Bore extends MTKBase_ShapeFeature {
  private transient long swigCPtr;

  public Machining_Bore(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Machining_Bore_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Machining_Bore obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Machining_Bore obj) {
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
        // Because the inherited flag is cleared here, it is already false when super.delete runs.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Machining_Bore(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Machining_Bore() {
    this(MTKCoreJNI.new_torlatro_Machining_Bore__SWIG_0(), true);
  }

  /**
   * Native code receives depth first, then width; Machining_Countersink takes radius first
   * instead.
   */
  public Machining_Bore(double theDepth, double theWidth) {
    this(MTKCoreJNI.new_torlatro_Machining_Bore__SWIG_1(theDepth, theWidth), true);
  }

  public double Depth() {
    return MTKCoreJNI.torlatro_Machining_Bore_Depth(swigCPtr, this);
  }

  public void SetDepth(double theDepth) {
    MTKCoreJNI.torlatro_Machining_Bore_SetDepth(swigCPtr, this, theDepth);
  }

  public double Radius() {
    return MTKCoreJNI.torlatro_Machining_Bore_Radius(swigCPtr, this);
  }

  public void SetRadius(double theWidth) {
    MTKCoreJNI.torlatro_Machining_Bore_SetRadius(swigCPtr, this, theWidth);
  }

  public Shape Sidewalls() {
    long cPtr = MTKCoreJNI.torlatro_Machining_Bore_Sidewalls(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  public void SetSidewalls(Shape theSidewalls) {
    MTKCoreJNI.torlatro_Machining_Bore_SetSidewalls(swigCPtr, this, Shape.getCPtr(theSidewalls), theSidewalls);
  }

  public Shape Bottom() {
    long cPtr = MTKCoreJNI.torlatro_Machining_Bore_Bottom(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  public void SetBottom(Shape theBottom) {
    MTKCoreJNI.torlatro_Machining_Bore_SetBottom(swigCPtr, this, Shape.getCPtr(theBottom), theBottom);
  }

  /**
   * Static check on any feature wrapper; a null argument is sent to native code as pointer 0.
   */
  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_Machining_Bore_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * There are two Cast overloads so that the argument's pointer is read at its declared level,
   * through getCPtr of either MTKBase_Feature or MTKBase_ShapeFeature. Both wrap the result as
   * owning.
   */
  public static Machining_Bore Cast(MTKBase_Feature theBase) {
    return new Machining_Bore(MTKCoreJNI.torlatro_Machining_Bore_Cast__SWIG_0(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

  public static Machining_Bore Cast(MTKBase_ShapeFeature theBase) {
    return new Machining_Bore(MTKCoreJNI.torlatro_Machining_Bore_Cast__SWIG_1(MTKBase_ShapeFeature.getCPtr(theBase), theBase), true);
  }

}
