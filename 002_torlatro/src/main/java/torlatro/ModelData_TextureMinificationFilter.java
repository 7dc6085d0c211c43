/*
 * Six filters numbered from 0 in declaration order, from Nearest at 0 to LinearMipmapLinear at 5,
 * exchanged with native code as those numbers.
 */
package torlatro;

/**
 * How a texture is sampled when a pixel covers more than one texel.
 */
public enum ModelData_TextureMinificationFilter {
  ModelData_TMinF_Nearest,
  ModelData_TMinF_Linear,
  ModelData_TMinF_NearestMipmapNearest,
  ModelData_TMinF_LinearMipmapNearest,
  ModelData_TMinF_NearestMipmapLinear,
  ModelData_TMinF_LinearMipmapLinear;

  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_TextureMinificationFilter swigToEnum(int swigValue) {
    ModelData_TextureMinificationFilter[] swigValues = ModelData_TextureMinificationFilter.class.getEnumConstants();
    // For 0 through 5 the array index gives the constant at once, such as 3 for
    // LinearMipmapNearest; -1 or 6 skip that test, find nothing in the loop and throw.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_TextureMinificationFilter swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_TextureMinificationFilter.class + " with value " + swigValue);
  }

  private ModelData_TextureMinificationFilter() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
