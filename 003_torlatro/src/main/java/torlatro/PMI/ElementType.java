package torlatro.PMI;

import torlatro.MTKCoreJNI;

/** Types of elements. */
public enum ElementType {
  /** Note element type. */
  Note,
  /** Dimension element type. */
  Dimension,
  /** Tolerance element type. */
  Tolerance,
  /** Coordinate system element type. */
  CoordinateSystem,
  /** Center line element type. */
  CenterLine,
  /** Reference geometry element type. */
  ReferenceGeometry,
  /** Measurement point element type. */
  MeasurementPoint,
  /** Datum type. */
  Datum,
  /** FeatureControlFrame type. */
  FeatureControlFrame,
  /** Weld type. */
  Weld,
  /** Surface finish type. */
  SurfaceFinish,
  /** Section type. */
  Section,
  /** Undefined element. */
  Undefined(MTKCoreJNI.torlatro_PMI_ElementType_Undefined_get()),
  /** User-defined type. */
  UserDefined;

  /**
   * Integer exchanged with native code for this constant.
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * Maps a native integer back to a constant; throws IllegalArgumentException for values with no
   * constant.
   */
  public static ElementType swigToEnum(int swigValue) {
    ElementType[] swigValues = ElementType.class.getEnumConstants();
    // Index lookup only works for values below Undefined; because Undefined takes a
    // native-supplied value, later constants are found by the linear search.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ElementType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ElementType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ElementType() {
    // Implicit constants take the previous value plus one, starting at 0 for Note, so Section is
    // 11.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ElementType(int swigValue) {
    // Used by Undefined. Its value comes from native code at class load, and UserDefined then
    // follows it as that value plus one.
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ElementType(ElementType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Kept in a nested class because enum constructors cannot read the enum's own static fields.
     */
    private static int next = 0;
  }
}
