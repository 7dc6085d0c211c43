package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * @brief
 * <p>
 * Describes a PARABOLA.
 * </p><p>
 * In cartesian coordinate system a parabola is described by an equation of the form <em> y^2 = 2 * p * x </em>.
 * </p><p>
 * Parameter <em> p </em>,focal, is the distance between the focus and directrix.
 * </p><p>
 * The eccentricity <em> e </em> of any parabola is 1.0.
 * </p><p>
 * Java wrapper for <code>torlatro::Geom::Parabola</code> class.
 * </p>
 */

public class Parabola extends Conic {
  /**
   * This class keeps its own pointer to the derived native type; the base class holds the upcast
   * one.
   */
  private transient long swigCPtr;

  public Parabola(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its own native type, with the same ownership
    // flag.
    super(MTKCoreJNI.torlatro_Geom_Parabola_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Parabola obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership to the caller; throws if this wrapper does not own the memory.
   */
  public static long swigRelease(Parabola obj) {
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
   * Frees the derived native object, then delegates to the base class to clear its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag first makes a repeated delete() a no-op.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Parabola(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * @brief Creates a parabola with its position equal to thePosition and its focal length to theFocal.
   */


  public Parabola(Axis3d thePosition, double theFocal) {
    this(MTKCoreJNI.new_torlatro_Geom_Parabola(Axis3d.getCPtr(thePosition), thePosition, theFocal), true);
  }

  /**
   * @brief
   * <p>
   * Returns the focal distance of the parabola. It is constant value associated with parabola.
   * </p>
   */

  public double Focal() {
    return MTKCoreJNI.torlatro_Geom_Parabola_Focal(swigCPtr, this);
  }

  /**
   * @param theObject
   * @brief Checks whether parameter object is of type Parabola.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Parabola_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * @param theBase
   * @brief Casts parameter object to parabola if it's possible.
   */
  public static Parabola Cast(Curve theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Parabola_Cast(Curve.getCPtr(theBase), theBase);
    // Zero means theBase is not a parabola, so the result is null.
    return (cPtr == 0) ? null : new Parabola(cPtr, true);
  }

}
