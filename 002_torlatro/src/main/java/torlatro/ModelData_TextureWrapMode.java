/*
 * Each constant takes its swigValue from a shared counter, so the values run 0 to 3 in declaration
 * order; swigToEnum maps such a number back to its constant.
 */
package torlatro;

/**
 * How a texture is wrapped over the u- or v-dimension.
 */
public enum ModelData_TextureWrapMode {
  ModelData_TWM_Repeat,
  ModelData_TWM_MirroredRepeat,
  ModelData_TWM_ClampToEdge,
  ModelData_TWM_ClampToBorder;

  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_TextureWrapMode swigToEnum(int swigValue) {
    ModelData_TextureWrapMode[] swigValues = ModelData_TextureWrapMode.class.getEnumConstants();
    // This is the fast path when values match ordinals: 2 finds ModelData_TWM_ClampToEdge by
    // index. Otherwise a linear scan runs, and an unknown value such as 7 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_TextureWrapMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_TextureWrapMode.class + " with value " + swigValue);
  }

  private ModelData_TextureWrapMode() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  /**
   * The counter lives in a holder class because an enum constructor may not read a non-constant
   * static field of its own enum.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
