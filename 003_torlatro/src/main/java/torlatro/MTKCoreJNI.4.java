package torlatro;
import torlatro.Geom.Axis1d;
import torlatro.Geom.Axis2d;
import torlatro.Geom.Axis3d;
import torlatro.Geom.Direction;
import torlatro.Geom.Direction2d;
import torlatro.Geom.Matrix2d;
import torlatro.Geom.Matrix3d;
import torlatro.Geom.Point;
import torlatro.Geom.Point2d;
import torlatro.Geom.Transformation;
import torlatro.Geom.Transformation2d;
import torlatro.Geom.Vector;
import torlatro.Geom.Vector2d;

// Native entry points for the geometry types (directions, points and transformations,
// in 2D and 3D), which call into the native library.
public class MTKCoreJNI {
  
  /**
   * Each handle argument is a raw native address paired with its Java wrapper. The wrapper is
   * passed only to keep it reachable, so the garbage collector cannot release the native object
   * while the call is still running. JNI binds every method by its class and method name, so
   * renaming a method, changing its parameters or moving the class breaks the link to the native
   * library. That failure shows up as UnsatisfiedLinkError on the first call, not at compile time.
   */
  public final static native void torlatro_Geom_Direction2d_Multiply__SWIG_1(long jarg1, Direction2d jarg1_, long jarg2, Matrix2d jarg2_);
  /**
   * Methods ending in "-ed" return a new native address, while their void partners, such as
   * Multiply, return nothing and so act on the object behind jarg1. Nothing on the Java side
   * tracks the returned address. Whoever wraps it owns it and must release it once through the
   * matching delete_ method.
   */
  public final static native long torlatro_Geom_Direction2d_Multiplied__SWIG_0(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);
  public final static native long torlatro_Geom_Direction2d_Multiplied__SWIG_1(long jarg1, Direction2d jarg1_, long jarg2, Matrix2d jarg2_);
  /**
   * In 2D the cross product is a scalar, so this returns a double where the 3D Crossed returns a
   * handle. For example, (1,0) crossed with (0,1) gives 1, and the reverse order gives -1.
   */
  public final static native double torlatro_Geom_Direction2d_Crossed(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);
  /**
   * For example, (1,0) dot (0,1) is 0 and (1,0) dot (1,0) is 1.
   */
  public final static native double torlatro_Geom_Direction2d_Dot(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);
  /**
   * This variant takes a trailing double by value that _1 lacks. The two must stay distinct
   * because they are bound to different native symbols.
   */
  public final static native boolean torlatro_Geom_Direction2d_IsEqual__SWIG_0(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction2d_IsEqual__SWIG_1(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);
  /**
   * The trailing double, like the one in IsEqual__SWIG_0, is passed by value and is not a handle.
   */
  public final static native boolean torlatro_Geom_Direction2d_IsNormal(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction2d_IsOpposite(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction2d_IsParallel(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_, double jarg3);
  public final static native void torlatro_Geom_Direction2d_Transform(long jarg1, Direction2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Direction2d_Transformed(long jarg1, Direction2d jarg1_, long jarg2, Transformation2d jarg2_);
  /**
   * These constant factories take no input object and return a fresh address that the caller owns.
   */
  public final static native long torlatro_Geom_Direction2d_XDir();
  public final static native long torlatro_Geom_Direction2d_YDir();
  /**
   * This frees the native object behind jarg1. Afterwards that address must not be passed to any
   * method here again, including a second delete.
   */
  public final static native void delete_torlatro_Geom_Direction2d(long jarg1);
  public final static native long new_torlatro_Geom_Direction__SWIG_0();
  public final static native long new_torlatro_Geom_Direction__SWIG_1(double jarg1);
  public final static native long new_torlatro_Geom_Direction__SWIG_2(long jarg1, Vector jarg1_);
  public final static native long new_torlatro_Geom_Direction__SWIG_3(long jarg1, Direction jarg1_);
  public final static native long new_torlatro_Geom_Direction__SWIG_4(double jarg1, double jarg2, double jarg3);
  public final static native double torlatro_Geom_Direction_X(long jarg1, Direction jarg1_);
  public final static native double torlatro_Geom_Direction_Y(long jarg1, Direction jarg1_);
  public final static native double torlatro_Geom_Direction_Z(long jarg1, Direction jarg1_);
  public final static native void torlatro_Geom_Direction_SetX(long jarg1, Direction jarg1_, double jarg2);
  public final static native void torlatro_Geom_Direction_SetY(long jarg1, Direction jarg1_, double jarg2);
  public final static native void torlatro_Geom_Direction_SetZ(long jarg1, Direction jarg1_, double jarg2);
  public final static native void torlatro_Geom_Direction_SetCoord(long jarg1, Direction jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native double torlatro_Geom_Direction_Angle(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Reverse(long jarg1, Direction jarg1_);
  public final static native long torlatro_Geom_Direction_Reversed(long jarg1, Direction jarg1_);
  public final static native void torlatro_Geom_Direction_Add(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Added(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Subtract(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Subtracted(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Multiply__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Multiply__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Matrix3d jarg2_);
  public final static native long torlatro_Geom_Direction_Multiplied__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Multiplied__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Matrix3d jarg2_);
  public final static native void torlatro_Geom_Direction_Cross(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Crossed(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  /**
   * This takes two further directions, each with its own wrapper to keep it reachable during the
   * call.
   */
  public final static native void torlatro_Geom_Direction_CrossCross(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, long jarg3, Direction jarg3_);
  public final static native long torlatro_Geom_Direction_CrossCrossed(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, long jarg3, Direction jarg3_);
  public final static native double torlatro_Geom_Direction_Dot(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native boolean torlatro_Geom_Direction_IsEqual__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction_IsEqual__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native boolean torlatro_Geom_Direction_IsNormal(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction_IsOpposite(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Direction_IsParallel(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_, double jarg3);
  /**
   * Mirror has three overloads whose argument types are Direction, Axis1d and Axis3d, in suffix
   * order 0 to 2. Mirrored keeps the same order.
   */
  public final static native void torlatro_Geom_Direction_Mirror__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native void torlatro_Geom_Direction_Mirror__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Axis1d jarg2_);
  public final static native void torlatro_Geom_Direction_Mirror__SWIG_2(long jarg1, Direction jarg1_, long jarg2, Axis3d jarg2_);
  public final static native long torlatro_Geom_Direction_Mirrored__SWIG_0(long jarg1, Direction jarg1_, long jarg2, Direction jarg2_);
  public final static native long torlatro_Geom_Direction_Mirrored__SWIG_1(long jarg1, Direction jarg1_, long jarg2, Axis1d jarg2_);
  public final static native long torlatro_Geom_Direction_Mirrored__SWIG_2(long jarg1, Direction jarg1_, long jarg2, Axis3d jarg2_);
  public final static native void torlatro_Geom_Direction_Transform(long jarg1, Direction jarg1_, long jarg2, Transformation jarg2_);
  public final static native long torlatro_Geom_Direction_Transformed(long jarg1, Direction jarg1_, long jarg2, Transformation jarg2_);
  public final static native void torlatro_Geom_Direction_Rotate(long jarg1, Direction jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native long torlatro_Geom_Direction_Rotated(long jarg1, Direction jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native long torlatro_Geom_Direction_XDir();
  public final static native long torlatro_Geom_Direction_YDir();
  public final static native long torlatro_Geom_Direction_ZDir();
  public final static native void delete_torlatro_Geom_Direction(long jarg1);
  public final static native long new_torlatro_Geom_Point2d__SWIG_0();
  public final static native long new_torlatro_Geom_Point2d__SWIG_1(double jarg1);
  public final static native long new_torlatro_Geom_Point2d__SWIG_2(long jarg1, Point2d jarg1_);
  public final static native long new_torlatro_Geom_Point2d__SWIG_3(double jarg1, double jarg2);
  public final static native double torlatro_Geom_Point2d_X(long jarg1, Point2d jarg1_);
  public final static native double torlatro_Geom_Point2d_Y(long jarg1, Point2d jarg1_);
  public final static native void torlatro_Geom_Point2d_SetX(long jarg1, Point2d jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point2d_SetY(long jarg1, Point2d jarg1_, double jarg2);
  /**
   * jarg2 is a long with no wrapper after it, so it is a plain value and not a native address. The
   * same holds for Access.
   */
  public final static native void torlatro_Geom_Point2d_Set(long jarg1, Point2d jarg1_, long jarg2, double jarg3);
  public final static native void torlatro_Geom_Point2d_SetCoord(long jarg1, Point2d jarg1_, double jarg2, double jarg3);
  public final static native boolean torlatro_Geom_Point2d_IsEqual__SWIG_0(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Point2d_IsEqual__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native double torlatro_Geom_Point2d_Distance(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native void torlatro_Geom_Point2d_Add(long jarg1, Point2d jarg1_, long jarg2, Vector2d jarg2_);
  /**
   * Add only accepts a Vector2d, but Added also accepts a Point2d through _0.
   */
  public final static native long torlatro_Geom_Point2d_Added__SWIG_0(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Added__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Vector2d jarg2_);
  public final static native void torlatro_Geom_Point2d_Subtract(long jarg1, Point2d jarg1_, long jarg2, Vector2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Subtracted__SWIG_0(long jarg1, Point2d jarg1_, long jarg2, Vector2d jarg2_);
  /**
   * The suffix order here is the reverse of Added: Subtracted__SWIG_0 takes a Vector while
   * Added__SWIG_0 takes a Point. A suffix only separates overloads of one operation and means
   * nothing across operations.
   */
  public final static native long torlatro_Geom_Point2d_Subtracted__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
  public final static native void torlatro_Geom_Point2d_Multiply__SWIG_0(long jarg1, Point2d jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point2d_Multiply__SWIG_1(long jarg1, Point2d jarg1_, long jarg2, Matrix2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Multiplied(long jarg1, Point2d jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point2d_Divide(long jarg1, Point2d jarg1_, double jarg2);
  public final static native long torlatro_Geom_Point2d_Divided(long jarg1, Point2d jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point2d_Transform(long jarg1, Point2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Transformed(long jarg1, Point2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Point2d_Origin();
  /**
   * The long here has no paired wrapper, so it is passed through as a number, not as a handle.
   */
  public final static native double torlatro_Geom_Point2d_Access(long jarg1, Point2d jarg1_, long jarg2);
  public final static native void delete_torlatro_Geom_Point2d(long jarg1);
  public final static native long new_torlatro_Geom_Point__SWIG_0();
  public final static native long new_torlatro_Geom_Point__SWIG_1(double jarg1);
  public final static native long new_torlatro_Geom_Point__SWIG_2(long jarg1, Point jarg1_);
  public final static native long new_torlatro_Geom_Point__SWIG_3(double jarg1, double jarg2, double jarg3);
  public final static native double torlatro_Geom_Point_X(long jarg1, Point jarg1_);
  public final static native double torlatro_Geom_Point_Y(long jarg1, Point jarg1_);
  public final static native double torlatro_Geom_Point_Z(long jarg1, Point jarg1_);
  public final static native void torlatro_Geom_Point_SetX(long jarg1, Point jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point_SetY(long jarg1, Point jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point_SetZ(long jarg1, Point jarg1_, double jarg2);
  /**
   * As in Point2d.Set, jarg2 has no wrapper and is a plain value.
   */
  public final static native void torlatro_Geom_Point_Set(long jarg1, Point jarg1_, long jarg2, double jarg3);
  public final static native void torlatro_Geom_Point_SetCoord(long jarg1, Point jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native boolean torlatro_Geom_Point_IsEqual__SWIG_0(long jarg1, Point jarg1_, long jarg2, Point jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Point_IsEqual__SWIG_1(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native double torlatro_Geom_Point_Distance(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  /**
   * Squared distance skips the square root. For example, from (0,0,0) to (1,2,2) it gives 9, while
   * Distance gives 3.
   */
  public final static native double torlatro_Geom_Point_SquareDistance(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native void torlatro_Geom_Point_Add(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Added__SWIG_0(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native long torlatro_Geom_Point_Added__SWIG_1(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native void torlatro_Geom_Point_Subtract(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Subtracted__SWIG_0(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Subtracted__SWIG_1(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native void torlatro_Geom_Point_Multiply__SWIG_0(long jarg1, Point jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point_Multiply__SWIG_1(long jarg1, Point jarg1_, long jarg2, Matrix3d jarg2_);
  public final static native long torlatro_Geom_Point_Multiplied(long jarg1, Point jarg1_, double jarg2);
  public final static native void torlatro_Geom_Point_Divide(long jarg1, Point jarg1_, double jarg2);
  public final static native long torlatro_Geom_Point_Divided(long jarg1, Point jarg1_, double jarg2);
  /**
   * Mirror and Mirrored keep the same suffix order for the Point, Axis1d and Axis3d arguments.
   */
  public final static native void torlatro_Geom_Point_Mirror__SWIG_0(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native void torlatro_Geom_Point_Mirror__SWIG_1(long jarg1, Point jarg1_, long jarg2, Axis1d jarg2_);
  public final static native void torlatro_Geom_Point_Mirror__SWIG_2(long jarg1, Point jarg1_, long jarg2, Axis3d jarg2_);
  public final static native long torlatro_Geom_Point_Mirrored__SWIG_0(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native long torlatro_Geom_Point_Mirrored__SWIG_1(long jarg1, Point jarg1_, long jarg2, Axis1d jarg2_);
  public final static native long torlatro_Geom_Point_Mirrored__SWIG_2(long jarg1, Point jarg1_, long jarg2, Axis3d jarg2_);
  public final static native void torlatro_Geom_Point_Rotate(long jarg1, Point jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native long torlatro_Geom_Point_Rotated(long jarg1, Point jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native void torlatro_Geom_Point_Scale(long jarg1, Point jarg1_, long jarg2, Point jarg2_, double jarg3);
  public final static native long torlatro_Geom_Point_Scaled(long jarg1, Point jarg1_, long jarg2, Point jarg2_, double jarg3);
  public final static native void torlatro_Geom_Point_Transform(long jarg1, Point jarg1_, long jarg2, Transformation jarg2_);
  public final static native long torlatro_Geom_Point_Transformed(long jarg1, Point jarg1_, long jarg2, Transformation jarg2_);
  public final static native void torlatro_Geom_Point_Translate(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Translated(long jarg1, Point jarg1_, long jarg2, Vector jarg2_);
  public final static native long torlatro_Geom_Point_Origin();
  public final static native double torlatro_Geom_Point_Access(long jarg1, Point jarg1_, long jarg2);
  public final static native void delete_torlatro_Geom_Point(long jarg1);
  public final static native long new_torlatro_Geom_Transformation__SWIG_0();
  public final static native long new_torlatro_Geom_Transformation__SWIG_1(long jarg1, Transformation jarg1_);
  /**
   * This differs from _3 only by the trailing double.
   */
  public final static native long new_torlatro_Geom_Transformation__SWIG_2(long jarg1, Matrix3d jarg1_, long jarg2, Vector jarg2_, double jarg3);
  public final static native long new_torlatro_Geom_Transformation__SWIG_3(long jarg1, Matrix3d jarg1_, long jarg2, Vector jarg2_);
  public final static native long new_torlatro_Geom_Transformation__SWIG_4(long jarg1, Axis3d jarg1_);
  public final static native long new_torlatro_Geom_Transformation__SWIG_5(long jarg1, Axis3d jarg1_, long jarg2, Axis3d jarg2_);
  public final static native long new_torlatro_Geom_Transformation__SWIG_6(long jarg1, Vector jarg1_);
  /**
   * These three constructors share a leading Vector. _7 has two trailing doubles, _8 has one and
   * _6 has none.
   */
  public final static native long new_torlatro_Geom_Transformation__SWIG_7(long jarg1, Vector jarg1_, double jarg2, double jarg3);
  public final static native long new_torlatro_Geom_Transformation__SWIG_8(long jarg1, Vector jarg1_, double jarg2);
  /**
   * _9 has two doubles after the axis and _10 has one. _11 and _12 add a Vector with and without a
   * final double.
   */
  public final static native long new_torlatro_Geom_Transformation__SWIG_9(long jarg1, Axis1d jarg1_, double jarg2, double jarg3);
  public final static native long new_torlatro_Geom_Transformation__SWIG_10(long jarg1, Axis1d jarg1_, double jarg2);
  public final static native long new_torlatro_Geom_Transformation__SWIG_11(long jarg1, Axis1d jarg1_, double jarg2, long jarg3, Vector jarg3_, double jarg4);
  public final static native long new_torlatro_Geom_Transformation__SWIG_12(long jarg1, Axis1d jarg1_, double jarg2, long jarg3, Vector jarg3_);
  public final static native boolean torlatro_Geom_Transformation_IsIdentity(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_ResetToIdentity(long jarg1, Transformation jarg1_);
  public final static native double torlatro_Geom_Transformation_ScaleFactor(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_SetScaleFactor(long jarg1, Transformation jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation_Translation(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_SetTranslation__SWIG_0(long jarg1, Transformation jarg1_, long jarg2, Vector jarg2_);
  /**
   * Two points are passed here, each with its own wrapper.
   */
  public final static native void torlatro_Geom_Transformation_SetTranslation__SWIG_1(long jarg1, Transformation jarg1_, long jarg2, Point jarg2_, long jarg3, Point jarg3_);
  public final static native long torlatro_Geom_Transformation_Rotation(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_SetRotation__SWIG_0(long jarg1, Transformation jarg1_, long jarg2, Matrix3d jarg2_);
  public final static native void torlatro_Geom_Transformation_SetRotation__SWIG_1(long jarg1, Transformation jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
  public final static native void torlatro_Geom_Transformation_SetRotation__SWIG_2(long jarg1, Transformation jarg1_, long jarg2, Vector jarg2_, double jarg3);
  public final static native boolean torlatro_Geom_Transformation_IsNegative(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_Invert(long jarg1, Transformation jarg1_);
  public final static native long torlatro_Geom_Transformation_Inverted(long jarg1, Transformation jarg1_);
  public final static native void torlatro_Geom_Transformation_Multiply(long jarg1, Transformation jarg1_, long jarg2, Transformation jarg2_);
  public final static native long torlatro_Geom_Transformation_Multiplied(long jarg1, Transformation jarg1_, long jarg2, Transformation jarg2_);
  /**
   * The count is a Java int passed by value. Powered is the variant that returns a new handle
   * instead.
   */
  public final static native void torlatro_Geom_Transformation_Power(long jarg1, Transformation jarg1_, int jarg2);
  public final static native long torlatro_Geom_Transformation_Powered(long jarg1, Transformation jarg1_, int jarg2);
  /**
   * Unlike the Point and Direction forms, this takes no trailing double.
   */
  public final static native boolean torlatro_Geom_Transformation_IsEqual(long jarg1, Transformation jarg1_, long jarg2, Transformation jarg2_);
  /**
   * These static factories take only their defining objects and return a new address that the
   * caller owns.
   */
  public final static native long torlatro_Geom_Transformation_MirrorTransformation__SWIG_0(long jarg1, Point jarg1_);
  public final static native long torlatro_Geom_Transformation_MirrorTransformation__SWIG_1(long jarg1, Axis1d jarg1_);
  public final static native long torlatro_Geom_Transformation_MirrorTransformation__SWIG_2(long jarg1, Axis3d jarg1_);
  public final static native long torlatro_Geom_Transformation_ScaleTransformation(long jarg1, Point jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation_RotateTransformation__SWIG_0(long jarg1, Vector jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation_RotateTransformation__SWIG_1(long jarg1, Axis1d jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation_TranslateTransformation(long jarg1, Vector jarg1_);
  public final static native void delete_torlatro_Geom_Transformation(long jarg1);
  /**
   * The 2D constructors follow the 3D pattern but use Matrix2d, Vector2d and Point2d.
   */
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_0();
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_1(long jarg1, Transformation2d jarg1_);
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_2(long jarg1, Matrix2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_3(long jarg1, Matrix2d jarg1_, long jarg2, Vector2d jarg2_);
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_4(long jarg1, Vector2d jarg1_);
  /**
   * _6 extends this Point2d-plus-double form with a trailing Vector2d.
   */
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_5(long jarg1, Point2d jarg1_, double jarg2);
  public final static native long new_torlatro_Geom_Transformation2d__SWIG_6(long jarg1, Point2d jarg1_, double jarg2, long jarg3, Vector2d jarg3_);
  public final static native boolean torlatro_Geom_Transformation2d_IsIdentity(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_ResetToIdentity(long jarg1, Transformation2d jarg1_);
  public final static native double torlatro_Geom_Transformation2d_ScaleFactor(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_SetScaleFactor(long jarg1, Transformation2d jarg1_, double jarg2);
  /**
   * Only the 2D class exposes its rotation as a single double. Rotation returns a handle in both
   * classes.
   */
  public final static native double torlatro_Geom_Transformation2d_RotationAngle(long jarg1, Transformation2d jarg1_);
  public final static native long torlatro_Geom_Transformation2d_Rotation(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_SetRotation__SWIG_0(long jarg1, Transformation2d jarg1_, long jarg2, Matrix2d jarg2_);
  public final static native void torlatro_Geom_Transformation2d_SetRotation__SWIG_1(long jarg1, Transformation2d jarg1_, long jarg2, Point2d jarg2_, double jarg3);
  public final static native long torlatro_Geom_Transformation2d_Translation(long jarg1, Transformation2d jarg1_);
  /**
   * The order is swapped against the 3D class. In 2D, _0 takes two points and _1 takes a vector,
   * while Transformation.SetTranslation__SWIG_0 takes a vector and _1 takes two points.
   */
  public final static native void torlatro_Geom_Transformation2d_SetTranslation__SWIG_0(long jarg1, Transformation2d jarg1_, long jarg2, Point2d jarg2_, long jarg3, Point2d jarg3_);
  public final static native void torlatro_Geom_Transformation2d_SetTranslation__SWIG_1(long jarg1, Transformation2d jarg1_, long jarg2, Vector2d jarg2_);
  public final static native boolean torlatro_Geom_Transformation2d_IsNegative(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_Invert(long jarg1, Transformation2d jarg1_);
  public final static native long torlatro_Geom_Transformation2d_Inverted(long jarg1, Transformation2d jarg1_);
  public final static native void torlatro_Geom_Transformation2d_Multiply(long jarg1, Transformation2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Transformation2d_Multiplied(long jarg1, Transformation2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native void torlatro_Geom_Transformation2d_Power(long jarg1, Transformation2d jarg1_, int jarg2);
  public final static native long torlatro_Geom_Transformation2d_Powered(long jarg1, Transformation2d jarg1_, int jarg2);
  public final static native boolean torlatro_Geom_Transformation2d_IsEqual(long jarg1, Transformation2d jarg1_, long jarg2, Transformation2d jarg2_);
  public final static native long torlatro_Geom_Transformation2d_MirrorTransformation__SWIG_0(long jarg1, Point2d jarg1_);
  /**
   * In 2D the mirror overloads take a Point2d or an Axis2d. There is no Axis1d or Axis3d form.
   */
  public final static native long torlatro_Geom_Transformation2d_MirrorTransformation__SWIG_1(long jarg1, Axis2d jarg1_);
  public final static native long torlatro_Geom_Transformation2d_ScaleTransformation(long jarg1, Point2d jarg1_, double jarg2);
  public final static native long torlatro_Geom_Transformation2d_RotateTransformation(long jarg1, Point2d jarg1_, double jarg2);
}
