/*
 * Wraps a native view break through TorlaTroCoreJNI, using the same owned-pointer lifecycle as the
 * drawing view: delete frees the native object only while swigCMemOwn is set, and swigRelease
 * hands the pointer out. Getter and setter pairs forward the offsets, angle, gap, amplitude and
 * half-wave count unchanged. The break line style crosses the boundary as an int and is mapped to
 * and from the nested BreakLineStyle enum, whose values are read from native code when the enum is
 * initialised.
 */
package torlatro;

/**
*A supporting class to specify a cut in the view. The break area can be filled in by a line in a given style.
*/
public class ModelData_DrawingViewBreak extends ModelData_BaseObject {
  private transient long swigCPtr;

  /**
   * The base class receives the upcast pointer while this field keeps the typed one used by every
   * call here.
   */
  protected ModelData_DrawingViewBreak(long cPtr, boolean cMemoryOwn)
  {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingViewBreak obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws when not owned; otherwise clears the flag first so the following delete zeroes the
   * pointer without freeing, and returns the pointer to its new owner.
   */
  protected static long swigRelease(ModelData_DrawingViewBreak obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: the native free runs at most once per owned pointer, then the
   * base class deletes its part.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingViewBreak(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a new native break owned by this wrapper.
   */
  public ModelData_DrawingViewBreak() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingViewBreak(), true);
  }

  public void SetLeftOffset(double theLeftOffset) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_SetLeftOffset(swigCPtr, this, theLeftOffset);
  }

  public double LeftOffset() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_LeftOffset(swigCPtr, this);
  }

  public void SetRightOffset(double theRightOffset) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_SetRightOffset(swigCPtr, this, theRightOffset);
  }

  public double RightOffset() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_RightOffset(swigCPtr, this);
  }

  public void SetAngle(double theAngle) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_SetAngle(swigCPtr, this, theAngle);
  }

  public double Angle() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_Angle(swigCPtr, this);
  }

  public void SetGap(double theGap) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_SetGap(swigCPtr, this, theGap);
  }

  public double Gap() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_Gap(swigCPtr, this);
  }

  public enum BreakLineStyle {
    /**
     * Each constant's int comes from a native getter at enum initialisation, so it need not equal
     * the ordinal.
     */
    NoLine(TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_BreakLineStyle_NoLine_get()),
    Straight(TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_BreakLineStyle_Straight_get()),
    Curved(TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_BreakLineStyle_Curved_get()),
    ZigZag(TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_BreakLineStyle_ZigZag_get()),
    Jagged(TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_BreakLineStyle_Jagged_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Fast path when the value is also the constant's index; otherwise a linear scan. If the
     * constants held 10 to 14, 12 fails the bounds test and the scan returns Curved; an unmatched
     * value throws IllegalArgumentException.
     */
    public static BreakLineStyle swigToEnum(int swigValue) {
      BreakLineStyle[] swigValues = BreakLineStyle.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (BreakLineStyle swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + BreakLineStyle.class + " with value " + swigValue);
    }

    /**
     * Continues numbering from the last assigned value; the shown constants all use the int
     * constructor instead.
     */
    BreakLineStyle() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Records value plus one so a later constant without a value would follow on.
     */
    BreakLineStyle(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Takes the other constant's value and moves the counter past it, as the int constructor does.
     */
    BreakLineStyle(BreakLineStyle swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own static fields, so the counter lives here
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public void SetStyleOfBreakLine(BreakLineStyle theStyle) {
    // A null style throws NullPointerException before any native call.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_SetStyleOfBreakLine(swigCPtr, this, theStyle.swigValue());
  }

  public BreakLineStyle StyleOfBreakLine() {
    // An int from native code with no matching constant makes swigToEnum throw
    // IllegalArgumentException.
    return BreakLineStyle.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_StyleOfBreakLine(swigCPtr, this));
  }

  public void SetHalfWaveCount(int theHalfWaveCount) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_SetHalfWaveCount(swigCPtr, this, theHalfWaveCount);
  }

  public int HalfWaveCount() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_HalfWaveCount(swigCPtr, this);
  }

  public void SetAmplitude(double theAmplitude) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_SetAmplitude(swigCPtr, this, theAmplitude);
  }

  public double Amplitude() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_Amplitude(swigCPtr, this);
  }

  /**
   * Static type identifier fetched from native code, needing no instance.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingViewBreak_GetTypeId();
  }

}
