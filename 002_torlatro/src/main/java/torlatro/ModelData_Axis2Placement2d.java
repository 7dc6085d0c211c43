/*
 * Wraps a native 2D placement by address and frees it only if this wrapper owns it.
 */
package torlatro;

/**
 * Coordinate system in 2D: a location and an x-direction.
 */
public class ModelData_Axis2Placement2d {
  private transient long swigCPtr;
  /**
   * Set by whoever creates the wrapper; borrowed objects pass false.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_Axis2Placement2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Axis2Placement2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so a finalizer and an explicit call cannot free the object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Axis2Placement2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
