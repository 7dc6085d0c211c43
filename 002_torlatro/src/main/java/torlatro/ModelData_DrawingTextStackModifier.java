/*
 * Wraps a native text modifier for stacked text over a range: a delimiter value, a style, a
 * vertical position and a scale. Constructors create the native object owned by this wrapper, and
 * accessors pass the pointer over JNI. The two nested enums carry the integer codes that native
 * code exchanges for style and position.
 */
package torlatro;

/**
 * Text modifier applied to text fractions.
*/
public class ModelData_DrawingTextStackModifier extends ModelData_DrawingTextModifier {
  /**
   * Native address as this type; zero after delete.
   */
  private transient long swigCPtr;

  /**
   * The parent receives the pointer converted to the parent type; this class keeps the unconverted
   * one.
   */
  protected ModelData_DrawingTextStackModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextStackModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless owned; clears ownership so the following delete zeroes pointers without freeing,
   * and returns the old address.
   */
  protected static long swigRelease(ModelData_DrawingTextStackModifier obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextStackModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingTextStackModifier() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextStackModifier__SWIG_0(), true);
  }

  /**
   * The delimiter is passed as a long alongside the range; there is no two-argument form here,
   * unlike the other modifiers.
   */
  public ModelData_DrawingTextStackModifier(long theRangeBegin, long theRangeEnd, long theDelimeter) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextStackModifier__SWIG_1(theRangeBegin, theRangeEnd, theDelimeter), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_GetTypeId();
  }

  public void SetDelimiter(long theDelimiter) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_SetDelimiter(swigCPtr, this, theDelimiter);
  }

  public long Delimiter() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_Delimiter(swigCPtr, this);
  }

  /**
   * Sends the constant's integer code, not its ordinal; the two match only while no constant sets
   * an explicit value.
   */
  public void SetStyle(ModelData_DrawingTextStackModifier.StyleType theStyle) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_SetStyle(swigCPtr, this, theStyle.swigValue());
  }

  /**
   * Converts the native code back through swigToEnum, so a code matching no constant throws
   * IllegalArgumentException.
   */
  public ModelData_DrawingTextStackModifier.StyleType Style() {
    return StyleType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_Style(swigCPtr, this));
  }

  public void SetPosition(ModelData_DrawingTextStackModifier.PositionType thePosition) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_SetPosition(swigCPtr, this, thePosition.swigValue());
  }

  public ModelData_DrawingTextStackModifier.PositionType Position() {
    return PositionType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_Position(swigCPtr, this));
  }

  /**
   * Passes the float straight through to the native scale setter.
   */
  public void SetScale(float thePosition) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_SetScale(swigCPtr, this, thePosition);
  }

  public float Scale() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextStackModifier_Scale(swigCPtr, this);
  }

  /**
   * The constants take codes 0 to 3 in declaration order from the counter in SwigNext.
   */
  public enum StyleType {
    FractionHorizontal,
    FractionDiagonal,
    Tolerance,
    Decimal;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the code as an array index first and accepts it only if that constant's code matches.
     * For example, 2 hits Tolerance at index 2 at once. Otherwise it scans all constants and
     * throws if none matches.
     */
    public static ModelData_DrawingTextStackModifier.StyleType swigToEnum(int swigValue) {
      ModelData_DrawingTextStackModifier.StyleType[] swigValues = ModelData_DrawingTextStackModifier.StyleType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ModelData_DrawingTextStackModifier.StyleType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ModelData_DrawingTextStackModifier.StyleType.class + " with value " + swigValue);
    }

    /**
     * Takes the next counter value and advances it, so constants without explicit values number on
     * from the previous one.
     */
    private StyleType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private StyleType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private StyleType(StyleType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holds the counter in a nested class because enum constructors cannot read the enum's own
     * static fields while the constants are being built; each enum has its own counter.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Top, Center and Bottom get codes 0, 1 and 2 from their own counter, which is separate from the
   * one in StyleType.
   */
  public enum PositionType {
    Top,
    Center,
    Bottom;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Same lookup as StyleType: it uses the index first when that constant's code matches, then a
     * full scan, and throws when nothing matches.
     */
    public static ModelData_DrawingTextStackModifier.PositionType swigToEnum(int swigValue) {
      ModelData_DrawingTextStackModifier.PositionType[] swigValues = ModelData_DrawingTextStackModifier.PositionType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ModelData_DrawingTextStackModifier.PositionType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ModelData_DrawingTextStackModifier.PositionType.class + " with value " + swigValue);
    }

    private PositionType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private PositionType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private PositionType(PositionType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
