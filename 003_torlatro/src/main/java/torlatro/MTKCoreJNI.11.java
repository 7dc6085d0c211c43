package torlatro;
import torlatro.Collections.BodyList;
import torlatro.Collections.EdgeList;
import torlatro.Collections.PMIElementList;
import torlatro.Collections.WireList;
import torlatro.Geom.Curve;
import torlatro.Geom.Curve2d;
import torlatro.Geom.Point;
import torlatro.Geom.Surface;
import torlatro.Geom.Transformation;
import torlatro.ModelData.Assembly;
import torlatro.ModelData.Body;
import torlatro.ModelData.Box;
import torlatro.ModelData.Edge;
import torlatro.ModelData.Face;
import torlatro.ModelData.Instance;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.ModelElementUniqueVisitor;
import torlatro.ModelData.ModelElementVisitor;
import torlatro.ModelData.ModelElementVoidVisitor;
import torlatro.ModelData.OrientedShapeEqual;
import torlatro.ModelData.OrientedShapeHash;
import torlatro.ModelData.Part;
import torlatro.ModelData.Shape;
import torlatro.ModelData.UnorientedShapeEqual;
import torlatro.ModelData.UnorientedShapeHash;
import torlatro.ModelData.Vertex;
import torlatro.ModelData.Wire;

/**
 * Raw native entry points. Every long argument or result is the address of a native object, and
 * the Java object passed beside it keeps that wrapper reachable for the length of the call.
 * Without it, the wrapper could be collected mid-call and free the native object still in use.
 */
public class MTKCoreJNI {
  /**
   * The __SWIG_n suffixes tell apart native overloads of one method. Each name reaches exactly one
   * native signature, so the argument list must match that overload.
   */
  public final static native void torlatro_ModelData_Box_Add__SWIG_0(long jarg1, Box jarg1_, long jarg2, Point jarg2_);
  public final static native void torlatro_ModelData_Box_Add__SWIG_1(long jarg1, Box jarg1_, long jarg2, Box jarg2_);
  public final static native void torlatro_ModelData_Box_Clear(long jarg1, Box jarg1_);
  public final static native void torlatro_ModelData_Box_SetXRange(long jarg1, Box jarg1_, double jarg2, double jarg3);
  public final static native void torlatro_ModelData_Box_SetYRange(long jarg1, Box jarg1_, double jarg2, double jarg3);
  public final static native void torlatro_ModelData_Box_SetZRange(long jarg1, Box jarg1_, double jarg2, double jarg3);
  /**
   * Unlike the X, Y and Z setters, the axis is chosen by the long argument. The two doubles are
   * the range bounds.
   */
  public final static native void torlatro_ModelData_Box_SetRange(long jarg1, Box jarg1_, long jarg2, double jarg3, double jarg4);
  public final static native double torlatro_ModelData_Box_XRange(long jarg1, Box jarg1_);
  public final static native double torlatro_ModelData_Box_YRange(long jarg1, Box jarg1_);
  public final static native double torlatro_ModelData_Box_ZRange(long jarg1, Box jarg1_);
  public final static native double torlatro_ModelData_Box_Range(long jarg1, Box jarg1_, long jarg2);
  public final static native void torlatro_ModelData_Box_Enlarge__SWIG_0(long jarg1, Box jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native void torlatro_ModelData_Box_Enlarge__SWIG_1(long jarg1, Box jarg1_, double jarg2);
  /**
   * Returns the address of a new box. The receiver is left unchanged, unlike Enlarge.
   */
  public final static native long torlatro_ModelData_Box_Enlarged__SWIG_0(long jarg1, Box jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native long torlatro_ModelData_Box_Enlarged__SWIG_1(long jarg1, Box jarg1_, double jarg2);
  public final static native boolean torlatro_ModelData_Box_IsIn(long jarg1, Box jarg1_, long jarg2, Point jarg2_);
  public final static native boolean torlatro_ModelData_Box_Intersects(long jarg1, Box jarg1_, long jarg2, Box jarg2_);
  public final static native boolean torlatro_ModelData_Box_IsInfinite(long jarg1, Box jarg1_);
  public final static native void torlatro_ModelData_Box_Multiply(long jarg1, Box jarg1_, double jarg2);
  /**
   * Returns the address of a new scaled box, while Multiply changes the receiver in place.
   */
  public final static native long torlatro_ModelData_Box_Multiplied(long jarg1, Box jarg1_, double jarg2);
  public final static native void torlatro_ModelData_Box_Transform(long jarg1, Box jarg1_, long jarg2, Transformation jarg2_);
  /**
   * Returns the address of a new transformed box, while Transform changes the receiver in place.
   */
  public final static native long torlatro_ModelData_Box_Transformed(long jarg1, Box jarg1_, long jarg2, Transformation jarg2_);
  /**
   * Frees the native object at this address. Using the address after this call, or freeing it
   * twice, is undefined behaviour in native code.
   */
  public final static native void delete_torlatro_ModelData_Box(long jarg1);
  /**
   * Names cross the boundary as a native UTF16String object, not a Java String.
   */
  public final static native void torlatro_ModelData_Body_SetName(long jarg1, Body jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_ModelData_Body_Name(long jarg1, Body jarg1_);
  /**
   * Takes only the checked object's address and proxy, since no receiver is involved.
   */
  public final static native boolean torlatro_ModelData_Body_CompareType(long jarg1, BaseObject jarg2_);
  /**
   * Returns the native address of the same object viewed as a Body.
   */
  public final static native long torlatro_ModelData_Body_Cast(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Body(long jarg1);
  /**
   * Enum values are read from the native side as ints, so Java constants follow the native
   * definition instead of hard-coding numbers.
   */
  public final static native int torlatro_ModelData_ShapeOrientation_Undefined_get();
  public final static native int torlatro_ModelData_ShapeType_Solid_get();
  public final static native int torlatro_ModelData_Shape_Type(long jarg1, Shape jarg1_);
  public final static native int torlatro_ModelData_Shape_Orientation(long jarg1, Shape jarg1_);
  public final static native long torlatro_ModelData_Shape_Reversed(long jarg1, Shape jarg1_);
  /**
   * The int must be one of the native ShapeOrientation values. The result is the address of a
   * shape object.
   */
  public final static native long torlatro_ModelData_Shape_Oriented(long jarg1, Shape jarg1_, int jarg2);
  public final static native boolean torlatro_ModelData_Shape_IsEqual(long jarg1, Shape jarg1_, long jarg2, Shape jarg2_);
  public final static native boolean torlatro_ModelData_Shape_IsSame(long jarg1, Shape jarg1_, long jarg2, Shape jarg2_);
  public final static native void torlatro_ModelData_Shape_SetName(long jarg1, Shape jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_ModelData_Shape_Name(long jarg1, Shape jarg1_);
  /**
   * Adds one PMI element, while __SWIG_1 adds every element of a list.
   */
  public final static native void torlatro_ModelData_Shape_AddAssociatedPMI__SWIG_0(long jarg1, Shape jarg1_, long jarg2, torlatro.PMI.Element jarg2_);
  public final static native void torlatro_ModelData_Shape_AddAssociatedPMI__SWIG_1(long jarg1, Shape jarg1_, long jarg2, PMIElementList jarg2_);
  public final static native long torlatro_ModelData_Shape_AssociatedPMI(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Shape_CompareType(long jarg1, BaseObject jarg2_);
  public final static native long torlatro_ModelData_Shape_Cast(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Shape(long jarg1);
  /**
   * Returns the hash as a long. It is paired with UnorientedShapeEqual: shapes that this Equal
   * reports as equal must hash alike, so do not mix it with the oriented pair.
   */
  public final static native long torlatro_ModelData_UnorientedShapeHash_Apply(long jarg1, UnorientedShapeHash jarg1_, long jarg2, Shape jarg2_);
  public final static native long new_torlatro_ModelData_UnorientedShapeHash();
  public final static native void delete_torlatro_ModelData_UnorientedShapeHash(long jarg1);
  /**
   * Pairs with OrientedShapeEqual and must not be mixed with the unoriented hash or equality.
   */
  public final static native long torlatro_ModelData_OrientedShapeHash_Apply(long jarg1, OrientedShapeHash jarg1_, long jarg2, Shape jarg2_);
  public final static native long new_torlatro_ModelData_OrientedShapeHash();
  public final static native void delete_torlatro_ModelData_OrientedShapeHash(long jarg1);
  public final static native boolean torlatro_ModelData_UnorientedShapeEqual_Apply(long jarg1, UnorientedShapeEqual jarg1_, long jarg2, Shape jarg2_, long jarg3, Shape jarg3_);
  public final static native long new_torlatro_ModelData_UnorientedShapeEqual();
  public final static native void delete_torlatro_ModelData_UnorientedShapeEqual(long jarg1);
  public final static native boolean torlatro_ModelData_OrientedShapeEqual_Apply(long jarg1, OrientedShapeEqual jarg1_, long jarg2, Shape jarg2_, long jarg3, Shape jarg3_);
  public final static native long new_torlatro_ModelData_OrientedShapeEqual();
  public final static native void delete_torlatro_ModelData_OrientedShapeEqual(long jarg1);
  /**
   * The new vertex is built from the point's native address.
   */
  public final static native long new_torlatro_ModelData_Vertex(long jarg1, Point jarg1_);
  public final static native long torlatro_ModelData_Vertex_Point(long jarg1, Vertex jarg1_);
  public final static native void torlatro_ModelData_Vertex_SetTolerance(long jarg1, Vertex jarg1_, double jarg2);
  public final static native double torlatro_ModelData_Vertex_Tolerance(long jarg1, Vertex jarg1_);
  public final static native long torlatro_ModelData_Vertex_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Vertex_CompareType(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Vertex(long jarg1);
  public final static native long new_torlatro_ModelData_Edge__SWIG_0(long jarg1, Vertex jarg1_, long jarg2, Vertex jarg2_);
  /**
   * Builds an edge on a curve between two vertices, while __SWIG_0 takes only the two vertices.
   */
  public final static native long new_torlatro_ModelData_Edge__SWIG_1(long jarg1, Curve jarg1_, long jarg2, Vertex jarg2_, long jarg3, Vertex jarg3_);
  /**
   * With explicit parameter bounds nothing is returned. The unbounded overload below reports its
   * outcome as a boolean.
   */
  public final static native void torlatro_ModelData_Edge_SetCurve__SWIG_0(long jarg1, Edge jarg1_, long jarg2, Curve jarg2_, double jarg3, double jarg4);
  public final static native boolean torlatro_ModelData_Edge_SetCurve__SWIG_1(long jarg1, Edge jarg1_, long jarg2, Curve jarg2_);
  /**
   * The two arrays are out parameters: the native side writes element 0 of each, so each array
   * needs at least one element. The returned long is the curve's native address.
   */
  public final static native long torlatro_ModelData_Edge_Curve(long jarg1, Edge jarg1_, double[] jarg2, double[] jarg3);
  public final static native void torlatro_ModelData_Edge_SetPCurve__SWIG_0(long jarg1, Edge jarg1_, long jarg2, Curve2d jarg2_, long jarg3, Face jarg3_, double jarg4, double jarg5);
  /**
   * Only the overloads without explicit parameter bounds return a boolean, as with SetCurve.
   */
  public final static native boolean torlatro_ModelData_Edge_SetPCurve__SWIG_1(long jarg1, Edge jarg1_, long jarg2, Curve2d jarg2_, long jarg3, Face jarg3_);
  /**
   * Takes two 2D curves for the same face. __SWIG_3 is the unbounded form and returns a boolean.
   */
  public final static native void torlatro_ModelData_Edge_SetPCurve__SWIG_2(long jarg1, Edge jarg1_, long jarg2, Curve2d jarg2_, long jarg3, Curve2d jarg3_, long jarg4, Face jarg4_, double jarg5, double jarg6);
  public final static native boolean torlatro_ModelData_Edge_SetPCurve__SWIG_3(long jarg1, Edge jarg1_, long jarg2, Curve2d jarg2_, long jarg3, Curve2d jarg3_, long jarg4, Face jarg4_);
  /**
   * As with Curve, both arrays are out parameters and each needs at least one element. The face
   * selects which parametric curve is read.
   */
  public final static native long torlatro_ModelData_Edge_PCurve(long jarg1, Edge jarg1_, long jarg2, Face jarg2_, double[] jarg3, double[] jarg4);
  public final static native long torlatro_ModelData_Edge_StartVertex(long jarg1, Edge jarg1_);
  public final static native long torlatro_ModelData_Edge_EndVertex(long jarg1, Edge jarg1_);
  public final static native void torlatro_ModelData_Edge_SetTolerance(long jarg1, Edge jarg1_, double jarg2);
  public final static native double torlatro_ModelData_Edge_Tolerance(long jarg1, Edge jarg1_);
  public final static native boolean torlatro_ModelData_Edge_IsDegenerated(long jarg1, Edge jarg1_);
  public final static native boolean torlatro_ModelData_Edge_IsSeam(long jarg1, Edge jarg1_, long jarg2, Face jarg2_);
  public final static native long torlatro_ModelData_Edge_Triangulation(long jarg1, Edge jarg1_);
  public final static native long torlatro_ModelData_Edge_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Edge_CompareType(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Edge(long jarg1);
  /**
   * A wire is created from one edge, and further edges are added through Append.
   */
  public final static native long new_torlatro_ModelData_Wire(long jarg1, Edge jarg1_);
  /**
   * Append reports its outcome as a boolean, for one edge or for a list.
   */
  public final static native boolean torlatro_ModelData_Wire_Append__SWIG_0(long jarg1, Wire jarg1_, long jarg2, Edge jarg2_);
  public final static native boolean torlatro_ModelData_Wire_Append__SWIG_1(long jarg1, Wire jarg1_, long jarg2, EdgeList jarg2_);
  public final static native long torlatro_ModelData_Wire_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Wire_CompareType(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Wire(long jarg1);
  /**
   * The four Face constructors differ only in how the boundary is given: a flag, nothing, a wire,
   * or four parameter values.
   */
  public final static native long new_torlatro_ModelData_Face__SWIG_0(long jarg1, Surface jarg1_, boolean jarg2);
  public final static native long new_torlatro_ModelData_Face__SWIG_1(long jarg1, Surface jarg1_);
  public final static native long new_torlatro_ModelData_Face__SWIG_2(long jarg1, Surface jarg1_, long jarg2, Wire jarg2_);
  public final static native long new_torlatro_ModelData_Face__SWIG_3(long jarg1, Surface jarg1_, double jarg2, double jarg3, double jarg4, double jarg5);
  /**
   * All four arrays are out parameters filled by the native side, each needing at least one
   * element. Their order must match the native parameter order.
   */
  public final static native void torlatro_ModelData_Face_ParametricDomain(long jarg1, Face jarg1_, double[] jarg2, double[] jarg3, double[] jarg4, double[] jarg5);
  /**
   * Adds one wire, while __SWIG_1 adds every wire of a list, with the outcome reported as a
   * boolean.
   */
  public final static native boolean torlatro_ModelData_Face_Append__SWIG_0(long jarg1, Face jarg1_, long jarg2, Wire jarg2_);
  public final static native boolean torlatro_ModelData_Face_Append__SWIG_1(long jarg1, Face jarg1_, long jarg2, WireList jarg2_);
  public final static native long torlatro_ModelData_Face_Surface(long jarg1, Face jarg1_);
  public final static native long torlatro_ModelData_Face_OuterWire(long jarg1, Face jarg1_);
  public final static native long torlatro_ModelData_Face_Triangulation(long jarg1, Face jarg1_);
  public final static native long torlatro_ModelData_Face_Cast__SWIG_0(long jarg1, Shape jarg1_);
  public final static native boolean torlatro_ModelData_Face_CompareType(long jarg1, BaseObject jarg2_);
  public final static native void delete_torlatro_ModelData_Face(long jarg1);
  /**
   * Builds a part from a BaseObject.Initialized argument, while __SWIG_1 builds one from a name.
   */
  public final static native long new_torlatro_ModelData_Part__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_ModelData_Part__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_ModelData_Part_AddBody(long jarg1, Part jarg1_, long jarg2, Body jarg2_);
  public final static native void torlatro_ModelData_Part_AddBodies(long jarg1, Part jarg1_, long jarg2, BodyList jarg2_);
  public final static native long torlatro_ModelData_Part_Bodies(long jarg1, Part jarg1_);
  /**
   * The body count comes back as a long.
   */
  public final static native long torlatro_ModelData_Part_NumberOfBodies(long jarg1, Part jarg1_);
  public final static native boolean torlatro_ModelData_Part_CompareType(long jarg1, BaseObject jarg2_);
  /**
   * Unlike the other Cast methods, this one accepts a ModelElement rather than any BaseObject.
   */
  public final static native long torlatro_ModelData_Part_Cast(long jarg1, ModelElement jarg2_);
  public final static native void delete_torlatro_ModelData_Part(long jarg1);
  /**
   * No SwigExplicit variants are declared for this visitor, unlike the void, combined and unique
   * visitors below.
   */
  public final static native void delete_torlatro_ModelData_ModelElementVisitor(long jarg1);
  /**
   * Apply starts a traversal at a part. The VisitEnter results are booleans returned to the native
   * traversal.
   */
  public final static native void torlatro_ModelData_ModelElementVisitor_Apply(long jarg1, ModelElementVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVisitor_VisitEnter__SWIG_0(long jarg1, ModelElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementVisitor_VisitLeave__SWIG_0(long jarg1, ModelElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVisitor_VisitEnter__SWIG_1(long jarg1, ModelElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementVisitor_VisitLeave__SWIG_1(long jarg1, ModelElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native long new_torlatro_ModelData_ModelElementVisitor();
  /**
   * Links a Java visitor to its native counterpart so native traversal calls back into methods
   * overridden in Java. mem_own tells whether the Java object owns the native memory. weak_global
   * tells whether the native side holds only a weak reference, which still lets the Java object be
   * collected.
   */
  public final static native void torlatro_ModelData_ModelElementVisitor_director_connect(ModelElementVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * A true take_or_release hands ownership of the native object to the Java object, and false
   * gives it up. After a release the Java side must not delete the address.
   */
  public final static native void torlatro_ModelData_ModelElementVisitor_change_ownership(ModelElementVisitor obj, long cptr, boolean take_or_release);
  public final static native long new_torlatro_ModelData_ModelElementVoidVisitor();
  public final static native void delete_torlatro_ModelData_ModelElementVoidVisitor(long jarg1);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_Apply(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Part jarg2_);
  /**
   * Each SwigExplicit variant calls the native base implementation without virtual dispatch. A
   * Java override that delegates to its superclass then reaches the native default instead of
   * looping back into itself.
   */
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_ApplySwigExplicitModelElementVoidVisitor(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_0(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVoidVisitor_VisitEnterSwigExplicitModelElementVoidVisitor__SWIG_0(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_0(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_VisitLeaveSwigExplicitModelElementVoidVisitor__SWIG_0(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_1(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementVoidVisitor_VisitEnterSwigExplicitModelElementVoidVisitor__SWIG_1(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_1(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_VisitLeaveSwigExplicitModelElementVoidVisitor__SWIG_1(long jarg1, ModelElementVoidVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_director_connect(ModelElementVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_ModelData_ModelElementVoidVisitor_change_ownership(ModelElementVoidVisitor obj, long cptr, boolean take_or_release);
  /**
   * This visitor declares VisitEnter and VisitLeave for assemblies, instances and general model
   * elements.
   */
  public final static native long new_torlatro_ModelData_CombinedElementVisitor();
  public final static native void delete_torlatro_ModelData_CombinedElementVisitor(long jarg1);
  public final static native void torlatro_ModelData_CombinedElementVisitor_Apply(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_0(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnterSwigExplicitCombinedElementVisitor__SWIG_0(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_0(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_0(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_1(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnterSwigExplicitCombinedElementVisitor__SWIG_1(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_1(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_1(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, Instance jarg2_);
  /**
   * The ModelElement overloads take the most general element type. Only VisitLeave has a
   * SwigExplicit variant for it here.
   */
  public final static native boolean torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_2(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, ModelElement jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_2(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, ModelElement jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_2(long jarg1, torlatro.ModelData.CombinedElementVisitor jarg1_, long jarg2, ModelElement jarg2_);
  public final static native void torlatro_ModelData_CombinedElementVisitor_director_connect(torlatro.ModelData.CombinedElementVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_ModelData_CombinedElementVisitor_change_ownership(torlatro.ModelData.CombinedElementVisitor obj, long cptr, boolean take_or_release);
  /**
   * Creates a unique visitor with no wrapped visitor, while __SWIG_1 wraps an existing one.
   */
  public final static native long new_torlatro_ModelData_ModelElementUniqueVisitor__SWIG_0();
  public final static native void delete_torlatro_ModelData_ModelElementUniqueVisitor(long jarg1);
  /**
   * The proxy argument keeps the wrapped visitor reachable only while this constructor runs. Any
   * later lifetime of the wrapped visitor is up to the caller.
   */
  public final static native long new_torlatro_ModelData_ModelElementUniqueVisitor__SWIG_1(long jarg1, ModelElementVisitor jarg1_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_Apply(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_ApplySwigExplicitModelElementUniqueVisitor(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Part jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_0(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementUniqueVisitor_VisitEnterSwigExplicitModelElementUniqueVisitor__SWIG_0(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_0(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_VisitLeaveSwigExplicitModelElementUniqueVisitor__SWIG_0(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Assembly jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_1(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native boolean torlatro_ModelData_ModelElementUniqueVisitor_VisitEnterSwigExplicitModelElementUniqueVisitor__SWIG_1(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_1(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_VisitLeaveSwigExplicitModelElementUniqueVisitor__SWIG_1(long jarg1, ModelElementUniqueVisitor jarg1_, long jarg2, Instance jarg2_);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_director_connect(ModelElementUniqueVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_ModelData_ModelElementUniqueVisitor_change_ownership(ModelElementUniqueVisitor obj, long cptr, boolean take_or_release);
  /**
   * Creates a model without a name, while __SWIG_1 takes one as a UTF16String.
   */
  public final static native long new_torlatro_ModelData_Model__SWIG_0();
  public final static native long new_torlatro_ModelData_Model__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_ModelData_Model_SetName(long jarg1, Model jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_ModelData_Model_Name(long jarg1, Model jarg1_);
  public final static native boolean torlatro_ModelData_Model_IsEmpty(long jarg1, Model jarg1_);
  /**
   * Clear empties the model, after which IsEmpty reports true.
   */
  public final static native void torlatro_ModelData_Model_Clear(long jarg1, Model jarg1_);

}
