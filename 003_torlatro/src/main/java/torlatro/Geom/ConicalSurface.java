package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Definition of a conical surface.
 */
public class ConicalSurface extends ElementarySurface {
  /**
   * This holds the ConicalSurface-typed pointer, separate from the upcast one kept by
   * ElementarySurface.
   */
  private transient long swigCPtr;

  public ConicalSurface(long cPtr, boolean cMemoryOwn) {
    // ElementarySurface receives the pointer converted to its type.
    super(MTKCoreJNI.torlatro_Geom_ConicalSurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(ConicalSurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(ConicalSurface obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The flag is cleared first so that delete() below only resets the wrapper and leaves the
      // returned pointer alive.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  public @Override void finalize() {
    delete();
  }
  
  /**
   * This is synchronized and resets the pointer, so the native object is freed at most once even
   * when finalize() also runs.
   */
  public synchronized @Override void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_ConicalSurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Constructor.
   */
  public ConicalSurface(Axis3d thePosition, double theSemiAngle, double theRadius) {
    // theRadius is the radius of the section at V equal to 0, as Radius() returns it, and is not
    // the apex radius.
    this(MTKCoreJNI.new_torlatro_Geom_ConicalSurface(Axis3d.getCPtr(thePosition), thePosition, theSemiAngle, theRadius), true);
  }
  
  /**
   * Gets the angle between the main conical surface axis and its generatrice.
   */
  public double Angle() {
    // This is read from the native object, separately from SemiAngle().
    return MTKCoreJNI.torlatro_Geom_ConicalSurface_Angle(swigCPtr, this);
  }
  
  /**
   * Gets the semi angle.
   */
  public double SemiAngle() {
    return MTKCoreJNI.torlatro_Geom_ConicalSurface_SemiAngle(swigCPtr, this);
  }
  
  /**
   * Gets the radius of the circle corresponding to the conical surface intersection with the plane defined by the center of the cone base and a V parameter value of zero.
   */
  public double Radius() {
    return MTKCoreJNI.torlatro_Geom_ConicalSurface_Radius(swigCPtr, this);
  }
  
  /**
   * Checks whether the object type equals to the needed type definition.
   * @param theObject: [in] the object to be checked
   * @return <tt>true</tt> if types coincide, otherwise if the object is <tt>NULL</tt> or its type does not correspond to the passed type definition, or if the
   * type definition argument of <tt>type</tt> corresponds to the basic <tt>BaseObject type</tt> definition (which is inherited implicitly by all
   * MTK/Core object types).
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_ConicalSurface_CompareType(BaseObject.getCPtr(theObject), theObject);
  }
  
  /**
   * Cast from a base class.
   */
  public static ConicalSurface Cast(Surface theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_ConicalSurface_Cast(Surface.getCPtr(theBase), theBase);
    // A zero pointer means the surface is not conical, and null is returned.
    return (cPtr == 0) ? null : new ConicalSurface(cPtr, true);
  }
  
}
