/*
 * Wraps a native planar conic curve as a subclass of ModelData_Curve2d, keeping its own address
 * while the base holds the upcast one. Position returns a 2D placement as a new owning wrapper,
 * and Parameter sends a ModelData_Point2d to the native side and returns a double. Cast converts a
 * planar curve into this type and returns null when the native side yields address 0. delete frees
 * the native object here and then calls the base delete.
 */
package torlatro;

public class ModelData_Conic2d extends ModelData_Curve2d {
  private transient long swigCPtr;

  protected ModelData_Conic2d(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address, and swigCPtr keeps the address used by the methods
    // specific to conics.
    super(TorlaTroCoreJNI.torlatro_ModelData_Conic2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Conic2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_Conic2d obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Conic2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called after the ownership flag is cleared, so this class frees the native object no more
    // than once.
    super.delete();
  }

  public ModelData_Axis2Placement2d Position() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Conic2d_Position(swigCPtr, this);
    return new ModelData_Axis2Placement2d(cPtr, true);
  }

  public double Parameter(ModelData_Point2d thePoint) {
    return TorlaTroCoreJNI.torlatro_ModelData_Conic2d_Parameter(swigCPtr, this, ModelData_Point2d.getCPtr(thePoint), thePoint);
  }

  public static ModelData_Conic2d Cast(ModelData_Curve2d theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Conic2d_Cast(ModelData_Curve2d.getCPtr(theBase), theBase);
    // A native result of 0 gives null; otherwise the result is a new owning wrapper.
    return (cPtr == 0) ? null : new ModelData_Conic2d(cPtr, true);
  }

}
