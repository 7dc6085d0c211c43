/*
 * Maps the native groove kinds to Java constants, each carrying the integer the native side uses.
 */
package torlatro;

public enum Machining_TurningGrooveType {
  Machining_TGT_OuterDiameter,
  Machining_TGT_InnerDiameter,
  Machining_TGT_EndFace,
  /**
   * Undefined takes its integer from the native library; the three constants before it are
   * numbered 0, 1 and 2 by the counter.
   */
  Machining_TGT_Undefined(MTKCoreJNI.torlatro_Machining_TGT_Undefined_get());

  public final int swigValue() {
    return swigValue;
  }

  public static Machining_TurningGrooveType swigToEnum(int swigValue) {
    Machining_TurningGrooveType[] swigValues = Machining_TurningGrooveType.class.getEnumConstants();
    // Fast path for values that equal their position: for example, 1 finds InnerDiameter at index
    // 1. Any other value falls through to the linear scan.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Machining_TurningGrooveType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Machining_TurningGrooveType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Machining_TurningGrooveType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Machining_TurningGrooveType(int swigValue) {
    this.swigValue = swigValue;
    // A constant declared after this one would be numbered from this value plus one.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Machining_TurningGrooveType(Machining_TurningGrooveType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
