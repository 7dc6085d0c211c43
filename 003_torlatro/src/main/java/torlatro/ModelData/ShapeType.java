/*
 * Maps native shape kinds to Java constants. Solid takes its code from the native getter, and each
 * constant after it counts up from there. swigToEnum turns a native code back into a constant or
 * throws.
 */
package torlatro.ModelData;

import torlatro.MTKCoreJNI;

public enum ShapeType {
  Solid(MTKCoreJNI.torlatro_ModelData_ShapeType_Solid_get()),
  Shell,
  Face,
  Wire,
  Edge,
  Vertex,
  Undefined;

  public final int swigValue() {
    return swigValue;
  }

  public static ShapeType swigToEnum(int swigValue) {
    ShapeType[] swigValues = ShapeType.class.getEnumConstants();
    // If Solid's native code is 0, each code equals its position, so the direct index matches;
    // otherwise the linear scan below finds it.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ShapeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ShapeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ShapeType() {
    // Each constant without an argument takes the counter and increments it: if Solid is s, Shell
    // gets s+1, and so on up to Undefined at s+6.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ShapeType(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter so that Shell, the next constant declared, continues at Solid's value plus
    // 1.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ShapeType(ShapeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
