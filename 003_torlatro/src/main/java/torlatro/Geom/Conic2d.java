package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Definition of a conics on the U,V plane.
 */
public class Conic2d extends Curve2d {
  /**
   * Conic2d keeps its own typed pointer, because Curve2d stores the upcast address.
   */
  private transient long swigCPtr;

  public Conic2d(long cPtr, boolean cMemoryOwn) {
    // Curve2d receives the pointer converted to its type.
    super(MTKCoreJNI.torlatro_Geom_Conic2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Conic2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(Conic2d obj) {
    long ptr = 0;
    if (obj != null) {
      // A borrowed pointer cannot be released, since its owner will free it.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  public @Override void finalize() {
    delete();
  }
  
  /**
   * This is synchronized and zeroes the pointer, so the native object is freed at most once even
   * when finalize() also calls it.
   */
  public synchronized @Override void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Conic2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Gets the <tt>Axis2d</tt> that gives the location and orientation of the conic: location point is the conic local origin.
   */
  public Axis2d Position() {
    // This returns a new owned Axis2d wrapper whose origin is the start for Parameter() values.
    return new Axis2d(MTKCoreJNI.torlatro_Geom_Conic2d_Position(swigCPtr, this), true);
  }
  
  /**
   * Given an arbitrary point onto the conic, computes the closest point in the conic which matches the passed point and
   * returns the parameter of this point onto the conic.
   * <p>The parameter is measured from the local origin of the conic according to the current orientation.
   * @param thePoint: an off point from the conic.
   */
  public double Parameter(Point2d thePoint) {
    // The point may lie off the conic. The result is the parameter of the nearest point on it.
    return MTKCoreJNI.torlatro_Geom_Conic2d_Parameter(swigCPtr, this, Point2d.getCPtr(thePoint), thePoint);
  }
  
  /**
   * Checks whether the object type equals to the needed type definition.
   * @param theObject: [in] the object to be checked
   * @return <tt>true</tt> if types coincide, otherwise if the object is <tt>NULL</tt> or its type does not correspond to the passed type definition, or if the
   * type definition argument of <tt>type</tt> corresponds to the basic <tt>BaseObject type</tt> definition (which is inherited implicitly by all
   * MTK/Core object types).
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Conic2d_CompareType(BaseObject.getCPtr(theObject), theObject);
  }
  
  /**
   * Cast from a base class.
   */
  public static Conic2d Cast(Curve2d theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Conic2d_Cast(Curve2d.getCPtr(theBase), theBase);
    // A zero pointer means the curve is not a Conic2d, and null is returned.
    return (cPtr == 0) ? null : new Conic2d(cPtr, true);
  }
  
}
