/*
 * Holds a native 2D point's address and frees it on delete or finalize when this proxy owns it.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native 2D point.
 */
public class Point2d {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Point2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Point2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so a later delete or the finalizer cannot free the same point again.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Point2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
