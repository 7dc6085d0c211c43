/*
 * Maps native shape orientation codes to Java constants. Forward and Reversed number themselves
 * from a shared counter, while Undefined takes its value from the native getter. swigToEnum
 * converts a native code back to a constant.
 */
package torlatro.ModelData;

import torlatro.MTKCoreJNI;

public enum ShapeOrientation {
  Forward,
  Reversed,
  Undefined(MTKCoreJNI.torlatro_ModelData_ShapeOrientation_Undefined_get());

  public final int swigValue() {
    return swigValue;
  }

  public static ShapeOrientation swigToEnum(int swigValue) {
    ShapeOrientation[] swigValues = ShapeOrientation.class.getEnumConstants();
    // Fast path: when codes match positions, for example Forward at 0 and Reversed at 1, an index
    // lookup suffices; otherwise the loop scans every constant.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ShapeOrientation swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ShapeOrientation.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ShapeOrientation() {
    // The counter starts at 0, so Forward gets 0 and Reversed gets 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ShapeOrientation(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past this value, so any constant declared after it would continue from
    // value plus 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ShapeOrientation(ShapeOrientation swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
