/*
 * Pairs each body kind with an integer code for native calls and converts codes back.
 */
package torlatro;

/**
 * Kind of a body, by the shapes it is made of.
 */
public enum ModelData_BodyType {
  ModelData_BT_Solid,
  ModelData_BT_Sheet,
  ModelData_BT_Wireframe,
  ModelData_BT_Acorn,
  ModelData_BT_General;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Direct index lookup first, then a full scan; 0 gives ModelData_BT_Solid, 4 gives
   * ModelData_BT_General, 5 throws IllegalArgumentException.
   */
  public static ModelData_BodyType swigToEnum(int swigValue) {
    ModelData_BodyType[] swigValues = ModelData_BodyType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_BodyType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_BodyType.class + " with value " + swigValue);
  }

  private ModelData_BodyType() {
    // Codes count up from 0 in declaration order.
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
