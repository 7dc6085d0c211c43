/*
 * Mapping modes numbered from 0 by a counter each constructor advances, giving UVCoordinates 0
 * through Sphere 3; swigToEnum turns a native number back into a constant.
 */
package torlatro;

/**
 * How texture coordinates are computed.
 */
public enum ModelData_TextureMappingMode {
  ModelData_TMM_UVCoordinates,
  ModelData_TMM_ObjectLinear,
  ModelData_TMM_EyeLinear,
  ModelData_TMM_Sphere;

  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_TextureMappingMode swigToEnum(int swigValue) {
    ModelData_TextureMappingMode[] swigValues = ModelData_TextureMappingMode.class.getEnumConstants();
    // The index test answers directly, for example 2 gives EyeLinear; the loop only sees values
    // off the array, which here all end in the exception.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_TextureMappingMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_TextureMappingMode.class + " with value " + swigValue);
  }

  private ModelData_TextureMappingMode() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
