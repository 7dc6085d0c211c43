/*
 * Wraps a native semantic attribute holding a lower and an upper bound as doubles; each getter and
 * setter forwards straight to the native object through swigCPtr, so the values live only on the
 * native side. The two-argument constructor takes the lower bound first, so (-0.05, 0.1) gives
 * LowerBound -0.05 and UpperBound 0.1.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

public class PlusMinusBoundsAttribute extends SemanticAttribute {
  private transient long swigCPtr;

  public PlusMinusBoundsAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_PlusMinusBoundsAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PlusMinusBoundsAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(PlusMinusBoundsAttribute obj) {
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
        MTKCoreJNI.delete_torlatro_PMI_PlusMinusBoundsAttribute(swigCPtr);
      }
      // The pointer is cleared even when not owned, so later calls through this wrapper pass 0 to
      // native code.
      swigCPtr = 0;
    }
    super.delete();
  }

  public PlusMinusBoundsAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_PlusMinusBoundsAttribute__SWIG_0(), true);
  }

  public PlusMinusBoundsAttribute(double theLowerBound, double theUpperBound) {
    this(MTKCoreJNI.new_torlatro_PMI_PlusMinusBoundsAttribute__SWIG_1(theLowerBound, theUpperBound), true);
  }

  public void SetUpperBound(double theValue) {
    MTKCoreJNI.torlatro_PMI_PlusMinusBoundsAttribute_SetUpperBound(swigCPtr, this, theValue);
  }

  public double UpperBound() {
    return MTKCoreJNI.torlatro_PMI_PlusMinusBoundsAttribute_UpperBound(swigCPtr, this);
  }

  public void SetLowerBound(double theValue) {
    MTKCoreJNI.torlatro_PMI_PlusMinusBoundsAttribute_SetLowerBound(swigCPtr, this, theValue);
  }

  public double LowerBound() {
    return MTKCoreJNI.torlatro_PMI_PlusMinusBoundsAttribute_LowerBound(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_PlusMinusBoundsAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
