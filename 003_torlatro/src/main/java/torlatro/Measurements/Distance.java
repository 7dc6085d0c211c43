/*
 * Measures the distance between two shapes as a double through static native calls. One overload
 * also passes two caller-created Point objects by address.
 */
package torlatro.Measurements;

import torlatro.Geom.Point;
import torlatro.MTKCoreJNI;
import torlatro.ModelData.Shape;

public class Distance {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Distance(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Distance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Distance obj) {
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
   * Frees the native object only while it is owned; either way the address is reset to 0, so later
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Measurements_Distance(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static double Compute(Shape theFirstShape, Shape theSecondShape) {
    return MTKCoreJNI.torlatro_Measurements_Distance_Compute__SWIG_0(Shape.getCPtr(theFirstShape), theFirstShape, Shape.getCPtr(theSecondShape), theSecondShape);
  }

  public static double Compute(Shape theFirstShape, Shape theSecondShape, Point theFirstPoint, Point theSecondPoint) {
    // The result is the returned double. Java never reassigns the two Points, so the caller
    // creates them beforehand and keeps its own references to read them afterwards.
    return MTKCoreJNI.torlatro_Measurements_Distance_Compute__SWIG_1(Shape.getCPtr(theFirstShape), theFirstShape, Shape.getCPtr(theSecondShape), theSecondShape, Point.getCPtr(theFirstPoint), theFirstPoint, Point.getCPtr(theSecondPoint), theSecondPoint);
  }

  public Distance() {
    this(MTKCoreJNI.new_torlatro_Measurements_Distance(), true);
  }

}
