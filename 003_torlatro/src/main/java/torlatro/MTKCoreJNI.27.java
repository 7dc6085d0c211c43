package torlatro;
import torlatro.Drawing.AngularDimension;
import torlatro.Drawing.CombinedElementVisitor;
import torlatro.Drawing.CurveSet;
import torlatro.Drawing.DiametricDimension;
import torlatro.Drawing.Element;
import torlatro.Drawing.ElementVisitor;
import torlatro.Drawing.ElementVoidVisitor;
import torlatro.Drawing.Hatch;
import torlatro.Drawing.LinearDimension;
import torlatro.Drawing.PiecewiseContour;
import torlatro.Drawing.PointSet;
import torlatro.Drawing.RadialDimension;
import torlatro.Drawing.Text;
import torlatro.Geom.Matrix2d;
import torlatro.Geom.Matrix3d;
import torlatro.Geom.MatrixDouble2;
import torlatro.Geom.MatrixDouble3;
import torlatro.PMI.CompositeOutline;
import torlatro.PMI.Curve2dOutline;
import torlatro.PMI.CurveOutline;
import torlatro.PMI.OutlineVisitor;
import torlatro.PMI.OutlineVoidVisitor;
import torlatro.PMI.Poly2dOutline;
import torlatro.PMI.PolyOutline;

/**
 * Native entry points for the library, plus static callbacks that the native side invokes by name.
 * The declared and called method names must stay exactly as they are, because the native side
 * binds to them by signature.
 */
public class MTKCoreJNI {

/**
 * Each SWIGUpcast takes a native pointer to a derived object and returns a pointer to the named
 * base. Under multiple inheritance the result can differ from the input, so a derived handle must
 * not be reused as a base handle without this call.
 */
public final static native long torlatro_Projector_ProjectionRegion_SWIGUpcast(long jarg1);

public final static native long torlatro_Projector_Projection_SWIGUpcast(long jarg1);

public final static native long torlatro_Projector_PolyProjector_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMBase_Issue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMBase_HoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DrillingAnalyzerParameters_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DeepBoredHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DrillingIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_MillingIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DeepHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_DeepPocketIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_FlatBottomHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_IntersectingCavityHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_HighBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_LargeMilledPartIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_LargeTurnedPartIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_LongSlenderTurnedPartIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonPerpendicularHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonStandardDiameterHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_PartialHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallDiameterHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SmallWallThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_SquareEndKeywayIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_TurningAnalyzerParameters_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMachining_UndercutIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_RibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_HighRibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_ScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_HighScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularThicknessRibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallBaseRadiusRibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDraftAngleRibIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDraftAngleWallIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_NonChamferedScrewBossIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_WallThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_IrregularWallThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_LargeWallThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMMolding_SmallWallThicknessIssue_SWIGUpcast(long jarg1);

/**
 * The DFMSheetMetal hole issue has its own upcast, separate from the DFMBase one above. Use the
 * entry that matches the concrete class, not the one whose name looks similar.
 */
public final static native long torlatro_DFMSheetMetal_BendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_HoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularSizeNotchIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_IrregularSizeTabIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_LargeDepthBeadIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_NarrowCutoutIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDepthLouverIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDiameterHoleIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenFeaturesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenBendAndLouverIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHoleAndEdgeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenExtrudedHolesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndCutoutIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndEdgeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndLouverIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallLengthFlangeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_SWIGUpcast(long jarg1);

public final static native long torlatro_DFMSheetMetal_SmallRadiusBendIssue_SWIGUpcast(long jarg1);

/**
 * Serializer types also get upcasts, so their handles follow the same rule: convert before handing
 * them to an API typed on the base.
 */
public final static native long torlatro_Utilities_JSONSerializerParameters_SWIGUpcast(long jarg1);

public final static native long torlatro_Utilities_JSONSerializer_SWIGUpcast(long jarg1);

// Director callbacks: the native side calls these to wrap its object and forward it to the Java override.
public static void torlatro_SwigDirector_torlatro_ProgressStatus_Observer_ChangedValue(ProgressStatus.Observer jself, long theStatus) {
    // The status wrapper is built with true as the second argument, while every visitor wrapper
    // below uses false. Under SWIG's convention this flag says whether the Java object owns the
    // native object, so changing it alters who frees the status.
    jself.ChangedValue(new ProgressStatus(theStatus, true));
  }

/**
 * Same wrapping as ChangedValue. Completed receives the status object the native side passed for
 * this event.
 */
public static void torlatro_SwigDirector_torlatro_ProgressStatus_Observer_Completed(ProgressStatus.Observer jself, long theStatus) {
    jself.Completed(new ProgressStatus(theStatus, true));
  }

/**
 * Same wrapping as ChangedValue. Canceled receives the status object that was cancelled.
 */
public static void torlatro_SwigDirector_torlatro_ProgressStatus_Observer_Canceled(ProgressStatus.Observer jself, long theStatus) {
    jself.Canceled(new ProgressStatus(theStatus, true));
  }

/**
 * No native argument is passed here. The boolean from the Java override goes back to the native
 * caller unchanged.
 */
public static boolean torlatro_SwigDirector_torlatro_ProgressStatus_CancellationChecker_Apply(ProgressStatus.CancellationChecker jself) {
    return jself.Apply();
  }

/**
 * The SWIG_n suffix selects one native overload, and each index is tied to one concrete element
 * type. Index 0 is AngularDimension, and the indices run through 8 for Text. Renumbering or
 * reordering these methods breaks the dispatch from the native side. The wrapper is built with
 * false, so it does not keep the native element alive. A visitor that stores the element past this
 * call depends on the native side still holding it.
 */
public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_0(ElementVisitor jself, long theElement) {
    jself.Apply(new AngularDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_1(ElementVisitor jself, long theElement) {
    jself.Apply(new CurveSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_2(ElementVisitor jself, long theElement) {
    jself.Apply(new DiametricDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_3(ElementVisitor jself, long theElement) {
    jself.Apply(new Hatch(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_4(ElementVisitor jself, long theElement) {
    jself.Apply(new LinearDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_5(ElementVisitor jself, long theElement) {
    jself.Apply(new PiecewiseContour(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_6(ElementVisitor jself, long theElement) {
    jself.Apply(new PointSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_7(ElementVisitor jself, long theElement) {
    jself.Apply(new RadialDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVisitor_Apply__SWIG_8(ElementVisitor jself, long theElement) {
    jself.Apply(new Text(theElement, false));
  }

/**
 * This uses the same index-to-type mapping as ElementVisitor. Keep the three visitor families in
 * step when an element type is added.
 */
public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_0(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new AngularDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_1(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new CurveSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_2(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new DiametricDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_3(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new Hatch(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_4(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new LinearDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_5(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new PiecewiseContour(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_6(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new PointSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_7(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new RadialDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_ElementVoidVisitor_Apply__SWIG_8(ElementVoidVisitor jself, long theElement) {
    jself.Apply(new Text(theElement, false));
  }

/**
 * CombinedElementVisitor shares indices 0 to 8 with the other visitors.
 */
public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_0(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new AngularDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_1(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new CurveSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_2(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new DiametricDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_3(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new Hatch(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_4(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new LinearDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_5(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new PiecewiseContour(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_6(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new PointSet(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_7(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new RadialDimension(theElement, false));
  }

public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_8(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new Text(theElement, false));
  }

/**
 * Index 9 exists only here and wraps the pointer as the base Element. This is the path for
 * elements not matched by the typed overloads above.
 */
public static void torlatro_Drawing_SwigDirector_torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_9(CombinedElementVisitor jself, long theElement) {
    jself.Apply(new Element(theElement, false));
  }

/**
 * Invert takes no native argument. It forwards to the Java override on the same object, so a Java
 * subclass of a matrix type replaces the native inversion when called from native code.
 */
public static void torlatro_Geom_SwigDirector_torlatro_Geom_MatrixDouble2_Invert(MatrixDouble2 jself) {
    jself.Invert();
  }

public static void torlatro_Geom_SwigDirector_torlatro_Geom_MatrixDouble3_Invert(MatrixDouble3 jself) {
    jself.Invert();
  }

public static void torlatro_Geom_SwigDirector_torlatro_Geom_Matrix2d_Invert(Matrix2d jself) {
    jself.Invert();
  }

public static void torlatro_Geom_SwigDirector_torlatro_Geom_Matrix3d_Invert(Matrix3d jself) {
    jself.Invert();
  }

/**
 * Outline overloads map as follows: 0 to PolyOutline, 1 to Poly2dOutline, 2 to CurveOutline, 3 to
 * Curve2dOutline. Composite outlines never arrive through Apply; they come through VisitEnter and
 * VisitLeave. The wrappers use false, so they do not own the native outline.
 */
public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_Apply__SWIG_0(OutlineVisitor jself, long theOutline) {
    jself.Apply(new PolyOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_Apply__SWIG_1(OutlineVisitor jself, long theOutline) {
    jself.Apply(new Poly2dOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_Apply__SWIG_2(OutlineVisitor jself, long theOutline) {
    jself.Apply(new CurveOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_Apply__SWIG_3(OutlineVisitor jself, long theOutline) {
    jself.Apply(new Curve2dOutline(theOutline, false));
  }

/**
 * The boolean from the override goes back to the native traversal as is. VisitEnter and VisitLeave
 * each build a new wrapper for the same composite, so the two objects are not the same Java
 * instance.
 */
public static boolean torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_VisitEnter(OutlineVisitor jself, long theOutline) {
    return jself.VisitEnter(new CompositeOutline(theOutline, false));
  }

/**
 * There is no return value here. Nothing from the override reaches the native side except through
 * the object's own state.
 */
public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVisitor_VisitLeave(OutlineVisitor jself, long theOutline) {
    jself.VisitLeave(new CompositeOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_0(OutlineVoidVisitor jself, long theOutline) {
    jself.Apply(new PolyOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_1(OutlineVoidVisitor jself, long theOutline) {
    jself.Apply(new Poly2dOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_2(OutlineVoidVisitor jself, long theOutline) {
    jself.Apply(new CurveOutline(theOutline, false));
  }

public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_3(OutlineVoidVisitor jself, long theOutline) {
    jself.Apply(new Curve2dOutline(theOutline, false));
  }

/**
 * The result is handed back to the native caller unchanged, as in OutlineVisitor.
 */
public static boolean torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_VisitEnter(OutlineVoidVisitor jself, long theOutline) {
    return jself.VisitEnter(new CompositeOutline(theOutline, false));
  }

}
