package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Represents a surface of linear extrusion
 */
public class SurfaceOfLinearExtrusion extends SweptSurface {
  /**
   * Native handle for this level, separate from the upcast one kept by SweptSurface.
   */
  private transient long swigCPtr;

  public SurfaceOfLinearExtrusion(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_SurfaceOfLinearExtrusion_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SurfaceOfLinearExtrusion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller and empties this wrapper; it throws if this wrapper does
   * not own the object.
   */
  public static long swigRelease(SurfaceOfLinearExtrusion obj) {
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
        MTKCoreJNI.delete_torlatro_Geom_SurfaceOfLinearExtrusion(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a surface of linear extrusion from the specified basis curve and the direction of extrusion.
   * @param theBasisCurve the basis curve
   * @param theDirection the direction of extrusion
   */
  public SurfaceOfLinearExtrusion(Curve theBasisCurve, Direction theDirection) {
    // The new native surface is owned by this wrapper and freed by delete().
    this(MTKCoreJNI.new_torlatro_Geom_SurfaceOfLinearExtrusion(Curve.getCPtr(theBasisCurve), theBasisCurve, Direction.getCPtr(theDirection), theDirection), true);
  }

  /**
   * Verifies that the given object is a surface of linear extrusion.
   * @param theObject object
   * @return true if the given object is a surface of linear extrusion
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_SurfaceOfLinearExtrusion_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Returns a SurfaceOfLinearExtrusion object if the type of the given Surface is coherent with the type SurfaceOfLinearExtrusion or null otherwise.
   * @param theBase the given surface
   * @return an instance of the class SurfaceOfLinearExtrusion or null
   */
  public static SurfaceOfLinearExtrusion Cast(Surface theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_SurfaceOfLinearExtrusion_Cast(Surface.getCPtr(theBase), theBase);
    // A zero result, such as from a surface of another type, gives null; a non-null result is an
    // owned wrapper.
    return (cPtr == 0) ? null : new SurfaceOfLinearExtrusion(cPtr, true);
  }

}
