/*
 * Maps native shape-orientation codes to Java constants. Forward and Reversed count up from 0,
 * while Undefined takes its code from the native library.
 */
package torlatro;

/**
 * Enumeration for representing orientation of topological shapes
 */
public enum ModelData_ShapeOrientation {
  /**
   * Forward orientation of the shape
   */
  ModelData_SO_Forward,
  /**
   * Reversed orientation of the shape
   */
  ModelData_SO_Reversed,
  /**
   * Orientation not defined for the shape
   */
  ModelData_SO_Undefined(TorlaTroCoreJNI.torlatro_ModelData_SO_Undefined_get());

  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_ShapeOrientation swigToEnum(int swigValue) {
    ModelData_ShapeOrientation[] swigValues = ModelData_ShapeOrientation.class.getEnumConstants();
    // Takes a fast path when the code equals the constant's position. Otherwise it scans all
    // constants, and it throws for an unknown code.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_ShapeOrientation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_ShapeOrientation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ModelData_ShapeOrientation() {
    // Each constant without an explicit code takes the running counter, so Forward gets 0 and
    // Reversed gets 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ModelData_ShapeOrientation(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ModelData_ShapeOrientation(ModelData_ShapeOrientation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Kept in a nested class because an enum constructor may not read the enum's own static
     * fields.
     */
    private static int next = 0;
  }

}
