package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Definition of a conics.
 */
public class Conic extends Curve {
  /**
   * Conic keeps its own typed pointer because the address seen by Curve may differ after the
   * upcast.
   */
  private transient long swigCPtr;

  public Conic(long cPtr, boolean cMemoryOwn) {
    // Curve receives the pointer converted to its type, while this field keeps the Conic address.
    super(MTKCoreJNI.torlatro_Geom_Conic_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Conic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(Conic obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The flag is cleared first so that delete() below resets the wrapper without freeing the
      // object whose pointer is being returned.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  public @Override void finalize() {
    delete();
  }
  
  /**
   * The body runs under the lock and zeroes the pointer, so a second call is harmless. The
   * superclass is then cleared as well.
   */
  public synchronized @Override void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Conic(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Gets the <tt>Axis3d</tt> that gives the location and orientation of the conic: location point is the conic local origin.
   */
  public Axis3d Position() {
    // This returns a new owned Axis3d wrapper, and its origin is the reference point for
    // Parameter().
    return new Axis3d(MTKCoreJNI.torlatro_Geom_Conic_Position(swigCPtr, this), true);
  }
  
  /**
   * Given an arbitrary point onto the conic, computes the closest point in the conic which matches the passed point and
   * returns the parameter of this point onto the conic.
   * <p>The parameter is measured from the local origin of the conic according to the current orientation.
   * @param thePoint: an off point from the conic.
   */
  public double Parameter(Point thePoint) {
    // The point need not lie on the conic. The result is the parameter of the nearest point on it,
    // measured from Position()'s origin.
    return MTKCoreJNI.torlatro_Geom_Conic_Parameter(swigCPtr, this, Point.getCPtr(thePoint), thePoint);
  }
  
  /**
   * Checks whether the object type equals to the needed type definition.
   * @param theObject: [in] the object to be checked
   * @return <tt>true</tt> if types coincide, otherwise if the object is <tt>NULL</tt> or its type does not correspond to the passed type definition, or if the
   * type definition argument of <tt>type</tt> corresponds to the basic <tt>BaseObject type</tt> definition (which is inherited implicitly by all
   * MTK/Core object types).
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Conic_CompareType(BaseObject.getCPtr(theObject), theObject);
  }
  
  /**
   * Cast from a base class.
   */
  public static Conic Cast(Curve theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Conic_Cast(Curve.getCPtr(theBase), theBase);
    // A zero result means the curve is not a conic, and null is returned.
    return (cPtr == 0) ? null : new Conic(cPtr, true);
  }
  
}
