/*
 * Proxy for a native point set under Geometry, storing its own address and handing the upcast
 * address up the chain.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * A set of 2D points of a drawing.
 */
public class PointSet extends Geometry {
  private transient long swigCPtr;

  public PointSet(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_PointSet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Repeat calls are harmless: after the first, the pointer is 0 and the shared flag is false, so
   * no native delete runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_PointSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
