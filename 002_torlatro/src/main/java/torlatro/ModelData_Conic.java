/*
 * Wraps a native conic curve as a subclass of ModelData_Curve, keeping its own address while the
 * base holds the upcast one. Position returns the curve's placement as a new owning wrapper, and
 * Parameter passes a point to the native side to get a double. Cast converts a general curve into
 * a conic wrapper and returns null when the native side yields address 0. delete frees the native
 * object here first and then calls the base delete.
 */
package torlatro;

public class ModelData_Conic extends ModelData_Curve {
  private transient long swigCPtr;

  protected ModelData_Conic(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address, and swigCPtr keeps the conic address for calls
    // specific to conics.
    super(TorlaTroCoreJNI.torlatro_ModelData_Conic_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Conic obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_Conic obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");

      ptr             = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Conic(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after ownership is cleared, so the free above is the only one made in this class.
    super.delete();
  }

  public ModelData_Axis2Placement Position() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Conic_Position(swigCPtr, this);
    return new ModelData_Axis2Placement(cPtr, true);
  }

  public double Parameter(ModelData_Point thePoint) {
    return TorlaTroCoreJNI.torlatro_ModelData_Conic_Parameter(swigCPtr, this, ModelData_Point.getCPtr(thePoint), thePoint);
  }

  public static ModelData_Conic Cast(ModelData_Curve theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Conic_Cast(ModelData_Curve.getCPtr(theBase), theBase);
    // A native result of 0 gives null; otherwise the result is a new owning wrapper.
    return (cPtr == 0) ? null : new ModelData_Conic(cPtr, true);
  }

}
