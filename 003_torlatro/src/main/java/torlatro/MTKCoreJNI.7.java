package torlatro;
import torlatro.Collections.ColorList;
import torlatro.Collections.IntList;
import torlatro.Collections.PointList;
import torlatro.Collections.VectorList;
import torlatro.Drawing.PointSet;
import torlatro.Geom.Axis1d;
import torlatro.Geom.Axis3d;
import torlatro.Geom.Direction;
import torlatro.Geom.Direction2d;
import torlatro.Geom.Matrix2d;
import torlatro.Geom.Matrix3d;
import torlatro.Geom.Point;
import torlatro.Geom.Point2d;
import torlatro.Geom.Polyline;
import torlatro.Geom.Polyline2d;
import torlatro.Geom.Surface;
import torlatro.Geom.SurfaceOfRevolution;
import torlatro.Geom.ToroidalSurface;
import torlatro.Geom.Transformation;
import torlatro.Geom.Transformation2d;
import torlatro.Geom.Vector;
import torlatro.Geom.Vector2d;
import torlatro.Materials.Color;
import torlatro.Materials.ColorHash;
import torlatro.ModelData.IndexedTriangleSet;
import torlatro.ModelData.MeshShape;
import torlatro.ModelData.Polyline2dSet;
import torlatro.ModelData.PolylineSet;
import torlatro.PMI.Camera;

/**
 * Native entry points for the geometry, color, mesh and camera wrappers. Every native object is
 * passed as a long handle. Each method whose handle argument is followed by a wrapper object must
 * receive that wrapper together with its own handle, so the wrapper stays reachable, and is not
 * collected, while the native call runs. Overloaded native operations carry a numbered __SWIG_n
 * suffix, because each variant needs its own native symbol. Reordering or renaming any declaration
 * breaks the link to that symbol.
 */
public class MTKCoreJNI {
    /**
     * Returns a handle, not a Java object. The caller has to wrap it before use.
     */
    public final static native long torlatro_Geom_SurfaceOfRevolution_Location(long jarg1, SurfaceOfRevolution jarg1_);
    /**
     * Checks the runtime type behind a handle that is declared only as BaseObject. The wrapper
     * argument is therefore typed BaseObject, not SurfaceOfRevolution.
     */
    public final static native boolean torlatro_Geom_SurfaceOfRevolution_CompareType(long jarg1, BaseObject jarg2_);
    /**
     * The input handle is typed by the base class named in the second parameter, here Surface. The
     * result is a handle for the subclass view.
     */
    public final static native long torlatro_Geom_SurfaceOfRevolution_Cast(long jarg1, Surface jarg1_);
    /**
     * Frees the native object behind the handle. The handle must not be passed to any other method
     * of this class afterwards, and it must not be deleted twice.
     */
    public final static native void delete_torlatro_Geom_SurfaceOfRevolution(long jarg1);
    /**
     * The surface is built from an Axis3d handle and two radius values. These can be read back
     * through MajorRadius and MinorRadius.
     */
    public final static native long new_torlatro_Geom_ToroidalSurface(long jarg1, Axis3d jarg1_, double jarg2, double jarg3);
    public final static native double torlatro_Geom_ToroidalSurface_MajorRadius(long jarg1, ToroidalSurface jarg1_);
    public final static native double torlatro_Geom_ToroidalSurface_MinorRadius(long jarg1, ToroidalSurface jarg1_);
    public final static native boolean torlatro_Geom_ToroidalSurface_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_Geom_ToroidalSurface_Cast(long jarg1, Surface jarg1_);
    public final static native void delete_torlatro_Geom_ToroidalSurface(long jarg1);
    /**
     * The Vector2d overloads differ only by suffix. They take no argument, one double, a Point2d,
     * a copy source, two coordinates, a Direction2d, or two Point2d handles.
     */
    public final static native long new_torlatro_Geom_Vector2d__SWIG_0();
    public final static native long new_torlatro_Geom_Vector2d__SWIG_1(double jarg1);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_2(long jarg1, Point2d jarg1_);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_3(long jarg1, Vector2d jarg1_);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_4(double jarg1, double jarg2);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_5(long jarg1, Direction2d jarg1_);
    public final static native long new_torlatro_Geom_Vector2d__SWIG_6(long jarg1, Point2d jarg1_, long jarg2, Point2d jarg2_);
    public final static native double torlatro_Geom_Vector2d_X(long jarg1, Vector2d jarg1_);
    public final static native double torlatro_Geom_Vector2d_Y(long jarg1, Vector2d jarg1_);
    public final static native void torlatro_Geom_Vector2d_SetX(long jarg1, Vector2d jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector2d_SetY(long jarg1, Vector2d jarg1_, double jarg2);
    /**
     * The coordinate index is a long here, whereas Color.SetValue takes an int index. The two
     * index widths differ between these classes.
     */
    public final static native void torlatro_Geom_Vector2d_Set(long jarg1, Vector2d jarg1_, long jarg2, double jarg3);
    public final static native void torlatro_Geom_Vector2d_SetCoord(long jarg1, Vector2d jarg1_, double jarg2, double jarg3);
    /**
     * The two IsEqual overloads differ only in the trailing double. Overload 1 omits it.
     */
    public final static native boolean torlatro_Geom_Vector2d_IsEqual__SWIG_0(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector2d_IsEqual__SWIG_1(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native double torlatro_Geom_Vector2d_Length(long jarg1, Vector2d jarg1_);
    public final static native double torlatro_Geom_Vector2d_Angle(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native boolean torlatro_Geom_Vector2d_IsNormal(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector2d_IsOpposite(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector2d_IsParallel(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_, double jarg3);
    /**
     * Verb forms such as Normalize, Reverse, Add and Multiply return void and change the first
     * vector in place. The matching past-participle forms return a new handle and leave the
     * operands as they are.
     */
    public final static native void torlatro_Geom_Vector2d_Normalize(long jarg1, Vector2d jarg1_);
    public final static native long torlatro_Geom_Vector2d_Normalized(long jarg1, Vector2d jarg1_);
    public final static native void torlatro_Geom_Vector2d_Reverse(long jarg1, Vector2d jarg1_);
    public final static native long torlatro_Geom_Vector2d_Reversed(long jarg1, Vector2d jarg1_);
    public final static native void torlatro_Geom_Vector2d_Add(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Added(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Subtract(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Subtracted(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Multiply__SWIG_0(long jarg1, Vector2d jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector2d_Multiply__SWIG_1(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Multiply__SWIG_2(long jarg1, Vector2d jarg1_, long jarg2, Matrix2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Multiplied__SWIG_0(long jarg1, Vector2d jarg1_, double jarg2);
    public final static native long torlatro_Geom_Vector2d_Multiplied__SWIG_1(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Multiplied__SWIG_2(long jarg1, Vector2d jarg1_, long jarg2, Matrix2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Divide(long jarg1, Vector2d jarg1_, double jarg2);
    public final static native long torlatro_Geom_Vector2d_Divided(long jarg1, Vector2d jarg1_, double jarg2);
    /**
     * The 2D cross product is a scalar, so this returns a double rather than a vector handle. That
     * is also why Vector2d has no in-place Cross.
     */
    public final static native double torlatro_Geom_Vector2d_Crossed(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native double torlatro_Geom_Vector2d_Dot(long jarg1, Vector2d jarg1_, long jarg2, Vector2d jarg2_);
    public final static native void torlatro_Geom_Vector2d_Transform(long jarg1, Vector2d jarg1_, long jarg2, Transformation2d jarg2_);
    public final static native long torlatro_Geom_Vector2d_Transformed(long jarg1, Vector2d jarg1_, long jarg2, Transformation2d jarg2_);
    /**
     * Reads one coordinate by index. The index is passed as a long.
     */
    public final static native double torlatro_Geom_Vector2d_Access(long jarg1, Vector2d jarg1_, long jarg2);
    public final static native void delete_torlatro_Geom_Vector2d(long jarg1);
    /**
     * The 3D overload numbering differs from Vector2d. Here suffix 4 is the Direction form and
     * suffix 5 takes three coordinates, while in Vector2d suffix 4 takes coordinates and suffix 5
     * takes the direction.
     */
    public final static native long new_torlatro_Geom_Vector__SWIG_0();
    public final static native long new_torlatro_Geom_Vector__SWIG_1(double jarg1);
    public final static native long new_torlatro_Geom_Vector__SWIG_2(long jarg1, Point jarg1_);
    public final static native long new_torlatro_Geom_Vector__SWIG_3(long jarg1, Vector jarg1_);
    public final static native long new_torlatro_Geom_Vector__SWIG_4(long jarg1, Direction jarg1_);
    public final static native long new_torlatro_Geom_Vector__SWIG_5(double jarg1, double jarg2, double jarg3);
    public final static native long new_torlatro_Geom_Vector__SWIG_6(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
    public final static native double torlatro_Geom_Vector_X(long jarg1, Vector jarg1_);
    public final static native double torlatro_Geom_Vector_Y(long jarg1, Vector jarg1_);
    public final static native double torlatro_Geom_Vector_Z(long jarg1, Vector jarg1_);
    public final static native void torlatro_Geom_Vector_SetX(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_SetY(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_SetZ(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_Set(long jarg1, Vector jarg1_, long jarg2, double jarg3);
    public final static native void torlatro_Geom_Vector_SetCoord(long jarg1, Vector jarg1_, double jarg2, double jarg3, double jarg4);
    public final static native boolean torlatro_Geom_Vector_IsEqual__SWIG_0(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector_IsEqual__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native double torlatro_Geom_Vector_Length(long jarg1, Vector jarg1_);
    /**
     * Only the 3D vector exposes SquareLength. Vector2d has Length alone.
     */
    public final static native double torlatro_Geom_Vector_SquareLength(long jarg1, Vector jarg1_);
    public final static native double torlatro_Geom_Vector_Angle(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native boolean torlatro_Geom_Vector_IsNormal(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector_IsOpposite(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_, double jarg3);
    public final static native boolean torlatro_Geom_Vector_IsParallel(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_, double jarg3);
    public final static native void torlatro_Geom_Vector_Reverse(long jarg1, Vector jarg1_);
    public final static native long torlatro_Geom_Vector_Reversed(long jarg1, Vector jarg1_);
    public final static native void torlatro_Geom_Vector_Add(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native long torlatro_Geom_Vector_Added(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native void torlatro_Geom_Vector_Subtract(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native long torlatro_Geom_Vector_Subtracted(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native void torlatro_Geom_Vector_Multiply__SWIG_0(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_Multiply__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    /**
     * The matrix overloads take a Matrix3d here, while the Vector2d overloads take a Matrix2d.
     */
    public final static native void torlatro_Geom_Vector_Multiply__SWIG_2(long jarg1, Vector jarg1_, long jarg2, Matrix3d jarg2_);
    public final static native long torlatro_Geom_Vector_Multiplied__SWIG_0(long jarg1, Vector jarg1_, double jarg2);
    public final static native long torlatro_Geom_Vector_Multiplied__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native long torlatro_Geom_Vector_Multiplied__SWIG_2(long jarg1, Vector jarg1_, long jarg2, Matrix3d jarg2_);
    public final static native void torlatro_Geom_Vector_Divide(long jarg1, Vector jarg1_, double jarg2);
    public final static native long torlatro_Geom_Vector_Divided(long jarg1, Vector jarg1_, double jarg2);
    public final static native void torlatro_Geom_Vector_Normalize(long jarg1, Vector jarg1_);
    public final static native long torlatro_Geom_Vector_Normalized(long jarg1, Vector jarg1_);
    /**
     * Cross replaces this vector with the product, whereas Crossed returns a new handle and leaves
     * both operands unchanged.
     */
    public final static native void torlatro_Geom_Vector_Cross(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native long torlatro_Geom_Vector_Crossed(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native double torlatro_Geom_Vector_Dot(long jarg1, Vector jarg1_, long jarg2, Vector jarg2_);
    public final static native void torlatro_Geom_Vector_Transform(long jarg1, Vector jarg1_, long jarg2, Transformation jarg2_);
    public final static native long torlatro_Geom_Vector_Transformed(long jarg1, Vector jarg1_, long jarg2, Transformation jarg2_);
    public final static native void torlatro_Geom_Vector_Rotate(long jarg1, Vector jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
    public final static native long torlatro_Geom_Vector_Rotated(long jarg1, Vector jarg1_, long jarg2, Axis1d jarg2_, double jarg3);
    /**
     * The Mirror overloads reflect against a Direction, an Axis1d or an Axis3d. Each Mirrored
     * variant returns a new handle instead.
     */
    public final static native void torlatro_Geom_Vector_Mirror__SWIG_0(long jarg1, Vector jarg1_, long jarg2, Direction jarg2_);
    public final static native void torlatro_Geom_Vector_Mirror__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Axis1d jarg2_);
    public final static native void torlatro_Geom_Vector_Mirror__SWIG_2(long jarg1, Vector jarg1_, long jarg2, Axis3d jarg2_);
    public final static native long torlatro_Geom_Vector_Mirrored__SWIG_0(long jarg1, Vector jarg1_, long jarg2, Direction jarg2_);
    public final static native long torlatro_Geom_Vector_Mirrored__SWIG_1(long jarg1, Vector jarg1_, long jarg2, Axis1d jarg2_);
    public final static native long torlatro_Geom_Vector_Mirrored__SWIG_2(long jarg1, Vector jarg1_, long jarg2, Axis3d jarg2_);
    public final static native double torlatro_Geom_Vector_Access(long jarg1, Vector jarg1_, long jarg2);
    public final static native void delete_torlatro_Geom_Vector(long jarg1);
    /**
     * The Color overloads take no argument, a handle plus a float, a single handle, a Java String,
     * four or three ints, or four or three floats. Overloads 4 and 5 are int, and 6 and 7 are
     * float, so passing int literals to the float forms selects a different native constructor.
     */
    public final static native long new_torlatro_Materials_Color__SWIG_0();
    public final static native long new_torlatro_Materials_Color__SWIG_1(long jarg1, float jarg2);
    public final static native long new_torlatro_Materials_Color__SWIG_2(long jarg1);
    /**
     * This takes a plain Java String, unlike the Camera constructor, which takes a UTF16String
     * wrapper handle.
     */
    public final static native long new_torlatro_Materials_Color__SWIG_3(String jarg1);
    public final static native long new_torlatro_Materials_Color__SWIG_4(int jarg1, int jarg2, int jarg3, int jarg4);
    public final static native long new_torlatro_Materials_Color__SWIG_5(int jarg1, int jarg2, int jarg3);
    public final static native long new_torlatro_Materials_Color__SWIG_6(float jarg1, float jarg2, float jarg3, float jarg4);
    public final static native long new_torlatro_Materials_Color__SWIG_7(float jarg1, float jarg2, float jarg3);
    public final static native float torlatro_Materials_Color_R(long jarg1, Color jarg1_);
    public final static native float torlatro_Materials_Color_G(long jarg1, Color jarg1_);
    public final static native float torlatro_Materials_Color_B(long jarg1, Color jarg1_);
    public final static native float torlatro_Materials_Color_A(long jarg1, Color jarg1_);
    public final static native void torlatro_Materials_Color_SetR(long jarg1, Color jarg1_, float jarg2);
    public final static native void torlatro_Materials_Color_SetG(long jarg1, Color jarg1_, float jarg2);
    public final static native void torlatro_Materials_Color_SetB(long jarg1, Color jarg1_, float jarg2);
    public final static native void torlatro_Materials_Color_SetA(long jarg1, Color jarg1_, float jarg2);
    /**
     * The channel index is an int here, while Access reads channels with a long index.
     */
    public final static native void torlatro_Materials_Color_SetValue(long jarg1, Color jarg1_, int jarg2, float jarg3);
    public final static native void torlatro_Materials_Color_SetValues(long jarg1, Color jarg1_, float jarg2, float jarg3, float jarg4, float jarg5);
    /**
     * Returns a handle as a long. The packing format is not visible from here, so the value should
     * be handed back to FromRGB or FromRGBA rather than interpreted.
     */
    public final static native long torlatro_Materials_Color_ToRGB(long jarg1, Color jarg1_);
    public final static native long torlatro_Materials_Color_ToRGBA(long jarg1, Color jarg1_);
    public final static native boolean torlatro_Materials_Color_IsNull(long jarg1, Color jarg1_);
    public final static native boolean torlatro_Materials_Color_IsEqual__SWIG_0(long jarg1, Color jarg1_, long jarg2, Color jarg2_, float jarg3);
    public final static native boolean torlatro_Materials_Color_IsEqual__SWIG_1(long jarg1, Color jarg1_, long jarg2, Color jarg2_);
    public final static native float torlatro_Materials_Color_Access(long jarg1, Color jarg1_, long jarg2);
    public final static native long torlatro_Materials_Color_FromRGB(long jarg1);
    public final static native long torlatro_Materials_Color_FromRGBA(long jarg1);
    public final static native void delete_torlatro_Materials_Color(long jarg1);
    /**
     * Overload 1 takes a float parameter that overload 0 lacks.
     */
    public final static native long new_torlatro_Materials_ColorHash__SWIG_0();
    public final static native long new_torlatro_Materials_ColorHash__SWIG_1(float jarg1);
    /**
     * Returns a handle for the result of applying the hash to the given color.
     */
    public final static native long torlatro_Materials_ColorHash_Apply(long jarg1, ColorHash jarg1_, long jarg2, Color jarg2_);
    public final static native void delete_torlatro_Materials_ColorHash(long jarg1);
    public final static native boolean torlatro_ModelData_MeshShape_CompareType(long jarg1, BaseObject jarg2_);
    /**
     * Unlike the concrete mesh types, MeshShape casts from a BaseObject handle. The concrete types
     * cast from a MeshShape handle.
     */
    public final static native long torlatro_ModelData_MeshShape_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_ModelData_MeshShape(long jarg1);
    public final static native long new_torlatro_ModelData_PointSet(long jarg1, PointList jarg1_);
    /**
     * The fully qualified name is required because the unqualified PointSet resolves to the
     * imported torlatro.Drawing.PointSet. Shortening it would bind these methods to the wrong wrapper
     * class.
     */
    public final static native void torlatro_ModelData_PointSet_AddPoint(long jarg1, torlatro.ModelData.PointSet jarg1_, long jarg2, Point jarg2_);
    public final static native void torlatro_ModelData_PointSet_AddPoints(long jarg1, torlatro.ModelData.PointSet jarg1_, long jarg2, PointList jarg2_);
    /**
     * The point index and the point count are both longs.
     */
    public final static native long torlatro_ModelData_PointSet_Point(long jarg1, torlatro.ModelData.PointSet jarg1_, long jarg2);
    public final static native long torlatro_ModelData_PointSet_NumberOfPoints(long jarg1, torlatro.ModelData.PointSet jarg1_);
    public final static native boolean torlatro_ModelData_PointSet_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_ModelData_PointSet_Cast(long jarg1, MeshShape jarg1_);
    public final static native void delete_torlatro_ModelData_PointSet(long jarg1);
    public final static native long new_torlatro_ModelData_PolylineSet(long jarg1, Polyline jarg1_);
    public final static native void torlatro_ModelData_PolylineSet_AddPolyline(long jarg1, PolylineSet jarg1_, long jarg2, Polyline jarg2_);
    /**
     * Appends every polyline of another set, passed as a set handle rather than a list.
     */
    public final static native void torlatro_ModelData_PolylineSet_AddPolylines(long jarg1, PolylineSet jarg1_, long jarg2, PolylineSet jarg2_);
    public final static native long torlatro_ModelData_PolylineSet_Polyline(long jarg1, PolylineSet jarg1_, long jarg2);
    public final static native long torlatro_ModelData_PolylineSet_NumberOfPolylines(long jarg1, PolylineSet jarg1_);
    public final static native boolean torlatro_ModelData_PolylineSet_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_ModelData_PolylineSet_Cast(long jarg1, MeshShape jarg1_);
    public final static native void delete_torlatro_ModelData_PolylineSet(long jarg1);
    public final static native long new_torlatro_ModelData_Polyline2dSet(long jarg1, Polyline2d jarg1_);
    public final static native void torlatro_ModelData_Polyline2dSet_AddPolyline(long jarg1, Polyline2dSet jarg1_, long jarg2, Polyline2d jarg2_);
    public final static native void torlatro_ModelData_Polyline2dSet_AddPolylines(long jarg1, Polyline2dSet jarg1_, long jarg2, Polyline2dSet jarg2_);
    public final static native long torlatro_ModelData_Polyline2dSet_Polyline(long jarg1, Polyline2dSet jarg1_, long jarg2);
    public final static native long torlatro_ModelData_Polyline2dSet_NumberOfPolylines(long jarg1, Polyline2dSet jarg1_);
    public final static native boolean torlatro_ModelData_Polyline2dSet_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_ModelData_Polyline2dSet_Cast(long jarg1, MeshShape jarg1_);
    public final static native void delete_torlatro_ModelData_Polyline2dSet(long jarg1);
    /**
     * The constructor takes a BaseObject.Initialized wrapper with its handle, not geometry data.
     * Triangles are supplied later through AddTriangles.
     */
    public final static native long new_torlatro_ModelData_IndexedTriangleSet(long jarg1, BaseObject.Initialized jarg1_);
    /**
     * The AddTriangles overloads grow by pairs. They take points with vertex indices, then normals
     * with normal indices, then colors with color indices, and the last form copies another
     * IndexedTriangleSet. Each returns a boolean result that the caller should check.
     */
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_0(long jarg1, IndexedTriangleSet jarg1_, long jarg2, PointList jarg2_, long jarg3, IntList jarg3_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_1(long jarg1, IndexedTriangleSet jarg1_, long jarg2, PointList jarg2_, long jarg3, IntList jarg3_, long jarg4, VectorList jarg4_, long jarg5, IntList jarg5_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_2(long jarg1, IndexedTriangleSet jarg1_, long jarg2, PointList jarg2_, long jarg3, IntList jarg3_, long jarg4, VectorList jarg4_, long jarg5, IntList jarg5_, long jarg6, ColorList jarg6_, long jarg7, IntList jarg7_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_AddTriangles__SWIG_3(long jarg1, IndexedTriangleSet jarg1_, long jarg2, IndexedTriangleSet jarg2_);
    /**
     * Returns a handle rather than modifying the set in place.
     */
    public final static native long torlatro_ModelData_IndexedTriangleSet_WithColors(long jarg1, IndexedTriangleSet jarg1_, long jarg2, ColorList jarg2_, long jarg3, IntList jarg3_);
    /**
     * Per-vertex, per-normal and per-color lookups take an int index, but the NumberOf counts are
     * returned as long. A count must be narrowed before it is used as a bound for these lookups.
     */
    public final static native long torlatro_ModelData_IndexedTriangleSet_Vertex(long jarg1, IndexedTriangleSet jarg1_, int jarg2);
    public final static native long torlatro_ModelData_IndexedTriangleSet_NumberOfVertices(long jarg1, IndexedTriangleSet jarg1_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_HasNormals(long jarg1, IndexedTriangleSet jarg1_);
    public final static native long torlatro_ModelData_IndexedTriangleSet_Normal(long jarg1, IndexedTriangleSet jarg1_, int jarg2);
    public final static native long torlatro_ModelData_IndexedTriangleSet_NumberOfNormals(long jarg1, IndexedTriangleSet jarg1_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_HasColors(long jarg1, IndexedTriangleSet jarg1_);
    public final static native long torlatro_ModelData_IndexedTriangleSet_Color(long jarg1, IndexedTriangleSet jarg1_, int jarg2);
    public final static native long torlatro_ModelData_IndexedTriangleSet_NumberOfColors(long jarg1, IndexedTriangleSet jarg1_);
    /**
     * Triangle accessors take a long triangle index followed by a long vertex position within the
     * triangle. The ...Index variants return an int index into the vertex, normal or color arrays.
     */
    public final static native long torlatro_ModelData_IndexedTriangleSet_TriangleVertex(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native int torlatro_ModelData_IndexedTriangleSet_TriangleVertexIndex(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native long torlatro_ModelData_IndexedTriangleSet_TriangleVertexNormal(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native int torlatro_ModelData_IndexedTriangleSet_TriangleVertexNormalIndex(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    /**
     * Takes only a triangle index, so there is one normal per triangle, unlike the per-corner
     * TriangleVertexNormal.
     */
    public final static native long torlatro_ModelData_IndexedTriangleSet_TriangleNormal(long jarg1, IndexedTriangleSet jarg1_, long jarg2);
    public final static native long torlatro_ModelData_IndexedTriangleSet_TriangleVertexColor(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native int torlatro_ModelData_IndexedTriangleSet_TriangleVertexColorIndex(long jarg1, IndexedTriangleSet jarg1_, long jarg2, long jarg3);
    public final static native long torlatro_ModelData_IndexedTriangleSet_NumberOfTriangles(long jarg1, IndexedTriangleSet jarg1_);
    public final static native boolean torlatro_ModelData_IndexedTriangleSet_CompareType(long jarg1, BaseObject jarg2_);
    public final static native long torlatro_ModelData_IndexedTriangleSet_Cast(long jarg1, MeshShape jarg1_);
    public final static native void delete_torlatro_ModelData_IndexedTriangleSet(long jarg1);
    /**
     * The Camera overloads are empty, location plus target plus up direction, or the same with an
     * extra UTF16String handle.
     */
    public final static native long new_torlatro_PMI_Camera__SWIG_0();
    public final static native long new_torlatro_PMI_Camera__SWIG_1(long jarg1, Point jarg1_, long jarg2, Point jarg2_, long jarg3, Direction jarg3_);
    /**
     * The string argument is a UTF16String wrapper handle, not a Java String, so it must be built
     * on the native side first.
     */
    public final static native long new_torlatro_PMI_Camera__SWIG_2(long jarg1, Point jarg1_, long jarg2, Point jarg2_, long jarg3, Direction jarg3_, long jarg4, UTF16String jarg4_);
    public final static native void torlatro_PMI_Camera_SetLocation(long jarg1, Camera jarg1_, long jarg2, Point jarg2_);
    public final static native long torlatro_PMI_Camera_Location(long jarg1, Camera jarg1_);
    public final static native void torlatro_PMI_Camera_SetTargetPoint(long jarg1, Camera jarg1_, long jarg2, Point jarg2_);
    public final static native long torlatro_PMI_Camera_TargetPoint(long jarg1, Camera jarg1_);
    public final static native void torlatro_PMI_Camera_SetUpDirection(long jarg1, Camera jarg1_, long jarg2, Direction jarg2_);
    public final static native long torlatro_PMI_Camera_UpDirection(long jarg1, Camera jarg1_);
}
