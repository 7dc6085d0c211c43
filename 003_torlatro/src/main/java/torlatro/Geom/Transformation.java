/*
 * Holds a native transformation's address and frees it on delete or finalize when this proxy owns
 * it.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native 3D transformation.
 */
public class Transformation {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Transformation(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Transformation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native free so that calling delete again, or the finalizer after it,
        // frees nothing.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Transformation(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
