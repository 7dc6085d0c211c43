package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Describes the common characteristics of elementary surfaces from
 * Geom. These surfaces are the following canonical primitives <b>torlatro.Geom.Plane</b>,
 * <b>torlatro.Geom.CylindricalSurface</b>, <b>torlatro.Geom.ConicalSurface</b>, <b>torlatro.Geom.SphericalSurface</b>, <b>torlatro.Geom.ToroidalSurface</b>.
 * <p/>
 * The ElementarySurface surface is positioned in space by a right-handed cartesian
 * coordinate system called the "local coordinate system" of the surface.
 * The "Location" point of the local coordinate system is called the
 * "Location" or the "Position" of the surface; it is the "pole" of surfaces of revolution.
 * The characteristics of the various elementary surfaces are defined
 * in this coordinate system.
 * <ul>
 * <li/>The "main Direction" or "main Axis" of the surface is either the "Z Direction"
 * of the local coordinate system or the axis of revolution of a "surface of revolution".
 * <li/>The "XAxis" is the "X Axis" of the local coordinate system.
 * </ul>
 * <p/>
 * For surfaces of revolution the intersection curve of the surface with a "XZ"
 * plane of the local coordinate system is called the "Meridian", when theV is constant,
 * the intersection curve with a plane perpendicular to the axis of revolution is called a "Parallel"
 * All the curves on the ElementarySurface faces, "Meridian" for surface of revolution or "UIso" and "VIso" curves
 * on the surfaces are parameterised in the same way,
 * <ul>
 * <li/>For surfaces of revolution , the "Direction" of the Y Axis, the
 * normal Direction of the local "XZ" plane, is not the normal
 * Direction of the surface. The "Y Axis" is the result of the cross
 * product of "Z Axis" by the "XAxis".
 * </ul>
 */
public class ElementarySurface extends Surface {
  /**
   * Each level of the hierarchy keeps its own address; the upcast address is given to the
   * superclass because the base part may sit at a different address.
   */
  private transient long swigCPtr;

  /**
   * The same ownership flag is shared with the superclass, so one owner governs every level of the
   * proxy chain.
   */
  public ElementarySurface(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_ElementarySurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ElementarySurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ElementarySurface obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      // The derived address is returned, not the upcast one, so the caller gets a pointer of this
      // exact type.
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The derived object is freed first, then the superclass clears its own address; because the
   * flag is already false by then, the base does not free the memory a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_ElementarySurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Axis3d Position() {
    // Position, Location and Direction each return a new owned object; changing the result does
    // not move the surface.
    return new Axis3d(MTKCoreJNI.torlatro_Geom_ElementarySurface_Position(swigCPtr, this), true);
  }

  public Point Location() {
    return new Point(MTKCoreJNI.torlatro_Geom_ElementarySurface_Location(swigCPtr, this), true);
  }

  /**
   * Returns normal direction
   *
   * @return normal direction
   */
  public Direction Direction() {
    return new Direction(MTKCoreJNI.torlatro_Geom_ElementarySurface_Direction(swigCPtr, this), true);
  }

  /**
   * Returns the parameters (u,v) of the projection of the point thePoint on the canonical surface
   *
   * @param thePoint point
   * @return parameters (u,v)
   */
  public Point2d Parameter(Point thePoint) {
    // The point is projected first, so a point off the surface still yields (u,v) of its nearest
    // projection.
    return new Point2d(MTKCoreJNI.torlatro_Geom_ElementarySurface_Parameter(swigCPtr, this, Point.getCPtr(thePoint), thePoint), true);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_ElementarySurface_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static ElementarySurface Cast(Surface theBase) {
    // The native cast returns 0 when the surface is not elementary, and that case is mapped to
    // null.
    long cPtr = MTKCoreJNI.torlatro_Geom_ElementarySurface_Cast(Surface.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new ElementarySurface(cPtr, true);
  }

}
