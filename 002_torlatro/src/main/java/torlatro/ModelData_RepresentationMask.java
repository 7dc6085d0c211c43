/*
 * Bit flags with explicit values: BRep is 1 and the three levels of detail 2, 4 and 8, so Poly is
 * 2|4|8 = 14 and Any is 1|14 = 15; swigValue is the number sent to native code.
 */
package torlatro;

/**
 * Selects the representations of a part; the values are bits, Poly and Any their unions.
 */
public enum ModelData_RepresentationMask {
  ModelData_RM_BRep(1),
  ModelData_RM_FineLOD(2),
  ModelData_RM_MediumLOD(4),
  ModelData_RM_CoarseLOD(8),
  ModelData_RM_Poly(14),
  ModelData_RM_Any(15);

  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_RepresentationMask swigToEnum(int swigValue) {
    ModelData_RepresentationMask[] swigValues = ModelData_RepresentationMask.class.getEnumConstants();
    // No constant here has a value equal to its index (index 0 holds 1), so lookup always falls to
    // the loop, and an unlisted value such as 3 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_RepresentationMask swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_RepresentationMask.class + " with value " + swigValue);
  }

  private ModelData_RepresentationMask(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue + 1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
