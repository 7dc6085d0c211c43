/*
 * Holds a native 3D coordinate system by address and ownership flag; finalize calls delete as a
 * fallback.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native 3D coordinate system.
 */
public class Axis3d {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Axis3d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Axis3d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * A non-owning proxy only zeros its pointer; an owning one clears the flag first, so it frees
   * the native object once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Axis3d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
