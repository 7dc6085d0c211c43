/*
 * Wraps a native face feature that pairs a model Face with a Machining_FaceType. The enum crosses
 * to native code as its swigValue integer and comes back through swigToEnum. An owning flag
 * decides whether delete frees native memory before the parent's delete runs.
 */
package torlatro;

import torlatro.ModelData.Face;

public class Machining_Face extends MTKBase_ShapeFeature {
  private transient long swigCPtr;

  public Machining_Face(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Machining_Face_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Machining_Face obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Machining_Face obj) {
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
        MTKCoreJNI.delete_torlatro_Machining_Face(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Machining_Face() {
    this(MTKCoreJNI.new_torlatro_Machining_Face__SWIG_0(), true);
  }

  public Machining_Face(Face theFace, Machining_FaceType theType) {
    // A null theType throws NullPointerException at swigValue() before any native call is made.
    this(MTKCoreJNI.new_torlatro_Machining_Face__SWIG_1(Face.getCPtr(theFace), theFace, theType.swigValue()), true);
  }

  public Face Face() {
    long cPtr = MTKCoreJNI.torlatro_Machining_Face_Face(swigCPtr, this);
    // Pointer 0 from native code becomes null; otherwise the new Face wrapper owns the pointer.
    return (cPtr == 0) ? null : new Face(cPtr, true);
  }

  public Machining_FaceType Type() {
    // swigToEnum throws IllegalArgumentException if native code returns an integer that no
    // constant carries.
    return Machining_FaceType.swigToEnum(MTKCoreJNI.torlatro_Machining_Face_Type(swigCPtr, this));
  }

  public void SetType(Machining_FaceType theType) {
    MTKCoreJNI.torlatro_Machining_Face_SetType(swigCPtr, this, theType.swigValue());
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_Machining_Face_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static Machining_Face Cast(MTKBase_Feature theBase) {
    // Takes any feature wrapper; the returned wrapper is marked as owning.
    return new Machining_Face(MTKCoreJNI.torlatro_Machining_Face_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
