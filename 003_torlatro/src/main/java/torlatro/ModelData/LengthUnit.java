/*
 * Lists the units of length, each with an integer code for converting to and from ints; every
 * constant uses the no-argument constructor, so codes follow declaration order, Millimeters 0
 * through Miles 10.
 */
package torlatro.ModelData;

/**
 * Units of measurement of length.
 */
public enum LengthUnit {

  Millimeters,  ///< Millimeters.

  Centimeters,  ///< Centimeters.

  Meters,  ///< Meters.

  Inches,  ///< Inches.

  Feets,  ///< Feet.

  Yards,  ///< Yards.

  Micrometers,  ///< Micrometers.

  Decimeters,  ///< Decimeters.

  Kilometers,  ///< Kilometers.

  Mils,  ///< Mils.

  Miles;  ///< Miles.

  public final int swigValue() {
    return swigValue;
  }

  @SuppressWarnings("unused")
  public static LengthUnit swigToEnum(int swigValue) {
    LengthUnit[] swigValues = LengthUnit.class.getEnumConstants();
    // Fast path: where codes match positions, as here, value 3 indexes straight to Inches;
    // otherwise scan every constant, and throw if none has the value.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (LengthUnit swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + LengthUnit.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private LengthUnit() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private LengthUnit(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private LengthUnit(LengthUnit swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because enum constructors cannot read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
