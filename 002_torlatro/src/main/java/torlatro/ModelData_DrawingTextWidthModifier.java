/*
 * Wraps a native text modifier that stores a width factor for a range of text characters given by
 * begin and end values. Constructors create the native object owned by this wrapper. The getter
 * and setter pass the pointer over JNI.
 */
package torlatro;

/**
 * Text modifier applied to character widths.
*/
public class ModelData_DrawingTextWidthModifier extends ModelData_DrawingTextModifier {
  /**
   * Native address as this type; zero after delete.
   */
  private transient long swigCPtr;

  /**
   * The parent receives the pointer converted to the parent type; this class keeps the unconverted
   * one.
   */
  protected ModelData_DrawingTextWidthModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextWidthModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextWidthModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless owned; clears ownership so the following delete zeroes pointers without freeing,
   * and returns the old address.
   */
  protected static long swigRelease(ModelData_DrawingTextWidthModifier obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextWidthModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingTextWidthModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextWidthModifier__SWIG_0(), true);
  }

  /**
   * Range begin, end and width go to native code unchanged; this Java code checks neither the
   * range nor the width.
   */
  public ModelData_DrawingTextWidthModifier(long theRangeBegin, long theRangeEnd, float theWidth) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextWidthModifier__SWIG_1(theRangeBegin, theRangeEnd, theWidth), true);
  }

  public ModelData_DrawingTextWidthModifier(long theRangeBegin, long theRangeEnd) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextWidthModifier__SWIG_2(theRangeBegin, theRangeEnd), true);
  }

  /**
   * Static, so it needs no instance and reads the identifier from native code.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextWidthModifier_GetTypeId();
  }

  /**
   * Passes the float straight through to the native factor setter.
   */
  public void SetFactor(float theSpacing) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextWidthModifier_SetFactor(swigCPtr, this, theSpacing);
  }

  public float Factor() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextWidthModifier_Factor(swigCPtr, this);
  }

}
