/*
 * Holds a long handle to a native 3D box and forwards every query or change to static
 * TorlaTroCoreJNI functions, passing the handle together with the wrapper. The swigCMemOwn flag
 * decides whether delete() frees the native object. delete() is reached directly, from finalize()
 * or from swigRelease(), and it zeroes the handle so later calls do nothing. Methods that return
 * points or boxes wrap the returned handle in a fresh wrapper that owns it, so each result has to
 * be freed on its own.
 */
package torlatro;

/**
 * The box represents a six-faced rectangular parallelopiped. */
public class ModelData_Box {
  /**
   * Native handle. It is 0 after delete(), and any later method call then passes 0 to the native
   * side.
   */
  private transient long swigCPtr;
  /**
   * When true, delete() frees the native object; a wrapper built with false only drops its handle.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_Box(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, so a null box reaches native calls as handle 0.
   */
  protected static long getCPtr(ModelData_Box obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object over to the caller. The wrapper must own it or a RuntimeException is
   * thrown. The flag is cleared before delete(), so delete() only zeroes the handle and the
   * returned pointer is not freed. A null wrapper yields 0.
   */
  protected static long swigRelease(ModelData_Box obj) {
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

  /**
   * Lets the garbage collector release an owned native box that was never deleted explicitly.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so an explicit call and the finalizer cannot both free the handle. Clearing the
   * flag before the native delete and then zeroing the handle make any second call a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Box(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The wrapper owns the native box it creates here.
   */
  public ModelData_Box() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Box__SWIG_0(), true);
  }

  /**
   * Takes its corners as ModelData_Pointd, while the corner getters return ModelData_Point; a null
   * corner is passed as handle 0.
   */
  public ModelData_Box(ModelData_Pointd theCorner1, ModelData_Pointd theCorner2) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Box__SWIG_1(ModelData_Pointd.getCPtr(theCorner1), theCorner1, ModelData_Pointd.getCPtr(theCorner2), theCorner2), true);
  }

  public ModelData_Point MinCorner() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box_MinCorner__SWIG_0(swigCPtr, this);
    // The returned wrapper owns its handle, so each call yields a separate point that has to be
    // freed separately.
    return new ModelData_Point(cPtr, true);
  }

  public ModelData_Point MaxCorner() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box_MaxCorner__SWIG_0(swigCPtr, this);
    return new ModelData_Point(cPtr, true);
  }

  /**
   * theIdx is passed unchecked, and its valid range is decided on the native side.
   */
  public ModelData_Point Corner(long theIdx) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box_Corner(swigCPtr, this, theIdx);
    return new ModelData_Point(cPtr, true);
  }

  public ModelData_Point Center() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box_Center(swigCPtr, this);
    return new ModelData_Point(cPtr, true);
  }

  public void Add(ModelData_Point thePoint) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_Add__SWIG_0(swigCPtr, this, ModelData_Point.getCPtr(thePoint), thePoint);
  }

  public void Add(ModelData_Box theBox) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_Add__SWIG_1(swigCPtr, this, ModelData_Box.getCPtr(theBox), theBox);
  }

  public void Clear() {
    TorlaTroCoreJNI.torlatro_ModelData_Box_Clear(swigCPtr, this);
  }

  public void SetXRange(double theMin, double theMax) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_SetXRange(swigCPtr, this, theMin, theMax);
  }

  public void SetYRange(double theMin, double theMax) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_SetYRange(swigCPtr, this, theMin, theMax);
  }

  public void SetZRange(double theMin, double theMax) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_SetZRange(swigCPtr, this, theMin, theMax);
  }

  public void SetRange(long theIdx, double theMin, double theMax) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_SetRange(swigCPtr, this, theIdx, theMin, theMax);
  }

  public double Range(long theIdx) {
    return TorlaTroCoreJNI.torlatro_ModelData_Box_Range(swigCPtr, this, theIdx);
  }

  public double XRange() {
    return TorlaTroCoreJNI.torlatro_ModelData_Box_XRange(swigCPtr, this);
  }

  public double YRange() {
    return TorlaTroCoreJNI.torlatro_ModelData_Box_YRange(swigCPtr, this);
  }

  public double ZRange() {
    return TorlaTroCoreJNI.torlatro_ModelData_Box_ZRange(swigCPtr, this);
  }

  public void Enlarge(double theX, double theY, double theZ) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_Enlarge__SWIG_0(swigCPtr, this, theX, theY, theZ);
  }

  public void Enlarge(double theSize) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_Enlarge__SWIG_1(swigCPtr, this, theSize);
  }

  /**
   * Enlarge returns nothing, but this overload wraps the result in a new owning box that the
   * caller must free.
   */
  public ModelData_Box Enlarged(double theX, double theY, double theZ) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box_Enlarged__SWIG_0(swigCPtr, this, theX, theY, theZ);
    return new ModelData_Box(cPtr, true);
  }

  public ModelData_Box Enlarged(double theSize) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box_Enlarged__SWIG_1(swigCPtr, this, theSize);
    return new ModelData_Box(cPtr, true);
  }

  public boolean IsIn(ModelData_Point thePoint) {
    return TorlaTroCoreJNI.torlatro_ModelData_Box_IsIn(swigCPtr, this, ModelData_Point.getCPtr(thePoint), thePoint);
  }

  public boolean Intersects(ModelData_Box theOther) {
    return TorlaTroCoreJNI.torlatro_ModelData_Box_Intersects(swigCPtr, this, ModelData_Box.getCPtr(theOther), theOther);
  }

  public boolean IsInfinite() {
    return TorlaTroCoreJNI.torlatro_ModelData_Box_IsInfinite(swigCPtr, this);
  }

  public void Multiply(double theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_Multiply(swigCPtr, this, theValue);
  }

  public ModelData_Box Multiplied(double theValue) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box_Multiplied(swigCPtr, this, theValue);
    return new ModelData_Box(cPtr, true);
  }

  /**
   * A null transformation is passed as handle 0.
   */
  public void Transform(ModelData_Transformation theTransformation) {
    TorlaTroCoreJNI.torlatro_ModelData_Box_Transform(swigCPtr, this, ModelData_Transformation.getCPtr(theTransformation), theTransformation);
  }

  public ModelData_Box Transformed(ModelData_Transformation theTransformation) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Box_Transformed(swigCPtr, this, ModelData_Transformation.getCPtr(theTransformation), theTransformation);
    return new ModelData_Box(cPtr, true);
  }

}
