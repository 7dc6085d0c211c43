/*
 * Keeps a lower and an upper limit as doubles on the native attribute, with each accessor
 * forwarding to native code through swigCPtr. The two-argument constructor takes the lower limit
 * first, so new RangeAttribute(10.0, 12.5) gives LowerLimit 10.0 and UpperLimit 12.5; nothing in
 * this wrapper checks their order.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * PMI attribute that represents a range of values.
 */
public class RangeAttribute extends SemanticAttribute {
  private transient long swigCPtr;

  public RangeAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_RangeAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RangeAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(RangeAttribute obj) {
    // Returns 0 for a null argument; otherwise it hands back the native pointer after this wrapper
    // gives up ownership and clears its own pointer.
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
    // finalize only calls delete(), which zeroes swigCPtr, so after an earlier explicit delete
    // this does nothing at this level.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_RangeAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public RangeAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_RangeAttribute__SWIG_0(), true);
  }

  public RangeAttribute(double theLowerLimit, double theUpperLimit) {
    this(MTKCoreJNI.new_torlatro_PMI_RangeAttribute__SWIG_1(theLowerLimit, theUpperLimit), true);
  }

  public void SetUpperLimit(double theValue) {
    MTKCoreJNI.torlatro_PMI_RangeAttribute_SetUpperLimit(swigCPtr, this, theValue);
  }

  public double UpperLimit() {
    return MTKCoreJNI.torlatro_PMI_RangeAttribute_UpperLimit(swigCPtr, this);
  }

  public void SetLowerLimit(double theValue) {
    MTKCoreJNI.torlatro_PMI_RangeAttribute_SetLowerLimit(swigCPtr, this, theValue);
  }

  public double LowerLimit() {
    return MTKCoreJNI.torlatro_PMI_RangeAttribute_LowerLimit(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_RangeAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
