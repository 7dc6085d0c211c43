/*
 * Converts between the model-check problem kinds and the integers the native library uses. The
 * first two constants take their values from native getters. Each later constant numbers itself
 * one past the previous constant through the counter in SwigNext.
 */
package torlatro;

public enum ModelCheck_ProblemType {
  ModelCheck_PT_Undefined(TorlaTroCoreJNI.torlatro_ModelCheck_PT_Undefined_get()),
  ModelCheck_PT_NoProblem(TorlaTroCoreJNI.torlatro_ModelCheck_PT_NoProblem_get()),
  ModelCheck_PT_Composite,
  ModelCheck_PT_Continuity,
  ModelCheck_PT_EdgeTolerance,
  ModelCheck_PT_Intersection,
  ModelCheck_PT_Overlap,
  ModelCheck_PT_Size,
  ModelCheck_PT_Tolerance,
  ModelCheck_PT_Topology,
  ModelCheck_PT_VertexTolerance;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Checks the slot at index swigValue first, which hits when values match positions, then scans
   * every constant; no match throws IllegalArgumentException.
   */
  public static ModelCheck_ProblemType swigToEnum(int swigValue) {
    ModelCheck_ProblemType[] swigValues = ModelCheck_ProblemType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelCheck_ProblemType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelCheck_ProblemType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ModelCheck_ProblemType() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ModelCheck_ProblemType(int swigValue) {
    this.swigValue = swigValue;
    // Moves the counter past this value, so if NoProblem read 1, Composite would get 2 and
    // Continuity 3.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ModelCheck_ProblemType(ModelCheck_ProblemType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * A nested class holds the counter because enum constructors may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
