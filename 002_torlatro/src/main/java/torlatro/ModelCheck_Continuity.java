/*
 * Continuity orders shared by the options and by continuity problems; each constant carries an int
 * swigValue for native calls. All constants use the no-argument constructor, so the values run
 * from C0 at 0 to CN at 6. swigToEnum maps back by returning swigValues[n] when the position
 * matches, otherwise scanning, and then throwing IllegalArgumentException, for example for 7.
 */
package torlatro;

public enum ModelCheck_Continuity {
  C0,
  G1,
  C1,
  G2,
  C2,
  C3,
  CN;

  public final int swigValue() {
    return swigValue;
  }

  public static ModelCheck_Continuity swigToEnum(int swigValue) {
    ModelCheck_Continuity[] swigValues = ModelCheck_Continuity.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelCheck_Continuity swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelCheck_Continuity.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ModelCheck_Continuity() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ModelCheck_Continuity(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ModelCheck_Continuity(ModelCheck_Continuity swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
