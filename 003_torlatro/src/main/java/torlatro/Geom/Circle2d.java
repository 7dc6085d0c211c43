package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Definition of a circle on the U,V plane.
 */
public class Circle2d extends Conic2d {
  /**
   * This holds the Circle2d-typed pointer, separate from the upcast one kept by Conic2d.
   */
  private transient long swigCPtr;

  public Circle2d(long cPtr, boolean cMemoryOwn) {
    // Conic2d receives the pointer converted to its own type.
    super(MTKCoreJNI.torlatro_Geom_Circle2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Circle2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(Circle2d obj) {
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
  
  public @Override void finalize() {
    delete();
  }
  
  /**
   * This is synchronized and resets the pointer, so repeated calls, including the one from
   * finalize(), free the native object at most once.
   */
  public synchronized @Override void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Circle2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Constructor.
   */
  public Circle2d(Axis2d thePosition, double theRadius) {
    // The circle lies in the 2D parameter plane, centred at thePosition's origin point.
    this(MTKCoreJNI.new_torlatro_Geom_Circle2d(Axis2d.getCPtr(thePosition), thePosition, theRadius), true);
  }
  
  /**
   * Radius getter.
   */
  public double Radius() {
    return MTKCoreJNI.torlatro_Geom_Circle2d_Radius(swigCPtr, this);
  }
  
  /**
   * Checks whether the object type equals to the needed type definition.
   * @param theObject: [in] the object to be checked
   * @return <tt>true</tt> if types coincide, otherwise if the object is <tt>NULL</tt> or its type does not correspond to the passed type definition, or if the
   * type definition argument of <tt>type</tt> corresponds to the basic <tt>BaseObject type</tt> definition (which is inherited implicitly by all
   * MTK/Core object types).
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Circle2d_CompareType(BaseObject.getCPtr(theObject), theObject);
  }
  
  /**
   * Cast from a base class.
   */
  public static Circle2d Cast(Curve2d theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Circle2d_Cast(Curve2d.getCPtr(theBase), theBase);
    // A zero result means the curve is not a Circle2d, and the method returns null.
    return (cPtr == 0) ? null : new Circle2d(cPtr, true);
  }
  
}
