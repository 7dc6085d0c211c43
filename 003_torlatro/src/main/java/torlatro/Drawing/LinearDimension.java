/*
 * Proxy for a native linear dimension under Dimension, holding its own address while Dimension,
 * Element and BaseObject each hold an upcast address.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * A linear dimension of a drawing.
 */
public class LinearDimension extends Dimension {
  private transient long swigCPtr;

  public LinearDimension(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_LinearDimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LinearDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native delete keeps super.delete from freeing the same dimension
   * again through a parent pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_LinearDimension(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
