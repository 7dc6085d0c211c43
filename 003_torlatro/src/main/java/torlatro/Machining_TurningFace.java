/*
 * Wraps a native turning-face record. Its radius is read and written through MTKCoreJNI on the
 * stored address, and the Machining_Face wrapper it extends covers the rest. It shares the
 * lifecycle of the other wrappers here: the native object is built first, the base gets an upcast
 * address, and delete is the one path that frees the object when owned.
 */
package torlatro;

import torlatro.ModelData.Face;

public class Machining_TurningFace extends Machining_Face {
  private transient long swigCPtr;

  public Machining_TurningFace(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Machining_TurningFace_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Machining_TurningFace obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Machining_TurningFace obj) {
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

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Machining_TurningFace(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this wrapper did not own the object, so the base always clears its address.
    super.delete();
  }

  public Machining_TurningFace() {
    this(MTKCoreJNI.new_torlatro_Machining_TurningFace__SWIG_0(), true);
  }

  /**
   * The face passes as its native address and theType as its integer, so a null theType throws
   * before the native call.
   */
  public Machining_TurningFace(Face theFace, Machining_FaceType theType, double theRadius) {
    this(MTKCoreJNI.new_torlatro_Machining_TurningFace__SWIG_1(Face.getCPtr(theFace), theFace, theType.swigValue(), theRadius), true);
  }

  public double Radius() {
    return MTKCoreJNI.torlatro_Machining_TurningFace_Radius(swigCPtr, this);
  }

  public void SetRadius(double theRadius) {
    MTKCoreJNI.torlatro_Machining_TurningFace_SetRadius(swigCPtr, this, theRadius);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_Machining_TurningFace_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * Takes the feature's address and returns a new owning wrapper for whatever the native cast
   * gives back.
   */
  public static Machining_TurningFace Cast(MTKBase_Feature theBase) {
    return new Machining_TurningFace(MTKCoreJNI.torlatro_Machining_TurningFace_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
