package torlatro;

import torlatro.Collections.ArrayDouble2;
import torlatro.Collections.ArrayDouble3;
import torlatro.Drawing.AngularDimension;
import torlatro.Drawing.CombinedElementVisitor;
import torlatro.Drawing.CurveSet;
import torlatro.Drawing.DiametricDimension;
import torlatro.Drawing.Element;
import torlatro.Drawing.ElementVoidVisitor;
import torlatro.Drawing.Hatch;
import torlatro.Drawing.LinearDimension;
import torlatro.Drawing.PiecewiseContour;
import torlatro.Drawing.PointSet;
import torlatro.Drawing.RadialDimension;
import torlatro.Drawing.Text;
import torlatro.Geom.Direction;
import torlatro.Geom.Direction2d;
import torlatro.Geom.Matrix2d;
import torlatro.Geom.Matrix3d;
import torlatro.Geom.MatrixDouble2;
import torlatro.Geom.MatrixDouble3;
import torlatro.Geom.Vector2d;

// Native entry points of the generated MTK Java binding: native-allocated arrays,
// matrices, directions and user-defined visitor hooks.
public class MTKCoreJNI {
    /**
     * Every method here is static and has no Java body. The first call throws UnsatisfiedLinkError
     * unless the native library holding these symbols is already loaded. Suffixes such as __SWIG_0
     * keep overloads apart, because one C++ name maps to several entry points here.
     */
    public final static native long new_torlatro_Geom_Direction2d__SWIG_0();

    public final static native long new_torlatro_Geom_Direction2d__SWIG_1(double jarg1);

    /**
     * The long is the native address behind a proxy, and the proxy object travels next to it.
     * Passing the object keeps it reachable for the whole call, so the garbage collector cannot
     * finalize it and free the native memory while native code still reads through that address.
     * This pairing holds for every long-plus-proxy argument in this class.
     */
    public final static native long new_torlatro_Geom_Direction2d__SWIG_2(long jarg1, Vector2d jarg1_);

    public final static native long new_torlatro_Geom_Direction2d__SWIG_3(long jarg1, Direction2d jarg1_);

    public final static native long new_torlatro_Geom_Direction2d__SWIG_4(double jarg1, double jarg2);

    public final static native double torlatro_Geom_Direction2d_X(long jarg1, Direction2d jarg1_);

    public final static native double torlatro_Geom_Direction2d_Y(long jarg1, Direction2d jarg1_);

    public final static native void torlatro_Geom_Direction2d_SetX(long jarg1, Direction2d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Direction2d_SetY(long jarg1, Direction2d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Direction2d_SetCoord(long jarg1, Direction2d jarg1_, double jarg2, double jarg3);

    public final static native double torlatro_Geom_Direction2d_Angle(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native void torlatro_Geom_Direction2d_Reverse(long jarg1, Direction2d jarg1_);

    public final static native long torlatro_Geom_Direction2d_Reversed(long jarg1, Direction2d jarg1_);

    public final static native void torlatro_Geom_Direction2d_Add(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native long torlatro_Geom_Direction2d_Added(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native void torlatro_Geom_Direction2d_Subtract(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native long torlatro_Geom_Direction2d_Subtracted(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    public final static native void torlatro_Geom_Direction2d_Multiply__SWIG_0(long jarg1, Direction2d jarg1_, long jarg2, Direction2d jarg2_);

    /**
     * Constructors return the raw native address as a long. The proxy that stores it decides
     * whether it owns that memory and must later hand it to the matching delete entry point.
     */
    public final static native long new_std_ArrayDouble3__SWIG_0();

    public final static native long new_std_ArrayDouble3__SWIG_1(long jarg1, ArrayDouble3 jarg1_);

    public final static native boolean std_ArrayDouble3_isEmpty(long jarg1, ArrayDouble3 jarg1_);

    public final static native void std_ArrayDouble3_fill(long jarg1, ArrayDouble3 jarg1_, double jarg2);

    public final static native int std_ArrayDouble3_size(long jarg1, ArrayDouble3 jarg1_);

    public final static native double std_ArrayDouble3_get(long jarg1, ArrayDouble3 jarg1_, int jarg2);

    public final static native void std_ArrayDouble3_set(long jarg1, ArrayDouble3 jarg1_, int jarg2, double jarg3);

    /**
     * Frees the native object at this address. Passing the same address twice, or using it after
     * this call, touches released memory, so the address must not be reused afterwards.
     */
    public final static native void delete_std_ArrayDouble3(long jarg1);

    public final static native long new_torlatro_Geom_Matrix2d__SWIG_0();

    public final static native long new_torlatro_Geom_Matrix2d__SWIG_1(long jarg1, MatrixDouble2 jarg1_);

    public final static native long new_torlatro_Geom_Matrix2d__SWIG_2(double jarg1, double jarg2, double jarg3, double jarg4);

    public final static native void torlatro_Geom_Matrix2d_SetDiagonal(long jarg1, Matrix2d jarg1_, double jarg2, double jarg3);

    public final static native void torlatro_Geom_Matrix2d_SetRotation(long jarg1, Matrix2d jarg1_, double jarg2);

    public final static native double torlatro_Geom_Matrix2d_Determinant(long jarg1, Matrix2d jarg1_);

    public final static native boolean torlatro_Geom_Matrix2d_IsSingular(long jarg1, Matrix2d jarg1_);

    public final static native void torlatro_Geom_Matrix2d_Invert(long jarg1, Matrix2d jarg1_);

    /**
     * The SwigExplicit variant runs the C++ base implementation without virtual dispatch. A Java
     * subclass that overrides Invert and wants the inherited behaviour must call this one. Calling
     * plain Invert from the override would dispatch back into Java and recurse without end.
     */
    public final static native void torlatro_Geom_Matrix2d_InvertSwigExplicitMatrix2d(long jarg1, Matrix2d jarg1_);

    public final static native long torlatro_Geom_Matrix2d_Inverted(long jarg1, Matrix2d jarg1_);

    public final static native void torlatro_Geom_Matrix2d_Multiply__SWIG_0(long jarg1, Matrix2d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Matrix2d_Multiply__SWIG_1(long jarg1, Matrix2d jarg1_, long jarg2, Matrix2d jarg2_);

    /**
     * Matrix products do not commute, so PreMultiply and Multiply__SWIG_1 generally give different
     * results for the same two matrices.
     */
    public final static native void torlatro_Geom_Matrix2d_PreMultiply(long jarg1, Matrix2d jarg1_, long jarg2, Matrix2d jarg2_);

    /**
     * Overload numbers are assigned per class, not per meaning. Here __SWIG_0 takes a scalar and
     * __SWIG_1 a matrix, but Matrix3d's Multiplied pair uses the opposite order. Go by the
     * parameter types, not the suffix.
     */
    public final static native long torlatro_Geom_Matrix2d_Multiplied__SWIG_0(long jarg1, Matrix2d jarg1_, double jarg2);

    public final static native long torlatro_Geom_Matrix2d_Multiplied__SWIG_1(long jarg1, Matrix2d jarg1_, long jarg2, Matrix2d jarg2_);

    public final static native void delete_torlatro_Geom_Matrix2d(long jarg1);

    /**
     * Links the Java object to its native director, so C++ virtual calls on this object reach Java
     * overrides. The first boolean tells whether Java owns the native memory. The second tells
     * whether the native side holds the Java object only through a weak global reference, which
     * lets the Java object be collected while native code still holds the pointer.
     */
    public final static native void torlatro_Geom_Matrix2d_director_connect(Matrix2d jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    /**
     * Moves ownership between Java and native code. When true, Java takes ownership and the native
     * side keeps only a weak reference. When false, native code takes over and holds the Java
     * object strongly, so it outlives its last Java reference.
     */
    public final static native void torlatro_Geom_Matrix2d_change_ownership(Matrix2d jarg1_, long jarg1, boolean jarg2);

    public final static native long new_std_ArrayDouble2__SWIG_0();

    public final static native long new_std_ArrayDouble2__SWIG_1(long jarg1, ArrayDouble2 jarg1_);

    public final static native boolean std_ArrayDouble2_isEmpty(long jarg1, ArrayDouble2 jarg1_);

    public final static native void std_ArrayDouble2_fill(long jarg1, ArrayDouble2 jarg1_, double jarg2);

    public final static native int std_ArrayDouble2_size(long jarg1, ArrayDouble2 jarg1_);

    public final static native double std_ArrayDouble2_get(long jarg1, ArrayDouble2 jarg1_, int jarg2);

    public final static native void std_ArrayDouble2_set(long jarg1, ArrayDouble2 jarg1_, int jarg2, double jarg3);

    public final static native void delete_std_ArrayDouble2(long jarg1);

    public final static native long new_torlatro_Geom_MatrixDouble2__SWIG_0();

    public final static native long new_torlatro_Geom_MatrixDouble2__SWIG_1(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_Fill(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native double torlatro_Geom_MatrixDouble2_Value__SWIG_0(long jarg1, MatrixDouble2 jarg1_, int jarg2, int jarg3);

    public final static native void torlatro_Geom_MatrixDouble2_SetValue(long jarg1, MatrixDouble2 jarg1_, int jarg2, int jarg3, double jarg4);

    public final static native long torlatro_Geom_MatrixDouble2_Column(long jarg1, MatrixDouble2 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Row(long jarg1, MatrixDouble2 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Diagonal(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_SetColumn(long jarg1, MatrixDouble2 jarg1_, int jarg2, long jarg3, ArrayDouble2 jarg3_);

    public final static native void torlatro_Geom_MatrixDouble2_SetRow(long jarg1, MatrixDouble2 jarg1_, int jarg2, long jarg3, ArrayDouble2 jarg3_);

    public final static native void torlatro_Geom_MatrixDouble2_SetDiagonal(long jarg1, MatrixDouble2 jarg1_, long jarg2, ArrayDouble2 jarg2_);

    public final static native boolean torlatro_Geom_MatrixDouble2_IsIdentity(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_Reset(long jarg1, MatrixDouble2 jarg1_);

    public final static native long torlatro_Geom_MatrixDouble2_Identity();

    public final static native void torlatro_Geom_MatrixDouble2_SetScale(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble2_Add(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble2_Added(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble2_Subtract(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble2_Subtracted(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble2_Multiply__SWIG_0(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble2_Multiply__SWIG_1(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble2_Multiplied__SWIG_0(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Multiplied__SWIG_1(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble2_Divide(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Divided(long jarg1, MatrixDouble2 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble2_Power(long jarg1, MatrixDouble2 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble2_Powered(long jarg1, MatrixDouble2 jarg1_, int jarg2);

    public final static native void torlatro_Geom_MatrixDouble2_Transpose(long jarg1, MatrixDouble2 jarg1_);

    public final static native long torlatro_Geom_MatrixDouble2_Transposed(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_Invert(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_InvertSwigExplicitMatrixDouble2(long jarg1, MatrixDouble2 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble2_Assign(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    public final static native boolean torlatro_Geom_MatrixDouble2_IsEqual(long jarg1, MatrixDouble2 jarg1_, long jarg2, MatrixDouble2 jarg2_);

    /**
     * Static and without an object because the dimension belongs to the type, not to an instance.
     * The C++ size comes back as a Java long.
     */
    public final static native long torlatro_Geom_MatrixDouble2_Dimension();

    public final static native double torlatro_Geom_MatrixDouble2_Apply__SWIG_0(long jarg1, MatrixDouble2 jarg1_, int jarg2, int jarg3);

    public final static native void delete_torlatro_Geom_MatrixDouble2(long jarg1);

    public final static native void torlatro_Geom_MatrixDouble2_director_connect(MatrixDouble2 jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Geom_MatrixDouble2_change_ownership(MatrixDouble2 jarg1_, long jarg1, boolean jarg2);

    /**
     * Ordinary virtual call: if a Java subclass overrides this Apply overload through the
     * director, the call reaches that override.
     */
    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_0(long jarg1, CombinedElementVisitor jarg1_, long jarg2, AngularDimension jarg2_);

    /**
     * Calls the CombinedElementVisitor base version of the same overload directly. A Java override
     * that needs the inherited handling must use this form to avoid dispatching back into itself.
     */
    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_0(long jarg1, CombinedElementVisitor jarg1_, long jarg2, AngularDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_1(long jarg1, CombinedElementVisitor jarg1_, long jarg2, CurveSet jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_1(long jarg1, CombinedElementVisitor jarg1_, long jarg2, CurveSet jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_2(long jarg1, CombinedElementVisitor jarg1_, long jarg2, DiametricDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_2(long jarg1, CombinedElementVisitor jarg1_, long jarg2, DiametricDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_3(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Hatch jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_3(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Hatch jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_4(long jarg1, CombinedElementVisitor jarg1_, long jarg2, LinearDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_4(long jarg1, CombinedElementVisitor jarg1_, long jarg2, LinearDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_5(long jarg1, CombinedElementVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_5(long jarg1, CombinedElementVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_6(long jarg1, CombinedElementVisitor jarg1_, long jarg2, PointSet jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_6(long jarg1, CombinedElementVisitor jarg1_, long jarg2, PointSet jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_7(long jarg1, CombinedElementVisitor jarg1_, long jarg2, RadialDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_7(long jarg1, CombinedElementVisitor jarg1_, long jarg2, RadialDimension jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_8(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Text jarg2_);

    public final static native void torlatro_Drawing_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor__SWIG_8(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Text jarg2_);

    /**
     * The Element overload has no SwigExplicit twin, so every call to it goes through ordinary
     * dispatch.
     */
    public final static native void torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_9(long jarg1, CombinedElementVisitor jarg1_, long jarg2, Element jarg2_);

    public final static native long new_torlatro_Drawing_CombinedElementVisitor();

    public final static native void delete_torlatro_Drawing_CombinedElementVisitor(long jarg1);

    public final static native void torlatro_Drawing_CombinedElementVisitor_director_connect(CombinedElementVisitor jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Drawing_CombinedElementVisitor_change_ownership(CombinedElementVisitor jarg1_, long jarg1, boolean jarg2);

    public final static native long new_torlatro_Drawing_ElementVoidVisitor();

    public final static native void delete_torlatro_Drawing_ElementVoidVisitor(long jarg1);

    /**
     * Same director hookup as the matrix classes. Without it, native code visiting elements never
     * reaches methods that a Java subclass of ElementVoidVisitor defines.
     */
    public final static native void torlatro_Drawing_ElementVoidVisitor_director_connect(ElementVoidVisitor jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Drawing_ElementVoidVisitor_change_ownership(ElementVoidVisitor jarg1_, long jarg1, boolean jarg2);

    public final static native long new_torlatro_Geom_MatrixDouble3__SWIG_0();

    public final static native long new_torlatro_Geom_MatrixDouble3__SWIG_1(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_Fill(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native double torlatro_Geom_MatrixDouble3_Value__SWIG_0(long jarg1, MatrixDouble3 jarg1_, int jarg2, int jarg3);

    public final static native void torlatro_Geom_MatrixDouble3_SetValue(long jarg1, MatrixDouble3 jarg1_, int jarg2, int jarg3, double jarg4);

    public final static native long torlatro_Geom_MatrixDouble3_Column(long jarg1, MatrixDouble3 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Row(long jarg1, MatrixDouble3 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Diagonal(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_SetColumn(long jarg1, MatrixDouble3 jarg1_, int jarg2, long jarg3, ArrayDouble3 jarg3_);

    public final static native void torlatro_Geom_MatrixDouble3_SetRow(long jarg1, MatrixDouble3 jarg1_, int jarg2, long jarg3, ArrayDouble3 jarg3_);

    public final static native void torlatro_Geom_MatrixDouble3_SetDiagonal(long jarg1, MatrixDouble3 jarg1_, long jarg2, ArrayDouble3 jarg2_);

    public final static native boolean torlatro_Geom_MatrixDouble3_IsIdentity(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_Reset(long jarg1, MatrixDouble3 jarg1_);

    public final static native long torlatro_Geom_MatrixDouble3_Identity();

    public final static native void torlatro_Geom_MatrixDouble3_SetScale(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble3_Add(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble3_Added(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble3_Subtract(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble3_Subtracted(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble3_Multiply__SWIG_0(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble3_Multiply__SWIG_1(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble3_Multiplied__SWIG_0(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Multiplied__SWIG_1(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native void torlatro_Geom_MatrixDouble3_Divide(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Divided(long jarg1, MatrixDouble3 jarg1_, double jarg2);

    public final static native void torlatro_Geom_MatrixDouble3_Power(long jarg1, MatrixDouble3 jarg1_, int jarg2);

    public final static native long torlatro_Geom_MatrixDouble3_Powered(long jarg1, MatrixDouble3 jarg1_, int jarg2);

    public final static native void torlatro_Geom_MatrixDouble3_Transpose(long jarg1, MatrixDouble3 jarg1_);

    public final static native long torlatro_Geom_MatrixDouble3_Transposed(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_Invert(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_InvertSwigExplicitMatrixDouble3(long jarg1, MatrixDouble3 jarg1_);

    public final static native void torlatro_Geom_MatrixDouble3_Assign(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native boolean torlatro_Geom_MatrixDouble3_IsEqual(long jarg1, MatrixDouble3 jarg1_, long jarg2, MatrixDouble3 jarg2_);

    public final static native long torlatro_Geom_MatrixDouble3_Dimension();

    public final static native double torlatro_Geom_MatrixDouble3_Apply__SWIG_0(long jarg1, MatrixDouble3 jarg1_, int jarg2, int jarg3);

    public final static native void delete_torlatro_Geom_MatrixDouble3(long jarg1);

    public final static native void torlatro_Geom_MatrixDouble3_director_connect(MatrixDouble3 jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Geom_MatrixDouble3_change_ownership(MatrixDouble3 jarg1_, long jarg1, boolean jarg2);

    public final static native long new_torlatro_Geom_Matrix3d__SWIG_0();

    public final static native long new_torlatro_Geom_Matrix3d__SWIG_1(long jarg1, MatrixDouble3 jarg1_);

    public final static native long new_torlatro_Geom_Matrix3d__SWIG_2(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, double jarg6, double jarg7, double jarg8, double jarg9);

    public final static native void torlatro_Geom_Matrix3d_SetDiagonal(long jarg1, Matrix3d jarg1_, double jarg2, double jarg3, double jarg4);

    public final static native void torlatro_Geom_Matrix3d_SetCross(long jarg1, Matrix3d jarg1_, long jarg2, ArrayDouble3 jarg2_);

    public final static native void torlatro_Geom_Matrix3d_SetDot(long jarg1, Matrix3d jarg1_, long jarg2, ArrayDouble3 jarg2_);

    public final static native boolean torlatro_Geom_Matrix3d_IsSingular(long jarg1, Matrix3d jarg1_);

    public final static native double torlatro_Geom_Matrix3d_Determinant(long jarg1, Matrix3d jarg1_);

    public final static native void torlatro_Geom_Matrix3d_SetRotation(long jarg1, Matrix3d jarg1_, long jarg2, Direction jarg2_, double jarg3);

    public final static native void torlatro_Geom_Matrix3d_Multiply__SWIG_0(long jarg1, Matrix3d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Matrix3d_Multiply__SWIG_1(long jarg1, Matrix3d jarg1_, long jarg2, Matrix3d jarg2_);

    public final static native void torlatro_Geom_Matrix3d_PreMultiply(long jarg1, Matrix3d jarg1_, long jarg2, Matrix3d jarg2_);

    /**
     * Here __SWIG_0 multiplies by a matrix and __SWIG_1 by a scalar. This is the reverse of
     * Matrix2d's Multiplied pair and of Matrix3d's own Multiply pair.
     */
    public final static native long torlatro_Geom_Matrix3d_Multiplied__SWIG_0(long jarg1, Matrix3d jarg1_, long jarg2, Matrix3d jarg2_);

    public final static native long torlatro_Geom_Matrix3d_Multiplied__SWIG_1(long jarg1, Matrix3d jarg1_, double jarg2);

    public final static native void torlatro_Geom_Matrix3d_Invert(long jarg1, Matrix3d jarg1_);

    public final static native void torlatro_Geom_Matrix3d_InvertSwigExplicitMatrix3d(long jarg1, Matrix3d jarg1_);

    public final static native long torlatro_Geom_Matrix3d_Inverted(long jarg1, Matrix3d jarg1_);

    public final static native void delete_torlatro_Geom_Matrix3d(long jarg1);

    public final static native void torlatro_Geom_Matrix3d_director_connect(Matrix3d jarg1_, long jarg1, boolean jarg2, boolean jarg3);

    public final static native void torlatro_Geom_Matrix3d_change_ownership(Matrix3d jarg1_, long jarg1, boolean jarg2);

}
