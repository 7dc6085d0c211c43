/*
 * Wraps a native 2D curve built from a basis curve and two parameter values, as a subclass of
 * ModelData_Curve2d. The class keeps its own pointer while the base class holds the upcast one.
 * They share the inherited ownership flag, so delete frees the native object here and the base
 * then only clears its pointer.
 */
package torlatro;

@SuppressWarnings("unused")
public class ModelData_TrimmedCurve2d extends ModelData_Curve2d {
  private transient long swigCPtr;

  protected ModelData_TrimmedCurve2d(long cPtr, boolean cMemoryOwn) {
    // The base gets the pointer converted by the native upcast, and this class keeps cPtr for its
    // own calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_TrimmedCurve2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_TrimmedCurve2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_TrimmedCurve2d obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_TrimmedCurve2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The flag is already false at this point, so the base class only zeroes its pointer.
    super.delete();
  }

  public ModelData_TrimmedCurve2d(ModelData_Curve2d theBasisCurve, double U1, double U2) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_TrimmedCurve2d(ModelData_Curve2d.getCPtr(theBasisCurve), theBasisCurve, U1, U2), true);
  }

  /**
   * Returns null when the native result is zero. Otherwise it returns a new owning
   * ModelData_Curve2d wrapper rather than the trimmed type.
   */
  public ModelData_Curve2d BasisCurve() {
	long cPtr = TorlaTroCoreJNI.torlatro_ModelData_TrimmedCurve2d_BasisCurve(swigCPtr, this);
	if (cPtr != 0)
	{
		return new ModelData_Curve2d(cPtr, true);
	}
	return null;
  }

  /**
   * Returns null when the native cast returns zero. Otherwise it wraps the result as an owning
   * ModelData_TrimmedCurve2d.
   */
  public static ModelData_TrimmedCurve2d Cast(ModelData_Curve2d theBase) {
	long cPtr = TorlaTroCoreJNI.torlatro_ModelData_TrimmedCurve2d_Cast(ModelData_Curve2d.getCPtr(theBase), theBase);
	if (cPtr != 0)
		return new ModelData_TrimmedCurve2d(cPtr, true);
	return null;
  }

}
