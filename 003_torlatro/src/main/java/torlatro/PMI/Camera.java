package torlatro.PMI;

import torlatro.Geom.Direction;
import torlatro.Geom.Point;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Defines a camera with location, target point, up direction and name.
*/
public class Camera extends torlatro.BaseObject {
  private transient long swigCPtr;

  /** @exclude */
  public Camera(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_Camera_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /** @exclude */
  public static long getCPtr(Camera obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @exclude */
  public static long swigRelease(Camera obj) {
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
   * Clears ownership before the native delete and zeroes the pointer after it, so a second call,
   * including from finalize, cannot free twice. Base cleanup always runs last.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_Camera(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a camera with empty location, target point and up direction.
  */
  public  Camera() {
    this(MTKCoreJNI.new_torlatro_PMI_Camera__SWIG_0(), true);
  }

  /**
   * Creates a camera with the given location, target point and up direction.
  */
  public  Camera(Point theLocation, Point theTargetGeomPoint, Direction theUpDirection) {
    // Each argument is passed both as its native pointer and as the Java object, which keeps the
    // Java object reachable for the length of the call.
    this(MTKCoreJNI.new_torlatro_PMI_Camera__SWIG_1(Point.getCPtr(theLocation), theLocation, Point.getCPtr(theTargetGeomPoint), theTargetGeomPoint, Direction.getCPtr(theUpDirection), theUpDirection), true);
  }

  /**
   * Creates a camera with the given parameters.
  */
  public  Camera(Point theLocation, Point theTargetGeomPoint, Direction theUpDirection, UTF16String theName) {
    this(MTKCoreJNI.new_torlatro_PMI_Camera__SWIG_2(Point.getCPtr(theLocation), theLocation, Point.getCPtr(theTargetGeomPoint), theTargetGeomPoint, Direction.getCPtr(theUpDirection), theUpDirection, UTF16String.getCPtr(theName), theName), true);
  }

  /**
   * Sets camera location.
  */
  public void SetLocation(Point theLocation) {
    MTKCoreJNI.torlatro_PMI_Camera_SetLocation(swigCPtr, this, Point.getCPtr(theLocation), theLocation);
  }

  /**
   * Returns camera location.
  */
  public Point Location() {
    // The result is wrapped as owned, so each call yields an independent Point that frees its own
    // native memory.
    return new Point(MTKCoreJNI.torlatro_PMI_Camera_Location(swigCPtr, this), true);
  }

  /**
   * Sets camera target point.
  */
  public void SetTargetPoint(Point theTargetPoint) {
    MTKCoreJNI.torlatro_PMI_Camera_SetTargetPoint(swigCPtr, this, Point.getCPtr(theTargetPoint), theTargetPoint);
  }

  /**
   * Returns camera target point.
  */
  public Point TargetPoint() {
    // Owned wrapper, like Location(); changing the returned Point is a separate matter from
    // SetTargetPoint.
    return new Point(MTKCoreJNI.torlatro_PMI_Camera_TargetPoint(swigCPtr, this), true);
  }

  /**
   * Sets up direction of the camera.
  */
  public void SetUpDirection(Direction theUpDirection) {
    MTKCoreJNI.torlatro_PMI_Camera_SetUpDirection(swigCPtr, this, Direction.getCPtr(theUpDirection), theUpDirection);
  }

  /**
   * Returns up direction of the camera.
  */
  public Direction UpDirection() {
    return new Direction(MTKCoreJNI.torlatro_PMI_Camera_UpDirection(swigCPtr, this), true);
  }

  /**
   * Sets name of the camera.
  */
  public void SetName(UTF16String theName) {
    MTKCoreJNI.torlatro_PMI_Camera_SetName(swigCPtr, this, UTF16String.getCPtr(theName), theName);
  }

  /**
   * Returns name of the camera.
  */
  public UTF16String Name() {
    // Returns an owned UTF16String released by its own wrapper.
    return new UTF16String(MTKCoreJNI.torlatro_PMI_Camera_Name(swigCPtr, this), true);
  }

  /**
   * Returns true if the object is of the torlatro::PMI::Camera type. returns false otherwise.
  */
  public static boolean CompareType(torlatro.BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_Camera_CompareType(torlatro.BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Returns pointer to an object of the torlatro::PMI::Camera type. Returns null if the class can not be casted to an object of the torlatro::PMI::Camera type.
  */
  public static Camera Cast(torlatro.BaseObject theBase) {
    // A zero pointer means the native cast failed, and that becomes null; otherwise the new
    // wrapper owns its reference.
    long cPtr = MTKCoreJNI.torlatro_PMI_Camera_Cast(torlatro.BaseObject.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new Camera(cPtr, true);
  }

}
