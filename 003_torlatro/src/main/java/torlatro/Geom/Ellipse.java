package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Describes an ellipse in 3D space.
 * <p/>
 * An ellipse is defined by its major and minor radii and positioned in space with a coordinate system (or "Axis3d").
 * This coordinate system is the local coordinate system of the ellipse.
 * Its origin is the "Location" point (or the "Center") of the ellipse.
 * The "main Direction" of the local coordinate system, called the "Axis" of the ellipse is normal to the plane of the ellipse.
 * The "Direction" of the "X Axis" of the local coordinate system defines the origin of the parametrization of the ellipse.
 * The "Direction" of the "Y Axis" is defined by the cross product of the "Axis" by the "X Direction".
 * The local coordinate system can be right-handed ("Direct sense") or not ("Indirect sense").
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
 * The "Location" point (or the "Center") of the ellipse is on the "X Axis".
 * <p/>
 * The "X Axis" is the major axis of the conic.
 * Its direction is given by XDirection.
 * Its origin is the center of the conic itself.
 * <br/>The "Y Axis" is the minor axis of the conic.
 * Its direction is given by YDirection.
 * Its origin is the center of the conic.
 * <br/>The "Axis" is normal to the plane of the conic.
 * Its direction is given by XDirection "crossed" YDirection.
 * Its origin is the center of the conic.
 */
public class Ellipse extends Conic {
  /**
   * Holds the Ellipse-typed address; Conic and the classes above it keep upcast addresses of the
   * same native object.
   */
  private transient long swigCPtr;

  public Ellipse(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Ellipse_SWIGUpcast(cPtr), cMemoryOwn);
    // This field is set after super returns, so an override called during super construction would
    // still see 0.
    swigCPtr = cPtr;
  }

  public static long getCPtr(Ellipse obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership across the whole chain, because the flag lives in the shared base field.
   */
  public static long swigRelease(Ellipse obj) {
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
   * Frees the ellipse and then unwinds each base level; only the first level reached with the flag
   * set calls the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Ellipse(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Ellipse(Axis3d thePosition, double theMajorRadius, double theMinorRadius) {
    // Radius validity, such as major at least minor, is checked only on the native side.
    this(MTKCoreJNI.new_torlatro_Geom_Ellipse(Axis3d.getCPtr(thePosition), thePosition, theMajorRadius, theMinorRadius), true);
  }

  public double MajorRadius() {
    return MTKCoreJNI.torlatro_Geom_Ellipse_MajorRadius(swigCPtr, this);
  }

  public double MinorRadius() {
    return MTKCoreJNI.torlatro_Geom_Ellipse_MinorRadius(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Ellipse_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Ellipse Cast(Curve theBase) {
    // Returns null when the curve is not an ellipse, so callers must check before use.
    long cPtr = MTKCoreJNI.torlatro_Geom_Ellipse_Cast(Curve.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new Ellipse(cPtr, true);
  }

}
