package torlatro.ModelData;

import torlatro.Geom.Point;
import torlatro.Geom.Transformation;
import torlatro.MTKCoreJNI;

/**
 * The box aligned with the coordinate axes.
 *
 * Ranges along X, Y and Z are stored separately.
 */
public class Box {
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native box. swigRelease and delete() clear it.
   */
  public transient boolean swigCMemOwn;

  public Box(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Box obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if the box is not owned. Otherwise it returns the pointer, clears ownership, and zeroes
   * the wrapper without freeing the native box.
   */
  public static long swigRelease(Box obj) {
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

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Frees the native box only if owned. The pointer is zeroed afterwards, so later calls are
    // no-ops.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Box(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Box() {
    // Creates a new native box owned by this wrapper.
    this(MTKCoreJNI.new_torlatro_ModelData_Box__SWIG_0(), true);
  }

  /// Creates a box by two corner points.
  public Box(Point theCorner1, Point theCorner2) {
    this(MTKCoreJNI.new_torlatro_ModelData_Box__SWIG_1(Point.getCPtr(theCorner1), theCorner1, Point.getCPtr(theCorner2), theCorner2), true);
  }

  /// Minimal corner point of the box.
  public Point MinCorner() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Box_MinCorner(swigCPtr, this);
    // The returned Point owns its native object, so it is freed independently of this box.
    return new Point(cPtr, true);
  }

  /// Maximum corner point of the box.
  public Point MaxCorner() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Box_MaxCorner(swigCPtr, this);
    return new Point(cPtr, true);
  }

  /// Calculates one of the corner points.
  public Point Corner(long theIdx) {
    // Corner and SetRange take the index as a Java long.
    long cPtr = MTKCoreJNI.torlatro_ModelData_Box_Corner(swigCPtr, this, theIdx);
    return new Point(cPtr, true);
  }

  /// Calculates the center point of the box.
  public Point Center() {
    return new Point(MTKCoreJNI.torlatro_ModelData_Box_Center(swigCPtr, this), true);
  }

  /// Enlarges the box to contain the additional point.
  public void Add(Point thePoint) {
    // Changes this box in place. Enlarged, Multiplied and Transformed are the variants that return
    // a new box.
    MTKCoreJNI.torlatro_ModelData_Box_Add__SWIG_0(swigCPtr, this, Point.getCPtr(thePoint), thePoint);
  }

  /// Enlarges the box to contain the additional box.
  public void Add(Box theBox) {
    // A null box is passed to the native side as pointer 0.
    MTKCoreJNI.torlatro_ModelData_Box_Add__SWIG_1(swigCPtr, this, Box.getCPtr(theBox), theBox);
  }

  /// Clears the box.
  public void Clear() {
    MTKCoreJNI.torlatro_ModelData_Box_Clear(swigCPtr, this);
  }

  /// Sets the box range along X.
  public void SetXRange(double theMin, double theMax) {
    // The minimum and maximum are passed unchanged in this order.
    MTKCoreJNI.torlatro_ModelData_Box_SetXRange(swigCPtr, this, theMin, theMax);
  }

  /// Sets the box range along Y.
  public void SetYRange(double theMin, double theMax) {
    MTKCoreJNI.torlatro_ModelData_Box_SetYRange(swigCPtr, this, theMin, theMax);
  }

  /// Sets the box range along Z.
  public void SetZRange(double theMin, double theMax) {
    MTKCoreJNI.torlatro_ModelData_Box_SetZRange(swigCPtr, this, theMin, theMax);
  }

  /// Sets the box range along one of axes.
  public void SetRange(long theIdx, double theMin, double theMax) {
    MTKCoreJNI.torlatro_ModelData_Box_SetRange(swigCPtr, this, theIdx, theMin, theMax);
  }

  /// The box range along X.
  public double XRange() {
    return MTKCoreJNI.torlatro_ModelData_Box_XRange(swigCPtr, this);
  }

  /// The box range along Y.
  public double YRange() {
    return MTKCoreJNI.torlatro_ModelData_Box_YRange(swigCPtr, this);
  }

  /// The box range along Z.
  public double ZRange() {
    return MTKCoreJNI.torlatro_ModelData_Box_ZRange(swigCPtr, this);
  }

  /// The box range along one of axes.
  public double Range(long theIndex) {
    return MTKCoreJNI.torlatro_ModelData_Box_Range(swigCPtr, this, theIndex);
  }

  /// Enlarges the box by specified X, Y, Z lengths.
  public void Enlarge(double theX, double theY, double theZ) {
    // Changes this box in place, while Enlarged returns a separate owned box.
    MTKCoreJNI.torlatro_ModelData_Box_Enlarge__SWIG_0(swigCPtr, this, theX, theY, theZ);
  }

  /// Enlarges the box by specified length along three axes.
  public void Enlarge(double theSize) {
    MTKCoreJNI.torlatro_ModelData_Box_Enlarge__SWIG_1(swigCPtr, this, theSize);
  }

  /// Creates a new box enlarged by specified X, Y, Z lengths.
  public Box Enlarged(double theX, double theY, double theZ) {
    // The result is a new owning wrapper, separate from this box.
    return new Box(MTKCoreJNI.torlatro_ModelData_Box_Enlarged__SWIG_0(swigCPtr, this, theX, theY, theZ), true);
  }

  /// Creates a new box enlarged by specified length along three axes.
  public Box Enlarged(double theSize) {
    return new Box(MTKCoreJNI.torlatro_ModelData_Box_Enlarged__SWIG_1(swigCPtr, this, theSize), true);
  }

  /// Checks whether the point is in the box.
  public boolean IsIn(Point thePoint) {
    return MTKCoreJNI.torlatro_ModelData_Box_IsIn(swigCPtr, this, Point.getCPtr(thePoint), thePoint);
  }

  /// Checks whether two boxes intersect.
  public boolean Intersects(Box theOther) {
    return MTKCoreJNI.torlatro_ModelData_Box_Intersects(swigCPtr, this, Box.getCPtr(theOther), theOther);
  }

  /// Returns whether the box is infinite.
  public boolean IsInfinite() {
    return MTKCoreJNI.torlatro_ModelData_Box_IsInfinite(swigCPtr, this);
  }

  /// Multiplies the box by theValue.
  public void Multiply(double theValue) {
    // Multiply works in place; Multiplied returns a new owned box.
    MTKCoreJNI.torlatro_ModelData_Box_Multiply(swigCPtr, this, theValue);
  }

  /// Returns a new box multiplied by theValue.
  public Box Multiplied(double theValue) {
    return new Box(MTKCoreJNI.torlatro_ModelData_Box_Multiplied(swigCPtr, this, theValue), true);
  }

  /// Transforms the box by theTransformation.
  public void Transform(Transformation theTransformation) {
    // Transform works in place; Transformed returns a new owned box.
    MTKCoreJNI.torlatro_ModelData_Box_Transform(swigCPtr, this, Transformation.getCPtr(theTransformation), theTransformation);
  }

  /// Same as Transform(), but returns a new box.
  public Box Transformed(Transformation theTransformation) {
    return new Box(MTKCoreJNI.torlatro_ModelData_Box_Transformed(swigCPtr, this, Transformation.getCPtr(theTransformation), theTransformation), true);
  }

}
