package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * @brief
 * <p>
 * Describes a PLANE, infinite plane that satisfies Formula <em> A*X + By + Cz + D = 0 </em> A plane is infinite by nature, it is never
 * trimmed in the U and V parametric directions but it can be bounded if it is necessary ( in a surface for example ).
 * </p><p>
 * Java wrapper for <code>torlatro::Geom::Plane</code> class.
 * </p>
 */

public class Plane extends ElementarySurface {
  /**
   * This class keeps its own pointer to the derived native type; the base class holds the upcast
   * one.
   */
  private transient long swigCPtr;

  public Plane(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own native type, with the same
    // ownership flag.
    super(MTKCoreJNI.torlatro_Geom_Plane_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Plane obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the pointer to the caller; throws if this wrapper does not own the memory.
   */
  public static long swigRelease(Plane obj) {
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
   * Frees the derived native object once, then delegates to the base class to clear its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag first makes a second call a no-op.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Plane(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * @brief Creates a plane positioned by the given axis.
   */


  public Plane(Axis3d theAxis) {
    this(MTKCoreJNI.new_torlatro_Geom_Plane__SWIG_0(Axis3d.getCPtr(theAxis), theAxis), true);
  }

  /**
   * @brief Constructs a Plane from a Point (location) and a normal Direction.
   */


  public Plane(Point theLocation, Direction theDirection) {
    this(MTKCoreJNI.new_torlatro_Geom_Plane__SWIG_1(Point.getCPtr(theLocation), theLocation, Direction.getCPtr(theDirection), theDirection), true);
  }

  /**
   * Creates a plane from its cartesian equation: <em> A * X + B * Y + C * Z + D = 0.0 </em>.
   */


  public Plane(double A, double B, double C, double D) {
    // The coefficients go to the native side unchanged; for example 0, 0, 1, -5 gives the plane z
    // = 5.
    this(MTKCoreJNI.new_torlatro_Geom_Plane__SWIG_2(A, B, C, D), true);
  }

  /**
   * @param theObject
   * @brief Checks whether parameter object is of type Plane.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Plane_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * @param theBase
   * @brief Casts parameter object to plane if it's possible.
   */
  public static Plane Cast(Surface theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Plane_Cast(Surface.getCPtr(theBase), theBase);
    // Zero means theBase is not a plane, so the result is null.
    return (cPtr == 0) ? null : new Plane(cPtr, true);
  }

}
