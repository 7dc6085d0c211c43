/*
 * Maps curve kinds to the numbers native code uses. Each constant counts on from the one before
 * it, except Undefined, whose number native code supplies, so UserDefined is always Undefined's
 * number plus one.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * The kinds of 3D curve.
 */
public enum CurveType {
  Line,
  Circle,
  Ellipse,
  Hyperbola,
  Parabola,
  Bezier,
  BSpline,
  Offset,
  Polyline,
  Undefined(MTKCoreJNI.torlatro_Geom_CurveType_Undefined_get()),
  UserDefined;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Tries position swigValue first, which hits for Line through Polyline because their numbers
   * equal their positions; any other value falls back to scanning every constant.
   */
  public static CurveType swigToEnum(int swigValue) {
    CurveType[] swigValues = CurveType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (CurveType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + CurveType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private CurveType() {
    // Numbers follow declaration order from the last explicit value: Line is 0 and Polyline is 8.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private CurveType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum because enum constructors may not read the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
