/*
 * Wraps a native planar conic made from a 2D axis placement and two radii, or cast from a 2D
 * curve, and reads the radii through JNI. Its handle and ownership rules match the 3D variant,
 * with 2D placement and curve types in their place.
 */
package torlatro;

public class ModelData_Ellipse2d extends ModelData_Conic2d {
  private transient long swigCPtr;

  protected ModelData_Ellipse2d(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Ellipse2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Ellipse2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the handle and gives up ownership, so the later delete only detaches. It throws if the
   * memory was never owned, and returns 0 for null.
   */
  protected static long swigRelease(ModelData_Ellipse2d obj) {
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
   * Frees the native object only while owned. The handle is reset afterwards and the superclass
   * delete always runs.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Ellipse2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_Ellipse2d(ModelData_Axis2Placement2d thePosition, double theMajorRadius, double theMinorRadius) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Ellipse2d(ModelData_Axis2Placement2d.getCPtr(thePosition), thePosition, theMajorRadius, theMinorRadius), true);
  }

  public double MajorRadius() {
    return TorlaTroCoreJNI.torlatro_ModelData_Ellipse2d_MajorRadius(swigCPtr, this);
  }

  public double MinorRadius() {
    return TorlaTroCoreJNI.torlatro_ModelData_Ellipse2d_MinorRadius(swigCPtr, this);
  }

  /**
   * For example, casting a 2D curve whose native object is not of this type yields handle 0, so
   * this returns null. Otherwise the new wrapper is created as owner.
   */
  public static ModelData_Ellipse2d Cast(ModelData_Curve2d theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Ellipse2d_Cast(ModelData_Curve2d.getCPtr(theBase), theBase);
    return (cPtr != 0) ? new ModelData_Ellipse2d(cPtr, true) : null;
  }

}
