package torlatro.PMI;

import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Represents a datum reference frame or target.
*/
public class DatumComponent extends SemanticComponent {
  private transient long swigCPtr;

  /** @exclude */
  public DatumComponent(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_DatumComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /** @exclude */
  public static long getCPtr(DatumComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @exclude */
  public static long swigRelease(DatumComponent obj) {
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

  public void finalize() {
    delete();
  }

  /**
   * Clears the ownership flag before the native delete so finalize cannot free a second time; then
   * zeroes the pointer and cleans up the base.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_DatumComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public  DatumComponent() {
    this(MTKCoreJNI.new_torlatro_PMI_DatumComponent__SWIG_0(), true);
  }

  public  DatumComponent(UTF16String theLabel) {
    // The label is passed both as a pointer and as the object, which keeps theLabel reachable
    // during the native call.
    this(MTKCoreJNI.new_torlatro_PMI_DatumComponent__SWIG_1(UTF16String.getCPtr(theLabel), theLabel), true);
  }

  /**
   * Sets the label of the datum reference frame or target.
  */
  public void SetLabel(UTF16String theLabel) {
    MTKCoreJNI.torlatro_PMI_DatumComponent_SetLabel(swigCPtr, this, UTF16String.getCPtr(theLabel), theLabel);
  }

  /**
   * Returns the label of the datum reference frame or target.
  */
  public UTF16String Label() {
    // Owned result, so callers get an independent string wrapper.
    return new UTF16String(MTKCoreJNI.torlatro_PMI_DatumComponent_Label(swigCPtr, this), true);
  }

  /**
   * Returns true if the object is of the torlatro::PMI::DatumComponent type. returns false otherwise.
*/
  public static boolean CompareType(torlatro.BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_DatumComponent_CompareType(torlatro.BaseObject.getCPtr(theObject), theObject);
  }

}
