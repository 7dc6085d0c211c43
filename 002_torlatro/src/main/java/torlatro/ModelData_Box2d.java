/*
 * Wraps a native 2D box behind a long handle, using the same ownership scheme as ModelData_Box,
 * and sends each call through TorlaTroCoreJNI. The box is built from two ModelData_Point2dd
 * corners, and its min, max and centre come back as ModelData_Point2d wrappers. Ranges are set and
 * read per axis, with X and Y only. Results that are boxes or points come back as new owning
 * wrappers, one per call.
 */
package torlatro;

/**
 * The class represents an orthogonal rectangle in 2D space. */
public class ModelData_Box2d {
  /**
   * Handle passed to every native call; delete() sets it to 0.
   */
  private transient long swigCPtr;
  /**
   * Shared ownership flag, checked by delete() and swigRelease().
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_Box2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Box2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Example: for a wrapper built with (p, true), after the call swigCMemOwn is false, swigCPtr is
   * 0 and p is returned unfreed. For (p, false) the call throws and the wrapper is unchanged.
   */
  protected static long swigRelease(ModelData_Box2d obj) {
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
   * Trace for an owned wrapper: the first call frees the native object and sets the handle to 0; a
   * second call sees 0 and returns at once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Box2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Owning wrapper around a newly created native box.
   */
  public ModelData_Box2d() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Box2d__SWIG_0(), true);
  }

  /**
   * Either corner may be null, in which case it reaches the native constructor as handle 0.
   */
  public ModelData_Box2d(ModelData_Point2dd theCorner1, ModelData_Point2dd theCorner2) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Box2d__SWIG_1(ModelData_Point2dd.getCPtr(theCorner1), theCorner1, ModelData_Point2dd.getCPtr(theCorner2), theCorner2), true);
  }

  public ModelData_Point2d MinCorner() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box2d_MinCorner__SWIG_0(swigCPtr, this);
    return new ModelData_Point2d(cPtr, true);
  }

  public ModelData_Point2d MaxCorner() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box2d_MaxCorner__SWIG_0(swigCPtr, this);
    return new ModelData_Point2d(cPtr, true);
  }

  /**
   * Returns a new owning ModelData_Point2d for each call.
   */
  public ModelData_Point2d Center() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box2d_Center(swigCPtr, this);
    return new ModelData_Point2d(cPtr, true);
  }

  public void Add(ModelData_Point2d thePoint) {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_Add__SWIG_0(swigCPtr, this, ModelData_Point2d.getCPtr(thePoint), thePoint);
  }

  public void Add(ModelData_Box2d theBox) {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_Add__SWIG_1(swigCPtr, this, ModelData_Box2d.getCPtr(theBox), theBox);
  }

  public void Clear() {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_Clear(swigCPtr, this);
  }

  public void SetXRange(double theMin, double theMax) {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_SetXRange(swigCPtr, this, theMin, theMax);
  }

  public void SetYRange(double theMin, double theMax) {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_SetYRange(swigCPtr, this, theMin, theMax);
  }

  /**
   * The axis index goes to the native side unchecked.
   */
  public void SetRange(long theIdx, double theMin, double theMax) {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_SetRange(swigCPtr, this, theIdx, theMin, theMax);
  }

  public double Range(long theIdx) {
    return TorlaTroCoreJNI.torlatro_ModelData_Box2d_Range(swigCPtr, this, theIdx);
  }

  public double XRange() {
    return TorlaTroCoreJNI.torlatro_ModelData_Box2d_XRange(swigCPtr, this);
  }

  public double YRange() {
    return TorlaTroCoreJNI.torlatro_ModelData_Box2d_YRange(swigCPtr, this);
  }

  public void Enlarge(double theX, double theY) {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_Enlarge__SWIG_0(swigCPtr, this, theX, theY);
  }

  public void Enlarge(double theSize) {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_Enlarge__SWIG_1(swigCPtr, this, theSize);
  }

  public ModelData_Box2d Enlarged(double theX, double theY) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box2d_Enlarged__SWIG_0(swigCPtr, this, theX, theY);
    return new ModelData_Box2d(cPtr, true);
  }

  /**
   * Returns a separate owning Box2d built natively from this box and theSize.
   */
  public ModelData_Box2d Enlarged(double theSize) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box2d_Enlarged__SWIG_1(swigCPtr, this, theSize);
    return new ModelData_Box2d(cPtr, true);
  }

  /**
   * A null point is passed as handle 0.
   */
  public boolean IsIn(ModelData_Point2d thePoint) {
    return TorlaTroCoreJNI.torlatro_ModelData_Box2d_IsIn(swigCPtr, this, ModelData_Point2d.getCPtr(thePoint), thePoint);
  }

  public boolean Intersects(ModelData_Box2d theOther) {
    return TorlaTroCoreJNI.torlatro_ModelData_Box2d_Intersects(swigCPtr, this, ModelData_Box2d.getCPtr(theOther), theOther);
  }

  public boolean IsInfinite() {
    return TorlaTroCoreJNI.torlatro_ModelData_Box2d_IsInfinite(swigCPtr, this);
  }

  public void Multiply(double theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_Multiply(swigCPtr, this, theValue);
  }

  /**
   * The caller owns the returned box and should delete() it or leave it to the finalizer.
   */
  public ModelData_Box2d Multiplied(double theValue) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box2d_Multiplied(swigCPtr, this, theValue);
    return new ModelData_Box2d(cPtr, true);
  }

  public void Transform(ModelData_Transformation2d theTransformation) {
    TorlaTroCoreJNI.torlatro_ModelData_Box2d_Transform(swigCPtr, this, ModelData_Transformation2d.getCPtr(theTransformation), theTransformation);
  }

  /**
   * Takes a ModelData_Transformation2d and returns a new owning box.
   */
  public ModelData_Box2d Transformed(ModelData_Transformation2d theTransformation) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box2d_Transformed(swigCPtr, this, ModelData_Transformation2d.getCPtr(theTransformation), theTransformation);
    return new ModelData_Box2d(cPtr, true);
  }

}
