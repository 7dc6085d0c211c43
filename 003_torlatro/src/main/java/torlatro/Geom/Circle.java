package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Definition of a circle.
 */
public class Circle extends Conic {
  /**
   * This holds the Circle-typed pointer, separate from the upcast pointer kept by Conic.
   */
  private transient long swigCPtr;

  public Circle(long cPtr, boolean cMemoryOwn) {
    // Conic receives the pointer converted to its own type.
    super(MTKCoreJNI.torlatro_Geom_Circle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Circle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(Circle obj) {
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
   * This is synchronized and resets the pointer, so freeing happens at most once whether it comes
   * from the caller or from finalize().
   */
  public synchronized @Override void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The native object is freed only when this wrapper owns it.
        MTKCoreJNI.delete_torlatro_Geom_Circle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Constructor.
   */
  public Circle(Axis3d thePosition, double theRadius) {
    // The circle lies in the plane of thePosition and is centred on its origin point.
    this(MTKCoreJNI.new_torlatro_Geom_Circle(Axis3d.getCPtr(thePosition), thePosition, theRadius), true);
  }
  
  /**
   * Radius getter.
   */
  public double Radius() {
    return MTKCoreJNI.torlatro_Geom_Circle_Radius(swigCPtr, this);
  }
  
  /**
   * Checks whether the object type equals to the needed type definition.
   * @param theObject: [in] the object to be checked
   * @return <tt>true</tt> if types coincide, otherwise if the object is <tt>NULL</tt> or its type does not correspond to the passed type definition, or if the
   * type definition argument of <tt>type</tt> corresponds to the basic <tt>BaseObject type</tt> definition (which is inherited implicitly by all
   * MTK/Core object types).
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Circle_CompareType(BaseObject.getCPtr(theObject), theObject);
  }
  
  /**
   * Cast from a base class.
   */
  public static Circle Cast(Curve theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Circle_Cast(Curve.getCPtr(theBase), theBase);
    // A zero pointer means the curve is not a Circle, and null is returned instead of a wrapper.
    return (cPtr == 0) ? null : new Circle(cPtr, true);
  }
  
}
