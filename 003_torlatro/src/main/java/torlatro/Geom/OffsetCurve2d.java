package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * @brief
 * <p>
 * Describes an OFFSET CURVE IN THE PLANE which is an offset (distance) along normal direction from the other curve.
 * </p><p>
 * Java wrapper for <code>torlatro::Geom::OffsetCurve2d</code> class.
 * </p>
 */

public class OffsetCurve2d extends Curve2d {
  /**
   * This class keeps its own pointer to the derived native type; the base class holds the upcast
   * one.
   */
  private transient long swigCPtr;

  public OffsetCurve2d(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own native type, with the same
    // ownership flag.
    super(MTKCoreJNI.torlatro_Geom_OffsetCurve2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OffsetCurve2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller; a wrapper that does not own its memory throws instead.
   */
  public static long swigRelease(OffsetCurve2d obj) {
    long ptr = 0L;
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
   * Releases the derived native object, then delegates to the base class to clear its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Flag cleared first so a repeated call cannot free twice.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_OffsetCurve2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * @brief Constructs offset curve from basis curve and offset value.
   */


  public OffsetCurve2d(Curve2d theBasicCurve, double theOffset) {
    this(MTKCoreJNI.new_torlatro_Geom_OffsetCurve2d(Curve2d.getCPtr(theBasicCurve), theBasicCurve, theOffset), true);
  }

  /**
   * @brief
   * <p>
   * Returns basis curve on which offset curve is based.
   * </p>
   */

  public Curve2d BasisCurve() {
    long cPtr = MTKCoreJNI.torlatro_Geom_OffsetCurve2d_BasisCurve(swigCPtr, this);
    // A zero pointer yields null rather than an empty wrapper.
    return (cPtr == 0) ? null : new Curve2d(cPtr, true);
  }

  /**
   * @brief
   * <p>
   * Returns offset value between basis curve and offset curve.
   * </p>
   */

  public double Offset() {
    return MTKCoreJNI.torlatro_Geom_OffsetCurve2d_Offset(swigCPtr, this);
  }

  /**
   * @param theObject
   * @brief Checks whether parameter object is of type OffsetCurve2d.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_OffsetCurve2d_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * @param theBase
   * @brief Casts parameter object to offset curve2d if it's possible.
   */
  public static OffsetCurve2d Cast(Curve2d theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_OffsetCurve2d_Cast(Curve2d.getCPtr(theBase), theBase);
    // Zero means theBase is not an offset curve in the plane, so the result is null.
    return (cPtr == 0) ? null : new OffsetCurve2d(cPtr, true);
  }

}
