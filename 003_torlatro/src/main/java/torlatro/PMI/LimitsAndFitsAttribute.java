package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Limits and fits attribute for dimensional size.
 */
public class LimitsAndFitsAttribute extends SemanticAttribute {
  /**
   * Creates limits and fits attribute with <i>theType</i> and <i>theValue</i>.
   */
  public LimitsAndFitsAttribute(UTF16String theType, UTF16String theValue) {
    // Both strings are passed as native pointers along with their wrappers, which keeps the
    // wrappers reachable during the call.
    this(MTKCoreJNI.new_torlatro_PMI_LimitsAndFitsAttribute__SWIG_1(UTF16String.getCPtr(theType), theType, UTF16String.getCPtr(theValue), theValue), true);
  }

  /**
   * Sets limits and fits <i>theType</i>.
   */
  public void SetType(UTF16String theType) {
    MTKCoreJNI.torlatro_PMI_LimitsAndFitsAttribute_SetType(swigCPtr, this, UTF16String.getCPtr(theType), theType);
  }

  /**
   * Returns limits and fits type.
   */
  public UTF16String Type() {
    long cPtr = MTKCoreJNI.torlatro_PMI_LimitsAndFitsAttribute_Type(swigCPtr, this);
    // Each call wraps a new native string that this wrapper owns and frees on delete, so repeated
    // calls give separate objects.
    return new UTF16String(cPtr, true);
  }

  /**
   * Sets <i>theValue</i> of limits and fits <i>theType</i>.
   */
  public void SetValue(UTF16String theValue) {
    MTKCoreJNI.torlatro_PMI_LimitsAndFitsAttribute_SetValue(swigCPtr, this, UTF16String.getCPtr(theValue), theValue);
  }

  /**
   * Returns limits and fits value.
   */
  public UTF16String Value() {
    long cPtr = MTKCoreJNI.torlatro_PMI_LimitsAndFitsAttribute_Value(swigCPtr, this);
    // Like Type(), the returned string is a separate owned wrapper; changing it does not call
    // SetValue on this attribute.
    return new UTF16String(cPtr, true);
  }

  /**
   * Returns <i>true</i> when <i>theObject</i> is the same class as <i>torlatro.PMI.LimitsAndFitsAttribute</i>.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_LimitsAndFitsAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Creates limits and fits attribute.
   */
  public LimitsAndFitsAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_LimitsAndFitsAttribute__SWIG_0(), true);
  }

  public LimitsAndFitsAttribute(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer is handed to the base class, while this class keeps the original pointer
    // for its own native calls.
    super(MTKCoreJNI.torlatro_PMI_LimitsAndFitsAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LimitsAndFitsAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(LimitsAndFitsAttribute obj) {
    // Returns zero for a null argument, or the native pointer whose ownership passes to the
    // caller.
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

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The native object is freed only when this wrapper owns it; borrowed wrappers just drop
        // the pointer.
        MTKCoreJNI.delete_torlatro_PMI_LimitsAndFitsAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private transient long swigCPtr;

}
