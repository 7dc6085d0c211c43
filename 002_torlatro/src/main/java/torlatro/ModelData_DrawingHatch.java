/*
 * Wraps a native hatch object through JNI calls on TorlaTroCoreJNI, and every instance method
 * passes the stored native pointer. A hatch holds contours, each tagged inner or outer, along with
 * style, pattern, scale, angle and a list of definition lines. The three nested enums convert
 * between Java constants and the integers exchanged with native code. Ownership is tracked by the
 * inherited swigCMemOwn flag. A hatch built with the public constructor owns its native object,
 * while the wrappers returned by Contour and DefinitionLine are built as non-owning. delete should
 * be the last call, since afterwards the stored pointer is 0.
 */
package torlatro;

public class ModelData_DrawingHatch extends ModelData_DrawingElement {
  /**
   * Native address of the hatch itself, kept apart from the upcast address given to the base
   * class; it is 0 once delete has run.
   */
  private transient long swigCPtr;

  /**
   * The base class receives the pointer converted by the native upcast call, while this class
   * keeps the unconverted one, so each level calls native code with the address it expects;
   * cMemoryOwn decides whether delete frees the native hatch.
   */
  protected ModelData_DrawingHatch(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to address 0 rather than throwing.
   */
  protected static long getCPtr(ModelData_DrawingHatch obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native hatch over to the caller. The flag is cleared before delete, so delete zeroes
   * the pointer without freeing anything, and the saved address is returned. A null wrapper yields
   * 0, and a non-owning one throws.
   */
  protected static long swigRelease(ModelData_DrawingHatch obj) {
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
   * Synchronized so that finalize and an explicit call cannot both free the native object. The
   * flag is cleared before the native delete and the pointer is zeroed afterwards, so a repeat
   * call only reaches super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingHatch(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a new native hatch and marks this wrapper as its owner.
   */
  public ModelData_DrawingHatch() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingHatch(), true);
  }

  /**
   * Passing the contour wrapper alongside its address keeps it reachable during the native call.
   * The boolean comes straight from native code, and a null theType throws NullPointerException
   * before any native call is made.
   */
  public boolean AddContour(ModelData_DrawingPiecewiseContour theContour, ContourType theType) {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_AddContour__SWIG_0(swigCPtr, this, ModelData_DrawingPiecewiseContour.getCPtr(theContour), theContour, theType.swigValue());
  }

  /**
   * Calls a separate native entry point that takes no contour type.
   */
  public boolean AddContour(ModelData_DrawingPiecewiseContour theContour) {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_AddContour__SWIG_1(swigCPtr, this, ModelData_DrawingPiecewiseContour.getCPtr(theContour), theContour);
  }

  public long NumberOfContours() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_NumberOfContours(swigCPtr, this);
  }

  /**
   * The returned wrapper is built with ownership false, so it is not marked as owning the native
   * contour.
   */
  public ModelData_DrawingPiecewiseContour Contour(long theIndex) {
    return new ModelData_DrawingPiecewiseContour(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_Contour(swigCPtr, this, theIndex), false);
  }

  /**
   * An integer that matches no ContourType constant makes swigToEnum throw
   * IllegalArgumentException.
   */
  public ContourType TypeOfContour(long theIndex) {
    return ContourType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_TypeOfContour(swigCPtr, this, theIndex));
  }

  public void SetStyle(StyleType theStyle) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_SetStyle(swigCPtr, this, theStyle.swigValue());
  }

  public StyleType Style() {
    return StyleType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_Style(swigCPtr, this));
  }

  public void SetPattern(PatternType thePattern) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_SetPattern(swigCPtr, this, thePattern.swigValue());
  }

  public PatternType Pattern() {
    return PatternType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_Pattern(swigCPtr, this));
  }

  public void SetScale(double theScale) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_SetScale(swigCPtr, this, theScale);
  }

  public double Scale() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_Scale(swigCPtr, this);
  }

  public void SetAngle(double theAngle) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_SetAngle(swigCPtr, this, theAngle);
  }

  public double Angle() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_Angle(swigCPtr, this);
  }

  /**
   * Takes the line by its native address, so a null line is passed as address 0.
   */
  public void AddDefinitionLine(ModelData_DrawingHatchDefinitionLine theDefinitionLine) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_AddDefinitionLine(swigCPtr, this, ModelData_DrawingHatchDefinitionLine.getCPtr(theDefinitionLine), theDefinitionLine);
  }

  public long NumberOfDefenitionLines() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_NumberOfDefenitionLines(swigCPtr, this);
  }

  /**
   * Non-owning like Contour, so the line is not freed through the returned wrapper.
   */
  public ModelData_DrawingHatchDefinitionLine DefinitionLine(long theIndex) {
    return new ModelData_DrawingHatchDefinitionLine(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_DefinitionLine(swigCPtr, this, theIndex), false);
  }

  /**
   * Static, so it needs no instance and still works after delete.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_GetTypeId();
  }

  /**
   * The no-argument constructor numbers constants from 0 in declaration order: Standard is 0,
   * Mirrored is 1 and Double is 2.
   */
  public enum StyleType {
    Standard,
    Mirrored,
    Double;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the constant at position swigValue first and falls back to a linear scan, so a
     * constant whose number differs from its position is still found. For example, 1 hits Mirrored
     * directly, while 5 fails both checks and throws.
     */
    public static StyleType swigToEnum(int swigValue) {
      StyleType[] swigValues = StyleType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (StyleType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + StyleType.class + " with value " + swigValue);
    }

    StyleType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Used by a constant with an explicit number; constants declared after it without one continue
     * from swigValue + 1.
     */
    StyleType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Copies another constant's number and restarts the count just after it.
     */
    StyleType(StyleType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    /**
     * The integer exchanged with native code for this constant.
     */
    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Solid is 0, ANSI_31 to ANSI_38 are 1 to 8 and ISO_02 to ISO_15 are 9 to 22; only Custom takes
   * its number from native code, during class initialization.
   */
  public enum PatternType {
    Solid,
    ANSI_31,
    ANSI_32,
    ANSI_33,
    ANSI_34,
    ANSI_35,
    ANSI_36,
    ANSI_37,
    ANSI_38,
    ISO_02,
    ISO_03,
    ISO_04,
    ISO_05,
    ISO_06,
    ISO_07,
    ISO_08,
    ISO_09,
    ISO_10,
    ISO_11,
    ISO_12,
    ISO_13,
    ISO_14,
    ISO_15,
    /**
     * Custom sits at position 23, so swigToEnum finds it by direct index only when the native
     * value is 23, and otherwise through the scan.
     */
    Custom(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatch_Custom_get());

    public final int swigValue() {
      return swigValue;
    }

    public static PatternType swigToEnum(int swigValue) {
      PatternType[] swigValues = PatternType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (PatternType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + PatternType.class + " with value " + swigValue);
    }

    PatternType() {
      this.swigValue = SwigNext.next++;
    }

    PatternType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    PatternType(PatternType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Inner is 0 and Outer is 1, counted in declaration order.
   */
  public enum ContourType {
    Inner,
    Outer;

    public final int swigValue() {
      return swigValue;
    }

    public static ContourType swigToEnum(int swigValue) {
      ContourType[] swigValues = ContourType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ContourType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ContourType.class + " with value " + swigValue);
    }

    ContourType() {
      this.swigValue = SwigNext.next++;
    }

    ContourType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    ContourType(ContourType swigEnum) {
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
