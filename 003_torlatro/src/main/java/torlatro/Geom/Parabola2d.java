package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * @brief
 * <p>
 * Describes a PARABOLA in the plane.
 * </p><p>
 * In cartesian coordinate system a parabola is described by an equation of the form <em> y^2 = 2 * p * x </em>.
 * </p><p>
 * Parameter <em> p </em>,focal, is the distance between the focus and directrix.
 * </p><p>
 * The <em> eccentricity </em> <em> e </em> of any parabola is 1.0.
 * </p><p>
 * Java wrapper for <code>torlatro::Geom::Parabola2d</code> class.
 * </p>
 */

public class Parabola2d extends Conic2d {
  /**
   * This class keeps its own pointer to the derived native type; the base class holds the upcast
   * one.
   */
  private transient long swigCPtr;

  public Parabola2d(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own native type, with the same ownership
    // flag.
    super(MTKCoreJNI.torlatro_Geom_Parabola2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Parabola2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership to the caller; throws if this wrapper does not own the memory.
   */
  public static long swigRelease(Parabola2d obj) {
    long ptr = 0L;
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
   * Frees the derived native object, then lets the base class clear its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Flag cleared before the free so the native object is released only once.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Parabola2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * @brief
   * <p>
   * Creates a parabola with Axis2d location and the given focal length theFocal.
   * </p>
   */


  public Parabola2d(Axis2d thePosition, double theFocal) {
    this(MTKCoreJNI.new_torlatro_Geom_Parabola2d(Axis2d.getCPtr(thePosition), thePosition, theFocal), true);
  }

  /**
   * @brief
   * <p>
   * The focal length is the distance between the focus and the directrix of a Parabola, this distance is twice the distance between the
   * vertex and the focus.
   * </p>
   */

  public double Focal() {
    return MTKCoreJNI.torlatro_Geom_Parabola2d_Focal(swigCPtr, this);
  }

  /**
   * @param theObject
   * @brief Checks whether parameter object is of type Parabola2d.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Parabola2d_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * @param theBase
   * @brief Casts parameter object to parabola2d if it's possible.
   */
  public static Parabola2d Cast(Curve2d theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Parabola2d_Cast(Curve2d.getCPtr(theBase), theBase);
    // Zero means theBase is not a parabola in the plane, so null is returned.
    return (cPtr == 0) ? null : new Parabola2d(cPtr, true);
  }

}
