/*
 * Keeps the derived 2D polyline address, while the 2D curve base proxy receives the upcast
 * address.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * A 2D polyline through a list of points.
 */
public class Polyline2d extends Curve2d {
  private transient long swigCPtr;

  public Polyline2d(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Polyline2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polyline2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Polyline2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is false at this point, so the base only zeroes its address and
    // the object is freed once.
    super.delete();
  }

}
