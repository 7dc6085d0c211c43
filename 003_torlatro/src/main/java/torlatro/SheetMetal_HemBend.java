/*
 * Wraps a native hem bend, a bend subtype that adds a hem type and is built empty or from a
 * radius, an angle and a width. Type and SetType convert between SheetMetal_HemBendType and the
 * native integer code. Cast gives a typed view of a generic feature.
 */
package torlatro;

public class SheetMetal_HemBend extends SheetMetal_Bend {
  private transient long swigCPtr;

  public SheetMetal_HemBend(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_SheetMetal_HemBend_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_HemBend obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SheetMetal_HemBend obj) {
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
        MTKCoreJNI.delete_torlatro_SheetMetal_HemBend(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SheetMetal_HemBend() {
    this(MTKCoreJNI.new_torlatro_SheetMetal_HemBend__SWIG_0(), true);
  }

  public SheetMetal_HemBend(double theRadius, double theAngle, double theWidth) {
    this(MTKCoreJNI.new_torlatro_SheetMetal_HemBend__SWIG_1(theRadius, theAngle, theWidth), true);
  }

  /**
   * swigToEnum maps the native integer back to a constant and throws IllegalArgumentException if
   * no constant has that value.
   */
  public SheetMetal_HemBendType Type() {
    return SheetMetal_HemBendType.swigToEnum(MTKCoreJNI.torlatro_SheetMetal_HemBend_Type(swigCPtr, this));
  }

  /**
   * Sends the constant's integer code; a null theType throws NullPointerException before the
   * native call is made.
   */
  public void SetType(SheetMetal_HemBendType theType) {
    MTKCoreJNI.torlatro_SheetMetal_HemBend_SetType(swigCPtr, this, theType.swigValue());
  }

  /**
   * Lets callers test a generic feature before calling Cast, where a null result also signals a
   * mismatch.
   */
  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_SheetMetal_HemBend_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static SheetMetal_HemBend Cast(MTKBase_Feature theBase) {
    // Returns a non-owning wrapper, or null if the cast fails.
    long cPtr = MTKCoreJNI.torlatro_SheetMetal_HemBend_Cast(MTKBase_Feature.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new SheetMetal_HemBend(cPtr, false);
  }

}
