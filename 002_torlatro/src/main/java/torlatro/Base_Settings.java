/*
 * Wraps a settings store held behind a long handle and reads and writes int, double, boolean and
 * UTF-16 string values keyed by the Id enum. Default() is the entry point. It returns null when
 * the call yields handle 0, and otherwise a wrapper that owns the handle and frees it once through
 * delete(), called directly or from finalize(). Every accessor passes the handle, the wrapper
 * itself and the Id's integer code to TorlaTroCoreJNI. The read methods also send a default value
 * along with the key.
 */
package torlatro;

public class Base_Settings {
  /**
   * Handle to the wrapped settings object. It becomes 0 once delete() has run, and any later
   * accessor then passes 0.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the handle. It is cleared before the free call so that a
   * second delete() cannot free the handle again.
   */
  private transient boolean swigCMemOwn;

  protected Base_Settings(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_Settings obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that a delete() from user code and one from finalize() cannot both free the
   * handle. A non-owning wrapper only forgets its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_Settings(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static Base_Settings Default() {
    long cPtr = TorlaTroCoreJNI.torlatro_Base_Settings_Default();
    return (cPtr == 0) ? null : new Base_Settings(cPtr, true);
  }

  public void SetValue(Id theId, int theVal) {
    TorlaTroCoreJNI.torlatro_Base_Settings_SetValue__SWIG_0(swigCPtr, this, theId.swigValue(), theVal);
  }

  public void SetValue(Id theId, double theVal) {
    TorlaTroCoreJNI.torlatro_Base_Settings_SetValue__SWIG_1(swigCPtr, this, theId.swigValue(), theVal);
  }

  public void SetValue(Id theId, boolean theVal) {
    TorlaTroCoreJNI.torlatro_Base_Settings_SetValue__SWIG_2(swigCPtr, this, theId.swigValue(), theVal);
  }

  public int IntValue(Id theId, int theDefaultVal) {
    return TorlaTroCoreJNI.torlatro_Base_Settings_IntValue(swigCPtr, this, theId.swigValue(), theDefaultVal);
  }

  public double DoubleValue(Id theId, double theDefaultVal) {
    return TorlaTroCoreJNI.torlatro_Base_Settings_DoubleValue(swigCPtr, this, theId.swigValue(), theDefaultVal);
  }

  public boolean BoolValue(Id theId, boolean theDefaultVal) {
    return TorlaTroCoreJNI.torlatro_Base_Settings_BoolValue(swigCPtr, this, theId.swigValue(), theDefaultVal);
  }

  public void SetValue(Id theId, Base_UTF16String theValue) {
    TorlaTroCoreJNI.torlatro_Base_Settings_SetValue__SWIG_3(swigCPtr, this, theId.swigValue(), Base_UTF16String.getCPtr(theValue), theValue);
  }

  /**
   * The returned wrapper is marked as owning its handle, so it frees the result on its own
   * delete(). A null default is passed as handle 0 through getCPtr.
   */
  public Base_UTF16String StringValue(Id theId, Base_UTF16String theDefaultValue) {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_Base_Settings_StringValue(swigCPtr, this, theId.swigValue(), Base_UTF16String.getCPtr(theDefaultValue), theDefaultValue), true);
  }

  /**
   * Each constant carries an integer code sent with every call, and that code is not its ordinal.
   * ConcurrentMode, declared first, gets 0. A constant without an argument takes the previous code
   * plus one through SwigNext. For instance, if Common_ConcurrentMode's getter returned 3,
   * UseExceptions would be 4, SubprocessMode 5 and EvaluationAnalytics 6.
   */
  public enum Id {
    ConcurrentMode,
    Common_ConcurrentMode(TorlaTroCoreJNI.torlatro_Base_Settings_Common_ConcurrentMode_get()),
    UseExceptions,
    SubprocessMode,
    EvaluationAnalytics,
    UserDefined(TorlaTroCoreJNI.torlatro_Base_Settings_UserDefined_get());

    public final int swigValue() {
      return swigValue;
    }

    /**
     * First tries the code as an array index, which succeeds when codes match ordinals, then falls
     * back to a linear scan. A code with no matching constant ends in IllegalArgumentException.
     */
    public static Id swigToEnum(int swigValue) {
      Id[] swigValues = Id.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (Id swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + Id.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private Id() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private Id(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private Id(Id swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Holds the next implicit value while the constants are being initialized
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
