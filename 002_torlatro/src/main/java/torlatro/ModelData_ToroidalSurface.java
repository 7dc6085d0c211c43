package torlatro;

/**
 * <p>Java wrapper for C++ class <code>ModelData_ToroidalSurface</code>.</p>
 * <p>Class to store information about ToroidalSurface.</p>
 */
public class ModelData_ToroidalSurface extends ModelData_ElementarySurface {
  private transient long swigCPtr;

  /**
   * <p>Convert the object pointer to the Java long value.</p>
   * @param obj object of this class
   * @return converted value
   */
  protected static long getCPtr(ModelData_ToroidalSurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * <p>Release ownership of the native object and return its pointer.</p>
   * @param obj object of this class
   * @return released pointer
   */
  protected static long swigRelease(ModelData_ToroidalSurface obj) {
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

  protected ModelData_ToroidalSurface(long cPtr, boolean cMemoryOwn) {
    // Upcast pointer for the elementary surface base, torus pointer kept for radius calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_ToroidalSurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Freed only when owned; wrappers from Cast own their result, so deleting them frees it.
        TorlaTroCoreJNI.delete_torlatro_ModelData_ToroidalSurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * <p>ModelData_ToroidalSurface constructor.</p>
   * @param thePosition torus position
   * @param theMajorRadius major radius
   * @param theMinorRadius minor radius
   */
  public ModelData_ToroidalSurface(ModelData_Axis3Placement thePosition, double theMajorRadius, double theMinorRadius) {
    // Radii are passed unchecked; any validation happens in native code. A null position is passed
    // as pointer 0.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ToroidalSurface(ModelData_Axis3Placement.getCPtr(thePosition), thePosition, theMajorRadius, theMinorRadius), true);
  }

  /**
   * <p>Returns the major radius of the torus.</p>
   * @return major radius
   */
  public double MajorRadius() {
    return TorlaTroCoreJNI.torlatro_ModelData_ToroidalSurface_MajorRadius(swigCPtr, this);
  }

  /**
   * <p>Returns the minor radius of the torus.</p>
   * @return minor radius
   */
  public double MinorRadius() {
    return TorlaTroCoreJNI.torlatro_ModelData_ToroidalSurface_MinorRadius(swigCPtr, this);
  }

  /**
   * <p>Returns a subclass of ModelData_Surface from the base class.</p>
   * @param theBase base class object
   * @return subclass
   */
  public static ModelData_ToroidalSurface Cast(ModelData_Surface theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ToroidalSurface_Cast(ModelData_Surface.getCPtr(theBase), theBase);
    // Zero means the given surface is not a torus, and null is returned.
    return (cPtr == 0) ? null : new ModelData_ToroidalSurface(cPtr, true);
  }
}
