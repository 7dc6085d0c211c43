/*
 * Wraps a native 3D placement by address, freeing it once through JNI when an owning wrapper is
 * deleted or finalized.
 */
package torlatro;

/**
 * Right-handed coordinate system in 3D: a location, a main direction and an x-direction.
 */
public class ModelData_Axis2Placement {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Axis2Placement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Axis2Placement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clears the flag before freeing and zeroes the address after, so repeat calls free nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Axis2Placement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
