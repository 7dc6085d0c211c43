/*
 * Wraps a native Bezier curve. Poles and optional weights go in through point and double list
 * wrappers, and degree, poles and weights are read back by index or as whole lists. The wrapper
 * keeps its own pointer next to the upcast pointer given to ModelData_Curve. delete frees the
 * curve through this class's own pointer before passing on to the parent's delete.
 */
package torlatro;

public class ModelData_BezierCurve extends ModelData_Curve {
  private transient long swigCPtr;

  protected ModelData_BezierCurve(long cPtr, boolean cMemoryOwn) {
    // The parent stores the pointer converted natively to the curve base, while swigCPtr keeps the
    // unconverted pointer that this class's own native calls take.
    super(TorlaTroCoreJNI.torlatro_ModelData_BezierCurve_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_BezierCurve obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_BezierCurve obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_BezierCurve(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Called last so the parent's pointer state is reset as well, after this class has done its
    // own freeing.
    super.delete();
  }

  public int Degree() {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierCurve_Degree(swigCPtr, this);
  }

  public int NumberOfPoles() {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierCurve_NumberOfPoles(swigCPtr, this);
  }

  public ModelData_Point Pole(int theIndex) {
    // Each call returns a new wrapper flagged as owning its native point, freed by that wrapper's
    // own delete or finalizer; the index reaches the native side unchecked.
    return new ModelData_Point(TorlaTroCoreJNI.torlatro_ModelData_BezierCurve_Pole(swigCPtr, this, theIndex), true);
  }

  public double Weight(int theIndex) {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierCurve_Weight(swigCPtr, this, theIndex);
  }

  /**
   * Returns null when the native cast gives back no pointer; otherwise the new wrapper owns the
   * pointer it receives.
   */
  public static ModelData_BezierCurve Cast(ModelData_Curve theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_BezierCurve_Cast(ModelData_Curve.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new ModelData_BezierCurve(cPtr, true);
  }

  public ModelData_BezierCurve(ModelData_PointList thePoles) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_BezierCurve__SWIG_0(ModelData_PointList.getCPtr(thePoles), thePoles), true);
  }

  public ModelData_BezierCurve(ModelData_PointList thePoles, ModelData_DoubleList thePoleWeights) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_BezierCurve__SWIG_1(ModelData_PointList.getCPtr(thePoles), thePoles, ModelData_DoubleList.getCPtr(thePoleWeights), thePoleWeights), true);
  }

  public ModelData_PointList Poles() {
    return new ModelData_PointList(TorlaTroCoreJNI.torlatro_ModelData_BezierCurve_Poles(swigCPtr, this), true);
  }

  public ModelData_DoubleList Weights() {
    return new ModelData_DoubleList(TorlaTroCoreJNI.torlatro_ModelData_BezierCurve_Weights(swigCPtr, this), true);
  }

  public ModelData_BezierCurve(ModelData_Point[] thePoles) {
    // The array is wrapped in a new ModelData_PointList, and construction continues through the
    // list constructor.
    this(new ModelData_PointList(thePoles));
  }

  public ModelData_BezierCurve(ModelData_Point[] thePoles, double[] thePoleWeights) {
    this(new ModelData_PointList(thePoles), new ModelData_DoubleList(thePoleWeights));
  }
}
