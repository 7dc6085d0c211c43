/*
 * Wraps a native 2D B-spline curve, passing the superclass an upcast address with the same
 * ownership.
 */
package torlatro;

/**
 * Two-dimensional B-spline curve.
 */
public class ModelData_BSplineCurve2d extends ModelData_Curve2d {
  private transient long swigCPtr;

  protected ModelData_BSplineCurve2d(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_BSplineCurve2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_BSplineCurve2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The shared flag is cleared first, so super.delete() only zeroes its upcast address.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_BSplineCurve2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even after this address is 0.
    super.delete();
  }
}
