/*
 * Wraps a native text modifier that stores a character spacing value for a range of text given by
 * begin and end values. Constructors create the native object owned by this wrapper. The getter
 * and setter pass the pointer over JNI.
 */
package torlatro;

/**
 * Text modifier applied to character spacing.
*/
public class ModelData_DrawingTextSpacingModifier extends ModelData_DrawingTextModifier {
  /**
   * Native address as this type; zero after delete.
   */
  private transient long swigCPtr;

  /**
   * The parent receives the pointer converted to the parent type; this class keeps the unconverted
   * one.
   */
  protected ModelData_DrawingTextSpacingModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextSpacingModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextSpacingModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless owned; clears ownership so the following delete zeroes pointers without freeing,
   * and returns the old address.
   */
  protected static long swigRelease(ModelData_DrawingTextSpacingModifier obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextSpacingModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingTextSpacingModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextSpacingModifier__SWIG_0(), true);
  }

  /**
   * Range begin, end and spacing go to native code unchanged; this Java code checks neither the
   * range order nor the sign of the spacing.
   */
  public ModelData_DrawingTextSpacingModifier(long theRangeBegin, long theRangeEnd, float theSpacing) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextSpacingModifier__SWIG_1(theRangeBegin, theRangeEnd, theSpacing), true);
  }

  public ModelData_DrawingTextSpacingModifier(long theRangeBegin, long theRangeEnd) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextSpacingModifier__SWIG_2(theRangeBegin, theRangeEnd), true);
  }

  /**
   * Static, so it needs no instance and reads the identifier from native code.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextSpacingModifier_GetTypeId();
  }

  public void SetCharacterSpacing(float theSpacing) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextSpacingModifier_SetCharacterSpacing(swigCPtr, this, theSpacing);
  }

  public float CharacterSpacing() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextSpacingModifier_CharacterSpacing(swigCPtr, this);
  }

}
