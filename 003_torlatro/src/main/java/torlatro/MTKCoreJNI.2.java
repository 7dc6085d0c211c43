package torlatro;
import torlatro.Drawing.AngularDimension;
import torlatro.Drawing.CurveSet;
import torlatro.Drawing.DiametricDimension;
import torlatro.Drawing.Drawing;
import torlatro.Drawing.Element;
import torlatro.Drawing.ElementVisitor;
import torlatro.Drawing.ElementVoidVisitor;
import torlatro.Drawing.Geometry;
import torlatro.Drawing.Hatch;
import torlatro.Drawing.HatchDefinitionLine;
import torlatro.Drawing.Layer;
import torlatro.Drawing.LinearDimension;
import torlatro.Drawing.PiecewiseContour;
import torlatro.Drawing.PointSet;
import torlatro.Drawing.RadialDimension;
import torlatro.Drawing.Ratio;
import torlatro.Drawing.Sheet;
import torlatro.Drawing.Text;
import torlatro.Drawing.View;
import torlatro.Geom.Axis2d;
import torlatro.Geom.Curve2d;
import torlatro.Geom.Point2d;
import torlatro.Geom.Vector2d;

/**
 * Native JNI bindings for the drawing types, from linear dimensions through element visitors.
 */
public class MTKCoreJNI {
  /**
   * Each wrapped object is passed twice in this class: as its native address in the long argument
   * and as its Java wrapper in the argument after it. The wrapper argument keeps the Java object
   * reachable for the whole call. Without it, the garbage collector could run the wrapper's
   * cleanup and free the native memory while native code is still using the address.
   */
  public final static native void torlatro_Drawing_LinearDimension_SetSecondReferencePoint(long jarg1, LinearDimension jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Drawing_LinearDimension_DimensionLinePoint(long jarg1, LinearDimension jarg1_);
  public final static native void torlatro_Drawing_LinearDimension_SetDimensionLinePoint(long jarg1, LinearDimension jarg1_, long jarg2, Point2d jarg2_);
  public final static native int torlatro_Drawing_LinearDimension_Rotation(long jarg1, LinearDimension jarg1_);
  public final static native void torlatro_Drawing_LinearDimension_SetRotation(long jarg1, LinearDimension jarg1_, int jarg2);
  public final static native boolean torlatro_Drawing_LinearDimension_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * A delete entry frees the native object at the given address. Call it at most once per address,
   * and pass that address to no other entry afterwards.
   */
  public final static native void delete_torlatro_Drawing_LinearDimension(long jarg1);
  /**
   * Native constructors with the same name are told apart by the __SWIG_n suffix, and the Java
   * wrapper picks the one matching its own argument list. Each returns the address of a new native
   * object.
   */
  public final static native long new_torlatro_Drawing_Drawing__SWIG_0();
  public final static native long new_torlatro_Drawing_Drawing__SWIG_1(long jarg1, Sheet jarg1_);
  /**
   * Counts and element indices travel as Java long. Index arguments such as the one for
   * CurveSet.Curve use the same type as the matching count.
   */
  public final static native long torlatro_Drawing_Drawing_NumberOfSheets(long jarg1, Drawing jarg1_);
  public final static native void torlatro_Drawing_Drawing_AddSheet(long jarg1, Drawing jarg1_, long jarg2, Sheet jarg2_);
  public final static native long torlatro_Drawing_Drawing_NumberOfLayers(long jarg1, Drawing jarg1_);
  public final static native void torlatro_Drawing_Drawing_AddLayer(long jarg1, Drawing jarg1_, long jarg2, Layer jarg2_);
  /**
   * Iterators follow a fixed order: create one from its container, check HasNext before every
   * Next, and free it with the matching delete entry. Calling Next without a true HasNext first
   * breaks this rule.
   */
  public final static native long new_torlatro_Drawing_Drawing_SheetIterator(long jarg1, Drawing jarg1_);
  public final static native boolean torlatro_Drawing_Drawing_SheetIterator_HasNext(long jarg1, Drawing.SheetIterator jarg1_);
  public final static native long torlatro_Drawing_Drawing_SheetIterator_Next(long jarg1, Drawing.SheetIterator jarg1_);
  public final static native void delete_torlatro_Drawing_Drawing_SheetIterator(long jarg1);
  public final static native long new_torlatro_Drawing_Drawing_LayerIterator(long jarg1, Drawing jarg1_);
  public final static native boolean torlatro_Drawing_Drawing_LayerIterator_HasNext(long jarg1, Drawing.LayerIterator jarg1_);
  public final static native long torlatro_Drawing_Drawing_LayerIterator_Next(long jarg1, Drawing.LayerIterator jarg1_);
  public final static native void delete_torlatro_Drawing_Drawing_LayerIterator(long jarg1);
  public final static native boolean torlatro_Drawing_Drawing_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * CompareType reports whether a given object is of this type. Cast takes the address of an
   * object of a base type and returns an address for this type.
   */
  public final static native long torlatro_Drawing_Drawing_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_Drawing(long jarg1);
  public final static native long torlatro_Drawing_Geometry_Cast(long jarg1, Element jarg1_);
  public final static native void delete_torlatro_Drawing_Geometry(long jarg1);
  public final static native long new_torlatro_Drawing_CurveSet();
  public final static native void torlatro_Drawing_CurveSet_AddCurve(long jarg1, CurveSet jarg1_, long jarg2, Curve2d jarg2_);
  public final static native long torlatro_Drawing_CurveSet_NumberOfCurves(long jarg1, CurveSet jarg1_);
  public final static native long torlatro_Drawing_CurveSet_Curve(long jarg1, CurveSet jarg1_, long jarg2);
  public final static native boolean torlatro_Drawing_CurveSet_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * The two Cast overloads differ only in the static type of their source, Element or Geometry.
   */
  public final static native long torlatro_Drawing_CurveSet_Cast__SWIG_0(long jarg1, Element jarg1_);
  public final static native long torlatro_Drawing_CurveSet_Cast__SWIG_1(long jarg1, Geometry jarg1_);
  public final static native void delete_torlatro_Drawing_CurveSet(long jarg1);
  public final static native long new_torlatro_Drawing_PointSet();
  public final static native void torlatro_Drawing_PointSet_AddPoint(long jarg1, PointSet jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Drawing_PointSet_NumberOfPoints(long jarg1, PointSet jarg1_);
  public final static native long torlatro_Drawing_PointSet_Point(long jarg1, PointSet jarg1_, long jarg2);
  public final static native boolean torlatro_Drawing_PointSet_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_PointSet_Cast__SWIG_0(long jarg1, Element jarg1_);
  public final static native long torlatro_Drawing_PointSet_Cast__SWIG_1(long jarg1, Geometry jarg1_);
  public final static native void delete_torlatro_Drawing_PointSet(long jarg1);
  public final static native long new_torlatro_Drawing_PiecewiseContour();
  public final static native boolean torlatro_Drawing_PiecewiseContour_IsClosed(long jarg1, PiecewiseContour jarg1_);
  /**
   * Unlike CurveSet.AddCurve, adding to a PiecewiseContour returns a boolean, so the curve may be
   * rejected and the caller has to check the result.
   */
  public final static native boolean torlatro_Drawing_PiecewiseContour_AddCurve(long jarg1, PiecewiseContour jarg1_, long jarg2, Curve2d jarg2_);
  public final static native long torlatro_Drawing_PiecewiseContour_NumberOfCurves(long jarg1, PiecewiseContour jarg1_);
  public final static native long torlatro_Drawing_PiecewiseContour_Curve(long jarg1, PiecewiseContour jarg1_, long jarg2);
  public final static native boolean torlatro_Drawing_PiecewiseContour_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_PiecewiseContour_Cast__SWIG_0(long jarg1, Element jarg1_);
  public final static native long torlatro_Drawing_PiecewiseContour_Cast__SWIG_1(long jarg1, Geometry jarg1_);
  public final static native void delete_torlatro_Drawing_PiecewiseContour(long jarg1);
  public final static native long new_torlatro_Drawing_HatchDefinitionLine();
  public final static native void torlatro_Drawing_HatchDefinitionLine_SetAngle(long jarg1, HatchDefinitionLine jarg1_, double jarg2);
  public final static native double torlatro_Drawing_HatchDefinitionLine_Angle(long jarg1, HatchDefinitionLine jarg1_);
  public final static native void torlatro_Drawing_HatchDefinitionLine_SetBasePoint(long jarg1, HatchDefinitionLine jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Drawing_HatchDefinitionLine_BasePoint(long jarg1, HatchDefinitionLine jarg1_);
  public final static native void torlatro_Drawing_HatchDefinitionLine_SetOffset(long jarg1, HatchDefinitionLine jarg1_, long jarg2, Vector2d jarg2_);
  public final static native long torlatro_Drawing_HatchDefinitionLine_Offset(long jarg1, HatchDefinitionLine jarg1_);
  public final static native void torlatro_Drawing_HatchDefinitionLine_AddDash(long jarg1, HatchDefinitionLine jarg1_, double jarg2);
  public final static native long torlatro_Drawing_HatchDefinitionLine_NumberOfDashes(long jarg1, HatchDefinitionLine jarg1_);
  public final static native double torlatro_Drawing_HatchDefinitionLine_Dash(long jarg1, HatchDefinitionLine jarg1_, long jarg2);
  public final static native long torlatro_Drawing_HatchDefinitionLine_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_HatchDefinitionLine(long jarg1);
  /**
   * Enum values are read from the native side instead of being fixed in Java. This keeps the Java
   * constants equal to the numbers the native library uses.
   */
  public final static native int torlatro_Drawing_Hatch_PatternType_Custom_get();
  public final static native long new_torlatro_Drawing_Hatch();
  /**
   * This AddContour overload carries an extra int describing the contour, and the two-argument
   * form omits it. Both return the boolean answer from native code, which the caller should check.
   */
  public final static native boolean torlatro_Drawing_Hatch_AddContour__SWIG_0(long jarg1, Hatch jarg1_, long jarg2, PiecewiseContour jarg2_, int jarg3);
  public final static native boolean torlatro_Drawing_Hatch_AddContour__SWIG_1(long jarg1, Hatch jarg1_, long jarg2, PiecewiseContour jarg2_);
  public final static native long torlatro_Drawing_Hatch_NumberOfContours(long jarg1, Hatch jarg1_);
  public final static native long torlatro_Drawing_Hatch_Contour(long jarg1, Hatch jarg1_, long jarg2);
  public final static native int torlatro_Drawing_Hatch_TypeOfContour(long jarg1, Hatch jarg1_, long jarg2);
  public final static native void torlatro_Drawing_Hatch_SetStyle(long jarg1, Hatch jarg1_, int jarg2);
  public final static native int torlatro_Drawing_Hatch_Style(long jarg1, Hatch jarg1_);
  public final static native void torlatro_Drawing_Hatch_SetPattern(long jarg1, Hatch jarg1_, int jarg2);
  public final static native int torlatro_Drawing_Hatch_Pattern(long jarg1, Hatch jarg1_);
  public final static native void torlatro_Drawing_Hatch_SetScale(long jarg1, Hatch jarg1_, double jarg2);
  public final static native double torlatro_Drawing_Hatch_Scale(long jarg1, Hatch jarg1_);
  public final static native void torlatro_Drawing_Hatch_SetAngle(long jarg1, Hatch jarg1_, double jarg2);
  public final static native double torlatro_Drawing_Hatch_Angle(long jarg1, Hatch jarg1_);
  public final static native void torlatro_Drawing_Hatch_AddDefinitionLine(long jarg1, Hatch jarg1_, long jarg2, HatchDefinitionLine jarg2_);
  public final static native long torlatro_Drawing_Hatch_NumberOfDefenitionLines(long jarg1, Hatch jarg1_);
  public final static native long torlatro_Drawing_Hatch_DefinitionLine(long jarg1, Hatch jarg1_, long jarg2);
  public final static native boolean torlatro_Drawing_Hatch_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_Hatch_Cast(long jarg1, Element jarg1_);
  public final static native void delete_torlatro_Drawing_Hatch(long jarg1);
  public final static native long new_torlatro_Drawing_Layer__SWIG_0();
  public final static native long new_torlatro_Drawing_Layer__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_Drawing_Layer_SetName(long jarg1, Layer jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_Drawing_Layer_Name(long jarg1, Layer jarg1_);
  public final static native void torlatro_Drawing_Layer_SetUuid(long jarg1, Layer jarg1_, long jarg2, Uuid jarg2_);
  public final static native long torlatro_Drawing_Layer_Uuid(long jarg1, Layer jarg1_);
  public final static native boolean torlatro_Drawing_Layer_IsVisible(long jarg1, Layer jarg1_);
  public final static native void torlatro_Drawing_Layer_SetIsVisible(long jarg1, Layer jarg1_, boolean jarg2);
  public final static native void torlatro_Drawing_Layer_Add(long jarg1, Layer jarg1_, long jarg2, Element jarg2_);
  public final static native boolean torlatro_Drawing_Layer_Remove(long jarg1, Layer jarg1_, long jarg2, Element jarg2_);
  public final static native boolean torlatro_Drawing_Layer_Contains(long jarg1, Layer jarg1_, long jarg2, Element jarg2_);
  public final static native void torlatro_Drawing_Layer_Accept(long jarg1, Layer jarg1_, long jarg2, ElementVisitor jarg2_);
  public final static native boolean torlatro_Drawing_Layer_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_Layer_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_Layer(long jarg1);
  public final static native long new_torlatro_Drawing_Ratio__SWIG_0();
  public final static native long new_torlatro_Drawing_Ratio__SWIG_1(long jarg1, long jarg2);
  public final static native long torlatro_Drawing_Ratio_Numerator(long jarg1, Ratio jarg1_);
  public final static native void torlatro_Drawing_Ratio_SetNumerator(long jarg1, Ratio jarg1_, long jarg2);
  public final static native long torlatro_Drawing_Ratio_Denominator(long jarg1, Ratio jarg1_);
  public final static native void torlatro_Drawing_Ratio_SetDenominator(long jarg1, Ratio jarg1_, long jarg2);
  public final static native double torlatro_Drawing_Ratio_ToDouble(long jarg1, Ratio jarg1_);
  public final static native boolean torlatro_Drawing_Ratio_IsEqual(long jarg1, Ratio jarg1_, long jarg2, Ratio jarg2_);
  public final static native boolean torlatro_Drawing_Ratio_IsNotEqual(long jarg1, Ratio jarg1_, long jarg2, Ratio jarg2_);
  public final static native void delete_torlatro_Drawing_Ratio(long jarg1);
  /**
   * Paper size constants are fetched the same way, so a value returned by Sheet.PaperSize can be
   * compared directly with them.
   */
  public final static native int torlatro_Drawing_Sheet_PaperSizeType_UnknownPaperSize_get();
  public final static native int torlatro_Drawing_Sheet_PaperSizeType_UserDefinedPaperSize_get();
  public final static native long new_torlatro_Drawing_Sheet();
  public final static native void torlatro_Drawing_Sheet_SetUuid(long jarg1, Sheet jarg1_, long jarg2, Uuid jarg2_);
  public final static native long torlatro_Drawing_Sheet_Uuid(long jarg1, Sheet jarg1_);
  public final static native double torlatro_Drawing_Sheet_Width(long jarg1, Sheet jarg1_);
  public final static native double torlatro_Drawing_Sheet_Height(long jarg1, Sheet jarg1_);
  public final static native int torlatro_Drawing_Sheet_PaperSize(long jarg1, Sheet jarg1_);
  public final static native int torlatro_Drawing_Sheet_Orientation(long jarg1, Sheet jarg1_);
  /**
   * A standard sheet size takes two enum values, and a custom size takes width and height as
   * doubles. Width and Height report the resulting dimensions either way.
   */
  public final static native void torlatro_Drawing_Sheet_SetStandardSheetSize(long jarg1, Sheet jarg1_, int jarg2, int jarg3);
  public final static native void torlatro_Drawing_Sheet_SetCustomSheetSize(long jarg1, Sheet jarg1_, double jarg2, double jarg3);
  public final static native long torlatro_Drawing_Sheet_NumberOfViews(long jarg1, Sheet jarg1_);
  public final static native void torlatro_Drawing_Sheet_AddView(long jarg1, Sheet jarg1_, long jarg2, View jarg2_);
  public final static native boolean torlatro_Drawing_Sheet_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long new_torlatro_Drawing_Sheet_ViewIterator(long jarg1, Sheet jarg1_);
  public final static native boolean torlatro_Drawing_Sheet_ViewIterator_HasNext(long jarg1, Sheet.ViewIterator jarg1_);
  public final static native long torlatro_Drawing_Sheet_ViewIterator_Next(long jarg1, Sheet.ViewIterator jarg1_);
  public final static native void delete_torlatro_Drawing_Sheet_ViewIterator(long jarg1);
  public final static native long torlatro_Drawing_Sheet_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_Sheet(long jarg1);
  public final static native long new_torlatro_Drawing_Text_Properties();
  public final static native void torlatro_Drawing_Text_Properties_SetJustification(long jarg1, Text.Properties jarg1_, int jarg2);
  public final static native int torlatro_Drawing_Text_Properties_Justification(long jarg1, Text.Properties jarg1_);
  /**
   * Text properties store rotation and font size as float, while hatch angles and scales are
   * doubles, so values passed between them lose precision.
   */
  public final static native void torlatro_Drawing_Text_Properties_SetRotation(long jarg1, Text.Properties jarg1_, float jarg2);
  public final static native float torlatro_Drawing_Text_Properties_Rotation(long jarg1, Text.Properties jarg1_);
  public final static native void torlatro_Drawing_Text_Properties_SetFontSize(long jarg1, Text.Properties jarg1_, float jarg2);
  public final static native float torlatro_Drawing_Text_Properties_FontSize(long jarg1, Text.Properties jarg1_);
  public final static native boolean torlatro_Drawing_Text_Properties_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_Text_Properties(long jarg1);
  public final static native long new_torlatro_Drawing_Text__SWIG_0();
  public final static native long new_torlatro_Drawing_Text__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_Drawing_Text_SetText(long jarg1, Text jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_Drawing_Text_GetText(long jarg1, Text jarg1_);
  public final static native void torlatro_Drawing_Text_SetTextOrigin(long jarg1, Text jarg1_, long jarg2, Point2d jarg2_);
  public final static native long torlatro_Drawing_Text_TextOrigin(long jarg1, Text jarg1_);
  public final static native void torlatro_Drawing_Text_SetFontSize(long jarg1, Text jarg1_, float jarg2);
  public final static native float torlatro_Drawing_Text_FontSize(long jarg1, Text jarg1_);
  public final static native void torlatro_Drawing_Text_SetTextProperties(long jarg1, Text jarg1_, long jarg2, Text.Properties jarg2_);
  public final static native long torlatro_Drawing_Text_TextProperties(long jarg1, Text jarg1_);
  public final static native boolean torlatro_Drawing_Text_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_Drawing_Text_Cast(long jarg1, Element jarg1_);
  public final static native void delete_torlatro_Drawing_Text(long jarg1);
  public final static native long new_torlatro_Drawing_View__SWIG_0();
  public final static native long new_torlatro_Drawing_View__SWIG_1(long jarg1, Axis2d jarg1_);
  public final static native void torlatro_Drawing_View_SetUuid(long jarg1, View jarg1_, long jarg2, Uuid jarg2_);
  public final static native long torlatro_Drawing_View_Uuid(long jarg1, View jarg1_);
  public final static native long torlatro_Drawing_View_Position(long jarg1, View jarg1_);
  public final static native void torlatro_Drawing_View_SetPosition(long jarg1, View jarg1_, long jarg2, Axis2d jarg2_);
  public final static native long torlatro_Drawing_View_Scale(long jarg1, View jarg1_);
  public final static native void torlatro_Drawing_View_SetScale(long jarg1, View jarg1_, long jarg2, Ratio jarg2_);
  public final static native long torlatro_Drawing_View_NumberOfElements(long jarg1, View jarg1_);
  public final static native void torlatro_Drawing_View_Add(long jarg1, View jarg1_, long jarg2, Element jarg2_);
  public final static native void torlatro_Drawing_View_Accept(long jarg1, View jarg1_, long jarg2, ElementVisitor jarg2_);
  public final static native boolean torlatro_Drawing_View_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long new_torlatro_Drawing_View_ElementIterator(long jarg1, View jarg1_);
  public final static native boolean torlatro_Drawing_View_ElementIterator_HasNext(long jarg1, View.ElementIterator jarg1_);
  public final static native long torlatro_Drawing_View_ElementIterator_Next(long jarg1, View.ElementIterator jarg1_);
  public final static native void delete_torlatro_Drawing_View_ElementIterator(long jarg1);
  public final static native long torlatro_Drawing_View_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_Drawing_View(long jarg1);
  /**
   * This delete entry applies to a visitor Java owns. When ownership was handed to native code
   * through change_ownership, it must not be used on that address.
   */
  public final static native void delete_torlatro_Drawing_ElementVisitor(long jarg1);
  /**
   * ElementVisitor.Apply has one overload per concrete element type, numbered __SWIG_0 to __SWIG_8
   * in the order declared here. ElementVoidVisitor reuses the same numbering, so suffix n denotes
   * the same element type in both.
   */
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_0(long jarg1, ElementVisitor jarg1_, long jarg2, AngularDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_1(long jarg1, ElementVisitor jarg1_, long jarg2, CurveSet jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_2(long jarg1, ElementVisitor jarg1_, long jarg2, DiametricDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_3(long jarg1, ElementVisitor jarg1_, long jarg2, Hatch jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_4(long jarg1, ElementVisitor jarg1_, long jarg2, LinearDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_5(long jarg1, ElementVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_6(long jarg1, ElementVisitor jarg1_, long jarg2, PointSet jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_7(long jarg1, ElementVisitor jarg1_, long jarg2, RadialDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVisitor_Apply__SWIG_8(long jarg1, ElementVisitor jarg1_, long jarg2, Text jarg2_);
  /**
   * Creating a visitor from Java gives a native object that still has to be linked to its Java
   * subclass through director_connect. Until that link is made, native code cannot dispatch to the
   * Java overrides.
   */
  public final static native long new_torlatro_Drawing_ElementVisitor();
  /**
   * Binds a Java ElementVisitor subclass to its native counterpart, so that native traversal
   * through Layer.Accept or View.Accept calls back into the Java Apply overrides. mem_own says
   * whether the Java side is responsible for deleting the native object. weak_global says whether
   * native code holds only a weak global reference to the Java object. In that case the Java
   * object must stay strongly reachable for as long as native code may call it.
   */
  public final static native void torlatro_Drawing_ElementVisitor_director_connect(ElementVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native visitor between Java and native code. A true take_or_release
   * makes Java the owner, and false hands ownership to native code. Once ownership is released,
   * Java must not pass the same address to the delete entry, or it is freed twice.
   */
  public final static native void torlatro_Drawing_ElementVisitor_change_ownership(ElementVisitor obj, long cptr, boolean take_or_release);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_0(long jarg1, ElementVoidVisitor jarg1_, long jarg2, AngularDimension jarg2_);
  /**
   * The ApplySwigExplicitElementVoidVisitor entries run the native ElementVoidVisitor
   * implementation directly and skip director dispatch. A Java subclass that overrides Apply and
   * then wants the base behaviour must call this entry. Calling the plain Apply entry instead
   * would route back into the Java override and recurse without end. Each of the nine element
   * types has one such pair, matched by the same __SWIG_n suffix.
   */
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_0(long jarg1, ElementVoidVisitor jarg1_, long jarg2, AngularDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_1(long jarg1, ElementVoidVisitor jarg1_, long jarg2, CurveSet jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_1(long jarg1, ElementVoidVisitor jarg1_, long jarg2, CurveSet jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_2(long jarg1, ElementVoidVisitor jarg1_, long jarg2, DiametricDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_2(long jarg1, ElementVoidVisitor jarg1_, long jarg2, DiametricDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_3(long jarg1, ElementVoidVisitor jarg1_, long jarg2, Hatch jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_3(long jarg1, ElementVoidVisitor jarg1_, long jarg2, Hatch jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_4(long jarg1, ElementVoidVisitor jarg1_, long jarg2, LinearDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_4(long jarg1, ElementVoidVisitor jarg1_, long jarg2, LinearDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_5(long jarg1, ElementVoidVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_5(long jarg1, ElementVoidVisitor jarg1_, long jarg2, PiecewiseContour jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_6(long jarg1, ElementVoidVisitor jarg1_, long jarg2, PointSet jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_6(long jarg1, ElementVoidVisitor jarg1_, long jarg2, PointSet jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_7(long jarg1, ElementVoidVisitor jarg1_, long jarg2, RadialDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_7(long jarg1, ElementVoidVisitor jarg1_, long jarg2, RadialDimension jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_8(long jarg1, ElementVoidVisitor jarg1_, long jarg2, Text jarg2_);
  public final static native void torlatro_Drawing_ElementVoidVisitor_ApplySwigExplicitElementVoidVisitor__SWIG_8(long jarg1, ElementVoidVisitor jarg1_, long jarg2, Text jarg2_);

}
