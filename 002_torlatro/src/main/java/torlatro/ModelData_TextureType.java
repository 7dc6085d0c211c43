/*
 * Texture roles numbered in declaration order from Diffuse at 0 to Opacity at 6; swigValue sends
 * the number to native code and swigToEnum checks it on the way back.
 */
package torlatro;

/**
 * Role of a texture in an appearance.
 */
public enum ModelData_TextureType {
  ModelData_TT_Diffuse,
  ModelData_TT_Specular,
  ModelData_TT_Ambient,
  ModelData_TT_Emissive,
  ModelData_TT_Normal,
  ModelData_TT_Bump,
  ModelData_TT_Opacity;

  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_TextureType swigToEnum(int swigValue) {
    ModelData_TextureType[] swigValues = ModelData_TextureType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_TextureType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_TextureType.class + " with value " + swigValue);
  }

  private ModelData_TextureType() {
    // Each constructor takes the next counter value, so reordering the constants changes the
    // numbers native code receives.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
