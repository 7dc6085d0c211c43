/*
 * Wraps a native text color modifier behind a JNI handle and reads or writes its color through
 * ModelData_Color wrappers. The constructors allocate a native object owned by this wrapper, and
 * delete frees it at most once, then lets the superclass release its own handle.
 */
package torlatro;

/**
 * Color the text in a specified range
 */
public class ModelData_DrawingTextColorModifier extends ModelData_DrawingTextModifier {
  private transient long swigCPtr;

  protected ModelData_DrawingTextColorModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextColorModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextColorModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ModelData_DrawingTextColorModifier obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      // Clearing the flag before delete keeps delete from freeing the native object, whose address
      // is returned for the caller to own.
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextColorModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

/**
 * Constructs color modifier
 */
  public ModelData_DrawingTextColorModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextColorModifier__SWIG_0(), true);
  }

/**
 * Constructs color modifier
 */
  public ModelData_DrawingTextColorModifier(long theRangeBegin, long theRangeEnd, ModelData_Color theColor) {
    // The color goes over both as its native address and as the Java object itself.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextColorModifier__SWIG_1(theRangeBegin, theRangeEnd, ModelData_Color.getCPtr(theColor), theColor), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextColorModifier_GetTypeId();
  }

/**
 * Text color in the given range
 */
  public void SetColor(ModelData_Color theColor) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextColorModifier_SetColor(swigCPtr, this, ModelData_Color.getCPtr(theColor), theColor);
  }

/**
 * Text color in the given range
 */
  public ModelData_Color Color() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingTextColorModifier_Color(swigCPtr, this);
    // The returned wrapper is marked as owner, so its delete or finalize frees the native color
    // that the getter returned.
    return new ModelData_Color(cPtr, true);
  }

}
