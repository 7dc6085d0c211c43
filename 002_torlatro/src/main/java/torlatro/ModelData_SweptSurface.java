package torlatro;

/**
 * <p>Java wrapper for C++ class <code>ModelData_SweptSurface</code>.</p>
 */
public class ModelData_SweptSurface extends ModelData_Surface {
  private transient long swigCPtr;

  /**
   * <p>Convert the object pointer to the Java long value.</p>
   * @param obj object of this class
   * @return converted value
   */
  protected static long getCPtr(ModelData_SweptSurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * <p>Release ownership of the native object and return its pointer.</p>
   * @param obj object of this class
   * @return released pointer
   */
  protected static long swigRelease(ModelData_SweptSurface obj) {
    long ptr = 0;
    if (obj != null) {
      // Ownership cannot be handed over twice; a borrowed pointer must not be passed on as owned.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Cleared before delete so that the native object survives and the caller of this method
      // becomes its owner.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  protected ModelData_SweptSurface(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer adjusted to its own native type, while this class keeps the
    // original for its own calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_SweptSurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Idempotent: after the first call both pointers are zero and later calls, including the
   * finalizer, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Flag is cleared before the native call so a second delete cannot free the object twice.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_SweptSurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always runs so the base wrapper drops its upcast pointer too.
    super.delete();
  }

  /**
   * <p>Return Curve.</p>
   * @return basis curve
   */
  public ModelData_Curve BasisCurve() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_SweptSurface_BasisCurve(swigCPtr, this);
    // A zero pointer means there is no basis curve, reported as null.
    return (cPtr == 0) ? null : new ModelData_Curve(cPtr, true);
  }

  /**
   * <p>Return Direction.</p>
   * @return direction
   */
  public ModelData_Direction Direction() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_SweptSurface_Direction(swigCPtr, this);
    // Unlike BasisCurve this never yields null; the wrapper is built even for a zero pointer.
    return new ModelData_Direction(cPtr, true);
  }

  /**
   * <p>Returns a subclass of ModelData_Surface from the base class.</p>
   * @param theBase base class object
   * @return subclass
   */
  public static ModelData_SweptSurface Cast(ModelData_Surface theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_SweptSurface_Cast(ModelData_Surface.getCPtr(theBase), theBase);
    // Zero means the surface is not of this type, so null is returned rather than a wrapper.
    return (cPtr == 0) ? null : new ModelData_SweptSurface(cPtr, true);
  }
}
