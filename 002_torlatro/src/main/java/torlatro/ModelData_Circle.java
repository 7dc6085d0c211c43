/*
 * Wraps a native circle as a subclass of ModelData_Conic. The base wrapper gets a handle converted
 * by the native upcast, while this class keeps the unconverted one for circle-specific calls.
 * Ownership uses the inherited swigCMemOwn flag, which is cleared here before delete() passes
 * control on to super.delete().
 */
package torlatro;

/**
 * Describes a circle. */
public class ModelData_Circle extends ModelData_Conic {
  /**
   * Circle-level handle, kept apart from the upcast handle held by the base wrapper.
   */
  private transient long swigCPtr;

  protected ModelData_Circle(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Circle_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Circle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_Circle obj) {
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

  /**
   * The native circle delete runs only while the inherited flag is still true, and the flag is
   * false by the time super.delete() runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Circle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_Circle(ModelData_Axis2Placement thePosition, double theRadius) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Circle(ModelData_Axis2Placement.getCPtr(thePosition), thePosition, theRadius), true);
  }

  public double Radius() {
    return TorlaTroCoreJNI.torlatro_ModelData_Circle_Radius(swigCPtr, this);
  }

  /**
   * Returns null when the native cast gives 0; otherwise wraps the handle in a new Circle created
   * with ownership set.
   */
  public static ModelData_Circle Cast(ModelData_Curve theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Circle_Cast(ModelData_Curve.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new ModelData_Circle(cPtr, true);
  }

}
