/*
 * Wraps a native 3D axis placement by address; an owning wrapper frees it on delete() or
 * finalization.
 */
package torlatro;

/**
 * Coordinate system in 3D: a location and three directions.
 */
public class ModelData_Axis3Placement {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Axis3Placement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields the raw address for JNI calls, or 0 when given null.
   */
  protected static long getCPtr(ModelData_Axis3Placement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Reached at most once per owning wrapper.
        TorlaTroCoreJNI.delete_torlatro_ModelData_Axis3Placement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
