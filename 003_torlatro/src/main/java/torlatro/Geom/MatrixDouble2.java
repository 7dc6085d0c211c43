package torlatro.Geom;

import torlatro.MTKCoreJNI;

/**
 * Java proxy for a native 2x2 matrix of doubles.
 */
public class MatrixDouble2 {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public MatrixDouble2(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MatrixDouble2 obj) {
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
        MTKCoreJNI.delete_torlatro_Geom_MatrixDouble2(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Passing this proxy along with its pointer keeps it reachable, so not finalized and freed,
   * until the native call returns. A deleted proxy passes a zero pointer.
   */
  public void Invert() {
    // Subclasses call the explicit native implementation to avoid recursing into their own override.
    if (getClass() == MatrixDouble2.class)
      MTKCoreJNI.torlatro_Geom_MatrixDouble2_Invert(swigCPtr, this);
    else
      MTKCoreJNI.torlatro_Geom_MatrixDouble2_InvertSwigExplicitMatrixDouble2(swigCPtr, this);
  }

}
