/*
 * Two filters numbered in declaration order, Nearest as 0 and Linear as 1, converted to and from
 * those numbers for native code.
 */
package torlatro;

/**
 * How a texture is sampled when it covers more than one pixel.
 */
public enum ModelData_TextureMagnificationFilter {
  ModelData_TMagF_Nearest,
  ModelData_TMagF_Linear;

  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_TextureMagnificationFilter swigToEnum(int swigValue) {
    ModelData_TextureMagnificationFilter[] swigValues = ModelData_TextureMagnificationFilter.class.getEnumConstants();
    // Values equal indices here, so 1 returns Linear straight from the array; a value such as 2
    // misses both paths and throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_TextureMagnificationFilter swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_TextureMagnificationFilter.class + " with value " + swigValue);
  }

  private ModelData_TextureMagnificationFilter() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
