package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.Collections.VectorList;
import torlatro.MTKCoreJNI;
import torlatro.ModelCheck_Continuity;

/**
 * The root/key class definition for 3D curves.
 */
public class Curve extends Geometry {
  /**
   * Curve keeps its own typed pointer, apart from the upcast one held by Geometry.
   */
  private transient long swigCPtr;

  public Curve(long cPtr, boolean cMemoryOwn) {
    // Geometry receives the pointer converted to its own type.
    super(MTKCoreJNI.torlatro_Geom_Curve_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(Curve obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(Curve obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may give its pointer away.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  public @Override void finalize() {
    delete();
  }
  
  /**
   * This is synchronized and zeroes the pointer, so repeated calls, including the one from
   * finalize(), free the native object at most once.
   */
  public synchronized @Override void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Curve(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * The native code is mapped to the Java enum and returned.
   */
  public CurveType Type() {
    return CurveType.swigToEnum(MTKCoreJNI.torlatro_Geom_Curve_Type(swigCPtr, this));
  }
  
  public ModelCheck_Continuity Continuity() {
    return ModelCheck_Continuity.swigToEnum(MTKCoreJNI.torlatro_Geom_Curve_Continuity(swigCPtr, this));
  }
  
  public Point Value(double theParameter) {
    return new Point(MTKCoreJNI.torlatro_Geom_Curve_Value(swigCPtr, this, theParameter), true);
  }
  
  public Direction Normal(double theParameter) {
    return new Direction(MTKCoreJNI.torlatro_Geom_Curve_Normal(swigCPtr, this, theParameter), true);
  }
  
  public double Curvature(double theParameter) {
    return MTKCoreJNI.torlatro_Geom_Curve_Curvature(swigCPtr, this, theParameter);
  }
  
  public boolean IsPeriodic() {
    return MTKCoreJNI.torlatro_Geom_Curve_IsPeriodic(swigCPtr, this);
  }
  
  public double UMin() {
    return MTKCoreJNI.torlatro_Geom_Curve_UMin(swigCPtr, this);
  }
  
  public double UMax() {
    return MTKCoreJNI.torlatro_Geom_Curve_UMax(swigCPtr, this);
  }
  
  /**
   * The bounds come back through the first element of each array, so each array needs at least one
   * element.
   */
  public void Domain(double[] theUMin, double[] theUMax) {
    MTKCoreJNI.torlatro_Geom_Curve_Domain(swigCPtr, this, theUMin, theUMax);
  }
  
  public boolean IsTrimmed() {
    return MTKCoreJNI.torlatro_Geom_Curve_IsTrimmed(swigCPtr, this);
  }
  
  public void SetTrim(double theFirst, double theLast) {
    MTKCoreJNI.torlatro_Geom_Curve_SetTrim(swigCPtr, this, theFirst, theLast);
  }
  
  /**
   * @param theTransformation: transformation for the entity.
   */
  public void Transform(Transformation theTransformation) {
    MTKCoreJNI.torlatro_Geom_Curve_Transform(swigCPtr, this, Transformation.getCPtr(theTransformation), theTransformation);
  }
  
  /**
   * Creates new object and applies to it the geometric transformation (scale of types Uniformed, NonUniformed, rotation, symmetry, translation, composite
   * transformation) to pass transformation.
   */
  public Curve Transformed(Transformation theTransformation) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Curve_Transformed(swigCPtr, this, Transformation.getCPtr(theTransformation), theTransformation);
    // A zero pointer gives null. Otherwise the new curve is owned by the returned wrapper, and
    // this curve is left unchanged.
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }
  
  public void D0(double theParameter, Point theValue) {
    // The result is written into the caller's theValue and is not returned.
    MTKCoreJNI.torlatro_Geom_Curve_D0(swigCPtr, this, theParameter, Point.getCPtr(theValue), theValue);
  }
  
  public void D1(double theParameter, Point theValue, Vector theD1) {
    // The value and the first derivative are written into the caller's objects.
    MTKCoreJNI.torlatro_Geom_Curve_D1(swigCPtr, this, theParameter, Point.getCPtr(theValue), theValue, Vector.getCPtr(theD1), theD1);
  }
  
  public void D2(double theParameter, Point theValue, Vector theD1, Vector theD2) {
    // The value and the first and second derivatives are written into the caller's objects.
    MTKCoreJNI.torlatro_Geom_Curve_D2(swigCPtr, this, theParameter, Point.getCPtr(theValue), theValue, Vector.getCPtr(theD1), theD1, Vector.getCPtr(theD2), theD2);
  }
  
  public boolean DN(double theParameter, long theDerivativeOrder, Point theValue, VectorList theD) {
    // Derivatives are written into theD, and the boolean returned by the native call is passed
    // back to the caller unchanged.
    return MTKCoreJNI.torlatro_Geom_Curve_DN(swigCPtr, this, theParameter, theDerivativeOrder, Point.getCPtr(theValue), theValue, VectorList.getCPtr(theD), theD);
  }
  
  /**
   * @param thePoint: symmetry (reference) point
   */
  public void Mirror(Point thePoint) {
    // This changes the curve in place. Mirrored() returns a new curve instead.
    MTKCoreJNI.torlatro_Geom_Curve_Mirror__SWIG_0(swigCPtr, this, Point.getCPtr(thePoint), thePoint);
  }
  
  /**
   * @param theAxis: axis1d of symmetry
   */
  public void Mirror(Axis1d theAxis) {
    MTKCoreJNI.torlatro_Geom_Curve_Mirror__SWIG_1(swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis);
  }
  
  /**
   * @param theAxis: axis3d of symmetry
   */
  public void Mirror(Axis3d theAxis) {
    MTKCoreJNI.torlatro_Geom_Curve_Mirror__SWIG_2(swigCPtr, this, Axis3d.getCPtr(theAxis), theAxis);
  }
  
  /**
   * @param theRef: symmetry (reference) point
   * <p>Creates new object and applies to it the symmetry transformation (central symmetry) to pass reference point.
   */
  public Curve Mirrored(Point theRef) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Curve_Mirrored__SWIG_0(swigCPtr, this, Point.getCPtr(theRef), theRef);
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }
  
  /**
   * <p>Creates new object and applies to it the symmetry transformation (axial symmetry) to pass axis1d of symmetry.
   */
  public Curve Mirrored(Axis1d theAxis) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Curve_Mirrored__SWIG_1(swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis);
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }
  
  /**
   * <p>Creates new object and applies to it the symmetry transformation (central symmetry) to pass axis3d of symmetry.
   */
  public Curve Mirrored(Axis3d theAxis) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Curve_Mirrored__SWIG_2(swigCPtr, this, Axis3d.getCPtr(theAxis), theAxis);
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }
  
  /**
   * @param theAxis: the direction of rotation axis1d.
   * @param theAngle: value of rotation angle in radians.
   * <p>Applies to the object the rotation transformation for axis1d theAxis and angle theAngle (in radians).
   */
  public void Rotate(Axis1d theAxis, double theAngle) {
    // theAngle is in radians, and the curve is changed in place.
    MTKCoreJNI.torlatro_Geom_Curve_Rotate(swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis, theAngle);
  }
  
  /**
   * <p>Creates new object and applies to it the rotation transformation for axis1d theAxis and angle theAngle (in radians).
   */
  public Curve Rotated(Axis1d theAxis, double theAngle) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Curve_Rotated(swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis, theAngle);
    // A zero result gives null. Otherwise a new owned curve is returned and this one is left
    // unchanged.
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }
  
  /**
   * @param theVector is a vector of translation
   * <p>Applies to the object the translation transformation for defined by theVector transformation vector.
   */
  public void Translate(Vector theVector) {
    // This changes the curve in place. Translated() returns a new curve instead.
    MTKCoreJNI.torlatro_Geom_Curve_Translate(swigCPtr, this, Vector.getCPtr(theVector), theVector);
  }
  
  /**
   * <p>Creates new object and applies to it the translation transformation defined by theVector transformation vector.
   */
  public Curve Translated(Vector theVector) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Curve_Translated(swigCPtr, this, Vector.getCPtr(theVector), theVector);
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }
  
  /**
   * @param thePoint reference point of scaling
   * @param theScale value of scaling
   * <p>Applies to the object the scaling transformation with defined by point and positive dimensionless factor.
   */
  public void Scale(Point thePoint, double theScale) {
    // theScale is documented as a positive factor, and the curve is scaled in place about
    // thePoint.
    MTKCoreJNI.torlatro_Geom_Curve_Scale(swigCPtr, this, Point.getCPtr(thePoint), thePoint, theScale);
  }
  
  /**
   * <p>Creates new object and applies to it the scaling transformation, defined by point and positive dimensionless factor.
   */
  public Curve Scaled(Point thePoint, double theScale) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Curve_Scaled(swigCPtr, this, Point.getCPtr(thePoint), thePoint, theScale);
    // A zero result gives null, and this curve is left unchanged.
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }
  
  /**
   * Checks whether the object type equals to the needed type definition.
   * @param theObject: [in] the object to be checked
   * @return <tt>true</tt> if types coincide, otherwise if the object is <tt>NULL</tt> or its type does not correspond to the passed type definition, or if the
   * type definition argument of <tt>type</tt> corresponds to the basic <tt>BaseObject type</tt> definition (which is inherited implicitly by all
   * MTK/Core object types).
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Curve_CompareType(BaseObject.getCPtr(theObject), theObject);
  }
  
  /**
   * Cast from a base class.
   */
  public static Curve Cast(Geometry theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Curve_Cast(Geometry.getCPtr(theBase), theBase);
    // A zero result means the geometry is not a curve, and null is returned.
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }
  
}
