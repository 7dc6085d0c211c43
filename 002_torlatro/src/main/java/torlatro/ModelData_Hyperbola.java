/*
 * Wraps a native conic defined by a 3D axis placement and two radii, built directly or cast from a
 * curve, and returns those radii from native code. The shared handle and ownership flag decide
 * when delete frees native memory.
 */
package torlatro;

public class ModelData_Hyperbola extends ModelData_Conic {
  private transient long swigCPtr;

  protected ModelData_Hyperbola(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Hyperbola_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Hyperbola obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership of the native object to the caller and returns its handle. A wrapper that
   * does not own its memory throws instead.
   */
  protected static long swigRelease(ModelData_Hyperbola obj) {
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
   * Synchronized so that concurrent delete calls cannot both free the native object. Clearing
   * ownership first makes any later call a no-op for native memory.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Hyperbola(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_Hyperbola(ModelData_Axis2Placement thePosition, double theMajorRadius, double theMinorRadius) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Hyperbola(ModelData_Axis2Placement.getCPtr(thePosition), thePosition, theMajorRadius, theMinorRadius), true);
  }

  public double MajorRadius() {
    return TorlaTroCoreJNI.torlatro_ModelData_Hyperbola_MajorRadius(swigCPtr, this);
  }

  public double MinorRadius() {
    return TorlaTroCoreJNI.torlatro_ModelData_Hyperbola_MinorRadius(swigCPtr, this);
  }

  /**
   * A zero result from the native cast is turned into null. A nonzero result gets a new owning
   * wrapper.
   */
  public static ModelData_Hyperbola Cast(ModelData_Curve theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Hyperbola_Cast(ModelData_Curve.getCPtr(theBase), theBase);
    return (cPtr != 0) ? new ModelData_Hyperbola(cPtr, true) : null;
  }

}
