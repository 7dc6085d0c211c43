package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Represents a toroidal surface. A toroidal surface is defined by a main location plane of the torus and the radiuses MajorRadius and MinorRadius.
 */
public class ToroidalSurface extends ElementarySurface {
  /**
   * Native handle for the toroidal level, separate from the upcast one kept by ElementarySurface.
   */
  private transient long swigCPtr;

  public ToroidalSurface(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_ToroidalSurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ToroidalSurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller and empties this wrapper; it throws if this wrapper does
   * not own the object.
   */
  public static long swigRelease(ToroidalSurface obj) {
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

  public void finalize() {
    delete();
  }

  /**
   * Clears this level's handle and then lets ElementarySurface and its bases clear theirs; the
   * native delete runs only while ownership is held.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_ToroidalSurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a toroidal surface. A toroidal surface is defined by a main location plane of the torus and two radiuses: theMajorRadius for the major radius and theMinorRadius for the minor radius.
   * @param thePosition the place of torus in space
   * @param theMajorRadius the major radius of torus
   * @param theMinorRadius the minor radius of torus
   */
  public ToroidalSurface(Axis3d thePosition, double theMajorRadius, double theMinorRadius) {
    // Both radii are passed to the native side unchecked; this wrapper owns the created surface.
    this(MTKCoreJNI.new_torlatro_Geom_ToroidalSurface(Axis3d.getCPtr(thePosition), thePosition, theMajorRadius, theMinorRadius), true);
  }

  /**
   * Returns torus major radius
   * @return torus major radius
   */
  public double MajorRadius() {
    return MTKCoreJNI.torlatro_Geom_ToroidalSurface_MajorRadius(swigCPtr, this);
  }

  /**
   * Returns torus minor radius
   * @return torus minor radius
   */
  public double MinorRadius() {
    return MTKCoreJNI.torlatro_Geom_ToroidalSurface_MinorRadius(swigCPtr, this);
  }

  /**
   * Verifies that the given object is a toroidal surface.
   * @param theObject object
   * @return true if the given object is a toroidal surface
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_ToroidalSurface_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Returns a ToroidalSurface object if the type of the given Surface is coherent with the type ToroidalSurface or null otherwise.
   * @param theBase the given surface
   * @return an instance of the class ToroidalSurface or null
   */
  public static ToroidalSurface Cast(Surface theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_ToroidalSurface_Cast(Surface.getCPtr(theBase), theBase);
    // A zero result, such as from a surface of another type, gives null; a non-null result is an
    // owned wrapper.
    return (cPtr == 0) ? null : new ToroidalSurface(cPtr, true);
  }

}
