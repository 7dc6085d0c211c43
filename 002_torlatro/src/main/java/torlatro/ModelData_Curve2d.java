/*
 * Wraps a native 2D curve by address; an owning wrapper frees it on delete() or finalization.
 */
package torlatro;

/**
 * Base wrapper of the 2D curves.
 */
public class ModelData_Curve2d {
  private transient long swigCPtr;
  /**
   * Protected, so subclasses such as ModelData_BSplineCurve2d share and clear it.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_Curve2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Curve2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero address means already released.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Curve2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
