package torlatro;
import torlatro.Geom.Curve;
import torlatro.Geom.Curve2d;
import torlatro.Geom.Direction2d;
import torlatro.Geom.Plane;
import torlatro.Geom.Point2d;
import torlatro.ModelData.IndexedTriangleSet;
import torlatro.ModelData.Polyline2dSet;
import torlatro.ModelData.PolylineSet;
import torlatro.PMI.Camera;
import torlatro.PMI.CompositeOutline;
import torlatro.PMI.Curve2dOutline;
import torlatro.PMI.CurveOutline;
import torlatro.PMI.GraphicalComponent;
import torlatro.PMI.GraphicalComponentCombinedVisitor;
import torlatro.PMI.GraphicalComponentVisitor;
import torlatro.PMI.GraphicalComponentVoidVisitor;
import torlatro.PMI.GraphicalRepresentation;
import torlatro.PMI.ModifierAttribute;
import torlatro.PMI.ModifierWithValueAttribute;
import torlatro.PMI.Outline;
import torlatro.PMI.OutlineVisitor;
import torlatro.PMI.OutlineVoidVisitor;
import torlatro.PMI.OutlinedComponent;
import torlatro.PMI.PlusMinusBoundsAttribute;
import torlatro.PMI.Poly2dOutline;
import torlatro.PMI.PolyOutline;
import torlatro.PMI.QualifierAttribute;
import torlatro.PMI.SemanticAttribute;
import torlatro.PMI.SemanticAttributeVisitor;
import torlatro.PMI.TextComponent;
import torlatro.PMI.TriangulatedComponent;

/**
 * Native entry points for the PMI proxy classes. Each native class gets a group of entries: new_
 * constructors, accessors, the CompareType and Cast pair, and a delete_ destructor. Every name and
 * signature must match a symbol exported by the loaded native library. A mismatch fails with
 * UnsatisfiedLinkError at the first call, not when this class loads.
 */
public class MTKCoreJNI {
	/**
	 * Every method here takes the native address as a long, followed by the Java proxy that wraps
	 * it. Passing the proxy keeps it reachable until the call returns. Otherwise the garbage
	 * collector could finalize it and free the native object in the middle of the call. A returned
	 * long is a native address the caller has to wrap in a proxy, and zero stands for no object.
	 */
	public final static native void torlatro_PMI_Camera_SetName(long jarg1, Camera jarg1_, long jarg2, UTF16String jarg2_);
	public final static native long torlatro_PMI_Camera_Name(long jarg1, Camera jarg1_);
	/**
	 * CompareType tests whether the object at the given address is of this type. Cast returns the
	 * address of the same object viewed as this type. CompareType is the check to make before
	 * relying on what Cast returns.
	 */
	public final static native boolean torlatro_PMI_Camera_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_Camera_Cast(long jarg1, BaseObject jarg1_);
	/**
	 * Frees the native object. It must run exactly once per address the Java side owns. Calling it
	 * a second time, or after ownership has passed to native code, releases the same memory twice.
	 */
	public final static native void delete_torlatro_PMI_Camera(long jarg1);
	public final static native void torlatro_PMI_Outline_Accept(long jarg1, Outline jarg1_, long jarg2, OutlineVisitor jarg2_);
	public final static native boolean torlatro_PMI_Outline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_Outline_Cast(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_Outline(long jarg1);
	/**
	 * Numbered suffixes tell apart overloads of one native function. Here _0 is the no-argument
	 * form and _1 takes the initial line set.
	 */
	public final static native long new_torlatro_PMI_PolyOutline__SWIG_0();
	public final static native long new_torlatro_PMI_PolyOutline__SWIG_1(long jarg1, PolylineSet jarg1_);
	public final static native void torlatro_PMI_PolyOutline_SetLineSet(long jarg1, PolyOutline jarg1_, long jarg2, PolylineSet jarg2_);
	public final static native long torlatro_PMI_PolyOutline_LineSet(long jarg1, PolyOutline jarg1_);
	public final static native boolean torlatro_PMI_PolyOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_PolyOutline(long jarg1);
	public final static native long new_torlatro_PMI_Poly2dOutline__SWIG_0();
	public final static native long new_torlatro_PMI_Poly2dOutline__SWIG_1(long jarg1, Polyline2dSet jarg1_);
	public final static native void torlatro_PMI_Poly2dOutline_SetLineSet(long jarg1, Poly2dOutline jarg1_, long jarg2, Polyline2dSet jarg2_);
	public final static native long torlatro_PMI_Poly2dOutline_LineSet(long jarg1, Poly2dOutline jarg1_);
	public final static native boolean torlatro_PMI_Poly2dOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_Poly2dOutline(long jarg1);
	public final static native long new_torlatro_PMI_CurveOutline();
	public final static native void torlatro_PMI_CurveOutline_Append(long jarg1, CurveOutline jarg1_, long jarg2, Curve jarg2_);
	public final static native long torlatro_PMI_CurveOutline_Curves(long jarg1, CurveOutline jarg1_);
	public final static native boolean torlatro_PMI_CurveOutline_IsEmpty(long jarg1, CurveOutline jarg1_);
	public final static native long torlatro_PMI_CurveOutline_NumberOfCurves(long jarg1, CurveOutline jarg1_);
	/**
	 * The index crosses the boundary as a long and nothing on the Java side checks it. It should
	 * lie within the count reported by NumberOfCurves.
	 */
	public final static native long torlatro_PMI_CurveOutline_Curve(long jarg1, CurveOutline jarg1_, long jarg2);
	public final static native boolean torlatro_PMI_CurveOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_CurveOutline(long jarg1);
	public final static native long new_torlatro_PMI_Curve2dOutline();
	public final static native void torlatro_PMI_Curve2dOutline_Append(long jarg1, Curve2dOutline jarg1_, long jarg2, Curve2d jarg2_);
	public final static native long torlatro_PMI_Curve2dOutline_Curves(long jarg1, Curve2dOutline jarg1_);
	public final static native boolean torlatro_PMI_Curve2dOutline_IsEmpty(long jarg1, Curve2dOutline jarg1_);
	public final static native long torlatro_PMI_Curve2dOutline_NumberOfCurves(long jarg1, Curve2dOutline jarg1_);
	/**
	 * Same index rule as the 3D outline: keep it within NumberOfCurves.
	 */
	public final static native long torlatro_PMI_Curve2dOutline_Curve(long jarg1, Curve2dOutline jarg1_, long jarg2);
	public final static native boolean torlatro_PMI_Curve2dOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_Curve2dOutline(long jarg1);
	public final static native long new_torlatro_PMI_CompositeOutline();
	public final static native void torlatro_PMI_CompositeOutline_Append(long jarg1, CompositeOutline jarg1_, long jarg2, Outline jarg2_);
	public final static native long torlatro_PMI_CompositeOutline_Outlines(long jarg1, CompositeOutline jarg1_);
	public final static native long torlatro_PMI_CompositeOutline_NumberOfOutlines(long jarg1, CompositeOutline jarg1_);
	public final static native boolean torlatro_PMI_CompositeOutline_IsEmpty(long jarg1, CompositeOutline jarg1_);
	/**
	 * The index should lie within the count from NumberOfOutlines.
	 */
	public final static native long torlatro_PMI_CompositeOutline_Outline(long jarg1, CompositeOutline jarg1_, long jarg2);
	public final static native boolean torlatro_PMI_CompositeOutline_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_CompositeOutline(long jarg1);
	/**
	 * Deleting a visitor is only sound when the Java side owns its native memory; see
	 * change_ownership below.
	 */
	public final static native void delete_torlatro_PMI_OutlineVisitor(long jarg1);
	public final static native void torlatro_PMI_OutlineVisitor_Apply__SWIG_0(long jarg1, OutlineVisitor jarg1_, long jarg2, PolyOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVisitor_Apply__SWIG_1(long jarg1, OutlineVisitor jarg1_, long jarg2, Poly2dOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVisitor_Apply__SWIG_2(long jarg1, OutlineVisitor jarg1_, long jarg2, CurveOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVisitor_Apply__SWIG_3(long jarg1, OutlineVisitor jarg1_, long jarg2, Curve2dOutline jarg2_);
	/**
	 * VisitEnter is the only outline visitor callback that returns a value. Its boolean goes back
	 * to the native traversal that invoked it. VisitLeave is the paired call for the same
	 * composite.
	 */
	public final static native boolean torlatro_PMI_OutlineVisitor_VisitEnter(long jarg1, OutlineVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVisitor_VisitLeave(long jarg1, OutlineVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	/**
	 * Creates the native visitor. director_connect has to follow before native code uses the
	 * object. Until then, calls reach only the native base methods and no Java override.
	 */
	public final static native long new_torlatro_PMI_OutlineVisitor();
	/**
	 * Binds a Java subclass instance to its native counterpart at cptr, so native virtual calls
	 * reach the Java overrides. mem_own says whether the Java proxy owns the native memory.
	 * weak_global says whether native code holds the Java object through a weak global reference.
	 * With a weak reference, the Java object must stay reachable elsewhere for as long as native
	 * code may call it.
	 */
	public final static native void torlatro_PMI_OutlineVisitor_director_connect(OutlineVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	/**
	 * Moves ownership of the native visitor between Java and native code. Passing true makes the
	 * Java proxy responsible for freeing it. Passing false hands that duty to native code, and the
	 * matching delete call must then not be made from Java.
	 */
	public final static native void torlatro_PMI_OutlineVisitor_change_ownership(OutlineVisitor obj, long cptr, boolean take_or_release);
	public final static native void torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_0(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, PolyOutline jarg2_);
	/**
	 * The SwigExplicit variants run the native base implementation without virtual dispatch. A
	 * Java override that wants the default behaviour must call one of these. The plain Apply entry
	 * dispatches virtually and would re-enter the same Java override, recursing without end.
	 */
	public final static native void torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_0(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, PolyOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_1(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, Poly2dOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_1(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, Poly2dOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_2(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CurveOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_2(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CurveOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_3(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, Curve2dOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_3(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, Curve2dOutline jarg2_);
	public final static native boolean torlatro_PMI_OutlineVoidVisitor_VisitEnter(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native boolean torlatro_PMI_OutlineVoidVisitor_VisitEnterSwigExplicitOutlineVoidVisitor(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_VisitLeave(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native void torlatro_PMI_OutlineVoidVisitor_VisitLeaveSwigExplicitOutlineVoidVisitor(long jarg1, OutlineVoidVisitor jarg1_, long jarg2, CompositeOutline jarg2_);
	public final static native long new_torlatro_PMI_OutlineVoidVisitor();
	public final static native void delete_torlatro_PMI_OutlineVoidVisitor(long jarg1);
	public final static native void torlatro_PMI_OutlineVoidVisitor_director_connect(OutlineVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void torlatro_PMI_OutlineVoidVisitor_change_ownership(OutlineVoidVisitor obj, long cptr, boolean take_or_release);
	public final static native void torlatro_PMI_GraphicalComponent_Accept(long jarg1, GraphicalComponent jarg1_, long jarg2, GraphicalComponentVisitor jarg2_);
	public final static native boolean torlatro_PMI_GraphicalComponent_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_GraphicalComponent_Cast(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_GraphicalComponent(long jarg1);
	public final static native long new_torlatro_PMI_OutlinedComponent__SWIG_0();
	public final static native long new_torlatro_PMI_OutlinedComponent__SWIG_1(long jarg1, Outline jarg1_);
	public final static native void torlatro_PMI_OutlinedComponent_SetOutline(long jarg1, OutlinedComponent jarg1_, long jarg2, Outline jarg2_);
	public final static native long torlatro_PMI_OutlinedComponent_Outline(long jarg1, OutlinedComponent jarg1_);
	public final static native boolean torlatro_PMI_OutlinedComponent_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_OutlinedComponent(long jarg1);
	public final static native long new_torlatro_PMI_TextComponent__SWIG_0();
	public final static native long new_torlatro_PMI_TextComponent__SWIG_1(long jarg1, UTF16String jarg1_);
	public final static native void torlatro_PMI_TextComponent_SetText(long jarg1, TextComponent jarg1_, long jarg2, UTF16String jarg2_);
	public final static native long torlatro_PMI_TextComponent_Text(long jarg1, TextComponent jarg1_);
	public final static native void torlatro_PMI_TextComponent_SetTextOrigin(long jarg1, TextComponent jarg1_, long jarg2, Point2d jarg2_);
	public final static native long torlatro_PMI_TextComponent_TextOrigin(long jarg1, TextComponent jarg1_);
	public final static native void torlatro_PMI_TextComponent_SetTextDirection(long jarg1, TextComponent jarg1_, long jarg2, Direction2d jarg2_);
	public final static native long torlatro_PMI_TextComponent_TextDirection(long jarg1, TextComponent jarg1_);
	/**
	 * Font size crosses the boundary as a 32-bit float, while the attribute values below use
	 * double. A value set here is therefore rounded to float precision: 0.1 reads back as about
	 * 0.100000001.
	 */
	public final static native void torlatro_PMI_TextComponent_SetFontSize(long jarg1, TextComponent jarg1_, float jarg2);
	public final static native float torlatro_PMI_TextComponent_FontSize(long jarg1, TextComponent jarg1_);
	public final static native boolean torlatro_PMI_TextComponent_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_TextComponent(long jarg1);
	public final static native long new_torlatro_PMI_TriangulatedComponent__SWIG_0();
	public final static native long new_torlatro_PMI_TriangulatedComponent__SWIG_1(long jarg1, IndexedTriangleSet jarg1_);
	public final static native void torlatro_PMI_TriangulatedComponent_SetTriangleSet(long jarg1, TriangulatedComponent jarg1_, long jarg2, IndexedTriangleSet jarg2_);
	public final static native long torlatro_PMI_TriangulatedComponent_TriangleSet(long jarg1, TriangulatedComponent jarg1_);
	public final static native boolean torlatro_PMI_TriangulatedComponent_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_TriangulatedComponent(long jarg1);
	public final static native void delete_torlatro_PMI_GraphicalComponentVisitor(long jarg1);
	public final static native void torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_0(long jarg1, GraphicalComponentVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_1(long jarg1, GraphicalComponentVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_2(long jarg1, GraphicalComponentVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	public final static native long new_torlatro_PMI_GraphicalComponentVisitor();
	public final static native void torlatro_PMI_GraphicalComponentVisitor_director_connect(GraphicalComponentVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void torlatro_PMI_GraphicalComponentVisitor_change_ownership(GraphicalComponentVisitor obj, long cptr, boolean take_or_release);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_0(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_ApplySwigExplicitGraphicalComponentVoidVisitor__SWIG_0(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_1(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_ApplySwigExplicitGraphicalComponentVoidVisitor__SWIG_1(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_2(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_ApplySwigExplicitGraphicalComponentVoidVisitor__SWIG_2(long jarg1, GraphicalComponentVoidVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	public final static native long new_torlatro_PMI_GraphicalComponentVoidVisitor();
	public final static native void delete_torlatro_PMI_GraphicalComponentVoidVisitor(long jarg1);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_director_connect(GraphicalComponentVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void torlatro_PMI_GraphicalComponentVoidVisitor_change_ownership(GraphicalComponentVoidVisitor obj, long cptr, boolean take_or_release);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_0(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_ApplySwigExplicitGraphicalComponentCombinedVisitor__SWIG_0(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, OutlinedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_1(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_ApplySwigExplicitGraphicalComponentCombinedVisitor__SWIG_1(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, TextComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_2(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_ApplySwigExplicitGraphicalComponentCombinedVisitor__SWIG_2(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, TriangulatedComponent jarg2_);
	/**
	 * This overload takes the base GraphicalComponent and has no SwigExplicit counterpart, unlike
	 * the three typed overloads. It cannot be called as a non-virtual base implementation from a
	 * Java override.
	 */
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_3(long jarg1, GraphicalComponentCombinedVisitor jarg1_, long jarg2, GraphicalComponent jarg2_);
	public final static native long new_torlatro_PMI_GraphicalComponentCombinedVisitor();
	public final static native void delete_torlatro_PMI_GraphicalComponentCombinedVisitor(long jarg1);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_director_connect(GraphicalComponentCombinedVisitor obj, long cptr, boolean mem_own, boolean weak_global);
	public final static native void torlatro_PMI_GraphicalComponentCombinedVisitor_change_ownership(GraphicalComponentCombinedVisitor obj, long cptr, boolean take_or_release);
	/**
	 * The first representation constructor takes a BaseObject.Initialized marker rather than a
	 * component.
	 */
	public final static native long new_torlatro_PMI_GraphicalRepresentation__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
	public final static native long new_torlatro_PMI_GraphicalRepresentation__SWIG_1(long jarg1, GraphicalComponent jarg1_);
	public final static native void torlatro_PMI_GraphicalRepresentation_SetPlane(long jarg1, GraphicalRepresentation jarg1_, long jarg2, Plane jarg2_);
	public final static native long torlatro_PMI_GraphicalRepresentation_Plane(long jarg1, GraphicalRepresentation jarg1_);
	public final static native void torlatro_PMI_GraphicalRepresentation_AddComponent(long jarg1, GraphicalRepresentation jarg1_, long jarg2, GraphicalComponent jarg2_);
	public final static native long torlatro_PMI_GraphicalRepresentation_Components(long jarg1, GraphicalRepresentation jarg1_);
	public final static native boolean torlatro_PMI_GraphicalRepresentation_IsEmpty(long jarg1, GraphicalRepresentation jarg1_);
	public final static native long torlatro_PMI_GraphicalRepresentation_NumberOfComponents(long jarg1, GraphicalRepresentation jarg1_);
	/**
	 * Accept on a representation takes the same visitor type as Accept on a single component, so
	 * one visitor serves both.
	 */
	public final static native void torlatro_PMI_GraphicalRepresentation_Accept(long jarg1, GraphicalRepresentation jarg1_, long jarg2, GraphicalComponentVisitor jarg2_);
	public final static native boolean torlatro_PMI_GraphicalRepresentation_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_GraphicalRepresentation_Cast(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_GraphicalRepresentation(long jarg1);
	public final static native void torlatro_PMI_SemanticAttribute_Accept(long jarg1, SemanticAttribute jarg1_, long jarg2, SemanticAttributeVisitor jarg2_);
	public final static native boolean torlatro_PMI_SemanticAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native long torlatro_PMI_SemanticAttribute_Cast(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_SemanticAttribute(long jarg1);
	public final static native long new_torlatro_PMI_ModifierAttribute__SWIG_0();
	public final static native long new_torlatro_PMI_ModifierAttribute__SWIG_1(long jarg1, UTF16String jarg1_);
	public final static native void torlatro_PMI_ModifierAttribute_SetModifier(long jarg1, ModifierAttribute jarg1_, long jarg2, UTF16String jarg2_);
	public final static native long torlatro_PMI_ModifierAttribute_Modifier(long jarg1, ModifierAttribute jarg1_);
	public final static native boolean torlatro_PMI_ModifierAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_ModifierAttribute(long jarg1);
	public final static native long new_torlatro_PMI_ModifierWithValueAttribute__SWIG_0();
	/**
	 * Builds the attribute from a modifier string and a value in one call. SetValue can replace
	 * the value later.
	 */
	public final static native long new_torlatro_PMI_ModifierWithValueAttribute__SWIG_1(long jarg1, UTF16String jarg1_, double jarg2);
	public final static native void torlatro_PMI_ModifierWithValueAttribute_SetValue(long jarg1, ModifierWithValueAttribute jarg1_, double jarg2);
	public final static native double torlatro_PMI_ModifierWithValueAttribute_Value(long jarg1, ModifierWithValueAttribute jarg1_);
	public final static native boolean torlatro_PMI_ModifierWithValueAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_ModifierWithValueAttribute(long jarg1);
	public final static native long new_torlatro_PMI_QualifierAttribute__SWIG_0();
	public final static native long new_torlatro_PMI_QualifierAttribute__SWIG_1(long jarg1, UTF16String jarg1_);
	public final static native void torlatro_PMI_QualifierAttribute_SetQualifier(long jarg1, QualifierAttribute jarg1_, long jarg2, UTF16String jarg2_);
	public final static native long torlatro_PMI_QualifierAttribute_Qualifier(long jarg1, QualifierAttribute jarg1_);
	public final static native boolean torlatro_PMI_QualifierAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_QualifierAttribute(long jarg1);
	public final static native long new_torlatro_PMI_PlusMinusBoundsAttribute__SWIG_0();
	/**
	 * Both bounds are plain doubles passed by position. A swapped pair still compiles, so the
	 * order must stay in step with the proxy constructor that calls this.
	 */
	public final static native long new_torlatro_PMI_PlusMinusBoundsAttribute__SWIG_1(double jarg1, double jarg2);
	public final static native void torlatro_PMI_PlusMinusBoundsAttribute_SetUpperBound(long jarg1, PlusMinusBoundsAttribute jarg1_, double jarg2);
	public final static native double torlatro_PMI_PlusMinusBoundsAttribute_UpperBound(long jarg1, PlusMinusBoundsAttribute jarg1_);
	public final static native void torlatro_PMI_PlusMinusBoundsAttribute_SetLowerBound(long jarg1, PlusMinusBoundsAttribute jarg1_, double jarg2);
	public final static native double torlatro_PMI_PlusMinusBoundsAttribute_LowerBound(long jarg1, PlusMinusBoundsAttribute jarg1_);
	public final static native boolean torlatro_PMI_PlusMinusBoundsAttribute_CompareType(long jarg1, BaseObject jarg1_);
	public final static native void delete_torlatro_PMI_PlusMinusBoundsAttribute(long jarg1);
	public final static native long new_torlatro_PMI_RangeAttribute__SWIG_0();
}
