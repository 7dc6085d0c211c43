package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Represents a surface of revolution
 */
public class SurfaceOfRevolution extends SweptSurface {
  /**
   * Native handle for this level, separate from the upcast one kept by SweptSurface.
   */
  private transient long swigCPtr;

  public SurfaceOfRevolution(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_SurfaceOfRevolution_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SurfaceOfRevolution obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller and empties this wrapper; it throws if this wrapper does
   * not own the object.
   */
  public static long swigRelease(SurfaceOfRevolution obj) {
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
   * Clears this level's handle and then lets SweptSurface and Surface clear theirs; the native
   * delete runs only while ownership is held.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_SurfaceOfRevolution(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Constructs a surface of revolution based on a basis curve, the location and the direction of the axis of revolution.
   * @param theBasisCurve the basis curve
   * @param theLocation the location of the axis of revolution
   * @param theDirection the direction of the axis of revolution
   */
  public SurfaceOfRevolution(Curve theBasisCurve, Point theLocation, Direction theDirection) {
    // The axis of revolution comes from theLocation together with theDirection; the new native
    // object is owned by this wrapper.
    this(MTKCoreJNI.new_torlatro_Geom_SurfaceOfRevolution(Curve.getCPtr(theBasisCurve), theBasisCurve, Point.getCPtr(theLocation), theLocation, Direction.getCPtr(theDirection), theDirection), true);
  }

  /**
   * Returns the location of the axis of revolution.
   * @return the surface location
   */
  public Point Location() {
    // Returns a new owned Point on each call.
    return new Point(MTKCoreJNI.torlatro_Geom_SurfaceOfRevolution_Location(swigCPtr, this), true);
  }

  /**
   * Verifies that the given object is a surface of revolution.
   * @param theObject object
   * @return true if the given object is a surface of revolution
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_SurfaceOfRevolution_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Returns a SurfaceOfRevolution object if the type of the given Surface is coherent with the type SurfaceOfRevolution or null otherwise.
   * @param theBase the given surface
   * @return an instance of the class SurfaceOfRevolution or null
   */
  public static SurfaceOfRevolution Cast(Surface theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_SurfaceOfRevolution_Cast(Surface.getCPtr(theBase), theBase);
    // A zero result, such as from a surface of another type, gives null; a non-null result is an
    // owned wrapper.
    return (cPtr == 0) ? null : new SurfaceOfRevolution(cPtr, true);
  }

}
