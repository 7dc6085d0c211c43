/*
 * Proxy for a native diametric dimension. The constructor stores the given address and hands the
 * natively upcast address to Dimension, so every level of the chain holds a pointer of its own
 * type.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * A diametric dimension of a drawing.
 */
public class DiametricDimension extends Dimension {
  private transient long swigCPtr;

  public DiametricDimension(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_DiametricDimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DiametricDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Only a proxy that still owns the object frees it, and it does so once. The flag is false
   * before super.delete, which then just zeros the parent pointers.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_DiametricDimension(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
