package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * @brief
 * <p>
 * Describes an OFFSET CURVE which is an offset (distance) from the other curve in specified direction.
 * </p><p>
 * Java wrapper for <code>torlatro::Geom::OffsetCurve</code> class.
 * </p>
 */

public class OffsetCurve extends Curve {
  /**
   * This class keeps its own pointer to the derived native type; the base class holds the upcast
   * one.
   */
  private transient long swigCPtr;

  public OffsetCurve(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own native type, with the same
    // ownership flag.
    super(MTKCoreJNI.torlatro_Geom_OffsetCurve_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OffsetCurve obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the native pointer to the caller; only an owning wrapper may do this, otherwise it
   * throws.
   */
  public static long swigRelease(OffsetCurve obj) {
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
   * Frees this level's native object first, then lets the base class clear its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership flag cleared before the free so a repeated delete() does nothing.
        MTKCoreJNI.delete_torlatro_Geom_OffsetCurve(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * @brief Constructs offset curve from basis curve to set offset value along performed direction.
   */


  public OffsetCurve(Curve theBasicCurve, double theOffset, Direction theDirection) {
    this(MTKCoreJNI.new_torlatro_Geom_OffsetCurve(Curve.getCPtr(theBasicCurve), theBasicCurve, theOffset, Direction.getCPtr(theDirection), theDirection), true);
  }

  /**
   * @brief
   * <p>
   * Returns basis curve on which offset curve is based.
   * </p>
   */

  public Curve BasisCurve() {
    long cPtr = MTKCoreJNI.torlatro_Geom_OffsetCurve_BasisCurve(swigCPtr, this);
    // A zero pointer means no basis curve and comes back as null.
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }

  /**
   * @brief
   * <p>
   * Returns offset value between basis curve and offset curve.
   * </p>
   */

  public double Offset() {
    return MTKCoreJNI.torlatro_Geom_OffsetCurve_Offset(swigCPtr, this);
  }

  /**
   * @brief
   * <p>
   * Returns direction in which offset is performed.
   * </p>
   */

  public Direction Direction() {
    return new Direction(MTKCoreJNI.torlatro_Geom_OffsetCurve_Direction(swigCPtr, this), true);
  }

  /**
   * @param theObject
   * @brief Checks whether parameter object is of type OffsetCurve.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_OffsetCurve_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * @param theBase
   * @brief Casts parameter object to offset curve if it's possible.
   */
  public static OffsetCurve Cast(Curve theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_OffsetCurve_Cast(Curve.getCPtr(theBase), theBase);
    // A zero result means the curve is not an offset curve, so null is returned.
    return (cPtr == 0) ? null : new OffsetCurve(cPtr, true);
  }

}
