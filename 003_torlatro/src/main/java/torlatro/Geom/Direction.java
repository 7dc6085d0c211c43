/*
 * Holds a native direction's address and frees it on delete or finalize when this proxy owns it.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native 3D direction (unit vector).
 */
public class Direction {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Direction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Direction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared first so a second delete, such as the finalizer after an explicit call, frees
        // nothing.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Direction(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
