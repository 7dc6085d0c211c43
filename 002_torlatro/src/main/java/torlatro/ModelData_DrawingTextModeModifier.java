/*
 * Wraps a native modifier that switches one text style on or off over a range of drawing text; the
 * style is chosen from the nested ModeType enum. The enum bridges Java constants and native
 * integer codes: the constructors and SetMode send swigValue, and Mode converts the native result
 * back through swigToEnum. Object lifetime follows the same owned-pointer scheme as the other
 * modifiers.
 */
package torlatro;

public class ModelData_DrawingTextModeModifier extends ModelData_DrawingTextModifier {
  private transient long swigCPtr;

  protected ModelData_DrawingTextModeModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModeModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextModeModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingTextModeModifier obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextModeModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingTextModeModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextModeModifier__SWIG_0(), true);
  }

  public ModelData_DrawingTextModeModifier(long theRangeBegin, long theRangeEnd, ModeType theType, boolean theIsEnabled) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextModeModifier__SWIG_1(theRangeBegin, theRangeEnd, theType.swigValue(), theIsEnabled), true);
  }

  /**
   * The enabled flag is omitted and left to the native three-argument constructor.
   */
  public ModelData_DrawingTextModeModifier(long theRangeBegin, long theRangeEnd, ModeType theType) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextModeModifier__SWIG_2(theRangeBegin, theRangeEnd, theType.swigValue()), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModeModifier_GetTypeId();
  }

  public void SetMode(ModeType theType) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModeModifier_SetMode(swigCPtr, this, theType.swigValue());
  }

  public ModeType Mode() {
    // Throws IllegalArgumentException if the native side returns a code that no constant carries.
    return ModeType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModeModifier_Mode(swigCPtr, this));
  }

  public void SetIsEnabled(boolean theIsEnabled) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModeModifier_SetIsEnabled(swigCPtr, this, theIsEnabled);
  }

  public boolean IsEnabled() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModeModifier_IsEnabled(swigCPtr, this);
  }

  public enum ModeType {
    /**
     * Only this first constant takes its value from native code; the rest are numbered upward from
     * it, in declaration order, by the counter in SwigNext.
     */
    Undefined(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModeModifier_ModeType_Undefined_get()),
    Bold,
    Italic,
    Underline,
    Overline,
    Strikethrough,
    Superscript,
    Subscript;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the value as an array index first and accepts it only if that constant really carries
     * the value; otherwise it falls back to a linear scan. If Undefined were 0, Subscript would be
     * 7 and swigToEnum(7) would hit index 7 directly. If Undefined were 5, Bold would be 6, index
     * 6 would hold Superscript with value 11, and the scan would find Bold.
     */
    public static ModeType swigToEnum(int swigValue) {
      ModeType[] swigValues = ModeType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ModeType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ModeType.class + " with value " + swigValue);
    }

    ModeType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Resets the counter, so implicitly numbered constants that follow continue from this value
     * plus one.
     */
    ModeType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's value and likewise moves the counter past it.
     */
    ModeType(ModeType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
