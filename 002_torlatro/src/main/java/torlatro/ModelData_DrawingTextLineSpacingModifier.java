/*
 * Wraps a native modifier that sets a float line spacing over a range of drawing text. Three
 * public constructors cover a default object, a range with a spacing value, and a range alone, and
 * each allocates natively and takes ownership. The getter and setter forward straight to native
 * calls with this level's pointer, so after delete they pass a zero pointer.
 */
package torlatro;

public class ModelData_DrawingTextLineSpacingModifier extends ModelData_DrawingTextModifier {
  private transient long swigCPtr;

  protected ModelData_DrawingTextLineSpacingModifier(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the superclass while this class stores the original, so each
    // level holds the address it passes to its own native calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextLineSpacingModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextLineSpacingModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingTextLineSpacingModifier obj) {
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
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextLineSpacingModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    // super.delete runs even when this level's pointer is already zero, so every level in the
    // chain is cleared on each call.
    super.delete();
  }

  public ModelData_DrawingTextLineSpacingModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextLineSpacingModifier__SWIG_0(), true);
  }

  public ModelData_DrawingTextLineSpacingModifier(long theRangeBegin, long theRangeEnd, float theSpacing) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextLineSpacingModifier__SWIG_1(theRangeBegin, theRangeEnd, theSpacing), true);
  }

  /**
   * No spacing is passed here, so the value is whatever the native two-argument constructor sets.
   */
  public ModelData_DrawingTextLineSpacingModifier(long theRangeBegin, long theRangeEnd) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextLineSpacingModifier__SWIG_2(theRangeBegin, theRangeEnd), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextLineSpacingModifier_GetTypeId();
  }

  public void SetLineSpacing(float theSpacing) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextLineSpacingModifier_SetLineSpacing(swigCPtr, this, theSpacing);
  }

  public float LineSpacing() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextLineSpacingModifier_LineSpacing(swigCPtr, this);
  }
}
