/*
 * Proxy for a native piecewise contour under Geometry. Its constructor keeps its own address and
 * passes the upcast one to Geometry.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * A contour made of 2D curves of a drawing.
 */
public class PiecewiseContour extends Geometry {
  private transient long swigCPtr;

  public PiecewiseContour(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_PiecewiseContour_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PiecewiseContour obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees the contour only if this proxy owns it, then zeros the pointer; the cleared shared flag
   * makes the Geometry and Element deletes skip their native calls.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_PiecewiseContour(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
