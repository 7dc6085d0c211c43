/*
 * Wraps a native line-properties record (line type, line width and width scale factor) whose
 * address sits in swigCPtr; every getter and setter forwards that address and this object to
 * TorlaTroCoreJNI. swigCMemOwn decides whether delete frees the native record, and delete runs
 * either explicitly or from finalize. equals goes through IsEqual and hashCode through
 * ModelData_LinePropertiesHash, so both depend on the native side. LineType maps the Java
 * constants to the integers the native calls exchange.
 */
package torlatro;

public class ModelData_LineProperties {
  /**
   * Native address; it becomes 0 after delete, and 0 is also what getCPtr reports for a null
   * wrapper.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object in delete.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_LineProperties(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_LineProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to a new owner. The ownership flag is cleared before delete, so delete
   * only zeroes swigCPtr and does not free anything; the saved address is then returned. A null
   * argument gives 0, and a wrapper that does not own its object throws.
   */
  protected static long swigRelease(ModelData_LineProperties obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so an explicit call and the finalizer cannot both free the object. The flag is
   * cleared before the native delete and the address is then zeroed, so a repeated call does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_LineProperties(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Constructs an undefined line properties object.
   */
  public ModelData_LineProperties() {
    // The wrapper owns the new native object, so delete or finalize will free it.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_LineProperties(), true);
  }

  /**
   * Returns line type.
   */
  public ModelData_LineProperties.LineType Type() {
    // The native integer goes through swigToEnum, which throws IllegalArgumentException for a
    // value with no matching constant.
    return ModelData_LineProperties.LineType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_Type(swigCPtr, this));
  }

  /**
   * Returns line width scale factor.
   */
  public float WidthScaleFactor() {
    return TorlaTroCoreJNI.torlatro_ModelData_LineProperties_WidthScaleFactor(swigCPtr, this);
  }

  /**
   * Returns line width.
   */
  public float LineWidth() {
    return TorlaTroCoreJNI.torlatro_ModelData_LineProperties_LineWidth(swigCPtr, this);
  }

  /**
   * Compares this line properties with the line properties of another object.
   */
  public boolean IsEqual(ModelData_LineProperties theObj) {
    return TorlaTroCoreJNI.torlatro_ModelData_LineProperties_IsEqual(swigCPtr, this, ModelData_LineProperties.getCPtr(theObj), theObj);
  }

  /**
   * Calculates a hash code value for this line properties.
   */
  public int hashCode() {
    // A fresh hash object is built on every call, and the (int) cast narrows its Apply result.
    ModelData_LinePropertiesHash anObjHash = new ModelData_LinePropertiesHash();
    return (int)anObjHash.Apply(this);
  }

  /**
   * Identity returns true at once. Any other ModelData_LineProperties is compared by value through
   * IsEqual. Null and other types fail the instanceof test and return false.
   */
  public boolean equals(Object o) {
    if (o == this)
        return true;
    if (o instanceof ModelData_LineProperties)
        return IsEqual((ModelData_LineProperties) o);
    return false;
  }

  /**
   * Sets line type.
   */
  public void SetType(ModelData_LineProperties.LineType theType) {
    // A null theType throws NullPointerException at swigValue() before the native call is made.
    TorlaTroCoreJNI.torlatro_ModelData_LineProperties_SetType(swigCPtr, this, theType.swigValue());
  }

  /**
   * Sets line width scale factor.
   */
  public void SetWidthScaleFactor(float theWidthScaleFactor) {
    TorlaTroCoreJNI.torlatro_ModelData_LineProperties_SetWidthScaleFactor(swigCPtr, this, theWidthScaleFactor);
  }

  /**
   * Sets line width.
   */
  public void SetLineWidth(float theLineWidth) {
    TorlaTroCoreJNI.torlatro_ModelData_LineProperties_SetLineWidth(swigCPtr, this, theLineWidth);
  }

  /**
   * Line types.
   */
  public enum LineType {
    /**
     * Each integer is read from the native side when the enum class initializes, so a constant's
     * ordinal need not equal its swigValue.
     */
    Solid(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_Solid_get()),
    Dashed(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_Dashed_get()),
    Dotted(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_Dotted_get()),
    DashedDotted(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_DashedDotted_get()),
    DashDotDot(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_DashDotDot_get()),
    Single(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_Single_get()),
    SingleDot(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_SingleDot_get()),
    DoubleArrow(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_DoubleArrow_get()),
    StitchLine(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_StitchLine_get()),
    ChainLine(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_ChainLine_get()),
    CenterLine(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_CenterLine_get()),
    HiddenLine(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_HiddenLine_get()),
    PhantomLine(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_PhantomLine_get()),
    BreakLine1(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_BreakLine1_get()),
    BreakLine2(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_BreakLine2_get()),
    UserSpecifiedDashPattern(TorlaTroCoreJNI.torlatro_ModelData_LineProperties_UserSpecifiedDashPattern_get());

    public final int swigValue() {
      return swigValue;
    }

    public static ModelData_LineProperties.LineType swigToEnum(int swigValue) {
      ModelData_LineProperties.LineType[] swigValues = ModelData_LineProperties.LineType.class.getEnumConstants();
      // Fast path: when the value is a valid index and the constant at that index carries the same
      // value, it is returned directly (value 2 hits index 2 if Dotted carries 2). Otherwise every
      // constant is scanned.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ModelData_LineProperties.LineType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ModelData_LineProperties.LineType.class + " with value " + swigValue);
    }

    /**
     * Numbers a constant from the shared counter; none of the constants above use this
     * constructor.
     */
    @SuppressWarnings("unused")
    private LineType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LineType(int swigValue) {
      this.swigValue = swigValue;
      // Moves the counter past this value, so if Solid carried 5, a later no-arg constant would
      // get 6.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LineType(ModelData_LineProperties.LineType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * Holder class for the counter, because enum constructors may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
