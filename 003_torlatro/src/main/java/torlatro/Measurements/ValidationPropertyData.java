/*
 * Holds the results of one validation-properties computation behind a native address. Volume and
 * SurfaceArea return doubles directly. Centroid and the three inertia-axis accessors each wrap the
 * native result in a new Point or Direction created as owner.
 */
package torlatro.Measurements;

import torlatro.Geom.Direction;
import torlatro.Geom.Point;
import torlatro.MTKCoreJNI;

public class ValidationPropertyData {
  private transient long swigCPtr;
  /**
   * True for wrappers built by the no-argument constructor and by ValidationProperties.Compute.
   */
  public transient boolean swigCMemOwn;

  public ValidationPropertyData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ValidationPropertyData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ValidationPropertyData obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Measurements_ValidationPropertyData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates a native record; nothing in this class fills it.
   */
  public ValidationPropertyData() {
    this(MTKCoreJNI.new_torlatro_Measurements_ValidationPropertyData(), true);
  }

  public double Volume() {
    return MTKCoreJNI.torlatro_Measurements_ValidationPropertyData_Volume(swigCPtr, this);
  }

  public double SurfaceArea() {
    return MTKCoreJNI.torlatro_Measurements_ValidationPropertyData_SurfaceArea(swigCPtr, this);
  }

  public Point Centroid() {
    // Each call makes a new owning Point, so two calls yield two wrappers that each free their own
    // native result.
    long cPtr = MTKCoreJNI.torlatro_Measurements_ValidationPropertyData_Centroid(swigCPtr, this);
    return new Point(cPtr, true);
  }

  public Direction FirstAxisOfInertia() {
    // Wraps the result the same way as Centroid. The three axis methods differ only in which
    // native accessor they call.
    long cPtr = MTKCoreJNI.torlatro_Measurements_ValidationPropertyData_FirstAxisOfInertia(swigCPtr, this);
    return new Direction(cPtr, true);
  }

  public Direction SecondAxisOfInertia() {
    long cPtr = MTKCoreJNI.torlatro_Measurements_ValidationPropertyData_SecondAxisOfInertia(swigCPtr, this);
    return new Direction(cPtr, true);
  }

  public Direction ThirdAxisOfInertia() {
    long cPtr = MTKCoreJNI.torlatro_Measurements_ValidationPropertyData_ThirdAxisOfInertia(swigCPtr, this);
    return new Direction(cPtr, true);
  }

}
