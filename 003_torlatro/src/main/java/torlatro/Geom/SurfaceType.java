/*
 * Maps the integer surface-type codes from the native library to Java constants and back. Each
 * constant takes the next code in sequence, except Undefined, whose code comes from the native
 * side. swigToEnum tries the constant whose ordinal matches the code, then scans all constants.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

public enum SurfaceType {
  Plane,
  Cylinder,
  Cone,
  Sphere,
  Torus,
  LinearExtrusion,
  Revolution,
  Bezier,
  BSpline,
  Offset,
  /**
   * UserDefined continues counting from Undefined's code plus one.
   */
  Undefined(MTKCoreJNI.torlatro_Geom_SurfaceType_Undefined_get()),
  UserDefined;

  public final int swigValue() {
    return swigValue;
  }

  public static SurfaceType swigToEnum(int swigValue) {
    SurfaceType[] swigValues = SurfaceType.class.getEnumConstants();
    // Fast path: for example, code 0 gives Plane directly.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (SurfaceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + SurfaceType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private SurfaceType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private SurfaceType(int swigValue) {
    this.swigValue = swigValue;
    // Resets the shared counter so that later constants number on from this code.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private SurfaceType(SurfaceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
