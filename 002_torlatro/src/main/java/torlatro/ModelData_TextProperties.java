package torlatro;

/**
 * <p>Java wrapper for C++ class <code>ModelData_TextProperties</code>.</p>
 * <p>Contains text properties.</p>
 */
public class ModelData_TextProperties extends ModelData_BaseObject {
  private transient long swigCPtr;

  /**
   * <p>Convert the object pointer to the Java long value.</p>
   * @param obj object of this class
   * @return converted value
   */
  protected static long getCPtr(ModelData_TextProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * <p>Release ownership of the native object and return its pointer.</p>
   * @param obj object of this class
   * @return released pointer
   */
  protected static long swigRelease(ModelData_TextProperties obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  protected ModelData_TextProperties(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class, and the derived pointer is kept here for this
    // class's native calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_TextProperties_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Frees the native object only while this wrapper still owns it; borrowed objects are left
        // alone.
        TorlaTroCoreJNI.delete_torlatro_ModelData_TextProperties(swigCPtr);
      }
      // Zeroed even when not owned, so this wrapper no longer refers to the native object.
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * <p>ModelData_TextProperties constructor.</p>
   */
  public ModelData_TextProperties() {
    // The new native object is owned by this wrapper and is freed by delete or finalization.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_TextProperties(), true);
  }

  /**
   * <p>Sets the type of text alignment (enum JustificationType).</p>
   * @param theTextAligment type of text alignment (enum JustificationType)
   */
  public void SetJustification(JustificationType theTextAligment) {
    // Only the integer value crosses to native code; a null justification throws
    // NullPointerException here.
    TorlaTroCoreJNI.torlatro_ModelData_TextProperties_SetJustification(swigCPtr, this, theTextAligment.swigValue());
  }

  /**
   * <p>Returns JustificationType.</p>
   * @return enum with values of justification
   */
  public JustificationType Justification() {
    // Throws IllegalArgumentException if native code returns a value with no matching constant.
    return JustificationType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_TextProperties_Justification(swigCPtr, this));
  }

  /**
   * <p>Sets rotation angle in text_string.</p>
   * @param theRotation rotation angle in text_string
   */
  public void SetRotation(float theRotation) {
    TorlaTroCoreJNI.torlatro_ModelData_TextProperties_SetRotation(swigCPtr, this, theRotation);
  }

  /**
   * <p>Returns Rotation.</p>
   * @return rotation angle in text_string
   */
  public float Rotation() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextProperties_Rotation(swigCPtr, this);
  }

  /**
   * <p>Sets height of the font.</p>
   * @param theFontSize height of the font
   */
  public void SetFontSize(float theFontSize) {
    TorlaTroCoreJNI.torlatro_ModelData_TextProperties_SetFontSize(swigCPtr, this, theFontSize);
  }

  /**
   * <p>Returns FontSize.</p>
   * @return height of the font
   */
  public float FontSize() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextProperties_FontSize(swigCPtr, this);
  }

  /**
   * <p>Get type id for this class.</p>
   * @return type id
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextProperties_GetTypeId();
  }

  /**
   * <p>Text align values.</p>
   */
  public enum JustificationType {
    /**
     * <p>Top left align.</p>
     */
    TopLeft,
    /**
     * <p>Top center align.</p>
     */
    TopCenter,
    /**
     * <p>Top right align.</p>
     */
    TopRight,
    /**
     * <p>Middle left align.</p>
     */
    MiddleLeft,
    /**
     * <p>Middle center align.</p>
     */
    MiddleCenter,
    /**
     * <p>Middle right align.</p>
     */
    MiddleRight,
    /**
     * <p>Bottom left align.</p>
     */
    BottomLeft,
    /**
     * <p>Bottom center align.</p>
     */
    BottomCenter,
    /**
     * <p>Bottom right align.</p>
     */
    BottomRight;

    /**
     * <p>Return value of itself.</p>
     * @return value of enum
     */
    public final int swigValue() {
      return swigValue;
    }

    /**
     * <p>Convert value to the enum.</p>
     * @param swigValue enum value
     * @return enumerator
     */
    public static JustificationType swigToEnum(int swigValue) {
      JustificationType[] swigValues = JustificationType.class.getEnumConstants();
      // Fast path that applies while values still equal declaration indexes, TopLeft as 0 through
      // BottomRight as 8.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (JustificationType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + JustificationType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private JustificationType() {
      // None of these constants set an explicit value, so each takes the next integer in order.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private JustificationType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private JustificationType(JustificationType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      /**
       * Kept outside the enum because enum constructors cannot read its static fields during
       * initialization.
       */
      private static int next = 0;
    }
  }

}
