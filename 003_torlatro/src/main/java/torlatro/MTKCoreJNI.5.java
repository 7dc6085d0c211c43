package torlatro;
import torlatro.Collections.DoubleList;
import torlatro.Collections.IntList;
import torlatro.Collections.Point2dList;
import torlatro.Collections.PointList;
import torlatro.Collections.Vector2dList;
import torlatro.Collections.VectorList;
import torlatro.Geom.Axis1d;
import torlatro.Geom.Axis2d;
import torlatro.Geom.Axis3d;
import torlatro.Geom.BSplineCurve;
import torlatro.Geom.BezierCurve;
import torlatro.Geom.BezierCurve2d;
import torlatro.Geom.BezierSurface;
import torlatro.Geom.Curve;
import torlatro.Geom.Curve2d;
import torlatro.Geom.Direction;
import torlatro.Geom.Direction2d;
import torlatro.Geom.Point;
import torlatro.Geom.Point2d;
import torlatro.Geom.Surface;
import torlatro.Geom.Transformation;
import torlatro.Geom.Transformation2d;
import torlatro.Geom.Vector;
import torlatro.Geom.Vector2d;

/**
 * Entry points into the native geometry library. Every method is static and native, so the library
 * must be loaded before the first call, or the JVM throws UnsatisfiedLinkError. An object argument
 * is passed as a pair: a long holding the native address and the matching Java object. Passing the
 * Java object as well keeps it reachable for the whole native call, so it cannot be collected and
 * release its native side while the address is still in use.
 */
public class MTKCoreJNI {

  /**
   * The vector pair is the only input. The long result is a native address for the caller to wrap,
   * not a Java object.
   */
  public final static native long torlatro_Geom_Transformation2d_TranslateTransformation(long jarg1, Vector2d jarg1_);

  /**
   * Takes only the address, with no Java object. After this call the same address must not be
   * passed to any method here again.
   */
  public final static native void delete_torlatro_Geom_Transformation2d(long jarg1);

  /**
   * Numbered suffixes keep each overload under its own native symbol. Callers choose the variant
   * by suffix and must match its exact argument list.
   */
  public final static native long new_torlatro_Geom_Axis1d__SWIG_0();

  public final static native long new_torlatro_Geom_Axis1d__SWIG_1(long jarg1, Axis1d jarg1_);

  public final static native long new_torlatro_Geom_Axis1d__SWIG_2(long jarg1, Point jarg1_, long jarg2, Direction jarg2_);

  public final static native long torlatro_Geom_Axis1d_Location(long jarg1, Axis1d jarg1_);

  public final static native long torlatro_Geom_Axis1d_Direction(long jarg1, Axis1d jarg1_);

  /**
   * Both axes are passed as address and object pairs. The two doubles and the boolean go to native
   * code unchanged, and no range check is made on them here.
   */
  public final static native boolean torlatro_Geom_Axis1d_IsCoaxial(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_, double jarg3, double jarg4, boolean jarg5);

  /**
   * The void form returns nothing, so any effect lands on the object behind the first address. The
   * matching Reversed call returns a new address instead.
   */
  public final static native void torlatro_Geom_Axis1d_Reverse(long jarg1, Axis1d jarg1_);

  public final static native long torlatro_Geom_Axis1d_Reversed(long jarg1, Axis1d jarg1_);

  public final static native void torlatro_Geom_Axis1d_Transform(long jarg1, Axis1d jarg1_, long jarg2, Transformation jarg2_);

  public final static native long torlatro_Geom_Axis1d_Transformed(long jarg1, Axis1d jarg1_, long jarg2, Transformation jarg2_);

  public final static native void torlatro_Geom_Axis1d_Scale(long jarg1, Axis1d jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native long torlatro_Geom_Axis1d_Scaled(long jarg1, Axis1d jarg1_, long jarg2, Point jarg2_, double jarg3);

  /**
   * Mirror variants differ only by the kind of the second argument: a point, an Axis1d or an
   * Axis3d. The suffix must match that kind.
   */
  public final static native void torlatro_Geom_Axis1d_Mirror__SWIG_0(long jarg1, Axis1d jarg1_, long jarg2, Point jarg2_);

  public final static native void torlatro_Geom_Axis1d_Mirror__SWIG_1(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_);

  public final static native void torlatro_Geom_Axis1d_Mirror__SWIG_2(long jarg1, Axis1d jarg1_, long jarg2, Axis3d jarg2_);

  public final static native long torlatro_Geom_Axis1d_Mirrored__SWIG_0(long jarg1, Axis1d jarg1_, long jarg2, Point jarg2_);

  public final static native long torlatro_Geom_Axis1d_Mirrored__SWIG_1(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_);

  public final static native long torlatro_Geom_Axis1d_Mirrored__SWIG_2(long jarg1, Axis1d jarg1_, long jarg2, Axis3d jarg2_);

  public final static native void torlatro_Geom_Axis1d_Rotate(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native long torlatro_Geom_Axis1d_Rotated(long jarg1, Axis1d jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native void torlatro_Geom_Axis1d_Translate(long jarg1, Axis1d jarg1_, long jarg2, Vector jarg2_);

  public final static native long torlatro_Geom_Axis1d_Translated(long jarg1, Axis1d jarg1_, long jarg2, Vector jarg2_);

  /**
   * Takes no arguments and returns a native address, which the caller wraps.
   */
  public final static native long torlatro_Geom_Axis1d_OX();

  public final static native long torlatro_Geom_Axis1d_OY();

  public final static native long torlatro_Geom_Axis1d_OZ();

  public final static native void delete_torlatro_Geom_Axis1d(long jarg1);

  public final static native long new_torlatro_Geom_Axis2d__SWIG_0();

  /**
   * Axis2d overloads differ in how the second direction is given: explicitly, through a boolean,
   * or not at all.
   */
  public final static native long new_torlatro_Geom_Axis2d__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Direction2d jarg2_, long jarg3, Direction2d jarg3_);

  public final static native long new_torlatro_Geom_Axis2d__SWIG_2(long jarg1, Point2d jarg1_, long jarg2, Direction2d jarg2_, boolean jarg3);

  public final static native long new_torlatro_Geom_Axis2d__SWIG_3(long jarg1, Point2d jarg1_, long jarg2, Direction2d jarg2_);

  public final static native long torlatro_Geom_Axis2d_Location(long jarg1, Axis2d jarg1_);

  public final static native long torlatro_Geom_Axis2d_XDirection(long jarg1, Axis2d jarg1_);

  public final static native long torlatro_Geom_Axis2d_YDirection(long jarg1, Axis2d jarg1_);

  public final static native void torlatro_Geom_Axis2d_SetLocation(long jarg1, Axis2d jarg1_, long jarg2, Point2d jarg2_);

  public final static native void torlatro_Geom_Axis2d_SetXDirection(long jarg1, Axis2d jarg1_, long jarg2, Direction2d jarg2_);

  public final static native void torlatro_Geom_Axis2d_SetYDirection(long jarg1, Axis2d jarg1_, long jarg2, Direction2d jarg2_);

  public final static native void delete_torlatro_Geom_Axis2d(long jarg1);

  public final static native long new_torlatro_Geom_Axis3d__SWIG_0();

  public final static native long new_torlatro_Geom_Axis3d__SWIG_1(long jarg1, Point jarg1_, long jarg2, Direction jarg2_);

  public final static native long new_torlatro_Geom_Axis3d__SWIG_2(long jarg1, Point jarg1_, long jarg2, Direction jarg2_, long jarg3, Direction jarg3_);

  public final static native long torlatro_Geom_Axis3d_Location(long jarg1, Axis3d jarg1_);

  public final static native long torlatro_Geom_Axis3d_Axis(long jarg1, Axis3d jarg1_);

  public final static native long torlatro_Geom_Axis3d_XDirection(long jarg1, Axis3d jarg1_);

  public final static native long torlatro_Geom_Axis3d_YDirection(long jarg1, Axis3d jarg1_);

  public final static native boolean torlatro_Geom_Axis3d_IsRightHanded(long jarg1, Axis3d jarg1_);

  public final static native void torlatro_Geom_Axis3d_Reverse(long jarg1, Axis3d jarg1_);

  public final static native long torlatro_Geom_Axis3d_Reversed(long jarg1, Axis3d jarg1_);

  public final static native void torlatro_Geom_Axis3d_Transform(long jarg1, Axis3d jarg1_, long jarg2, Transformation jarg2_);

  public final static native long torlatro_Geom_Axis3d_Transformed(long jarg1, Axis3d jarg1_, long jarg2, Transformation jarg2_);

  public final static native void torlatro_Geom_Axis3d_Scale(long jarg1, Axis3d jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native long torlatro_Geom_Axis3d_Scaled(long jarg1, Axis3d jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native void torlatro_Geom_Axis3d_Rotate(long jarg1, Axis3d jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native long torlatro_Geom_Axis3d_Rotated(long jarg1, Axis3d jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native void torlatro_Geom_Axis3d_Translate(long jarg1, Axis3d jarg1_, long jarg2, Vector jarg2_);

  public final static native long torlatro_Geom_Axis3d_Translated(long jarg1, Axis3d jarg1_, long jarg2, Vector jarg2_);

  public final static native void torlatro_Geom_Axis3d_Mirror__SWIG_0(long jarg1, Axis3d jarg1_, long jarg2, Point jarg2_);

  public final static native void torlatro_Geom_Axis3d_Mirror__SWIG_1(long jarg1, Axis3d jarg1_, long jarg2, Axis1d jarg2_);

  public final static native void torlatro_Geom_Axis3d_Mirror__SWIG_2(long jarg1, Axis3d jarg1_, long jarg2, Axis3d jarg2_);

  public final static native long torlatro_Geom_Axis3d_Mirrored__SWIG_0(long jarg1, Axis3d jarg1_, long jarg2, Point jarg2_);

  public final static native long torlatro_Geom_Axis3d_Mirrored__SWIG_1(long jarg1, Axis3d jarg1_, long jarg2, Axis1d jarg2_);

  public final static native long torlatro_Geom_Axis3d_Mirrored__SWIG_2(long jarg1, Axis3d jarg1_, long jarg2, Axis3d jarg2_);

  public final static native void delete_torlatro_Geom_Axis3d(long jarg1);

  /**
   * The CompareType methods take the base object type, so any wrapped object can be tested before
   * a matching Cast call.
   */
  public final static native boolean torlatro_Geom_Geometry_CompareType(long jarg1, BaseObject jarg1_);

  /**
   * Cast returns a raw address. The caller decides which Java type to wrap it in, so it should
   * follow a true CompareType result.
   */
  public final static native long torlatro_Geom_Geometry_Cast(long jarg1, BaseObject jarg1_);

  public final static native void delete_torlatro_Geom_Geometry(long jarg1);

  /**
   * The enum value is read from native code at run time rather than fixed in Java. A Java copy of
   * it cannot drift from the native one.
   */
  public final static native int torlatro_Geom_CurveType_Undefined_get();

  public final static native int torlatro_Geom_Curve2d_Type(long jarg1, Curve2d jarg1_);

  public final static native int torlatro_Geom_Curve2d_Continuity(long jarg1, Curve2d jarg1_);

  public final static native long torlatro_Geom_Curve2d_Value(long jarg1, Curve2d jarg1_, double jarg2);

  public final static native long torlatro_Geom_Curve2d_Normal(long jarg1, Curve2d jarg1_, double jarg2);

  public final static native double torlatro_Geom_Curve2d_Curvature(long jarg1, Curve2d jarg1_, double jarg2);

  public final static native double torlatro_Geom_Curve2d_UMin(long jarg1, Curve2d jarg1_);

  public final static native double torlatro_Geom_Curve2d_UMax(long jarg1, Curve2d jarg1_);

  /**
   * The method returns void, so the results come back through the two arrays. Each array must be
   * non-null and have at least one element.
   */
  public final static native void torlatro_Geom_Curve2d_Domain(long jarg1, Curve2d jarg1_, double[] jarg2, double[] jarg3);

  public final static native boolean torlatro_Geom_Curve2d_IsTrimmed(long jarg1, Curve2d jarg1_);

  public final static native void torlatro_Geom_Curve2d_SetTrim(long jarg1, Curve2d jarg1_, double jarg2, double jarg3);

  /**
   * Also void: the point passed in receives the result, so the caller must supply a live Point2d
   * object.
   */
  public final static native void torlatro_Geom_Curve2d_D0(long jarg1, Curve2d jarg1_, double jarg2, long jarg3, Point2d jarg3_);

  /**
   * The point and vector arguments are outputs written in place. All of them must wrap live native
   * objects.
   */
  public final static native void torlatro_Geom_Curve2d_D1(long jarg1, Curve2d jarg1_, double jarg2, long jarg3, Point2d jarg3_, long jarg4, Vector2d jarg4_);

  public final static native void torlatro_Geom_Curve2d_D2(long jarg1, Curve2d jarg1_, double jarg2, long jarg3, Point2d jarg3_, long jarg4, Vector2d jarg4_, long jarg5, Vector2d jarg5_);

  /**
   * The long after the parameter has no Java object paired with it, so it is a plain value, not an
   * address. Results go into the point and the list, and the boolean reports the outcome.
   */
  public final static native boolean torlatro_Geom_Curve2d_DN(long jarg1, Curve2d jarg1_, double jarg2, long jarg3, long jarg4, Point2d jarg4_, long jarg5, Vector2dList jarg5_);

  public final static native void torlatro_Geom_Curve2d_Transform(long jarg1, Curve2d jarg1_, long jarg2, Transformation2d jarg2_);

  public final static native long torlatro_Geom_Curve2d_Transformed(long jarg1, Curve2d jarg1_, long jarg2, Transformation2d jarg2_);

  public final static native boolean torlatro_Geom_Curve2d_CompareType(long jarg1, BaseObject jarg1_);

  /**
   * Takes the Geometry type from the Geom package. This is fully qualified here, as it is not
   * among the imports.
   */
  public final static native long torlatro_Geom_Curve2d_Cast(long jarg1, torlatro.Geom.Geometry jarg1_);

  public final static native void delete_torlatro_Geom_Curve2d(long jarg1);

  public final static native int torlatro_Geom_Curve_Type(long jarg1, Curve jarg1_);

  public final static native int torlatro_Geom_Curve_Continuity(long jarg1, Curve jarg1_);

  public final static native long torlatro_Geom_Curve_Value(long jarg1, Curve jarg1_, double jarg2);

  public final static native long torlatro_Geom_Curve_Normal(long jarg1, Curve jarg1_, double jarg2);

  public final static native double torlatro_Geom_Curve_Curvature(long jarg1, Curve jarg1_, double jarg2);

  public final static native boolean torlatro_Geom_Curve_IsPeriodic(long jarg1, Curve jarg1_);

  public final static native double torlatro_Geom_Curve_UMin(long jarg1, Curve jarg1_);

  public final static native double torlatro_Geom_Curve_UMax(long jarg1, Curve jarg1_);

  /**
   * Same output-array rule as the 2D form: both arrays must be non-null with at least one element.
   */
  public final static native void torlatro_Geom_Curve_Domain(long jarg1, Curve jarg1_, double[] jarg2, double[] jarg3);

  public final static native boolean torlatro_Geom_Curve_IsTrimmed(long jarg1, Curve jarg1_);

  public final static native void torlatro_Geom_Curve_SetTrim(long jarg1, Curve jarg1_, double jarg2, double jarg3);

  public final static native void torlatro_Geom_Curve_Transform(long jarg1, Curve jarg1_, long jarg2, Transformation jarg2_);

  public final static native long torlatro_Geom_Curve_Transformed(long jarg1, Curve jarg1_, long jarg2, Transformation jarg2_);

  public final static native void torlatro_Geom_Curve_D0(long jarg1, Curve jarg1_, double jarg2, long jarg3, Point jarg3_);

  public final static native void torlatro_Geom_Curve_D1(long jarg1, Curve jarg1_, double jarg2, long jarg3, Point jarg3_, long jarg4, Vector jarg4_);

  public final static native void torlatro_Geom_Curve_D2(long jarg1, Curve jarg1_, double jarg2, long jarg3, Point jarg3_, long jarg4, Vector jarg4_, long jarg5, Vector jarg5_);

  /**
   * Like the 2D form, with a VectorList in place of Vector2dList. The lone long is a plain value.
   */
  public final static native boolean torlatro_Geom_Curve_DN(long jarg1, Curve jarg1_, double jarg2, long jarg3, long jarg4, Point jarg4_, long jarg5, VectorList jarg5_);

  /**
   * Mirror and Mirrored come in the same three variants (point, Axis1d, Axis3d) as the axis
   * classes, and the suffixes follow the same order.
   */
  public final static native void torlatro_Geom_Curve_Mirror__SWIG_0(long jarg1, Curve jarg1_, long jarg2, Point jarg2_);

  public final static native void torlatro_Geom_Curve_Mirror__SWIG_1(long jarg1, Curve jarg1_, long jarg2, Axis1d jarg2_);

  public final static native void torlatro_Geom_Curve_Mirror__SWIG_2(long jarg1, Curve jarg1_, long jarg2, Axis3d jarg2_);

  public final static native long torlatro_Geom_Curve_Mirrored__SWIG_0(long jarg1, Curve jarg1_, long jarg2, Point jarg2_);

  public final static native long torlatro_Geom_Curve_Mirrored__SWIG_1(long jarg1, Curve jarg1_, long jarg2, Axis1d jarg2_);

  public final static native long torlatro_Geom_Curve_Mirrored__SWIG_2(long jarg1, Curve jarg1_, long jarg2, Axis3d jarg2_);

  public final static native void torlatro_Geom_Curve_Rotate(long jarg1, Curve jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native long torlatro_Geom_Curve_Rotated(long jarg1, Curve jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native void torlatro_Geom_Curve_Translate(long jarg1, Curve jarg1_, long jarg2, Vector jarg2_);

  public final static native long torlatro_Geom_Curve_Translated(long jarg1, Curve jarg1_, long jarg2, Vector jarg2_);

  public final static native void torlatro_Geom_Curve_Scale(long jarg1, Curve jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native long torlatro_Geom_Curve_Scaled(long jarg1, Curve jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native boolean torlatro_Geom_Curve_CompareType(long jarg1, BaseObject jarg1_);

  public final static native long torlatro_Geom_Curve_Cast(long jarg1, torlatro.Geom.Geometry jarg1_);

  public final static native void delete_torlatro_Geom_Curve(long jarg1);

  public final static native int torlatro_Geom_SurfaceType_Undefined_get();

  public final static native int torlatro_Geom_Surface_Type(long jarg1, Surface jarg1_);

  public final static native int torlatro_Geom_Surface_Continuity(long jarg1, Surface jarg1_);

  public final static native long torlatro_Geom_Surface_Value(long jarg1, Surface jarg1_, double jarg2, double jarg3);

  public final static native long torlatro_Geom_Surface_Normal(long jarg1, Surface jarg1_, double jarg2, double jarg3);

  public final static native boolean torlatro_Geom_Surface_IsUPeriodic(long jarg1, Surface jarg1_);

  public final static native boolean torlatro_Geom_Surface_IsVPeriodic(long jarg1, Surface jarg1_);

  public final static native double torlatro_Geom_Surface_UMin(long jarg1, Surface jarg1_);

  public final static native double torlatro_Geom_Surface_UMax(long jarg1, Surface jarg1_);

  public final static native double torlatro_Geom_Surface_VMin(long jarg1, Surface jarg1_);

  public final static native double torlatro_Geom_Surface_VMax(long jarg1, Surface jarg1_);

  /**
   * Four output arrays, two more than the curve form because a surface has a second parameter.
   * Each array needs at least one element.
   */
  public final static native void torlatro_Geom_Surface_Domain(long jarg1, Surface jarg1_, double[] jarg2, double[] jarg3, double[] jarg4, double[] jarg5);

  public final static native boolean torlatro_Geom_Surface_IsTrimmed(long jarg1, Surface jarg1_);

  /**
   * Takes four doubles, the curve form's two plus two more for the second parameter direction.
   */
  public final static native void torlatro_Geom_Surface_SetTrim(long jarg1, Surface jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);

  public final static native void torlatro_Geom_Surface_Transform(long jarg1, Surface jarg1_, long jarg2, Transformation jarg2_);

  public final static native long torlatro_Geom_Surface_Transformed(long jarg1, Surface jarg1_, long jarg2, Transformation jarg2_);

  public final static native void torlatro_Geom_Surface_D0(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Point jarg4_);

  public final static native void torlatro_Geom_Surface_D1(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Point jarg4_, long jarg5, Vector jarg5_, long jarg6, Vector jarg6_);

  /**
   * Seven output objects after the two parameter values: one point and six vectors. All must wrap
   * live native objects before the call.
   */
  public final static native void torlatro_Geom_Surface_D2(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Point jarg4_, long jarg5, Vector jarg5_, long jarg6, Vector jarg6_, long jarg7, Vector jarg7_, long jarg8, Vector jarg8_, long jarg9, Vector jarg9_);

  /**
   * The long before the point has no Java object paired with it, so it is a plain value. The
   * outcome comes back as the boolean.
   */
  public final static native boolean torlatro_Geom_Surface_DN(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, long jarg5, Point jarg5_, long jarg6, VectorList jarg6_);

  /**
   * The void form writes into the two Direction objects only. The overload below adds two output
   * arrays, and each needs at least one element.
   */
  public final static native void torlatro_Geom_Surface_Curvature__SWIG_0(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Direction jarg4_, long jarg5, Direction jarg5_);

  public final static native void torlatro_Geom_Surface_Curvature__SWIG_1(long jarg1, Surface jarg1_, double jarg2, double jarg3, long jarg4, Direction jarg4_, long jarg5, Direction jarg5_, double[] jarg6, double[] jarg7);

  public final static native void torlatro_Geom_Surface_Mirror__SWIG_0(long jarg1, Surface jarg1_, long jarg2, Point jarg2_);

  public final static native void torlatro_Geom_Surface_Mirror__SWIG_1(long jarg1, Surface jarg1_, long jarg2, Axis1d jarg2_);

  public final static native void torlatro_Geom_Surface_Mirror__SWIG_2(long jarg1, Surface jarg1_, long jarg2, Axis3d jarg2_);

  public final static native long torlatro_Geom_Surface_Mirrored__SWIG_0(long jarg1, Surface jarg1_, long jarg2, Point jarg2_);

  public final static native long torlatro_Geom_Surface_Mirrored__SWIG_1(long jarg1, Surface jarg1_, long jarg2, Axis1d jarg2_);

  public final static native long torlatro_Geom_Surface_Mirrored__SWIG_2(long jarg1, Surface jarg1_, long jarg2, Axis3d jarg2_);

  public final static native void torlatro_Geom_Surface_Rotate(long jarg1, Surface jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native long torlatro_Geom_Surface_Rotated(long jarg1, Surface jarg1_, long jarg2, Axis1d jarg2_, double jarg3);

  public final static native void torlatro_Geom_Surface_Translate(long jarg1, Surface jarg1_, long jarg2, Vector jarg2_);

  public final static native long torlatro_Geom_Surface_Translated(long jarg1, Surface jarg1_, long jarg2, Vector jarg2_);

  public final static native void torlatro_Geom_Surface_Scale(long jarg1, Surface jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native long torlatro_Geom_Surface_Scaled(long jarg1, Surface jarg1_, long jarg2, Point jarg2_, double jarg3);

  public final static native boolean torlatro_Geom_Surface_CompareType(long jarg1, BaseObject jarg1_);

  public final static native void delete_torlatro_Geom_Surface(long jarg1);

  /**
   * Builds from a point list alone. The overload below also takes a DoubleList, and the native
   * side receives both lists together.
   */
  public final static native long new_torlatro_Geom_BezierCurve__SWIG_0(long jarg1, PointList jarg1_);

  public final static native long new_torlatro_Geom_BezierCurve__SWIG_1(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_);

  public final static native int torlatro_Geom_BezierCurve_Degree(long jarg1, BezierCurve jarg1_);

  public final static native int torlatro_Geom_BezierCurve_NumberOfPoles(long jarg1, BezierCurve jarg1_);

  /**
   * The int index is passed straight to native code. Whether it counts from 0 or 1 is not checked
   * here.
   */
  public final static native long torlatro_Geom_BezierCurve_Pole(long jarg1, BezierCurve jarg1_, int jarg2);

  public final static native long torlatro_Geom_BezierCurve_Poles(long jarg1, BezierCurve jarg1_);

  public final static native double torlatro_Geom_BezierCurve_Weight(long jarg1, BezierCurve jarg1_, int jarg2);

  public final static native long torlatro_Geom_BezierCurve_Weights(long jarg1, BezierCurve jarg1_);

  public final static native boolean torlatro_Geom_BezierCurve_CompareType(long jarg1, BaseObject jarg1_);

  public final static native long torlatro_Geom_BezierCurve_Cast(long jarg1, Curve jarg1_);

  public final static native void delete_torlatro_Geom_BezierCurve(long jarg1);

  public final static native long new_torlatro_Geom_BezierCurve2d__SWIG_0(long jarg1, Point2dList jarg1_);

  public final static native long new_torlatro_Geom_BezierCurve2d__SWIG_1(long jarg1, Point2dList jarg1_, long jarg2, DoubleList jarg2_);

  public final static native int torlatro_Geom_BezierCurve2d_Degree(long jarg1, BezierCurve2d jarg1_);

  public final static native int torlatro_Geom_BezierCurve2d_NumberOfPoles(long jarg1, BezierCurve2d jarg1_);

  public final static native long torlatro_Geom_BezierCurve2d_Pole(long jarg1, BezierCurve2d jarg1_, int jarg2);

  public final static native long torlatro_Geom_BezierCurve2d_Poles(long jarg1, BezierCurve2d jarg1_);

  public final static native double torlatro_Geom_BezierCurve2d_Weight(long jarg1, BezierCurve2d jarg1_, int jarg2);

  public final static native long torlatro_Geom_BezierCurve2d_Weights(long jarg1, BezierCurve2d jarg1_);

  public final static native boolean torlatro_Geom_BezierCurve2d_CompareType(long jarg1, BaseObject jarg1_);

  public final static native long torlatro_Geom_BezierCurve2d_Cast(long jarg1, Curve2d jarg1_);

  public final static native void delete_torlatro_Geom_BezierCurve2d(long jarg1);

  /**
   * The two ints travel alongside the point list and are not checked against its size in Java.
   */
  public final static native long new_torlatro_Geom_BezierSurface__SWIG_0(long jarg1, PointList jarg1_, int jarg2, int jarg3);

  public final static native long new_torlatro_Geom_BezierSurface__SWIG_1(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, int jarg3, int jarg4);

  public final static native int torlatro_Geom_BezierSurface_UDegree(long jarg1, BezierSurface jarg1_);

  public final static native int torlatro_Geom_BezierSurface_VDegree(long jarg1, BezierSurface jarg1_);

  public final static native int torlatro_Geom_BezierSurface_NumberOfUPoles(long jarg1, BezierSurface jarg1_);

  public final static native int torlatro_Geom_BezierSurface_NumberOfVPoles(long jarg1, BezierSurface jarg1_);

  public final static native long torlatro_Geom_BezierSurface_Pole(long jarg1, BezierSurface jarg1_, int jarg2, int jarg3);

  public final static native long torlatro_Geom_BezierSurface_Poles(long jarg1, BezierSurface jarg1_);

  /**
   * Both indices go to native code unchecked, the same as in Pole.
   */
  public final static native double torlatro_Geom_BezierSurface_Weight(long jarg1, BezierSurface jarg1_, int jarg2, int jarg3);

  public final static native long torlatro_Geom_BezierSurface_Weights(long jarg1, BezierSurface jarg1_);

  public final static native boolean torlatro_Geom_BezierSurface_CompareType(long jarg1, BaseObject jarg1_);

  public final static native long torlatro_Geom_BezierSurface_Cast(long jarg1, Surface jarg1_);

  public final static native void delete_torlatro_Geom_BezierSurface(long jarg1);

  /**
   * The four constructors pair up. Each variant without the final boolean matches the one above it
   * that has it, and the second pair adds one more DoubleList before the IntList.
   */
  public final static native long new_torlatro_Geom_BSplineCurve__SWIG_0(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, IntList jarg3_, int jarg4, boolean jarg5);

  public final static native long new_torlatro_Geom_BSplineCurve__SWIG_1(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, IntList jarg3_, int jarg4);

  public final static native long new_torlatro_Geom_BSplineCurve__SWIG_2(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, DoubleList jarg3_, long jarg4, IntList jarg4_, int jarg5, boolean jarg6);

  public final static native long new_torlatro_Geom_BSplineCurve__SWIG_3(long jarg1, PointList jarg1_, long jarg2, DoubleList jarg2_, long jarg3, DoubleList jarg3_, long jarg4, IntList jarg4_, int jarg5);

  public final static native int torlatro_Geom_BSplineCurve_Degree(long jarg1, BSplineCurve jarg1_);

  public final static native int torlatro_Geom_BSplineCurve_NumberOfKnots(long jarg1, BSplineCurve jarg1_);

}
