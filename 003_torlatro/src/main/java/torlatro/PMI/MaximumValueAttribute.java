package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Attribute that defines maximum value for machining allowance.
 */
public class MaximumValueAttribute extends SemanticAttribute {
  /**
   * Creates maximum for machining allowance with specified maximum value <i>theMaxValue</i>.
   */
  public MaximumValueAttribute(double theMaxValue) {
    // The maximum is stored as given; no range or sign check happens on the Java side.
    this(MTKCoreJNI.new_torlatro_PMI_MaximumValueAttribute__SWIG_1(theMaxValue), true);
  }

  /**
   * Sets maximum value <i>theValue</i> for machining allowance.
   */
  public void SetMaxValue(double theValue) {
    MTKCoreJNI.torlatro_PMI_MaximumValueAttribute_SetMaxValue(swigCPtr, this, theValue);
  }

  /**
   * Returns maximum value for machining allowance.
   */
  public double MaxValue() {
    return MTKCoreJNI.torlatro_PMI_MaximumValueAttribute_MaxValue(swigCPtr, this);
  }

  /**
   * Returns <i>true</i> when <i>theObject</i> is semantic attribute of the same type as self.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_MaximumValueAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Creates maximum for machining allowance.
   */
  public MaximumValueAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_MaximumValueAttribute__SWIG_0(), true);
  }

  public MaximumValueAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_MaximumValueAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    // This pointer is used for the class's own native calls, and the upcast one goes to the base
    // class.
    swigCPtr = cPtr;
  }

  public static long getCPtr(MaximumValueAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(MaximumValueAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // The wrapper stays usable only as an empty shell after release, because both pointers
      // become zero.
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
      // Only an owning wrapper frees the native object, and only once, because the flag is cleared
      // first.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_MaximumValueAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private transient long swigCPtr;

}
