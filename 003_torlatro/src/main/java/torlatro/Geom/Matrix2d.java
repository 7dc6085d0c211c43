/*
 * Keeps the derived matrix address, while the base proxy receives the upcast address for its own
 * calls.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native 2x2 matrix.
 */
public class Matrix2d extends MatrixDouble2 {
  private transient long swigCPtr;

  public Matrix2d(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Matrix2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Matrix2d obj) {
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
        MTKCoreJNI.delete_torlatro_Geom_Matrix2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The ownership flag is shared with the base and already false here, so the base only zeroes
    // its address and nothing is freed twice.
    super.delete();
  }

}
