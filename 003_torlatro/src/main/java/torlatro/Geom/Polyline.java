/*
 * Keeps the derived polyline address, while the curve base proxy receives the upcast address for
 * its own calls.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * A 3D polyline through a list of points.
 */
public class Polyline extends Curve {
  private transient long swigCPtr;

  public Polyline(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Polyline_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polyline obj) {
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
        MTKCoreJNI.delete_torlatro_Geom_Polyline(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is false at this point, so the curve base only zeroes its address
    // without a second free.
    super.delete();
  }

}
