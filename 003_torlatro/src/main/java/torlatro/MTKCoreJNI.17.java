package torlatro;
import torlatro.Geom.Direction;
import torlatro.Geom.Point;
import torlatro.Geom.Transformation;
import torlatro.ModelData.Face;
import torlatro.ModelData.IndexedTriangleSet;
import torlatro.ModelData.MeshBody;
import torlatro.ModelData.Part;
import torlatro.ModelData.Shell;
import torlatro.ModelData.Solid;

/**
 * Static entry points into the native library; every method here is resolved to a native symbol
 * built from the package, class and method name, so renaming a method, the class or the package
 * breaks linking at the first call with UnsatisfiedLinkError.
 */
public class MTKCoreJNI {

    /**
     * Each native handle comes in as a raw long followed by its Java wrapper. Passing the wrapper
     * keeps that object reachable for the whole call, so it cannot be collected mid-call while the
     * native side uses the pointer.
     */
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_2(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Solid jarg2_, double jarg3, long jarg4, ProgressStatus jarg4_);
    /**
     * The numeric suffix is part of the symbol name and tells the overloads apart; this form takes
     * the same solid and double as the one above but no progress status.
     */
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_3(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Solid jarg2_, double jarg3);
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_4(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Shell jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_5(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Shell jarg2_);
    /**
     * A face together with a shell; both handles must belong to live wrappers for the duration of
     * the call.
     */
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_6(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Face jarg2_, long jarg3, Shell jarg3_, long jarg4, ProgressStatus jarg4_);
    public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_7(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, Face jarg2_, long jarg3, Shell jarg3_);
    /**
     * Unlike the overloads above, this one returns nothing, so any result lands in the passed
     * sheet metal data rather than in a new handle.
     */
    public final static native void torlatro_SheetMetal_Unfolder_Perform__SWIG_8(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, SheetMetal_Data jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native void torlatro_SheetMetal_Unfolder_Perform__SWIG_9(long jarg1, SheetMetal_Unfolder jarg1_, long jarg2, SheetMetal_Data jarg2_);
    /**
     * Changes the unfolder's state and returns nothing; set it before the call to Perform that
     * should use it.
     */
    public final static native void torlatro_SheetMetal_Unfolder_SetKFactor(long jarg1, SheetMetal_Unfolder jarg1_, double jarg2);
    /**
     * Takes a handle typed as the analyzer tool base and returns a handle for the unfolder type;
     * the result is a raw pointer and needs its own wrapper.
     */
    public final static native long torlatro_SheetMetal_Unfolder_Cast(long jarg1, SheetMetal_AnalyzerTool jarg1_);
    /**
     * Only the raw pointer is passed, not the wrapper, because this runs when the wrapper is being
     * released. The pointer must not be passed to any other method afterwards.
     */
    public final static native void delete_torlatro_SheetMetal_Unfolder(long jarg1);
    public final static native long new_torlatro_SheetMetal_VNotch__SWIG_0();
    /**
     * Three plain doubles; the overload with no arguments builds the object without them.
     */
    public final static native long new_torlatro_SheetMetal_VNotch__SWIG_1(double jarg1, double jarg2, double jarg3);
    public final static native double torlatro_SheetMetal_VNotch_Angle(long jarg1, SheetMetal_VNotch jarg1_);
    public final static native void torlatro_SheetMetal_VNotch_SetAngle(long jarg1, SheetMetal_VNotch jarg1_, double jarg2);
    /**
     * Type test on a base feature handle; pair it with the matching Cast, which does not report a
     * mismatch through its return type.
     */
    public final static native boolean torlatro_SheetMetal_VNotch_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_SheetMetal_VNotch_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_SheetMetal_VNotch(long jarg1);
    public final static native long new_torlatro_Projector_ProjectionContour();
    public final static native double torlatro_Projector_ProjectionContour_Area(long jarg1, Projector_ProjectionContour jarg1_);
    public final static native double torlatro_Projector_ProjectionContour_Perimeter(long jarg1, Projector_ProjectionContour jarg1_);
    /**
     * Returns a handle, not a copy of the data, so the polyline needs a wrapper before it is used
     * from Java.
     */
    public final static native long torlatro_Projector_ProjectionContour_Polyline(long jarg1, Projector_ProjectionContour jarg1_);
    public final static native long torlatro_Projector_ProjectionContour_Mesh(long jarg1, Projector_ProjectionContour jarg1_);
    public final static native long torlatro_Projector_ProjectionContour_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_Projector_ProjectionContour(long jarg1);
    public final static native long new_torlatro_Projector_ProjectionRegion();
    public final static native double torlatro_Projector_ProjectionRegion_Area(long jarg1, Projector_ProjectionRegion jarg1_);
    public final static native long torlatro_Projector_ProjectionRegion_Mesh(long jarg1, Projector_ProjectionRegion jarg1_);
    public final static native long torlatro_Projector_ProjectionRegion_OuterBoundary(long jarg1, Projector_ProjectionRegion jarg1_);
    /**
     * Returns one handle for all inner boundaries, as opposed to the single outer boundary above.
     */
    public final static native long torlatro_Projector_ProjectionRegion_InnerBoundaries(long jarg1, Projector_ProjectionRegion jarg1_);
    public final static native long torlatro_Projector_ProjectionRegion_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_Projector_ProjectionRegion(long jarg1);
    public final static native long new_torlatro_Projector_Projection();
    public final static native double torlatro_Projector_Projection_Area(long jarg1, Projector_Projection jarg1_);
    public final static native double torlatro_Projector_Projection_OuterPerimeter(long jarg1, Projector_Projection jarg1_);
    public final static native long torlatro_Projector_Projection_Regions(long jarg1, Projector_Projection jarg1_);
    public final static native long torlatro_Projector_Projection_Mesh(long jarg1, Projector_Projection jarg1_);
    public final static native long torlatro_Projector_Projection_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_Projector_Projection(long jarg1);
    public final static native long new_torlatro_Projector_PolyProjector();
    /**
     * Part and direction only; the overload below adds a transformation between them, so argument
     * order matters when calling through here.
     */
    public final static native long torlatro_Projector_PolyProjector_Perform__SWIG_0(long jarg1, Projector_PolyProjector jarg1_, long jarg2, Part jarg2_, long jarg3, Direction jarg3_);
    public final static native long torlatro_Projector_PolyProjector_Perform__SWIG_1(long jarg1, Projector_PolyProjector jarg1_, long jarg2, Part jarg2_, long jarg3, Transformation jarg3_, long jarg4, Direction jarg4_);
    public final static native long torlatro_Projector_PolyProjector_Perform__SWIG_2(long jarg1, Projector_PolyProjector jarg1_, long jarg2, MeshBody jarg2_, long jarg3, Direction jarg3_);
    public final static native long torlatro_Projector_PolyProjector_Perform__SWIG_3(long jarg1, Projector_PolyProjector jarg1_, long jarg2, MeshBody jarg2_, long jarg3, Transformation jarg3_, long jarg4, Direction jarg4_);
    /**
     * The progress status is attached to the projector itself here, whereas the unfolder and
     * analyzers take it per call.
     */
    public final static native void torlatro_Projector_PolyProjector_SetProgressStatus(long jarg1, Projector_PolyProjector jarg1_, long jarg2, ProgressStatus jarg2_);
    public final static native long torlatro_Projector_PolyProjector_Cast(long jarg1, BaseObject jarg1_);
    public final static native void delete_torlatro_Projector_PolyProjector(long jarg1);
    public final static native long new_torlatro_WallThickness_Data();
    public final static native double torlatro_WallThickness_Data_MinThickness(long jarg1, WallThickness_Data jarg1_);
    public final static native double torlatro_WallThickness_Data_MaxThickness(long jarg1, WallThickness_Data jarg1_);
    /**
     * Returns nothing; the two points passed in are where the pair of points for the minimum
     * thickness goes.
     */
    public final static native void torlatro_WallThickness_Data_PointsOfMinThickness(long jarg1, WallThickness_Data jarg1_, long jarg2, Point jarg2_, long jarg3, Point jarg3_);
    public final static native void torlatro_WallThickness_Data_PointsOfMaxThickness(long jarg1, WallThickness_Data jarg1_, long jarg2, Point jarg2_, long jarg3, Point jarg3_);
    public final static native long torlatro_WallThickness_Data_ThicknessList__SWIG_0(long jarg1, WallThickness_Data jarg1_);
    /**
     * Same name as the overload above plus one double; the suffix alone decides which native
     * variant runs.
     */
    public final static native long torlatro_WallThickness_Data_ThicknessList__SWIG_1(long jarg1, WallThickness_Data jarg1_, double jarg2);
    /**
     * A face handle followed by two plain doubles; only the face carries a wrapper.
     */
    public final static native double torlatro_WallThickness_Data_GetThickness__SWIG_0(long jarg1, WallThickness_Data jarg1_, long jarg2, Face jarg2_, double jarg3, double jarg4);
    /**
     * The int arguments are plain values, not handles, as no wrapper object follows them.
     */
    public final static native double torlatro_WallThickness_Data_GetThickness__SWIG_1(long jarg1, WallThickness_Data jarg1_, long jarg2, IndexedTriangleSet jarg2_, int jarg3);
    public final static native double torlatro_WallThickness_Data_GetThickness__SWIG_2(long jarg1, WallThickness_Data jarg1_, long jarg2, IndexedTriangleSet jarg2_, int jarg3, int jarg4, double jarg5);
    public final static native double torlatro_WallThickness_Data_GetThickness__SWIG_3(long jarg1, WallThickness_Data jarg1_, long jarg2, IndexedTriangleSet jarg2_, int jarg3, int jarg4);
    public final static native boolean torlatro_WallThickness_Data_IsEmpty(long jarg1, WallThickness_Data jarg1_);
    public final static native void delete_torlatro_WallThickness_Data(long jarg1);
    public final static native long new_torlatro_WallThickness_Analyzer();
    /**
     * The long after the solid has no wrapper object after it, so it is a plain number and not a
     * native pointer; only arguments followed by their wrapper are handles.
     */
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_0(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, long jarg4, ProgressStatus jarg4_);
    /**
     * Same solid and plain long as above, without the progress status.
     */
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_1(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_2(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_3(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, Solid jarg2_);
    /**
     * Same layout as the solid overloads, with a triangle set in place of the solid.
     */
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_4(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, IndexedTriangleSet jarg2_, long jarg3, long jarg4, ProgressStatus jarg4_);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_5(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, IndexedTriangleSet jarg2_, long jarg3);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_6(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, IndexedTriangleSet jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native long torlatro_WallThickness_Analyzer_Perform__SWIG_7(long jarg1, WallThickness_Analyzer jarg1_, long jarg2, IndexedTriangleSet jarg2_);
    public final static native void delete_torlatro_WallThickness_Analyzer(long jarg1);
    public final static native boolean torlatro_DFMBase_Issue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMBase_Issue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMBase_Issue(long jarg1);
    public final static native long torlatro_DFMBase_HoleIssue_Hole(long jarg1, DFMBase_HoleIssue jarg1_);
    public final static native void torlatro_DFMBase_HoleIssue_SetHole(long jarg1, DFMBase_HoleIssue jarg1_, long jarg2, MTKBase_Hole jarg2_);
    public final static native boolean torlatro_DFMBase_HoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMBase_HoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMBase_HoleIssue(long jarg1);
    public final static native long new_torlatro_DFMBase_StandardSizeParameters__SWIG_0();
    /**
     * The double list is passed as a handle with its wrapper; the double after it is a plain
     * value.
     */
    public final static native long new_torlatro_DFMBase_StandardSizeParameters__SWIG_1(long jarg1, MTKBase_DoubleList jarg1_, double jarg2);
    public final static native long torlatro_DFMBase_StandardSizeParameters_StandardSizeList__SWIG_0(long jarg1, DFMBase_StandardSizeParameters jarg1_);
    public final static native double torlatro_DFMBase_StandardSizeParameters_ValidationTolerance(long jarg1, DFMBase_StandardSizeParameters jarg1_);
    public final static native void torlatro_DFMBase_StandardSizeParameters_SetValidationTolerance(long jarg1, DFMBase_StandardSizeParameters jarg1_, double jarg2);
    public final static native void delete_torlatro_DFMBase_StandardSizeParameters(long jarg1);
    public final static native long new_torlatro_DFMMachining_BaseAnalyzerParameters();
    public final static native void delete_torlatro_DFMMachining_BaseAnalyzerParameters(long jarg1);
    /**
     * Lets Java test whether the parameters handle refers to an object without casting it first.
     */
    public final static native boolean torlatro_DFMMachining_BaseAnalyzerParameters_IsNull(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
    public final static native long new_torlatro_DFMMachining_DrillingAnalyzerParameters();
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MinHoleDiameter(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinHoleDiameter(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MaxHoleDiameter(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMaxHoleDiameter(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MaxHoleDepthToDiameterRatio(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMaxHoleDepthToDiameterRatio(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MinPartialHoleMaterialPercent(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinPartialHoleMaterialPercent(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    public final static native long torlatro_DFMMachining_DrillingAnalyzerParameters_HoleDiameterStandardSizeParameters__SWIG_0(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native long torlatro_DFMMachining_DrillingAnalyzerParameters_BlindHoleDrillPointAngleStandardSizeParameters__SWIG_0(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MinRecognizablePartialHoleMaterialPercent(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinRecognizablePartialHoleMaterialPercent(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    /**
     * The name must stay spelled exactly as it is; it has to match the native symbol letter for
     * letter.
     */
    public final static native double torlatro_DFMMachining_DrillingAnalyzerParameters_MinDistanceBetweenThreadedHoleAndEdgeToDaimeterRatio(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_);
    public final static native void torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinDistanceBetweenThreadedHoleAndEdgeToDaimeterRatio(long jarg1, DFMMachining_DrillingAnalyzerParameters jarg1_, double jarg2);
    /**
     * Takes the base parameters type, so any analyzer parameters handle can be tested before it is
     * cast to the drilling type.
     */
    public final static native boolean torlatro_DFMMachining_DrillingAnalyzerParameters_CompareType(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
    public final static native long torlatro_DFMMachining_DrillingAnalyzerParameters_Cast(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
    public final static native void delete_torlatro_DFMMachining_DrillingAnalyzerParameters(long jarg1);
    /**
     * The analyzer is built from a base parameters handle; the wrapper passed with it keeps those
     * parameters reachable for the duration of the call.
     */
    public final static native long new_torlatro_DFMMachining_Analyzer(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
    public final static native long torlatro_DFMMachining_Analyzer_Perform__SWIG_0(long jarg1, DFMMachining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
    public final static native long torlatro_DFMMachining_Analyzer_Perform__SWIG_1(long jarg1, DFMMachining_Analyzer jarg1_, long jarg2, Solid jarg2_);
    /**
     * Adds machining data between the solid and the progress status; the order of the long/wrapper
     * pairs must match the native signature.
     */
    public final static native long torlatro_DFMMachining_Analyzer_Perform__SWIG_2(long jarg1, DFMMachining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_, long jarg4, ProgressStatus jarg4_);
    public final static native long torlatro_DFMMachining_Analyzer_Perform__SWIG_3(long jarg1, DFMMachining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_);
    /**
     * Returns a handle to the analyzer's parameters rather than a copy; it needs its own wrapper
     * before use.
     */
    public final static native long torlatro_DFMMachining_Analyzer_Parameters__SWIG_0(long jarg1, DFMMachining_Analyzer jarg1_);
    public final static native void delete_torlatro_DFMMachining_Analyzer(long jarg1);
    public final static native long new_torlatro_DFMMachining_DeepBoredHoleIssue();
    public final static native double torlatro_DFMMachining_DeepBoredHoleIssue_ExpectedMaxDepthToDiameterRatio(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepBoredHoleIssue_SetExpectedMaxDepthToDiameterRatio(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_, double jarg2);
    /**
     * Has no setter, unlike the ratio above.
     */
    public final static native double torlatro_DFMMachining_DeepBoredHoleIssue_ExpectedMaxDepth(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native double torlatro_DFMMachining_DeepBoredHoleIssue_ActualDepth(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepBoredHoleIssue_SetActualDepth(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DeepBoredHoleIssue_ActualDiameter(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepBoredHoleIssue_SetActualDiameter(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_, double jarg2);
    public final static native long torlatro_DFMMachining_DeepBoredHoleIssue_Shape(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepBoredHoleIssue_SetShape(long jarg1, DFMMachining_DeepBoredHoleIssue jarg1_, long jarg2, Shell jarg2_);
    public final static native boolean torlatro_DFMMachining_DeepBoredHoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_DeepBoredHoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_DeepBoredHoleIssue(long jarg1);
    public final static native long torlatro_DFMMachining_DrillingIssue_MachiningHole(long jarg1, DFMMachining_DrillingIssue jarg1_);
    public final static native boolean torlatro_DFMMachining_DrillingIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_DrillingIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_DrillingIssue(long jarg1);
    public final static native boolean torlatro_DFMMachining_MillingIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_MillingIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_MillingIssue(long jarg1);
    public final static native long new_torlatro_DFMMachining_DeepHoleIssue__SWIG_0();
    /**
     * Builds the issue from a machining hole handle; the overload with no arguments takes no hole.
     */
    public final static native long new_torlatro_DFMMachining_DeepHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
    public final static native double torlatro_DFMMachining_DeepHoleIssue_ExpectedMaxDepthToDiameterRatio(long jarg1, DFMMachining_DeepHoleIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepHoleIssue_SetExpectedMaxDepthToDiameterRatio(long jarg1, DFMMachining_DeepHoleIssue jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DeepHoleIssue_ExpectedMaxDepth(long jarg1, DFMMachining_DeepHoleIssue jarg1_);
    public final static native double torlatro_DFMMachining_DeepHoleIssue_ActualDepth(long jarg1, DFMMachining_DeepHoleIssue jarg1_);
    public final static native boolean torlatro_DFMMachining_DeepHoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_DeepHoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_DeepHoleIssue(long jarg1);
    public final static native long new_torlatro_DFMMachining_DeepPocketIssue();
    public final static native double torlatro_DFMMachining_DeepPocketIssue_ExpectedMaxDepthToWidthRatio(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepPocketIssue_SetExpectedMaxDepthToWidthRatio(long jarg1, DFMMachining_DeepPocketIssue jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_DeepPocketIssue_ExpectedMaxDepth(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    public final static native double torlatro_DFMMachining_DeepPocketIssue_ActualDepth(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    public final static native double torlatro_DFMMachining_DeepPocketIssue_ActualWidth(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    /**
     * Getter and setter exchange the pocket as a handle, so its wrapper is passed along with the
     * pointer to the setter.
     */
    public final static native long torlatro_DFMMachining_DeepPocketIssue_Pocket(long jarg1, DFMMachining_DeepPocketIssue jarg1_);
    public final static native void torlatro_DFMMachining_DeepPocketIssue_SetPocket(long jarg1, DFMMachining_DeepPocketIssue jarg1_, long jarg2, Machining_Pocket jarg2_);
    public final static native boolean torlatro_DFMMachining_DeepPocketIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_DeepPocketIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_DeepPocketIssue(long jarg1);
    public final static native long new_torlatro_DFMMachining_FlatBottomHoleIssue__SWIG_0();
    public final static native long new_torlatro_DFMMachining_FlatBottomHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
    public final static native boolean torlatro_DFMMachining_FlatBottomHoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
    public final static native long torlatro_DFMMachining_FlatBottomHoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
    public final static native void delete_torlatro_DFMMachining_FlatBottomHoleIssue(long jarg1);
    public final static native long new_torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue();
    /**
     * Expected and actual radius each have their own getter and setter and are stored separately.
     */
    public final static native double torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_ExpectedRadius(long jarg1, DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_);
    public final static native void torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SetExpectedRadius(long jarg1, DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_, double jarg2);
    public final static native double torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_ActualRadius(long jarg1, DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_);
    public final static native void torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SetActualRadius(long jarg1, DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_, double jarg2);
}
