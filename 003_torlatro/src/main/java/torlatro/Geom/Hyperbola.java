package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Describes an infinite two-branched conic in 3D space.
 * <p/>
 * An Hyperbola is defined by its major and minor radii and positioned
 * in space with a coordinate system (an Axis3d). This coordinate system
 * is the local coordinate system of the hyperbola.
 * Its origin is the "Location" point (or the "Center")
 * of the hyperbola. The "main Direction" of the local coordinate system,
 * called the "Axis" of the hyperbola is normal to the plane of the hyperbola.
 * The "MajorRadius" is the distance between the center of the hyperbola and one of
 * the vertices on the transverse axis. The "MinorRadius" is the distance between the center
 * of the hyperbola and one of the vertices on the conjugate axis.
 * The "Direction" of the "X Axis" of the local coordinate system defines the origin of
 * of the parametrization of the hyperbola i.e. the major axis of the hyperbola.
 * The "Direction" of the "Y Axis" is defined by the cross product of the "Axis" by
 * the "X Direction"; this is the minor axis of the hyperbola. The local coordinate system
 * can be right handed (positive sense) or left handed (negative sense).
 * <p/>
 * The parametrization of hyperbola is :
 * <pre>
 *      P(U) = Location + MajorRadius * Cosh(U) * XDirection +
 *                      + MinorRadius * Sinh(U) * YDirection
 * </pre>
 */
public class Hyperbola extends Conic {
  /**
   * The hyperbola's own native address; the Conic chain receives the upcast address.
   */
  private transient long swigCPtr;

  public Hyperbola(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Hyperbola_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Hyperbola obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Hyperbola obj) {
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
   * Frees only when this proxy owns the object, then continues to the base levels to zero their
   * addresses.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Hyperbola(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Hyperbola(Axis3d thePosition, double theMajorRadius, double theMinorRadius) {
    // Example: with major radius 2 and minor radius 1, U = 0 gives Location + 2·XDirection, which
    // is the vertex on the transverse axis.
    this(MTKCoreJNI.new_torlatro_Geom_Hyperbola(Axis3d.getCPtr(thePosition), thePosition, theMajorRadius, theMinorRadius), true);
  }

  public double MajorRadius() {
    return MTKCoreJNI.torlatro_Geom_Hyperbola_MajorRadius(swigCPtr, this);
  }

  public double MinorRadius() {
    return MTKCoreJNI.torlatro_Geom_Hyperbola_MinorRadius(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Hyperbola_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Hyperbola Cast(Curve theBase) {
    // Returns null when the curve is not a hyperbola, so the result must be checked.
    long cPtr = MTKCoreJNI.torlatro_Geom_Hyperbola_Cast(Curve.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new Hyperbola(cPtr, true);
  }

}
