/*
 * Represents a 2D circle as a subclass of ModelData_Conic2d, holding a handle to the native
 * object. The constructor hands the upcast handle to the base wrapper and keeps its own handle for
 * Radius and Cast. delete() frees through the 2D circle's native delete when owned, then zeroes
 * its handle and chains to super.delete().
 */
package torlatro;

/**
 * Describes a 2D circle. */
public class ModelData_Circle2d extends ModelData_Conic2d {
  private transient long swigCPtr;

  protected ModelData_Circle2d(long cPtr, boolean cMemoryOwn) {
    // The base class receives the handle converted by the native upcast, while swigCPtr stores the
    // original one.
    super(TorlaTroCoreJNI.torlatro_ModelData_Circle2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Circle2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Reads the swigCMemOwn flag, which is declared in the base class.
   */
  protected static long swigRelease(ModelData_Circle2d obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Circle2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A null placement reaches the native constructor as handle 0.
   */
  public ModelData_Circle2d(ModelData_Axis2Placement2d thePosition, double theRadius) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Circle2d(ModelData_Axis2Placement2d.getCPtr(thePosition), thePosition, theRadius), true);
  }

  public double Radius() {
    return TorlaTroCoreJNI.torlatro_ModelData_Circle2d_Radius(swigCPtr, this);
  }

  /**
   * A null curve is passed as handle 0. A native result of 0 becomes null rather than a wrapper.
   */
  public static ModelData_Circle2d Cast(ModelData_Curve2d theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Circle2d_Cast(ModelData_Curve2d.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new ModelData_Circle2d(cPtr, true);
  }

}
