/*
 * Intermediate proxy between Element and the curve set, contour and point set classes, holding the
 * address of the Geometry part of the native object.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * The root of the geometric drawing elements.
 */
public class Geometry extends Element {
  private transient long swigCPtr;

  public Geometry(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_Geometry_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees only while the shared flag is set, then clears it, so the Element and BaseObject deletes
   * that follow free nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_Geometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
