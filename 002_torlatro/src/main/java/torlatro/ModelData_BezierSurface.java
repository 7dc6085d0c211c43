/*
 * Wraps a native Bezier surface whose poles form a grid addressed by a U and a V index, with
 * optional weights. Construction passes the poles as one flat list together with the two pole
 * counts, and reads return degrees, counts, single poles, single weights or whole lists. swigCPtr
 * is kept beside the upcast pointer given to ModelData_Surface, and delete frees through it before
 * calling the parent's delete.
 */
package torlatro;

public class ModelData_BezierSurface extends ModelData_Surface {
  private transient long swigCPtr;

  protected ModelData_BezierSurface(long cPtr, boolean cMemoryOwn) {
    // ModelData_Surface keeps the upcast pointer, while this class keeps the original for its own
    // native calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_BezierSurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_BezierSurface obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_BezierSurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after this class's own freeing, so the parent's stored pointer is also reset.
    super.delete();
  }

  public int UDegree() {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_UDegree(swigCPtr, this);
  }

  public int VDegree() {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_VDegree(swigCPtr, this);
  }

  public int NumberOfUPoles() {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_NumberOfUPoles(swigCPtr, this);
  }

  public int NumberOfVPoles() {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_NumberOfVPoles(swigCPtr, this);
  }

  /**
   * Each call gives a new owning point wrapper; both indices go to the native side without a Java
   * range check.
   */
  public ModelData_Point Pole(int theUIndex, int theVIndex) {
    return new ModelData_Point(TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_Pole(swigCPtr, this, theUIndex, theVIndex), true);
  }

  public double Weight(int theUIndex, int theVIndex) {
    return TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_Weight(swigCPtr, this, theUIndex, theVIndex);
  }

  /**
   * Returns null when the native cast yields 0; otherwise the result owns the pointer it receives.
   */
  public static ModelData_BezierSurface Cast(ModelData_Surface theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_Cast(ModelData_Surface.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new ModelData_BezierSurface(cPtr, true);
  }

  /**
   * The poles travel as one flat list together with the two counts, and Java does no size check
   * against them.
   */
  public ModelData_BezierSurface(ModelData_PointList thePoles, int theNumberOfUPoles, int theNumberOfVPoles) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_BezierSurface__SWIG_0(ModelData_PointList.getCPtr(thePoles), thePoles, theNumberOfUPoles, theNumberOfVPoles), true);
  }

  public ModelData_BezierSurface(ModelData_PointList thePoles, ModelData_DoubleList thePoleWeights, int theNumberOfUPoles, int theNumberOfVPoles) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_BezierSurface__SWIG_1(ModelData_PointList.getCPtr(thePoles), thePoles, ModelData_DoubleList.getCPtr(thePoleWeights), thePoleWeights, theNumberOfUPoles, theNumberOfVPoles), true);
  }

  public ModelData_PointList Poles() {
    return new ModelData_PointList(TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_Poles(swigCPtr, this), true);
  }

  public ModelData_DoubleList Weights() {
    return new ModelData_DoubleList(TorlaTroCoreJNI.torlatro_ModelData_BezierSurface_Weights(swigCPtr, this), true);
  }

  public ModelData_BezierSurface(ModelData_Point[] thePoles, int theNumberOfUPoles, int theNumberOfVPoles) {
    this(new ModelData_PointList(thePoles), theNumberOfUPoles, theNumberOfVPoles);
  }

  public ModelData_BezierSurface(ModelData_Point[] thePoles, double[] thePoleWeights, int theNumberOfUPoles, int theNumberOfVPoles) {
    // Arrays are wrapped as point and double lists, and the counts are passed through unchanged.
    this(new ModelData_PointList(thePoles), new ModelData_DoubleList(thePoleWeights), theNumberOfUPoles, theNumberOfVPoles);
  }
}
