/*
 * Maps angle units to integer codes and back; constructors assign codes through the SwigNext
 * counter, since an enum constructor cannot touch its own static fields.
 */
package torlatro.ModelData;

public enum AngleUnit {
  Radian,
  Degree;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries the code as an array index, then scans every constant. With default codes, 1 returns
   * Degree on the fast path, while -1 throws.
   */
  public static AngleUnit swigToEnum(int swigValue) {
    AngleUnit[] swigValues = AngleUnit.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (AngleUnit swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + AngleUnit.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private AngleUnit() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private AngleUnit(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private AngleUnit(AngleUnit swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
