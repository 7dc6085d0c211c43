/*
 * Proxy for a native curve set under Geometry. Its constructor keeps its own address and passes
 * the upcast one to Geometry.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * A set of 2D curves of a drawing.
 */
public class CurveSet extends Geometry {
  private transient long swigCPtr;

  public CurveSet(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_CurveSet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CurveSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The shared ownership flag is cleared before the native delete, so the Geometry and Element
   * deletes that follow never free the object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_CurveSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
