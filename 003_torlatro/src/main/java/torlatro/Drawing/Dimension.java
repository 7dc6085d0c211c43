/*
 * Base proxy for the drawing dimensions, sitting between Element and the angular, diametric,
 * linear and radial dimension classes, with each level keeping its own native address.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * The root of the drawing dimensions.
 */
public class Dimension extends Element {
  private transient long swigCPtr;

  /**
   * cPtr is the Dimension address; the native upcast computes the Element address that is passed
   * up the chain.
   */
  public Dimension(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_Dimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Dimension obj) {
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
        MTKCoreJNI.delete_torlatro_Drawing_Dimension(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
