/*
 * Angle units, each with an integer code numbered from zero in declaration order; swigToEnum maps
 * a code back to its constant.
 */
package torlatro;

/**
 * Units of measurement of angles.
 */
public enum Base_AngleUnit {
  Base_AU_Radians,
  Base_AU_Degrees;

  public final int swigValue() {
    return swigValue;
  }

  public static Base_AngleUnit swigToEnum(int swigValue) {
    Base_AngleUnit[] swigValues = Base_AngleUnit.class.getEnumConstants();
    // Codes equal array positions here (radians 0, degrees 1), so the index is tried before the
    // linear search.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Base_AngleUnit swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Base_AngleUnit.class + " with value " + swigValue);
  }

  private Base_AngleUnit() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  /**
   * A nested holder keeps the counter initialised before the constructors run, as enum constants
   * are built before the enum's own static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
