package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Describes an infinite two-branched conic in 2D space.
 * <p/>
 * A Hyperbola2d is defined by its major and minor radii and positioned
 * in the plane with a coordinate system (an Axis2d). This coordinate system
 * is the local coordinate system of the hyperbola.
 * Its origin is the "Location" point (or the "Center")
 * of the hyperbola. The "MajorRadius" is the distance between the center of the hyperbola and one of
 * the vertices on the transverse axis. The "MinorRadius" is the distance between the center of the
 * hyperbola and one of the vertices on the conjugate axis.
 * The "Direction" of the "X Axis" of the local coordinate system defines the origin of
 * of the parametrization of the hyperbola i.e. the major axis of the hyperbola.
 * The "Y Axis" is the minor axis of the hyperbola.
 * <p/>
 * The parametrization of a hyperbola2d is :
 * <pre>
 *      P(U) = Location + MajorRadius * Cosh(U) * XDirection +
 *                      + MinorRadius * Sinh(U) * YDirection
 * </pre>
 * <p/>
 * See Also the class Hyperbola, the parametrization of which is similar
 */
public class Hyperbola2d extends Conic2d {
  /**
   * Typed address for the 2D hyperbola, separate from the upcast address held in Conic2d.
   */
  private transient long swigCPtr;

  public Hyperbola2d(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Hyperbola2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Hyperbola2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out; afterwards the proxy is inert and must not be used.
   */
  public static long swigRelease(Hyperbola2d obj) {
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
   * Double free cannot happen, because the flag is cleared before the first native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Hyperbola2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Hyperbola2d(Axis2d thePosition, double theMajorRadius, double theMinorRadius) {
    // Example: radii 3 and 2 at U = 0 give the point Location + 3·XDirection.
    this(MTKCoreJNI.new_torlatro_Geom_Hyperbola2d(Axis2d.getCPtr(thePosition), thePosition, theMajorRadius, theMinorRadius), true);
  }

  public double MajorRadius() {
    return MTKCoreJNI.torlatro_Geom_Hyperbola2d_MajorRadius(swigCPtr, this);
  }

  public double MinorRadius() {
    return MTKCoreJNI.torlatro_Geom_Hyperbola2d_MinorRadius(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Hyperbola2d_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Hyperbola2d Cast(Curve2d theBase) {
    // Returns null rather than a proxy wrapping 0 when the curve is not a hyperbola.
    long cPtr = MTKCoreJNI.torlatro_Geom_Hyperbola2d_Cast(Curve2d.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new Hyperbola2d(cPtr, true);
  }

}
