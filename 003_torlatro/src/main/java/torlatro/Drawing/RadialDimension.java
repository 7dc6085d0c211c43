/*
 * Proxy for a native radial dimension under Dimension. Its constructor keeps the given address and
 * passes the natively upcast one to Dimension.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * A radial dimension of a drawing.
 */
public class RadialDimension extends Dimension {
  private transient long swigCPtr;

  public RadialDimension(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_RadialDimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RadialDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Only the proxy that still owns the object frees it, and the flag is false before super.delete
   * so the parents skip theirs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_RadialDimension(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
