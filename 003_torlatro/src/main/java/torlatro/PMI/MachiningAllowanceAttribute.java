package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Attribute that defines machining allowance.
 */
public class MachiningAllowanceAttribute extends SemanticAttribute {
  /**
   * Creates <i>MachiningAllowanceAttribute</i> object with machining <i>theValue</i>.
   * @see #MachiningAllowanceAttribute(double, double, double)
   */
  public MachiningAllowanceAttribute(double theValue) {
    // Only the value is given here; the bounds keep whatever the native default constructor sets.
    this(MTKCoreJNI.new_torlatro_PMI_MachiningAllowanceAttribute__SWIG_1(theValue), true);
  }

  /**
   * Creates <i>MachiningAllowanceAttribute</i> with machining <i>theValue</i>, <i>theUpperBound</i> and <i>theLowerBound</i>.
   */
  public MachiningAllowanceAttribute(double theValue, double theUpperBound, double theLowerBound) {
    // Argument order is value, upper bound, then lower bound; swapping the last two silently
    // stores reversed bounds.
    this(MTKCoreJNI.new_torlatro_PMI_MachiningAllowanceAttribute__SWIG_2(theValue, theUpperBound, theLowerBound), true);
  }

  /**
   * Sets machining allowance <i>theValue</i>.
   */
  public void SetValue(double theValue) {
    MTKCoreJNI.torlatro_PMI_MachiningAllowanceAttribute_SetValue(swigCPtr, this, theValue);
  }

  /**
   * Returns machining allowance.
   */
  public double Value() {
    return MTKCoreJNI.torlatro_PMI_MachiningAllowanceAttribute_Value(swigCPtr, this);
  }

  /**
   * Sets upper bound <i>theValue</i> of machining allowance.
   */
  public void SetUpperBound(double theValue) {
    MTKCoreJNI.torlatro_PMI_MachiningAllowanceAttribute_SetUpperBound(swigCPtr, this, theValue);
  }

  /**
   * Returns upper bound of machining allowance.
   */
  public double UpperBound() {
    return MTKCoreJNI.torlatro_PMI_MachiningAllowanceAttribute_UpperBound(swigCPtr, this);
  }

  /**
   * Sets lower bound <i>theValue</i> of machining allowance.
   */
  public void SetLowerBound(double theValue) {
    // Nothing on the Java side checks that the lower bound stays at or below the upper bound.
    MTKCoreJNI.torlatro_PMI_MachiningAllowanceAttribute_SetLowerBound(swigCPtr, this, theValue);
  }

  /**
   * Returns lower bound of machining allowance.
   */
  public double LowerBound() {
    return MTKCoreJNI.torlatro_PMI_MachiningAllowanceAttribute_LowerBound(swigCPtr, this);
  }

  /**
   * Returns <i>true</i> when <i>theObject</i> is semantic attribute of the same type as self.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_MachiningAllowanceAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Creates <i>MachiningAllowanceAttribute</i> object.
   */
  public MachiningAllowanceAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_MachiningAllowanceAttribute__SWIG_0(), true);
  }

  public MachiningAllowanceAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_MachiningAllowanceAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    // The derived pointer is kept separately because the base holds an upcast pointer that may
    // differ in address.
    swigCPtr = cPtr;
  }

  public static long getCPtr(MachiningAllowanceAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(MachiningAllowanceAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing a wrapper that does not own its native object is an error rather than a silent
      // zero.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Ownership is cleared before delete so that delete only drops the pointers and leaves
      // native memory to the new owner.
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The owning flag is reset before the native delete to keep repeated delete and finalize
      // calls harmless.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_MachiningAllowanceAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private transient long swigCPtr;

}
