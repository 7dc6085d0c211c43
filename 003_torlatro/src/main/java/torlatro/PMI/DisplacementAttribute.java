/*
 * Wraps a native attribute that stores one displacement value, read and written through MTKCoreJNI
 * calls on a native pointer. Constructors create and own a native object, and delete frees it once
 * before letting the superclass clear its own pointer.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/** This attribute contains displacement value. */
public class DisplacementAttribute extends SemanticAttribute {
  private transient long swigCPtr;

  public DisplacementAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_DisplacementAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DisplacementAttribute obj) {
    // Returns 0 for null, which is how a null wrapper reaches native calls.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DisplacementAttribute obj) {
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
      // A wrapper built with cMemoryOwn false only forgets its pointer here, leaving the native
      // object to whoever owns it.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_DisplacementAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even when swigCPtr is already 0, so the superclass gets its own delete call every
    // time.
    super.delete();
  }

  /** Constructor that creates an instance with default values. */
  public DisplacementAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_DisplacementAttribute__SWIG_0(), true);
  }

  /** Constructor that sets the value of attribute. */
  public DisplacementAttribute(double theDisplacement) {
    this(MTKCoreJNI.new_torlatro_PMI_DisplacementAttribute__SWIG_1(theDisplacement), true);
  }

  /** Sets value of displacement. */
  public void SetDisplacement(double theDisplacement) {
    MTKCoreJNI.torlatro_PMI_DisplacementAttribute_SetDisplacement(swigCPtr, this, theDisplacement);
  }

  /** Returns value of displacement. */
  public double Displacement() {
    return MTKCoreJNI.torlatro_PMI_DisplacementAttribute_Displacement(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_DisplacementAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
