package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Describes an ellipse in 2D space.
 * <p/>
 * An ellipse is defined by its major and minor radii and positioned in the plane with a coordinate system (or "Axis2d").
 * This coordinate system is the local coordinate system of the ellipse.
 * Its origin is the "Location" point (or the "Center") of the ellipse.
 * The "Direction" of the "X Axis" of the local coordinate system defines the origin of the parametrization of the ellipse.
 * <p/>
 * The parametrization of an ellipse is:
 * <pre>
 *      P(U) = Center + MajorRadius * Cos(U) * XDirection +
 *                    + MinorRadius * Sin(U) * YDirection
 * </pre>
 * where:
 * <ul>
 * <li/><b>Center</b> is its center, <b>XDirection</b> and <b>YDirection</b> are
 * the unit vectors of the local coordinate system of the ellipse.
 * <br/>The "X Axis" and the "Y Axis" are respectively the major and the
 * minor axis of the ellipse.
 * <li/>The major radius is greater than or equal to the minor radius.
 * <li/>The parametric range is 0, 2.*PI.
 * </ul>
 */
public class Ellipse2d extends Conic2d {
  /**
   * The 2D ellipse keeps its own typed address in parallel with the Conic2d chain.
   */
  private transient long swigCPtr;

  public Ellipse2d(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Ellipse2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Ellipse2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this proxy does not own its memory, because handing over a borrowed address would
   * lead to a double free.
   */
  public static long swigRelease(Ellipse2d obj) {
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

  /**
   * The native delete runs at most once across the whole hierarchy, guarded by the shared flag.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Ellipse2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Ellipse2d(Axis2d thePosition, double theMajorRadius, double theMinorRadius) {
    // The axis is passed by address and the Java reference is kept alive during the call.
    this(MTKCoreJNI.new_torlatro_Geom_Ellipse2d(Axis2d.getCPtr(thePosition), thePosition, theMajorRadius, theMinorRadius), true);
  }

  public double MajorRadius() {
    return MTKCoreJNI.torlatro_Geom_Ellipse2d_MajorRadius(swigCPtr, this);
  }

  public double MinorRadius() {
    return MTKCoreJNI.torlatro_Geom_Ellipse2d_MinorRadius(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Ellipse2d_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Ellipse2d Cast(Curve2d theBase) {
    // Returns null when the curve is not an ellipse, rather than a proxy wrapping address 0.
    long cPtr = MTKCoreJNI.torlatro_Geom_Ellipse2d_Cast(Curve2d.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new Ellipse2d(cPtr, true);
  }

}
