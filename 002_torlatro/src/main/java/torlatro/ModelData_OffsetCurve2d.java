/*
 * Wraps a native planar curve built from a basis curve and an offset distance, as a subtype of
 * ModelData_Curve2d. The constructor gives the upcast address to the base wrapper and keeps the
 * subtype address. delete frees at this level and then lets the base level drop its address.
 * BasisCurve and Cast return null when the native side answers with address zero.
 */
package torlatro;

public class ModelData_OffsetCurve2d extends ModelData_Curve2d {
  /**
   * Subtype address. The base class holds the upcast form.
   */
  private transient long swigCPtr;

  protected ModelData_OffsetCurve2d(long cPtr, boolean cMemoryOwn) {
    // The shared swigCMemOwn flag is set by the superclass from cMemoryOwn.
    super(TorlaTroCoreJNI.torlatro_ModelData_OffsetCurve2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_OffsetCurve2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_OffsetCurve2d obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_OffsetCurve2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // By this point the shared flag is already false, so the base delete clears its pointer
    // without a second native free.
    super.delete();
  }

  public ModelData_OffsetCurve2d(ModelData_Curve2d theBasisCurve, double theOffset) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_OffsetCurve2d(ModelData_Curve2d.getCPtr(theBasisCurve), theBasisCurve, theOffset), true);
  }

  public ModelData_Curve2d BasisCurve() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_OffsetCurve2d_BasisCurve(swigCPtr, this);
    // Zero means no basis curve and yields null. A non-zero address yields an owning wrapper.
    return (cPtr == 0) ? null : new ModelData_Curve2d(cPtr, true);
  }

  public double Offset() {
    return TorlaTroCoreJNI.torlatro_ModelData_OffsetCurve2d_Offset(swigCPtr, this);
  }

  public static ModelData_OffsetCurve2d Cast(ModelData_Curve2d theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_OffsetCurve2d_Cast(ModelData_Curve2d.getCPtr(theBase), theBase);
    // Returns null when the native cast gives zero, for example for a null argument.
    return (cPtr == 0) ? null : new ModelData_OffsetCurve2d(cPtr, true);
  }

}
