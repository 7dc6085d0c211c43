package torlatro;
import torlatro.Collections.DoubleList;
import torlatro.Collections.IntList;
import torlatro.Collections.Point2dList;
import torlatro.Collections.PointList;
import torlatro.Geom.Axis2d;
import torlatro.Geom.Axis3d;
import torlatro.Geom.BSplineCurve;
import torlatro.Geom.BSplineCurve2d;
import torlatro.Geom.BSplineSurface;
import torlatro.Geom.Circle;
import torlatro.Geom.Circle2d;
import torlatro.Geom.Conic;
import torlatro.Geom.Conic2d;
import torlatro.Geom.ConicalSurface;
import torlatro.Geom.Curve;
import torlatro.Geom.Curve2d;
import torlatro.Geom.CylindricalSurface;
import torlatro.Geom.Direction;
import torlatro.Geom.Direction2d;
import torlatro.Geom.ElementarySurface;
import torlatro.Geom.Ellipse;
import torlatro.Geom.Ellipse2d;
import torlatro.Geom.Hyperbola;
import torlatro.Geom.Hyperbola2d;
import torlatro.Geom.Line;
import torlatro.Geom.Line2d;
import torlatro.Geom.OffsetCurve;
import torlatro.Geom.OffsetCurve2d;
import torlatro.Geom.OffsetSurface;
import torlatro.Geom.Parabola;
import torlatro.Geom.Parabola2d;
import torlatro.Geom.Point;
import torlatro.Geom.Point2d;
import torlatro.Geom.Polyline;
import torlatro.Geom.Polyline2d;
import torlatro.Geom.SphericalSurface;
import torlatro.Geom.Surface;
import torlatro.Geom.SweptSurface;

/**
 * Holds the native entry points for the geometry classes. Every method is static and native, so
 * there is no Java logic to follow here. Each object argument comes as a pair: a long holding the
 * address of the native object, and the Java wrapper object. The wrapper argument is not read in
 * Java. Passing it keeps the wrapper reachable until the call returns, so its native object cannot
 * be released while the native side is still using the address. A long return value is also a raw
 * address, which the caller has to wrap before use. The JVM binds each method to a native symbol
 * built from the package, class and method name. Renaming a method or moving this class out of
 * package torlatro therefore fails with an UnsatisfiedLinkError on the first call. Changing a
 * parameter list makes the Java and native sides disagree on the arguments, and the JVM does not
 * detect that.
 */
public class MTKCoreJNI {

    /*
      The number of poles in the B-spline curve.
    */public static final native int torlatro_Geom_BSplineCurve_NumberOfPoles(long jarg1, BSplineCurve jarg1_);

    /*
      Returns the knot with the `index` from the knot vector of the curve.
    */public static final native double torlatro_Geom_BSplineCurve_Knot(long jarg1, BSplineCurve jarg1_, int jarg2);

    /*
      Returns the knot vector of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Knots(long jarg1, BSplineCurve jarg1_);

    /*
      Returns the multiplicity of the knot with the `index`.
    */public static final native int torlatro_Geom_BSplineCurve_Multiplicity(long jarg1, BSplineCurve jarg1_, int jarg2);

    /*
      Returns multiplicities of the knots of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Multiplicities(long jarg1, BSplineCurve jarg1_);

    /*
      Returns the pole with the `index` of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Pole(long jarg1, BSplineCurve jarg1_, int jarg2);

    /*
      Returns the poles of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Poles(long jarg1, BSplineCurve jarg1_);

    /*
      Returns the weight of the pole with the `index`.
    */public static final native double torlatro_Geom_BSplineCurve_Weight(long jarg1, BSplineCurve jarg1_, int jarg2);

    /*
      Returns weights of poles of the curve.
    */public static final native long torlatro_Geom_BSplineCurve_Weights(long jarg1, BSplineCurve jarg1_);

    /*
      Returns `true`, if the B-spline curve is rational.
    */public static final native boolean torlatro_Geom_BSplineCurve_IsRational(long jarg1, BSplineCurve jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_BSplineCurve_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a BSplineCurve.
    */public static final native long torlatro_Geom_BSplineCurve_Cast(long jarg1, Curve jarg1_);
    /**
     * Releases the native BSplineCurve at the given address. The JVM does not track this address,
     * so the release must happen at most once per object. After it, no method of this class may
     * receive the address again, because a second release or a later accessor call reads freed
     * memory. Pass only an address the caller owns. Ownership of addresses returned by the
     * accessors and by Cast is not settled in this class.
     */
    public static final native void delete_torlatro_Geom_BSplineCurve(long jarg1);

    /*
      Creates a B-spline curve in 2D space.
    */public static final native long new_torlatro_Geom_BSplineCurve2d__SWIG_0(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, IntList jarg3_, int jarg4, boolean jarg5);

    /*
      Creates a B-spline curve in 2D space.
    */public static final native long new_torlatro_Geom_BSplineCurve2d__SWIG_1(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, IntList jarg3_, int jarg4);

    /*
      Creates a B-spline curve in 2D space.
    */public static final native long new_torlatro_Geom_BSplineCurve2d__SWIG_2(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, DoubleList jarg3_, long jarg4, IntList jarg4_, int jarg5, boolean jarg6);

    /*
      Creates a B-spline curve in 2D space.
    */public static final native long new_torlatro_Geom_BSplineCurve2d__SWIG_3(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, DoubleList jarg3_, long jarg4, IntList jarg4_, int jarg5);

    /*
      The degree of the polynomial basis functions of the B-spline.
    */public static final native int torlatro_Geom_BSplineCurve2d_Degree(long jarg1, BSplineCurve2d jarg1_);

    /*
      The number of knots in the B-spline curve.
    */public static final native int torlatro_Geom_BSplineCurve2d_NumberOfKnots(long jarg1, BSplineCurve2d jarg1_);

    /*
      The number of poles in the B-spline curve.
    */public static final native int torlatro_Geom_BSplineCurve2d_NumberOfPoles(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns knot with the `index` from the knot vector of the curve.
    */public static final native double torlatro_Geom_BSplineCurve2d_Knot(long jarg1, BSplineCurve2d jarg1_, int jarg2);

    /*
      Returns the knot vector of the curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Knots(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns multiplicity of knot with the mentioned `index`.
    */public static final native int torlatro_Geom_BSplineCurve2d_Multiplicity(long jarg1, BSplineCurve2d jarg1_, int jarg2);

    /*
      Returns multiplicities of the knots of the curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Multiplicities(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns the pole with the `index` in the poles vector of the B-spline curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Pole(long jarg1, BSplineCurve2d jarg1_, int jarg2);

    /*
      Returns the vector of poles of the curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Poles(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns the weight of the pole with the `index`
         in the poles vector of the B-spline curve.
    */public static final native double torlatro_Geom_BSplineCurve2d_Weight(long jarg1, BSplineCurve2d jarg1_, int jarg2);

    /*
      Returns weights of poles of the curve.
    */public static final native long torlatro_Geom_BSplineCurve2d_Weights(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns `true`, if the B-spline curve is rational.
    */public static final native boolean torlatro_Geom_BSplineCurve2d_IsRational(long jarg1, BSplineCurve2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_BSplineCurve2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a BSplineCurve2d.
    */public static final native long torlatro_Geom_BSplineCurve2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * The four BSplineCurve2d constructors differ only in their trailing parameters. The
     * constructors suffixed 2 and 3 take one more DoubleList than those suffixed 0 and 1. The
     * even-suffixed ones end with a boolean that the odd-suffixed ones omit, leaving that value to
     * the native side. The suffixes exist only to keep the native symbol names unique, so each one
     * must stay paired with its current parameter list. Scalar accessors such as Knot and Weight
     * return one value per native call, while Knots, Poles, Weights and Multiplicities return a
     * list address in one call. Free each owned address once, and never use it afterwards.
     */
    public static final native void delete_torlatro_Geom_BSplineCurve2d(long jarg1);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_0(long jarg1, PointList jarg1_, int jarg2, int jarg3, long jarg4, DoubleList jarg4_, long jarg5, DoubleList jarg5_, long jarg6, IntList jarg6_, long jarg7, IntList jarg7_, int jarg8, int jarg9, boolean jarg10, boolean jarg11);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_1(long jarg1, PointList jarg1_, int jarg2, int jarg3, long jarg4, DoubleList jarg4_, long jarg5, DoubleList jarg5_, long jarg6, IntList jarg6_, long jarg7, IntList jarg7_, int jarg8, int jarg9, boolean jarg10);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_2(long jarg1, PointList jarg1_, int jarg2, int jarg3, long jarg4, DoubleList jarg4_, long jarg5, DoubleList jarg5_, long jarg6, IntList jarg6_, long jarg7, IntList jarg7_, int jarg8, int jarg9);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_3(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, int jarg3, int jarg4, long jarg5, DoubleList jarg5_, long jarg6, DoubleList jarg6_, long jarg7, IntList jarg7_, long jarg8, IntList jarg8_, int jarg9, int jarg10, boolean jarg11, boolean jarg12);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_4(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, int jarg3, int jarg4, long jarg5, DoubleList jarg5_, long jarg6, DoubleList jarg6_, long jarg7, IntList jarg7_, long jarg8, IntList jarg8_, int jarg9, int jarg10, boolean jarg11);

    /*
      Creates a B-spline surface in 3D space.
    */public static final native long new_torlatro_Geom_BSplineSurface__SWIG_5(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, int jarg3, int jarg4, long jarg5, DoubleList jarg5_, long jarg6, DoubleList jarg6_, long jarg7, IntList jarg7_, long jarg8, IntList jarg8_, int jarg9, int jarg10);

    /*
      Returns the degree of the polynomial basis functions of the B-spline surface
         in the U direction.
    */public static final native int torlatro_Geom_BSplineSurface_UDegree(long jarg1, BSplineSurface jarg1_);

    /*
      Returns the degree of the polynomial basis functions of the B-spline surface
         in the V direction.
    */public static final native int torlatro_Geom_BSplineSurface_VDegree(long jarg1, BSplineSurface jarg1_);

    /*
      The number of poles of the B-spline surface in the U direction.
    */public static final native int torlatro_Geom_BSplineSurface_NumberOfUPoles(long jarg1, BSplineSurface jarg1_);

    /*
      The number of poles of the B-spline surface in the V direction.
    */public static final native int torlatro_Geom_BSplineSurface_NumberOfVPoles(long jarg1, BSplineSurface jarg1_);

    /*
      The number of knots of the B-spline surface in the U direction.
    */public static final native int torlatro_Geom_BSplineSurface_NumberOfUKnots(long jarg1, BSplineSurface jarg1_);

    /*
      The number of knots of the B-spline surface in the V direction.
    */public static final native int torlatro_Geom_BSplineSurface_NumberOfVKnots(long jarg1, BSplineSurface jarg1_);

    /*
      Returns the pole with the U and V indices in the B-spline surface.
    */public static final native long torlatro_Geom_BSplineSurface_Pole(long jarg1, BSplineSurface jarg1_, int jarg2, int jarg3);

    /*
      The poles of the B-spline surface.
    */public static final native long torlatro_Geom_BSplineSurface_Poles(long jarg1, BSplineSurface jarg1_);

    /*
      The weight of the pole with the U and V indices.
    */public static final native double torlatro_Geom_BSplineSurface_Weight(long jarg1, BSplineSurface jarg1_, int jarg2, int jarg3);

    /*
      The weights of the poles of the B-spline surface.
    */public static final native long torlatro_Geom_BSplineSurface_Weights(long jarg1, BSplineSurface jarg1_);

    /*
      Returns knot with the `index` from the knot vector of the B-spline surface in the U direction.
    */public static final native double torlatro_Geom_BSplineSurface_UKnot(long jarg1, BSplineSurface jarg1_, int jarg2);

    /*
      Returns knot with the `index` from the knot vector of the B-spline surface in the V direction.
    */public static final native double torlatro_Geom_BSplineSurface_VKnot(long jarg1, BSplineSurface jarg1_, int jarg2);

    /*
      Returns the knot vector in the U direction.
    */public static final native long torlatro_Geom_BSplineSurface_UKnots(long jarg1, BSplineSurface jarg1_);

    /*
      Returns the knot vector in the V direction.
    */public static final native long torlatro_Geom_BSplineSurface_VKnots(long jarg1, BSplineSurface jarg1_);

    /*
      Returns multiplicity of the knot with the mentioned `index` in the U direction.
    */public static final native int torlatro_Geom_BSplineSurface_UMultiplicity(long jarg1, BSplineSurface jarg1_, int jarg2);

    /*
      Returns multiplicity of the knot with the mentioned `index` in the V direction.
    */public static final native int torlatro_Geom_BSplineSurface_VMultiplicity(long jarg1, BSplineSurface jarg1_, int jarg2);

    /*
      The multiplicities of the knots of the B-spline surface in the U direction.
    */public static final native long torlatro_Geom_BSplineSurface_UMultiplicities(long jarg1, BSplineSurface jarg1_);

    /*
      The multiplicities of the knots of the B-spline surface in the V direction.
    */public static final native long torlatro_Geom_BSplineSurface_VMultiplicities(long jarg1, BSplineSurface jarg1_);

    /*
      Returns `true` if the B-spline surface is rational in the U direction.
    */public static final native boolean torlatro_Geom_BSplineSurface_IsURational(long jarg1, BSplineSurface jarg1_);

    /*
      Returns `true` if the B-spline surface is rational in the V direction.
    */public static final native boolean torlatro_Geom_BSplineSurface_IsVRational(long jarg1, BSplineSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_BSplineSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a BSplineSurface.
    */public static final native long torlatro_Geom_BSplineSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * Pole and Weight take a pair of int indices, and the pole counts come separately from
     * NumberOfUPoles and NumberOfVPoles. Visiting every pole therefore costs one native call per
     * index pair, while Poles and Weights return the whole set in a single call. The six
     * constructors form two groups. The first three take a PointList, two ints, two DoubleLists,
     * two IntLists and two more ints. The last three insert one more DoubleList right after the
     * PointList. Within each group, the last constructor stops at the two trailing ints, the
     * middle one adds one boolean and the first adds two. Any boolean left out is decided on the
     * native side. Rationality is reported per direction by IsURational and IsVRational, not as a
     * single flag. Free each owned address once, and never use it afterwards.
     */
    public static final native void delete_torlatro_Geom_BSplineSurface(long jarg1);

    /*
      The position coordinate system of elementary surface.
    */public static final native long torlatro_Geom_ElementarySurface_Position(long jarg1, ElementarySurface jarg1_);

    /*
      The location point of elementary surface.
    */public static final native long torlatro_Geom_ElementarySurface_Location(long jarg1, ElementarySurface jarg1_);

    /*
      The direction of elementary surface.
    */public static final native long torlatro_Geom_ElementarySurface_Direction(long jarg1, ElementarySurface jarg1_);

    /*
      Calculates a parameter of an elementary surface for the `point` which lies on this surface.
    */public static final native long torlatro_Geom_ElementarySurface_Parameter(long jarg1, ElementarySurface jarg1_, long jarg2, Point jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_ElementarySurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to an ElementarySurface.
    */public static final native long torlatro_Geom_ElementarySurface_Cast(long jarg1, Surface jarg1_);
    /**
     * ElementarySurface has no constructor here, so its addresses arrive through Cast from a
     * Surface. Its Parameter returns a long, which is the address of a native result. Conic, Line
     * and Line2d return a plain double instead, because a point on a surface needs two parameter
     * values and a point on a curve needs one. The returned address must be wrapped like any other
     * return value. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_ElementarySurface(long jarg1);

    /*
      The position coordinate system of the conic curve.
    */public static final native long torlatro_Geom_Conic_Position(long jarg1, Conic jarg1_);

    /*
      Calculates a parameter of a curve for the `point` which lies on this curve.
    */public static final native double torlatro_Geom_Conic_Parameter(long jarg1, Conic jarg1_, long jarg2, Point jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Conic_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Conic.
    */public static final native long torlatro_Geom_Conic_Cast(long jarg1, Curve jarg1_);
    /**
     * Conic has no constructor here, so its addresses come from Cast on a Curve address. Parameter
     * takes a 3D point and returns one double. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Conic(long jarg1);

    /*
      The position coordinate system of the conic curve.
    */public static final native long torlatro_Geom_Conic2d_Position(long jarg1, Conic2d jarg1_);

    /*
      Calculates a parameter of a conic curve for the `point` that lies on this curve.
    */public static final native double torlatro_Geom_Conic2d_Parameter(long jarg1, Conic2d jarg1_, long jarg2, Point2d jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Conic2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Conic2d.
    */public static final native long torlatro_Geom_Conic2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * This is the planar counterpart of Conic. Position and Parameter work with Point2d, and Cast
     * accepts only a Curve2d, so 3D curve addresses do not belong here.
     */
    public static final native void delete_torlatro_Geom_Conic2d(long jarg1);

    /*
      Creates the circle with the specified axis and radius.
    */public static final native long new_torlatro_Geom_Circle(long jarg1, Axis3d jarg1_, double jarg2);

    /*
      The radius of the circle.
    */public static final native double torlatro_Geom_Circle_Radius(long jarg1, Circle jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Circle_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Circle.
    */public static final native long torlatro_Geom_Circle_Cast(long jarg1, Curve jarg1_);
    /**
     * The radius is a single double next to an Axis3d. Nothing on the Java side checks it, so
     * zero, negative or non-finite values go straight to the native constructor. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Circle(long jarg1);

    /*
      Creates the circle with the specified axis and radius.
    */public static final native long new_torlatro_Geom_Circle2d(long jarg1, Axis2d jarg1_, double jarg2);

    /*
      The radius of the circle.
    */public static final native double torlatro_Geom_Circle2d_Radius(long jarg1, Circle2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Circle2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Circle2d.
    */public static final native long torlatro_Geom_Circle2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * Same as Circle but with an Axis2d. The radius is passed unchecked from Java. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Circle2d(long jarg1);

    /*
      Creates a conical surface from an axis and two values.
    */public static final native long new_torlatro_Geom_ConicalSurface(long jarg1, Axis3d jarg1_, double jarg2, double jarg3);

    /*
      The angle of the conical surface.
    */public static final native double torlatro_Geom_ConicalSurface_Angle(long jarg1, ConicalSurface jarg1_);

    /*
      The semi-angle of the conical surface.
    */public static final native double torlatro_Geom_ConicalSurface_SemiAngle(long jarg1, ConicalSurface jarg1_);

    /*
      The radius of the conical surface.
    */public static final native double torlatro_Geom_ConicalSurface_Radius(long jarg1, ConicalSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_ConicalSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a ConicalSurface.
    */public static final native long torlatro_Geom_ConicalSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * The constructor takes two doubles, but three scalar accessors exist: Angle, SemiAngle and
     * Radius. Which constructor argument each accessor reflects is decided natively, so check it
     * before relying on an order. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_ConicalSurface(long jarg1);

    /*
      Creates the cylindrical surface defined by its position axis and a radius.
    */public static final native long new_torlatro_Geom_CylindricalSurface(long jarg1, Axis3d jarg1_, double jarg2);

    /*
      The radius of the cylindrical surface.
    */public static final native double torlatro_Geom_CylindricalSurface_Radius(long jarg1, CylindricalSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_CylindricalSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a CylindricalSurface.
    */public static final native long torlatro_Geom_CylindricalSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * Like Circle, this constructor takes an Axis3d and one double and returns a bare long. The
     * two are easy to mix up, and only the wrapper type passed alongside the address tells them
     * apart. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_CylindricalSurface(long jarg1);

    /*
      Creates the ellipse with the specified axis and radii.
    */public static final native long new_torlatro_Geom_Ellipse(long jarg1, Axis3d jarg1_, double jarg2, double jarg3);

    /*
      The major radius of the ellipse.
    */public static final native double torlatro_Geom_Ellipse_MajorRadius(long jarg1, Ellipse jarg1_);

    /*
      The minor radius of the ellipse.
    */public static final native double torlatro_Geom_Ellipse_MinorRadius(long jarg1, Ellipse jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Ellipse_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to an Ellipse.
    */public static final native long torlatro_Geom_Ellipse_Cast(long jarg1, Curve jarg1_);
    /**
     * Takes two doubles. How they map to MajorRadius and MinorRadius is fixed natively, and
     * nothing here checks that one is not smaller than the other. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Ellipse(long jarg1);

    /*
      Creates the ellipse with the specified axis and radii.
    */public static final native long new_torlatro_Geom_Ellipse2d(long jarg1, Axis2d jarg1_, double jarg2, double jarg3);

    /*
      The major radius of the ellipse.
    */public static final native double torlatro_Geom_Ellipse2d_MajorRadius(long jarg1, Ellipse2d jarg1_);

    /*
      The minor radius of the ellipse.
    */public static final native double torlatro_Geom_Ellipse2d_MinorRadius(long jarg1, Ellipse2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Ellipse2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to an Ellipse2d.
    */public static final native long torlatro_Geom_Ellipse2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * Same rules as Ellipse, with an Axis2d. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Ellipse2d(long jarg1);

    /*
      Creates the hyperbola with the specified axis and major/minor radii.
    */public static final native long new_torlatro_Geom_Hyperbola(long jarg1, Axis3d jarg1_, double jarg2, double jarg3);

    /*
      The major radius of the hyperbola.
    */public static final native double torlatro_Geom_Hyperbola_MajorRadius(long jarg1, Hyperbola jarg1_);

    /*
      The minor radius of the hyperbola.
    */public static final native double torlatro_Geom_Hyperbola_MinorRadius(long jarg1, Hyperbola jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Hyperbola_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Hyperbola.
    */public static final native long torlatro_Geom_Hyperbola_Cast(long jarg1, Curve jarg1_);
    /**
     * Takes two doubles for the two radii, with no range check on the Java side. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Hyperbola(long jarg1);

    /*
      Creates the hyperbola with the specified axis and major/minor radii.
    */public static final native long new_torlatro_Geom_Hyperbola2d(long jarg1, Axis2d jarg1_, double jarg2, double jarg3);

    /*
      The major radius of the hyperbola.
    */public static final native double torlatro_Geom_Hyperbola2d_MajorRadius(long jarg1, Hyperbola2d jarg1_);

    /*
      The minor radius of the hyperbola.
    */public static final native double torlatro_Geom_Hyperbola2d_MinorRadius(long jarg1, Hyperbola2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Hyperbola2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Hyperbola2d.
    */public static final native long torlatro_Geom_Hyperbola2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * Same rules as Hyperbola, with an Axis2d. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Hyperbola2d(long jarg1);

    /*
      Creates the 3D line defined by a point and a direction.
    */public static final native long new_torlatro_Geom_Line(long jarg1, Point jarg1_, long jarg2, Direction jarg2_);

    /*
      The location point of the line.
    */public static final native long torlatro_Geom_Line_Location(long jarg1, Line jarg1_);

    /*
      A direction of the line.
    */public static final native long torlatro_Geom_Line_Direction(long jarg1, Line jarg1_);

    /*
      Calculates a parameter of a curve for the `point` which lies on this curve.
    */public static final native double torlatro_Geom_Line_Parameter(long jarg1, Line jarg1_, long jarg2, Point jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Line_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Line.
    */public static final native long torlatro_Geom_Line_Cast(long jarg1, Curve jarg1_);
    /**
     * The constructor takes a Point and a Direction as separate address and wrapper pairs.
     * Location and Direction return addresses, and Parameter returns one double. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Line(long jarg1);

    /*
      Creates the 2D line defined by a point and a direction.
    */public static final native long new_torlatro_Geom_Line2d(long jarg1, Point2d jarg1_, long jarg2, Direction2d jarg2_);

    /*
      The location point of the line.
    */public static final native long torlatro_Geom_Line2d_Location(long jarg1, Line2d jarg1_);

    /*
      A direction of the line.
    */public static final native long torlatro_Geom_Line2d_Direction(long jarg1, Line2d jarg1_);

    /*
      Calculates a parameter of a curve for the `point` which lies on this curve.
    */public static final native double torlatro_Geom_Line2d_Parameter(long jarg1, Line2d jarg1_, long jarg2, Point2d jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Line2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Line2d.
    */public static final native long torlatro_Geom_Line2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * The planar form of Line uses Point2d and Direction2d. Its Cast accepts only a Curve2d. Free
     * each owned address once.
     */
    public static final native void delete_torlatro_Geom_Line2d(long jarg1);

    /*
      Creates an offset curve from a basis curve, an offset value and a direction.
    */public static final native long new_torlatro_Geom_OffsetCurve(long jarg1, Curve jarg1_, double jarg2, long jarg3, Direction jarg3_);

    /*
      The basis curve of the offset curve.
    */public static final native long torlatro_Geom_OffsetCurve_BasisCurve(long jarg1, OffsetCurve jarg1_);

    /*
      The offset of the curve.
    */public static final native double torlatro_Geom_OffsetCurve_Offset(long jarg1, OffsetCurve jarg1_);

    /*
      The direction of the offset curve.
    */public static final native long torlatro_Geom_OffsetCurve_Direction(long jarg1, OffsetCurve jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_OffsetCurve_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to an OffsetCurve.
    */public static final native long torlatro_Geom_OffsetCurve_Cast(long jarg1, Curve jarg1_);
    /**
     * The 3D offset curve takes a Direction in addition to the basis curve and the offset value,
     * and exposes it through its Direction accessor. OffsetCurve2d takes no direction at all, so
     * code moving between the two forms cannot carry one over. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_OffsetCurve(long jarg1);

    /*
      Creates an offset curve from a basis curve and an offset value.
    */public static final native long new_torlatro_Geom_OffsetCurve2d(long jarg1, Curve2d jarg1_, double jarg2);

    /*
      The basis curve of the offset 2d curve.
    */public static final native long torlatro_Geom_OffsetCurve2d_BasisCurve(long jarg1, OffsetCurve2d jarg1_);

    /*
      The offset of the curve.
    */public static final native double torlatro_Geom_OffsetCurve2d_Offset(long jarg1, OffsetCurve2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_OffsetCurve2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to an OffsetCurve2d.
    */public static final native long torlatro_Geom_OffsetCurve2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * This constructor takes only the basis curve and one double. BasisCurve returns an address
     * that needs wrapping. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_OffsetCurve2d(long jarg1);

    /*
      Creates an offset surface from a basis surface and an offset value.
    */public static final native long new_torlatro_Geom_OffsetSurface(long jarg1, Surface jarg1_, double jarg2);

    /*
      The basis surface of the offset surface.
    */public static final native long torlatro_Geom_OffsetSurface_BasisSurface(long jarg1, OffsetSurface jarg1_);

    /*
      The offset of the surface.
    */public static final native double torlatro_Geom_OffsetSurface_Offset(long jarg1, OffsetSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_OffsetSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to an OffsetSurface.
    */public static final native long torlatro_Geom_OffsetSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * The offset is a plain double with no range applied on the Java side, so zero or negative
     * values pass through unchanged. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_OffsetSurface(long jarg1);

    /*
      Creates the parabola with the specified axis and focal distance.
    */public static final native long new_torlatro_Geom_Parabola(long jarg1, Axis3d jarg1_, double jarg2);

    /*
      The focal distance of the parabola.
    */public static final native double torlatro_Geom_Parabola_Focal(long jarg1, Parabola jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Parabola_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Parabola.
    */public static final native long torlatro_Geom_Parabola_Cast(long jarg1, Curve jarg1_);
    /**
     * Takes an Axis3d and one double for the focal distance, returned by Focal. Free each owned
     * address once.
     */
    public static final native void delete_torlatro_Geom_Parabola(long jarg1);

    /*
      Creates the parabola with the specified axis and focal distance.
    */public static final native long new_torlatro_Geom_Parabola2d(long jarg1, Axis2d jarg1_, double jarg2);

    /*
      The focal distance of the parabola.
    */public static final native double torlatro_Geom_Parabola2d_Focal(long jarg1, Parabola2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Parabola2d_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the curve to a Parabola2d.
    */public static final native long torlatro_Geom_Parabola2d_Cast(long jarg1, Curve2d jarg1_);
    /**
     * Same as Parabola, with an Axis2d. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Parabola2d(long jarg1);

    /*
      Creates the plane with specified axis.
    */public static final native long new_torlatro_Geom_Plane__SWIG_0(long jarg1, Axis3d jarg1_);

    /*
      Creates the plane from a point and a direction.
    */public static final native long new_torlatro_Geom_Plane__SWIG_1(long jarg1, Point jarg1_, long jarg2, Direction jarg2_);

    /*
      Creates the plane from four coefficients.
    */public static final native long new_torlatro_Geom_Plane__SWIG_2(double jarg1, double jarg2, double jarg3, double jarg4);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Plane_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a Plane.
    */public static final native long torlatro_Geom_Plane_Cast(long jarg1, Surface jarg1_);
    /**
     * Plane has three constructors: one from an axis, one from a point and a direction, and one
     * from four doubles passed by value rather than as a list. Beyond construction, only
     * CompareType and Cast reach it here. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Plane(long jarg1);

    /*
      Creates polyline by array of `points`.
    */public static final native long new_torlatro_Geom_Polyline(long jarg1, PointList jarg1_);

    /*
      Adds the `point` to the array.
    */public static final native void torlatro_Geom_Polyline_AddPoint(long jarg1, Polyline jarg1_, long jarg2, Point jarg2_);

    /*
      Adds the list of `points` to the array.
    */public static final native void torlatro_Geom_Polyline_AddPoints(long jarg1, Polyline jarg1_, long jarg2, PointList jarg2_);

    /*
      Returns the 3D point with the `index`
         in the polyline.
    */public static final native long torlatro_Geom_Polyline_Point(long jarg1, Polyline jarg1_, long jarg2);

    /*
      The number of 3D points in the polyline.
    */public static final native long torlatro_Geom_Polyline_NumberOfPoints(long jarg1, Polyline jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Polyline_CompareType(long jarg1, BaseObject jarg1_);
    /**
     * NumberOfPoints returns a long and Point takes a long index, unlike the int counts and
     * indices of the B-spline entries. A loop index narrowed to int stops covering every point
     * once the count passes Integer.MAX_VALUE. AddPoint and AddPoints change the native object at
     * the given address, so every wrapper holding that address sees the added points. Free each
     * owned address once.
     */
    public static final native void delete_torlatro_Geom_Polyline(long jarg1);

    /*
      Creates polyline by array of `points`.
    */public static final native long new_torlatro_Geom_Polyline2d(long jarg1, Point2dList jarg1_);

    /*
      Adds the `point` to the array.
    */public static final native void torlatro_Geom_Polyline2d_AddPoint(long jarg1, Polyline2d jarg1_, long jarg2, Point2d jarg2_);

    /*
      Adds the list of `points` to the array.
    */public static final native void torlatro_Geom_Polyline2d_AddPoints(long jarg1, Polyline2d jarg1_, long jarg2, Point2dList jarg2_);

    /*
      Returns the 2D point with the `index`
      in the polyline.
    */public static final native long torlatro_Geom_Polyline2d_Point(long jarg1, Polyline2d jarg1_, long jarg2);

    /*
      The number of 2D points in the polyline.
    */public static final native long torlatro_Geom_Polyline2d_NumberOfPoints(long jarg1, Polyline2d jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_Polyline2d_CompareType(long jarg1, BaseObject jarg1_);
    /**
     * Same rules as Polyline: long counts and indices, and in-place additions of Point2d values.
     * Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_Polyline2d(long jarg1);

    /*
      Creates a spherical surface from an axis and a radius.
    */public static final native long new_torlatro_Geom_SphericalSurface(long jarg1, Axis3d jarg1_, double jarg2);

    /*
      The radius of the spherical surface.
    */public static final native double torlatro_Geom_SphericalSurface_Radius(long jarg1, SphericalSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_SphericalSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a SphericalSurface.
    */public static final native long torlatro_Geom_SphericalSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * Takes an Axis3d and one radius double. The radius is not checked on the Java side. Free each
     * owned address once.
     */
    public static final native void delete_torlatro_Geom_SphericalSurface(long jarg1);

    /*
      The basis curve of the swept surface.
    */public static final native long torlatro_Geom_SweptSurface_BasisCurve(long jarg1, SweptSurface jarg1_);

    /*
      The direction of the swept surface.
    */public static final native long torlatro_Geom_SweptSurface_Direction(long jarg1, SweptSurface jarg1_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_SweptSurface_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a SweptSurface.
    */public static final native long torlatro_Geom_SweptSurface_Cast(long jarg1, Surface jarg1_);
    /**
     * SweptSurface has no constructor here, so its addresses come from Cast on a Surface.
     * BasisCurve and Direction return addresses that need wrapping. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_SweptSurface(long jarg1);

    /*
      Creates a surface of linear extrusion from a basis curve and a direction of extrusion.
    */public static final native long new_torlatro_Geom_SurfaceOfLinearExtrusion(long jarg1, Curve jarg1_, long jarg2, Direction jarg2_);

    /*
      Returns `true` if the specified object has the same type as the object of this type
    */public static final native boolean torlatro_Geom_SurfaceOfLinearExtrusion_CompareType(long jarg1, BaseObject jarg1_);

    /*
      Casts the surface to a SurfaceOfLinearExtrusion.
    */public static final native long torlatro_Geom_SurfaceOfLinearExtrusion_Cast(long jarg1, Surface jarg1_);
    /**
     * The constructor takes a Curve and a Direction, the same pair that the SweptSurface accessors
     * return. SurfaceOfRevolution additionally takes a Point. Free each owned address once.
     */
    public static final native void delete_torlatro_Geom_SurfaceOfLinearExtrusion(long jarg1);

    /*
      Creates a surface of revolution from a basis curve, a point and a direction.
    */public static final native long new_torlatro_Geom_SurfaceOfRevolution(long jarg1, Curve jarg1_, long jarg2, Point jarg2_, long jarg3, Direction jarg3_);
}
