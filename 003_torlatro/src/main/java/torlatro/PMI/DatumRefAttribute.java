/*
 * Wraps a native datum-reference attribute that holds a precedence number and a target label,
 * passing every accessor through MTKCoreJNI with the stored native pointer. Public constructors
 * take ownership of the new native object, and delete or swigRelease ends that ownership.
 */
package torlatro.PMI;

import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Defines a datum reference.
*/
public class DatumRefAttribute extends SemanticAttribute {
  private transient long swigCPtr;

  /** @exclude */
  public DatumRefAttribute(long cPtr, boolean cMemoryOwn) {
    // Passing the upcast pointer to the superclass lets both wrapper levels reach the same native
    // object through their own types.
    super(MTKCoreJNI.torlatro_PMI_DatumRefAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /** @exclude */
  public static long getCPtr(DatumRefAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @exclude */
  public static long swigRelease(DatumRefAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      // Release is refused when this wrapper does not own the native memory, because the caller
      // would otherwise get an address it must not free.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Ownership is cleared before the native free, so a second delete call cannot free the same
      // object again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_DatumRefAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base wrapper then clears its own pointer after this level has finished.
    super.delete();
  }

  public  DatumRefAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_DatumRefAttribute__SWIG_0(), true);
  }

  public  DatumRefAttribute(long thePrecedence, UTF16String theTargetLabel) {
    this(MTKCoreJNI.new_torlatro_PMI_DatumRefAttribute__SWIG_1(thePrecedence, UTF16String.getCPtr(theTargetLabel), theTargetLabel), true);
  }

  /**
   * Sets the precedence number of the datum.
  */
  public void SetPrecedence(long thePrecedence) {
    MTKCoreJNI.torlatro_PMI_DatumRefAttribute_SetPrecedence(swigCPtr, this, thePrecedence);
  }

  /**
   * Returns the precedence number of the datum.
  */
  public long Precedence() {
    return MTKCoreJNI.torlatro_PMI_DatumRefAttribute_Precedence(swigCPtr, this);
  }

  /**
   * Assigns the label of a target.
  */
  public void SetTargetLabel(UTF16String theTargetLabel) {
    MTKCoreJNI.torlatro_PMI_DatumRefAttribute_SetTargetLabel(swigCPtr, this, UTF16String.getCPtr(theTargetLabel), theTargetLabel);
  }

  /**
   * Returns the label of a target.
  */
  public UTF16String TargetLabel() {
    long cPtr = MTKCoreJNI.torlatro_PMI_DatumRefAttribute_TargetLabel(swigCPtr, this);
    // The wrapper owns the returned label, so deleting it frees that native string.
    return new UTF16String(cPtr, true);
  }

  /**
   * Returns true if the object is of the torlatro::PMI::DatumRefAttribute type. returns false otherwise.
  */
  public static boolean CompareType(torlatro.BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_DatumRefAttribute_CompareType(torlatro.BaseObject.getCPtr(theObject), theObject);
  }

}
