/*
 * Maps problem severities to integer codes for native calls and back.
 */
package torlatro;

/**
 * Severity of a problem found by a checker.
 */
public enum ModelCheck_ErrorLevel {
  ModelCheck_EL_Warning,
  ModelCheck_EL_Error,
  ModelCheck_EL_Any;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * Returns the constant at index swigValue when its code matches, else scans; 1 gives
   * ModelCheck_EL_Error, 3 throws IllegalArgumentException.
   */
  public static ModelCheck_ErrorLevel swigToEnum(int swigValue) {
    ModelCheck_ErrorLevel[] swigValues = ModelCheck_ErrorLevel.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelCheck_ErrorLevel swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelCheck_ErrorLevel.class + " with value " + swigValue);
  }

  private ModelCheck_ErrorLevel() {
    this.swigValue = SwigNext.next++;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because enum constructors cannot use the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
