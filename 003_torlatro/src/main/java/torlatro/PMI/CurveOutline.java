package torlatro.PMI;

import torlatro.Collections.CurveList;
import torlatro.Geom.Curve;
import torlatro.MTKCoreJNI;

/**
 * Defines an outline of curves.
*/
public class CurveOutline extends Outline {
  private transient long swigCPtr;

  /** @exclude */
  public CurveOutline(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_CurveOutline_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /** @exclude */
  public static long getCPtr(CurveOutline obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @exclude */
  public static long swigRelease(CurveOutline obj) {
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
   * Frees once at most; the flag is cleared before the native delete and the pointer after it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_CurveOutline(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public  CurveOutline() {
    this(MTKCoreJNI.new_torlatro_PMI_CurveOutline(), true);
  }

  /**
   * Adds the curve at the end of the list.
  */
  public void Append(Curve theCurve) {
    MTKCoreJNI.torlatro_PMI_CurveOutline_Append(swigCPtr, this, Curve.getCPtr(theCurve), theCurve);
  }

  /**
   * Returns collection of all curves contained in this outline.
  */
  public CurveList Curves() {
    // Non-owning list backed by this outline; do not use it after this outline is deleted.
    return new CurveList(MTKCoreJNI.torlatro_PMI_CurveOutline_Curves(swigCPtr, this), false);
  }

  /**
   * Returns true if this outline is empty and false otherwise.
  */
  public boolean IsEmpty() {
    return MTKCoreJNI.torlatro_PMI_CurveOutline_IsEmpty(swigCPtr, this);
  }

  /**
   * Returns number of curves in this outline.
*/
  public long NumberOfCurves() {
    return MTKCoreJNI.torlatro_PMI_CurveOutline_NumberOfCurves(swigCPtr, this);
  }

  /**
   * Returns the curve with the given index.
  */
  public Curve Curve(long theIndex) {
    // Zero from native code maps to null, so the result may be absent.
    long cPtr = MTKCoreJNI.torlatro_PMI_CurveOutline_Curve(swigCPtr, this, theIndex);
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }

  /**
   * Returns true if the object is of the torlatro::PMI::CurveOutline type. returns false otherwise.
*/
  public static boolean CompareType(torlatro.BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_CurveOutline_CompareType(torlatro.BaseObject.getCPtr(theObject), theObject);
  }

}
