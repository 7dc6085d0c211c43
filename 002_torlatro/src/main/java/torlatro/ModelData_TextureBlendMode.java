/*
 * Blend modes numbered from 0 in declaration order, so Replace is 0 and Add is 4; swigValue gives
 * the number for native code and swigToEnum maps it back.
 */
package torlatro;

/**
 * How a texture is combined with the base color of the shape under it.
 */
public enum ModelData_TextureBlendMode {
  ModelData_TBM_Replace,
  ModelData_TBM_Modulate,
  ModelData_TBM_Decal,
  ModelData_TBM_Blend,
  ModelData_TBM_Add;

  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_TextureBlendMode swigToEnum(int swigValue) {
    ModelData_TextureBlendMode[] swigValues = ModelData_TextureBlendMode.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_TextureBlendMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_TextureBlendMode.class + " with value " + swigValue);
  }

  private ModelData_TextureBlendMode() {
    // Enum constructors may not read the enum's own static fields, so the counter lives in the
    // nested SwigNext class.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
