/*
 * Wraps a native planar Bezier curve built from 2d points with optional weights, and reads degree,
 * poles and weights back by index or as whole lists. Like the 3d variant, it holds its own pointer
 * while the upcast pointer goes to ModelData_Curve2d. delete frees the native curve through its
 * own pointer first and then runs the parent's delete.
 */
package torlatro;

public class ModelData_BezierCurve2d extends ModelData_Curve2d {
  private transient long swigCPtr;

  protected ModelData_BezierCurve2d(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer is what the 2d curve parent works with, and swigCPtr keeps the pointer
    // this class's own native calls expect.
    super(TorlaTroCoreJNI.torlatro_ModelData_BezierCurve2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_BezierCurve2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_BezierCurve2d obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_BezierCurve2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called after this class clears its pointer, so the parent clears its stored pointer too.
    super.delete();
  }

  public int Degree() {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierCurve2d_Degree(swigCPtr, this);
  }

  public int NumberOfPoles() {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierCurve2d_NumberOfPoles(swigCPtr, this);
  }

  /**
   * Returns a new owning point wrapper on each call, so holding it does not depend on this curve
   * wrapper staying alive; theIndex is passed on without a Java range check.
   */
  public ModelData_Point2d Pole(int theIndex) {
    return new ModelData_Point2d(TorlaTroCoreJNI.torlatro_ModelData_BezierCurve2d_Pole(swigCPtr, this, theIndex), true);
  }

  public double Weight(int theIndex) {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierCurve2d_Weight(swigCPtr, this, theIndex);
  }

  /**
   * A result of 0 from the native cast becomes null; any other pointer is wrapped with ownership
   * set.
   */
  public static ModelData_BezierCurve2d Cast(ModelData_Curve2d theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_BezierCurve2d_Cast(ModelData_Curve2d.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new ModelData_BezierCurve2d(cPtr, true);
  }

  public ModelData_BezierCurve2d(ModelData_Point2dList thePoles) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_BezierCurve2d__SWIG_0(ModelData_Point2dList.getCPtr(thePoles), thePoles), true);
  }

  public ModelData_BezierCurve2d(ModelData_Point2dList thePoles, ModelData_DoubleList thePoleWeights) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_BezierCurve2d__SWIG_1(ModelData_Point2dList.getCPtr(thePoles), thePoles, ModelData_DoubleList.getCPtr(thePoleWeights), thePoleWeights), true);
  }

  public ModelData_Point2dList Poles() {
    return new ModelData_Point2dList(TorlaTroCoreJNI.torlatro_ModelData_BezierCurve2d_Poles(swigCPtr, this), true);
  }

  public ModelData_DoubleList Weights() {
    return new ModelData_DoubleList(TorlaTroCoreJNI.torlatro_ModelData_BezierCurve2d_Weights(swigCPtr, this), true);
  }

  public ModelData_BezierCurve2d(ModelData_Point2d[] thePoles) {
    this(new ModelData_Point2dList(thePoles));
  }

  public ModelData_BezierCurve2d(ModelData_Point2d[] thePoles, double[] thePoleWeights) {
    // Both arrays are turned into list wrappers first, then handed to the list-based constructor
    // with weights.
    this(new ModelData_Point2dList(thePoles), new ModelData_DoubleList(thePoleWeights));
  }
}
