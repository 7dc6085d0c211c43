/*
 * Lists machining face kinds and maps each one to an integer shared with native code. Constants
 * declared without arguments number themselves from SwigNext, and swigToEnum turns integers back
 * into constants.
 */
package torlatro;

/**
 *	 Machining face type.
 */
  public enum Machining_FaceType {
    Machining_FT_Bore,
    Machining_FT_CircularMilled,
    Machining_FT_ConcaveFilletEdgeMilling,
    Machining_FT_ConvexProfileEdgeMilling,
    Machining_FT_CurvedMilled,
    Machining_FT_Deburr,
    Machining_FT_FlatFaceMilled,
    Machining_FT_FlatMilled,
    Machining_FT_FlatSideMilled,
    Machining_FT_TurnDiameter,
    Machining_FT_TurnFace,
    Machining_FT_TurnForm,
    Machining_FT_Undefined(MTKCoreJNI.torlatro_Machining_FT_Undefined_get());

  public final int swigValue() {
    return swigValue;
  }

  public static Machining_FaceType swigToEnum(int swigValue) {
    Machining_FaceType[] swigValues = Machining_FaceType.class.getEnumConstants();
    // Fast path: with implicit numbering the value equals the index, for example 3 is at index 3,
    // Machining_FT_ConvexProfileEdgeMilling. Otherwise a linear search runs.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (Machining_FaceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + Machining_FaceType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private Machining_FaceType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private Machining_FaceType(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private Machining_FaceType(Machining_FaceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because an enum constructor cannot read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
