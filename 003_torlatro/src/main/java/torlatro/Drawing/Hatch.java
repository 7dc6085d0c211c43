/*
 * Proxy for a native hatch directly under Element. The constructor stores the given address and
 * passes the upcast one to Element.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * A hatch of a drawing, bounded by contours.
 */
public class Hatch extends Element {
  private transient long swigCPtr;

  public Hatch(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_Hatch_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Hatch obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The pointer is set to 0 whether or not this proxy owned the object, so later calls to delete
   * do nothing here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_Hatch(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
