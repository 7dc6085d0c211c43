/*
 * Proxy for a native 2D curve under this package's Geometry. The constructor keeps the curve
 * address and passes the upcast address up.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * The root of the 2D curves.
 */
public class Curve2d extends Geometry {
  private transient long swigCPtr;

  public Curve2d(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Curve2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Curve2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Clears the inherited ownership flag before the native delete, so Geometry's delete that
   * follows frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Curve2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
