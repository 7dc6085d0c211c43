/*
 * Wraps a native curve made from a basis curve, an offset distance and a direction, as a subtype
 * of ModelData_Curve. The constructor passes the address converted by the upcast call to the
 * superclass and keeps its own address for the calls in this class. delete clears this level first
 * and then the base level. Cast turns a general curve into this type, or gives null when the
 * native cast returns zero.
 */
package torlatro;

public class ModelData_OffsetCurve extends ModelData_Curve {
  /**
   * The address as this subtype. The superclass keeps the separately upcast address.
   */
  private transient long swigCPtr;

  protected ModelData_OffsetCurve(long cPtr, boolean cMemoryOwn) {
    // The base wrapper gets the upcast address and the same ownership flag, because swigCMemOwn is
    // the inherited field.
    super(TorlaTroCoreJNI.torlatro_ModelData_OffsetCurve_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_OffsetCurve obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_OffsetCurve obj) {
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

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_OffsetCurve(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs after this level has cleared swigCMemOwn. The shared flag is then false, so the
    // base delete only zeroes its address and does not free a second time.
    super.delete();
  }

  public ModelData_OffsetCurve(ModelData_Curve theBasisCurve, double theOffset, ModelData_Direction theDir) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_OffsetCurve(ModelData_Curve.getCPtr(theBasisCurve), theBasisCurve, theOffset, ModelData_Direction.getCPtr(theDir), theDir), true);
  }

  public ModelData_Curve BasisCurve() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_OffsetCurve_BasisCurve(swigCPtr, this);
    // A zero address maps to null. Otherwise the returned curve wrapper owns its native result.
    return (cPtr == 0) ? null : new ModelData_Curve(cPtr, true);
  }

  public ModelData_Direction Direction() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_OffsetCurve_Direction(swigCPtr, this);
    return new ModelData_Direction(cPtr, true);
  }

  public double Offset() {
    return TorlaTroCoreJNI.torlatro_ModelData_OffsetCurve_Offset(swigCPtr, this);
  }

  public static ModelData_OffsetCurve Cast(ModelData_Curve theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_OffsetCurve_Cast(ModelData_Curve.getCPtr(theBase), theBase);
    // A zero result from the native cast, which includes a null theBase passed as 0, returns null.
    // Callers must check before use.
    return (cPtr == 0) ? null : new ModelData_OffsetCurve(cPtr, true);
  }

}
