/*
 * Wraps a native modifier that sets a float font size over a range of drawing text. The wrapper
 * keeps the native pointer for this level, while the superclass receives the upcast pointer. The
 * ownership flag decides whether delete frees native memory or only forgets the pointer.
 */
package torlatro;

public class ModelData_DrawingTextFontSizeModifier extends ModelData_DrawingTextModifier {
  private transient long swigCPtr;

  protected ModelData_DrawingTextFontSizeModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextFontSizeModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextFontSizeModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller and drops ownership first, so the delete that follows
   * zeroes pointers without freeing. A null object yields 0, and a wrapper that does not own its
   * memory throws instead.
   */
  protected static long swigRelease(ModelData_DrawingTextFontSizeModifier obj) {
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
   * Synchronized so that finalize and an explicit call cannot both free; the zero check makes
   * repeated calls do nothing at this level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextFontSizeModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingTextFontSizeModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextFontSizeModifier__SWIG_0(), true);
  }

  public ModelData_DrawingTextFontSizeModifier(long theRangeBegin, long theRangeEnd, float theFontSize) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextFontSizeModifier__SWIG_1(theRangeBegin, theRangeEnd, theFontSize), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextFontSizeModifier_GetTypeId();
  }

  public void SetFontSize(float theFontSize) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextFontSizeModifier_SetFontSize(swigCPtr, this, theFontSize);
  }

  public float FontSize() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextFontSizeModifier_FontSize(swigCPtr, this);
  }
}
