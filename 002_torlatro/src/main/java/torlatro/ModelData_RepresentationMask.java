package torlatro;

/**
 * Selects the representations of a part.
 */
public enum ModelData_RepresentationMask {
  ModelData_RM_BRep,
  ModelData_RM_FineLOD,
  ModelData_RM_MediumLOD,
  ModelData_RM_CoarseLOD,
  ModelData_RM_Poly,
  ModelData_RM_Any;

  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_RepresentationMask swigToEnum(int swigValue) {
    ModelData_RepresentationMask[] swigValues = ModelData_RepresentationMask.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_RepresentationMask swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_RepresentationMask.class + " with value " + swigValue);
  }

  private ModelData_RepresentationMask() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
