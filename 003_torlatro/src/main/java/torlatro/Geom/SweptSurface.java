package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * The SweptSurface class provides the methods common to the surfaces of linear extrusion and surfaces of revolution.
 * A swept surface is defined by a basis curve and a direction.
 */
public class SweptSurface extends Surface {
  /**
   * Native handle for the swept-surface level, separate from the pointer Surface keeps.
   */
  private transient long swigCPtr;

  public SweptSurface(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_SweptSurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SweptSurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller and empties this wrapper; it throws if this wrapper does
   * not own the object.
   */
  public static long swigRelease(SweptSurface obj) {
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
   * Clears this level's handle and then lets Surface clear its own; the native delete runs only
   * while ownership is held.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_SweptSurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns the basis curve of the current surface.
   * @return the basis curve
   */
  public Curve BasisCurve() {
    // A zero native pointer gives null; otherwise the returned Curve wrapper owns its handle.
    long cPtr = MTKCoreJNI.torlatro_Geom_SweptSurface_BasisCurve(swigCPtr, this);
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }

  /**
   * Returns the direction of the current surface.
   * @return the direction
   */
  public Direction Direction() {
    return new Direction(MTKCoreJNI.torlatro_Geom_SweptSurface_Direction(swigCPtr, this), true);
  }

  /**
   * Verifies that the given object is a swept surface.
   * @param theObject object
   * @return true if the given object is a swept surface
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_SweptSurface_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Returns a SweptSurface object if the type of the given Surface is coherent with the type SweptSurface or null otherwise.
   * @param theBase the given surface
   * @return an instance of the class SweptSurface or null
   */
  public static SweptSurface Cast(Surface theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_SweptSurface_Cast(Surface.getCPtr(theBase), theBase);
    // A zero result, such as from a surface of another type, gives null; a non-null result is an
    // owned wrapper.
    return (cPtr == 0) ? null : new SweptSurface(cPtr, true);
  }

}
