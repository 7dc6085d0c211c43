/*
 * Wraps a native text modifier that stores an oblique angle for a range of text characters given
 * by begin and end values. Constructors create the native object owned by this wrapper. Getters
 * and setters pass the pointer over JNI.
 */
package torlatro;

/**
 * Text modifier applied to slant text characters.
*/
public class ModelData_DrawingTextSlantModifier extends ModelData_DrawingTextModifier {
  /**
   * Native address as this type; zero after delete.
   */
  private transient long swigCPtr;

  /**
   * The parent receives the pointer converted to the parent type; this class keeps the unconverted
   * one.
   */
  protected ModelData_DrawingTextSlantModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextSlantModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextSlantModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless owned; clears ownership so the following delete zeroes pointers without freeing,
   * and returns the old address.
   */
  protected static long swigRelease(ModelData_DrawingTextSlantModifier obj) {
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
  protected void finalize() {
    delete();
  }

  /**
   * Frees only while owned, zeroes the pointer so repeat calls do nothing, then lets the parent
   * clear its copy.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextSlantModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingTextSlantModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextSlantModifier__SWIG_0(), true);
  }

  /**
   * Range begin and end go to native code unchanged, together with the angle; this Java code
   * checks neither their order nor their sign.
   */
  public ModelData_DrawingTextSlantModifier(long theRangeBegin, long theRangeEnd, float theObliqueAngle) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextSlantModifier__SWIG_1(theRangeBegin, theRangeEnd, theObliqueAngle), true);
  }

  public ModelData_DrawingTextSlantModifier(long theRangeBegin, long theRangeEnd) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextSlantModifier__SWIG_2(theRangeBegin, theRangeEnd), true);
  }

  /**
   * Static, so it needs no instance and reads the identifier from native code.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextSlantModifier_GetTypeId();
  }

  public void SetObliqueAngle(float theAngle) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextSlantModifier_SetObliqueAngle(swigCPtr, this, theAngle);
  }

  public float ObliqueAngle() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextSlantModifier_ObliqueAngle(swigCPtr, this);
  }

}
