package torlatro.PMI;

import torlatro.Collections.Curve2dList;
import torlatro.Geom.Curve2d;
import torlatro.MTKCoreJNI;

/**
 * Defines an outline of plane curves.
*/
public class Curve2dOutline extends Outline {
  private transient long swigCPtr;

  /** @exclude */
  public Curve2dOutline(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_Curve2dOutline_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /** @exclude */
  public static long getCPtr(Curve2dOutline obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @exclude */
  public static long swigRelease(Curve2dOutline obj) {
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
   * Guarded so native memory is freed once at most, whether by explicit delete or by finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_Curve2dOutline(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public  Curve2dOutline() {
    this(MTKCoreJNI.new_torlatro_PMI_Curve2dOutline(), true);
  }

  /**
   * Adds a curve to the end of the list.
  */
  public void Append(Curve2d theCurve) {
    MTKCoreJNI.torlatro_PMI_Curve2dOutline_Append(swigCPtr, this, Curve2d.getCPtr(theCurve), theCurve);
  }

  /**
   * Returns collection of all curves contained in this outline.
  */
  public Curve2dList Curves() {
    // Non-owning view on this outline's internal list; valid only while this outline is alive.
    return new Curve2dList(MTKCoreJNI.torlatro_PMI_Curve2dOutline_Curves(swigCPtr, this), false);
  }

  /**
   * Returns true if this outline is empty and false otherwise.
  */
  public boolean IsEmpty() {
    return MTKCoreJNI.torlatro_PMI_Curve2dOutline_IsEmpty(swigCPtr, this);
  }

  /**
   * Returns number of curves in this outline.
  */
  public long NumberOfCurves() {
    return MTKCoreJNI.torlatro_PMI_Curve2dOutline_NumberOfCurves(swigCPtr, this);
  }

  /**
   * Returns the curve with the given index.
  */
  public Curve2d Curve(long theIndex) {
    // A zero pointer from native code becomes null rather than an empty Curve2d.
    long cPtr = MTKCoreJNI.torlatro_PMI_Curve2dOutline_Curve(swigCPtr, this, theIndex);
    return (cPtr == 0) ? null : new Curve2d(cPtr, true);
  }

  /**
   * Returns true if the object is of the torlatro::PMI::Curve2dOutline type. returns false otherwise.
  */
  public static boolean CompareType(torlatro.BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_Curve2dOutline_CompareType(torlatro.BaseObject.getCPtr(theObject), theObject);
  }

}
