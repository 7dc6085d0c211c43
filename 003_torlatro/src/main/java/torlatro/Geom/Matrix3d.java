/*
 * Keeps the derived matrix address, while the base proxy receives the upcast address for its own
 * calls.
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native 3x3 matrix.
 */
public class Matrix3d extends MatrixDouble3 {
  private transient long swigCPtr;

  public Matrix3d(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Geom_Matrix3d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Matrix3d obj) {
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
        MTKCoreJNI.delete_torlatro_Geom_Matrix3d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared ownership flag is already false by now, so the base only clears its address and
    // the native matrix is freed once.
    super.delete();
  }

}
