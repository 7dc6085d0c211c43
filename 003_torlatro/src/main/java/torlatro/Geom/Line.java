/*
 * Java handle for a native line given by a point and a direction, built on the Curve wrapper.
 * Location() and Direction() each return a new owned wrapper around the native result, Parameter()
 * returns a double for a given point, and Cast narrows a Curve to a Line or yields null.
 */
package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Describes an infinite line. A line is positioned in space with a
 * Location and a Direction .
 */
public class Line extends Curve {
  /**
   * Address of the Line-typed native object, separate from the upcast address held by Curve.
   */
  private transient long swigCPtr;

  public Line(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Line_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Line obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Line obj) {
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

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Same release order as the other wrappers: free once if owned, zero the address, then run
   * Curve's delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Line(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Neither argument's ownership flag changes; only their addresses and references are passed.
   */
  public Line(Point theLocation, Direction theDirection) {
    this(MTKCoreJNI.new_torlatro_Geom_Line(Point.getCPtr(theLocation), theLocation, Direction.getCPtr(theDirection), theDirection), true);
  }

  public Point Location() {
    return new Point(MTKCoreJNI.torlatro_Geom_Line_Location(swigCPtr, this), true);
  }

  public Direction Direction() {
    return new Direction(MTKCoreJNI.torlatro_Geom_Line_Direction(swigCPtr, this), true);
  }

  public double Parameter(Point thePoint) {
    return MTKCoreJNI.torlatro_Geom_Line_Parameter(swigCPtr, this, Point.getCPtr(thePoint), thePoint);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Line_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Line Cast(Curve theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Line_Cast(Curve.getCPtr(theBase), theBase);
    // Address 0 means the native object is not a line; otherwise the new wrapper owns the returned
    // address.
    return (cPtr == 0) ? null : new Line(cPtr, true);
  }

}
