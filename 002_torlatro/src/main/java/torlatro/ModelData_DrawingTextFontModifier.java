/*
 * Wraps a native font modifier that assigns a font name to a range of drawing text. It keeps its
 * own native pointer, while the upcast pointer goes to ModelData_DrawingTextModifier. Construction
 * allocates the native object and marks this wrapper as its owner. delete, whether called
 * directly, through swigRelease or from finalize, frees that object at most once and then lets
 * each superclass clear its own copy of the pointer.
 */
package torlatro;

public class ModelData_DrawingTextFontModifier extends ModelData_DrawingTextModifier {
  /**
   * Native pointer at this class's level; it becomes zero once deleted or released, and later
   * native calls then receive 0.
   */
  private transient long swigCPtr;

  protected ModelData_DrawingTextFontModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextFontModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextFontModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingTextFontModifier obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so the superclass delete, which checks
        // the same flag, only zeroes its pointer instead of freeing a second time.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextFontModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingTextFontModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextFontModifier__SWIG_0(), true);
  }

  public ModelData_DrawingTextFontModifier(long theRangeBegin, long theRangeEnd, Base_UTF16String theFontName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextFontModifier__SWIG_1(theRangeBegin, theRangeEnd, Base_UTF16String.getCPtr(theFontName), theFontName), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextFontModifier_GetTypeId();
  }

  public void SetFont(Base_UTF16String theFontName) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextFontModifier_SetFont(swigCPtr, this, Base_UTF16String.getCPtr(theFontName), theFontName);
  }

  public Base_UTF16String Font() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingTextFontModifier_Font(swigCPtr, this);
    // The ownership flag is true, so the returned wrapper is treated as owner of the native string
    // it wraps.
    return new Base_UTF16String(cPtr, true);
  }
}
