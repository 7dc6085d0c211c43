/*
 * Holds a native 2D vector's address and frees it on delete or finalize when this proxy owns it.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native 2D vector.
 */
public class Vector2d {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Vector2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vector2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so a second delete, such as from finalize, frees nothing.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Vector2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
