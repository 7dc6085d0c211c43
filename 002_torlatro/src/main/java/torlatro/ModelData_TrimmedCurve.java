/*
 * Wraps a native curve built from a basis curve and two parameter values, as a ModelData_Curve
 * subclass. The class keeps its own native pointer, while the base class holds the upcast pointer.
 * Both use the inherited ownership flag, so delete frees the native object here and then lets the
 * base clear its own pointer.
 */
package torlatro;

@SuppressWarnings("unused")
public class ModelData_TrimmedCurve extends ModelData_Curve {
  private transient long swigCPtr;

  protected ModelData_TrimmedCurve(long cPtr, boolean cMemoryOwn) {
    // The base receives the pointer returned by the native upcast, while this class keeps cPtr for
    // its own calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_TrimmedCurve_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_TrimmedCurve obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_TrimmedCurve obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_TrimmedCurve(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after the flag has already been cleared above, so the base class only zeroes its
    // pointer and does not free the object again.
    super.delete();
  }

  public ModelData_TrimmedCurve(ModelData_Curve theBasisCurve, double U1, double U2) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_TrimmedCurve(ModelData_Curve.getCPtr(theBasisCurve), theBasisCurve, U1, U2), true);
  }

  /**
   * Returns null when native code yields zero. Otherwise it returns a new owning wrapper of the
   * base type ModelData_Curve.
   */
  public ModelData_Curve BasisCurve() {
	long cPtr = TorlaTroCoreJNI.torlatro_ModelData_TrimmedCurve_BasisCurve(swigCPtr, this);
	if (cPtr != 0)
	{
		return new ModelData_Curve(cPtr, true);
	}
	return null;
  }

  /**
   * Returns null when the native cast returns zero. Otherwise it wraps the result as an owning
   * ModelData_TrimmedCurve.
   */
  public static ModelData_TrimmedCurve Cast(ModelData_Curve theBase) {
	long cPtr = TorlaTroCoreJNI.torlatro_ModelData_TrimmedCurve_Cast(ModelData_Curve.getCPtr(theBase), theBase);
	if (cPtr != 0)
		return new ModelData_TrimmedCurve(cPtr, true);
	return null;
  }

}
