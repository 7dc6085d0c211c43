/*
 * Mirrors a native hem bend type enum, with each constant holding its native integer code;
 * swigToEnum converts codes back to constants.
 */
package torlatro;

public enum SheetMetal_HemBendType {
  SheetMetal_HBT_Flattened,
  SheetMetal_HBT_Open,
  SheetMetal_HBT_Teardrop,
  SheetMetal_HBT_Rope,
  SheetMetal_HBT_Rolled,
  SheetMetal_HBT_Undefined(MTKCoreJNI.torlatro_SheetMetal_HBT_Undefined_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index first, so Flattened at 0 through Rolled at 4 resolve
   * directly; for example, 2 gives Teardrop. Any other code falls back to a linear scan and then
   * throws if nothing matches.
   */
  public static SheetMetal_HemBendType swigToEnum(int swigValue) {
    SheetMetal_HemBendType[] swigValues = SheetMetal_HemBendType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SheetMetal_HemBendType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SheetMetal_HemBendType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SheetMetal_HemBendType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SheetMetal_HemBendType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SheetMetal_HemBendType(SheetMetal_HemBendType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because Java forbids enum constructors from reading the
   * enum's own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
