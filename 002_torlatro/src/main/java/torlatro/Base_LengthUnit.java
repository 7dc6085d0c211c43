/*
 * Pairs each length unit with an integer code for native calls and converts codes back to
 * constants.
 */
package torlatro;

/**
 * Units of measurement of length.
 */
public enum Base_LengthUnit {
  Base_LU_Millimeters,
  Base_LU_Centimeters,
  Base_LU_Meters,
  Base_LU_Inches,
  Base_LU_Feet,
  Base_LU_Yards,
  Base_LU_Micrometers,
  Base_LU_Decimeters,
  Base_LU_Kilometers,
  Base_LU_Mils,
  Base_LU_Miles;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Checks index swigValue first, then scans every constant; 2 gives Base_LU_Meters, while 11
   * throws IllegalArgumentException.
   */
  public static Base_LengthUnit swigToEnum(int swigValue) {
    Base_LengthUnit[] swigValues = Base_LengthUnit.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Base_LengthUnit swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Base_LengthUnit.class + " with value " + swigValue);
  }

  private Base_LengthUnit() {
    // Codes follow declaration order from 0, so Millimeters is 0 and Miles is 10.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
