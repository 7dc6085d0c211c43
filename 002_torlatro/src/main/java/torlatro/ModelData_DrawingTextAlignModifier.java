/*
 * Wraps a native text align modifier behind a JNI handle and maps its integer align codes to and
 * from the AlignType enum. Both public constructors allocate a native object that this wrapper
 * owns, and delete frees it at most once before passing control to the superclass chain. SetAlign
 * sends an enum's swigValue to the native side, and Align turns the returned int back into a
 * constant through swigToEnum.
 */
package torlatro;

/**
 * Align text modifier. Sets justify style in given text range
 */
public class ModelData_DrawingTextAlignModifier extends ModelData_DrawingTextModifier {
  /**
   * Native address of this object; set to zero by delete, so calls made after delete pass a zero
   * handle.
   */
  private transient long swigCPtr;

  protected ModelData_DrawingTextAlignModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextAlignModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextAlignModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ModelData_DrawingTextAlignModifier obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      // Ownership is handed to the caller: the flag is cleared before delete, so delete only
      // zeroes the handle, the native object stays alive and its address is returned.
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextAlignModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

/**
 * Constructs align modifier
 */
  public ModelData_DrawingTextAlignModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextAlignModifier__SWIG_0(), true);
  }

/**
 * Constructs align modifier
 */
  public ModelData_DrawingTextAlignModifier(long theRangeBegin, long theRangeEnd, ModelData_DrawingTextAlignModifier.AlignType theAlign) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextAlignModifier__SWIG_1(theRangeBegin, theRangeEnd, theAlign.swigValue()), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextAlignModifier_GetTypeId();
  }

/**
 * Type of align of the text in the given range
 */
  public void SetAlign(ModelData_DrawingTextAlignModifier.AlignType theAlignType) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextAlignModifier_SetAlign(swigCPtr, this, theAlignType.swigValue());
  }

/**
 * Type Of align of the text in the given range
 */
  public ModelData_DrawingTextAlignModifier.AlignType Align() {
    // swigToEnum throws IllegalArgumentException if the native side returns a code that matches no
    // constant.
    return AlignType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextAlignModifier_Align(swigCPtr, this));
  }

  public enum AlignType {
    Undefined(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextAlignModifier_AlignType_Undefined_get()),
    Left,
    Center,
    Right,
    Justify,
    Distribute
;

    public final int swigValue() {
      return swigValue;
    }

    public static AlignType swigToEnum(int swigValue) {
      AlignType[] swigValues = AlignType.class.getEnumConstants();
      // Fast path for when values equal positions, e.g. if Undefined is 0 then code 2 is found
      // directly at index 2 (Center); otherwise the loop below scans every constant.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (AlignType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + AlignType.class + " with value " + swigValue);
    }

    private AlignType() {
      // Constants are built in declaration order, so each one without an argument takes the
      // previous value plus one: if the native Undefined were 0, Left through Distribute would get
      // 1 to 5.
      this.swigValue = SwigNext.next++;
    }

    private AlignType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private AlignType(AlignType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because enum constructors cannot touch the enum's own
     * static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
