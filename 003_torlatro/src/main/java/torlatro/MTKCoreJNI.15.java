package torlatro;
import torlatro.Geom.Axis1d;
import torlatro.Geom.Axis3d;
import torlatro.ModelData.Face;
import torlatro.ModelData.Shape;
import torlatro.ModelData.Solid;

/**
 * Native entry points for the molding and machining feature classes. Each object argument crosses
 * as its native address (a long) plus the Java wrapper that holds it. Passing the wrapper keeps it
 * reachable for the whole native call, so it cannot be collected and its native object freed while
 * the call still uses the address.
 */
public class MTKCoreJNI {
  /**
   * The __SWIG_n suffixes tell apart overloads of one native member. The number only selects the
   * parameter list. This overload returns the address of a new result object, where _2 and _3 fill
   * a Molding_Data the caller supplies.
   */
  public final static native long torlatro_Molding_Analyzer_Perform__SWIG_1(long jarg1, Molding_Analyzer jarg1_, long jarg2, Solid jarg2_);
  /**
   * Same analysis as _3, but it also reports through the given ProgressStatus. Both address and
   * wrapper must refer to the same status object.
   */
  public final static native void torlatro_Molding_Analyzer_Perform__SWIG_2(long jarg1, Molding_Analyzer jarg1_, long jarg2, Molding_Data jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native void torlatro_Molding_Analyzer_Perform__SWIG_3(long jarg1, Molding_Analyzer jarg1_, long jarg2, Molding_Data jarg2_);
  public final static native void torlatro_Molding_Analyzer_AddTool(long jarg1, Molding_Analyzer jarg1_, long jarg2, Molding_AnalyzerTool jarg2_);
  /**
   * Frees the native analyzer at this address. Call it at most once per address and never use the
   * address afterwards, because a second delete on the same pointer is undefined behaviour in
   * native code.
   */
  public final static native void delete_torlatro_Molding_Analyzer(long jarg1);
  public final static native long new_torlatro_Molding_FeatureRecognizerParameters();
  public final static native double torlatro_Molding_FeatureRecognizerParameters_MaxRibTaperAngle(long jarg1, Molding_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Molding_FeatureRecognizerParameters_SetMaxRibTaperAngle(long jarg1, Molding_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Molding_FeatureRecognizerParameters_MaxRibDraftAngle(long jarg1, Molding_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Molding_FeatureRecognizerParameters_SetMaxRibDraftAngle(long jarg1, Molding_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Molding_FeatureRecognizerParameters_MaxRibThickness(long jarg1, Molding_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Molding_FeatureRecognizerParameters_SetMaxRibThickness(long jarg1, Molding_FeatureRecognizerParameters jarg1_, double jarg2);
  /**
   * Releases the parameter block. Any recognizer built from it keeps only what the native
   * constructor took from it.
   */
  public final static native void delete_torlatro_Molding_FeatureRecognizerParameters(long jarg1);
  public final static native long new_torlatro_Molding_FeatureRecognizer__SWIG_0();
  /**
   * Builds a recognizer from an explicit parameter block, where _0 builds one with no block
   * passed.
   */
  public final static native long new_torlatro_Molding_FeatureRecognizer__SWIG_1(long jarg1, Molding_FeatureRecognizerParameters jarg1_);
  /**
   * Returns a native address, not a Java object. Whoever wraps it decides whether the wrapper may
   * delete it.
   */
  public final static native long torlatro_Molding_FeatureRecognizer_Parameters__SWIG_0(long jarg1, Molding_FeatureRecognizer jarg1_);
  /**
   * The Solid overloads return the address of a new result. The Molding_Data overloads (_2, _3)
   * return nothing and work on the data object passed in.
   */
  public final static native long torlatro_Molding_FeatureRecognizer_Perform__SWIG_0(long jarg1, Molding_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_Molding_FeatureRecognizer_Perform__SWIG_1(long jarg1, Molding_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_);
  public final static native void torlatro_Molding_FeatureRecognizer_Perform__SWIG_2(long jarg1, Molding_FeatureRecognizer jarg1_, long jarg2, Molding_Data jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native void torlatro_Molding_FeatureRecognizer_Perform__SWIG_3(long jarg1, Molding_FeatureRecognizer jarg1_, long jarg2, Molding_Data jarg2_);
  /**
   * Converts an analyzer-tool address to a recognizer address, so a recognizer held as a tool can
   * be reached through its own type.
   */
  public final static native long torlatro_Molding_FeatureRecognizer_Cast(long jarg1, Molding_AnalyzerTool jarg1_);
  public final static native void delete_torlatro_Molding_FeatureRecognizer(long jarg1);
  public final static native long new_torlatro_Molding_Rib__SWIG_0();
  public final static native long new_torlatro_Molding_Rib__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native double torlatro_Molding_Rib_Length(long jarg1, Molding_Rib jarg1_);
  public final static native void torlatro_Molding_Rib_SetLength(long jarg1, Molding_Rib jarg1_, double jarg2);
  public final static native double torlatro_Molding_Rib_Height(long jarg1, Molding_Rib jarg1_);
  public final static native void torlatro_Molding_Rib_SetHeight(long jarg1, Molding_Rib jarg1_, double jarg2);
  public final static native double torlatro_Molding_Rib_Thickness(long jarg1, Molding_Rib jarg1_);
  public final static native void torlatro_Molding_Rib_SetThickness(long jarg1, Molding_Rib jarg1_, double jarg2);
  public final static native double torlatro_Molding_Rib_DraftAngle(long jarg1, Molding_Rib jarg1_);
  public final static native void torlatro_Molding_Rib_SetDraftAngle(long jarg1, Molding_Rib jarg1_, double jarg2);
  /**
   * Reports whether the feature at this address is a rib. It is the type test to pair with Cast
   * below.
   */
  public final static native boolean torlatro_Molding_Rib_CompareType(long jarg1, MTKBase_Feature jarg1_);
  /**
   * Converts a base feature address to a rib address. Calling CompareType first lets callers know
   * whether the conversion is meaningful.
   */
  public final static native long torlatro_Molding_Rib_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Molding_Rib(long jarg1);
  public final static native long new_torlatro_Molding_ScrewBoss__SWIG_0();
  /**
   * Four values in, unlike the three for a rib. The order follows the native constructor, not the
   * getter order below.
   */
  public final static native long new_torlatro_Molding_ScrewBoss__SWIG_1(double jarg1, double jarg2, double jarg3, double jarg4);
  public final static native double torlatro_Molding_ScrewBoss_OuterRadius(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native void torlatro_Molding_ScrewBoss_SetOuterRadius(long jarg1, Molding_ScrewBoss jarg1_, double jarg2);
  public final static native double torlatro_Molding_ScrewBoss_InnerRadius(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native void torlatro_Molding_ScrewBoss_SetInnerRadius(long jarg1, Molding_ScrewBoss jarg1_, double jarg2);
  /**
   * Thickness has no setter here, so it can only be read from the native object.
   */
  public final static native double torlatro_Molding_ScrewBoss_Thickness(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native double torlatro_Molding_ScrewBoss_DraftAngle(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native void torlatro_Molding_ScrewBoss_SetDraftAngle(long jarg1, Molding_ScrewBoss jarg1_, double jarg2);
  public final static native double torlatro_Molding_ScrewBoss_CoreDepth(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native void torlatro_Molding_ScrewBoss_SetCoreDepth(long jarg1, Molding_ScrewBoss jarg1_, double jarg2);
  public final static native boolean torlatro_Molding_ScrewBoss_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Molding_ScrewBoss_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Molding_ScrewBoss(long jarg1);
  public final static native long new_torlatro_Machining_Bore__SWIG_0();
  public final static native long new_torlatro_Machining_Bore__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_Machining_Bore_Depth(long jarg1, Machining_Bore jarg1_);
  public final static native void torlatro_Machining_Bore_SetDepth(long jarg1, Machining_Bore jarg1_, double jarg2);
  public final static native double torlatro_Machining_Bore_Radius(long jarg1, Machining_Bore jarg1_);
  public final static native void torlatro_Machining_Bore_SetRadius(long jarg1, Machining_Bore jarg1_, double jarg2);
  /**
   * Returns the address of a Shape for the sidewalls, so the caller wraps it like any other
   * returned object.
   */
  public final static native long torlatro_Machining_Bore_Sidewalls(long jarg1, Machining_Bore jarg1_);
  public final static native void torlatro_Machining_Bore_SetSidewalls(long jarg1, Machining_Bore jarg1_, long jarg2, Shape jarg2_);
  public final static native long torlatro_Machining_Bore_Bottom(long jarg1, Machining_Bore jarg1_);
  public final static native void torlatro_Machining_Bore_SetBottom(long jarg1, Machining_Bore jarg1_, long jarg2, Shape jarg2_);
  public final static native boolean torlatro_Machining_Bore_CompareType(long jarg1, MTKBase_Feature jarg1_);
  /**
   * Bore converts from two bases: a plain feature here, and a shape feature in _1. The overload is
   * chosen by the wrapper type passed.
   */
  public final static native long torlatro_Machining_Bore_Cast__SWIG_0(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Bore_Cast__SWIG_1(long jarg1, MTKBase_ShapeFeature jarg1_);
  public final static native void delete_torlatro_Machining_Bore(long jarg1);
  /**
   * Container that the Machining_Data overloads of Perform write into.
   */
  public final static native long new_torlatro_Machining_Data();
  public final static native long torlatro_Machining_Data_FeatureList(long jarg1, Machining_Data jarg1_);
  /**
   * True when the data holds no recognised features.
   */
  public final static native boolean torlatro_Machining_Data_IsEmpty(long jarg1, Machining_Data jarg1_);
  public final static native void delete_torlatro_Machining_Data(long jarg1);
  public final static native long new_torlatro_Machining_AnalyzerTool();
  public final static native void delete_torlatro_Machining_AnalyzerTool(long jarg1);
  public final static native long new_torlatro_Machining_Analyzer();
  /**
   * Machining Perform always takes the Solid. The _2 and _3 overloads also take the Machining_Data
   * to fill, so the part and the result travel separately.
   */
  public final static native long torlatro_Machining_Analyzer_Perform__SWIG_0(long jarg1, Machining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_Machining_Analyzer_Perform__SWIG_1(long jarg1, Machining_Analyzer jarg1_, long jarg2, Solid jarg2_);
  public final static native void torlatro_Machining_Analyzer_Perform__SWIG_2(long jarg1, Machining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_, long jarg4, ProgressStatus jarg4_);
  public final static native void torlatro_Machining_Analyzer_Perform__SWIG_3(long jarg1, Machining_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_);
  public final static native void torlatro_Machining_Analyzer_AddTool(long jarg1, Machining_Analyzer jarg1_, long jarg2, Machining_AnalyzerTool jarg2_);
  public final static native void delete_torlatro_Machining_Analyzer(long jarg1);
  public final static native long new_torlatro_Machining_Countersink__SWIG_0();
  public final static native long new_torlatro_Machining_Countersink__SWIG_1(double jarg1, double jarg2);
  /**
   * Same as _1, plus an axis. Countersinks built through _0 or _1 may therefore have no axis.
   */
  public final static native long new_torlatro_Machining_Countersink__SWIG_2(double jarg1, double jarg2, long jarg3, Axis3d jarg3_);
  public final static native double torlatro_Machining_Countersink_Radius(long jarg1, Machining_Countersink jarg1_);
  public final static native void torlatro_Machining_Countersink_SetRadius(long jarg1, Machining_Countersink jarg1_, double jarg2);
  public final static native double torlatro_Machining_Countersink_Depth(long jarg1, Machining_Countersink jarg1_);
  public final static native void torlatro_Machining_Countersink_SetDepth(long jarg1, Machining_Countersink jarg1_, double jarg2);
  /**
   * Axis is optional on a countersink. This tells whether one is set.
   */
  public final static native boolean torlatro_Machining_Countersink_HasAxis(long jarg1, Machining_Countersink jarg1_);
  public final static native long torlatro_Machining_Countersink_Axis(long jarg1, Machining_Countersink jarg1_);
  public final static native void torlatro_Machining_Countersink_SetAxis(long jarg1, Machining_Countersink jarg1_, long jarg2, Axis3d jarg2_);
  public final static native boolean torlatro_Machining_Countersink_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Countersink_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Countersink(long jarg1);
  /**
   * Enum values cross as plain ints. This reads the native value of the undefined face type, so
   * Java and native code agree on it without a copy of the number in Java.
   */
  public final static native int torlatro_Machining_FT_Undefined_get();
  public final static native long new_torlatro_Machining_Face__SWIG_0();
  /**
   * The int is a face-type enum value of the kind read by torlatro_Machining_FT_Undefined_get.
   */
  public final static native long new_torlatro_Machining_Face__SWIG_1(long jarg1, Face jarg1_, int jarg2);
  public final static native long torlatro_Machining_Face_Face(long jarg1, Machining_Face jarg1_);
  public final static native int torlatro_Machining_Face_Type(long jarg1, Machining_Face jarg1_);
  public final static native void torlatro_Machining_Face_SetType(long jarg1, Machining_Face jarg1_, int jarg2);
  public final static native boolean torlatro_Machining_Face_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Face_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Face(long jarg1);
  /**
   * Native value of the undefined operation type, which is the int used by Operation and
   * SetOperation.
   */
  public final static native int torlatro_Machining_OT_Undefined_get();
  public final static native long new_torlatro_Machining_FeatureRecognizerParameters();
  public final static native double torlatro_Machining_FeatureRecognizerParameters_ProfileRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetProfileRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_FilletRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetFilletRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_HoleRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetHoleRadiusThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_PlanarAngleThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetPlanarAngleThreshold(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  /**
   * A ratio, so it has no length unit. Distance is divided by diameter, e.g. a 5 gap between parts
   * of a hole with diameter 10 gives 0.5.
   */
  public final static native double torlatro_Machining_FeatureRecognizerParameters_MaxHoleSpacedPartsDistanceToDiameterRatio(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetMaxHoleSpacedPartsDistanceToDiameterRatio(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  /**
   * The operation type crosses as an int enum value. See torlatro_Machining_OT_Undefined_get.
   */
  public final static native int torlatro_Machining_FeatureRecognizerParameters_Operation(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetOperation(long jarg1, Machining_FeatureRecognizerParameters jarg1_, int jarg2);
  /**
   * The axis in these parameters is optional. This reports whether one has been set.
   */
  public final static native boolean torlatro_Machining_FeatureRecognizerParameters_IsAxisDefined(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native long torlatro_Machining_FeatureRecognizerParameters_Axis(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  /**
   * Takes an Axis1d, while countersinks and holes take an Axis3d.
   */
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetAxis(long jarg1, Machining_FeatureRecognizerParameters jarg1_, long jarg2, Axis1d jarg2_);
  /**
   * Stated as a percent, so 50 means half, not 0.5.
   */
  public final static native double torlatro_Machining_FeatureRecognizerParameters_MinPartialHoleMaterialPercent(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetMinPartialHoleMaterialPercent(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native boolean torlatro_Machining_FeatureRecognizerParameters_IgnoreHolesOnTurningAxis(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetIgnoreHolesOnTurningAxis(long jarg1, Machining_FeatureRecognizerParameters jarg1_, boolean jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_MaxGrooveDepth(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetMaxGrooveDepth(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native double torlatro_Machining_FeatureRecognizerParameters_MaxGrooveWidth(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native void torlatro_Machining_FeatureRecognizerParameters_SetMaxGrooveWidth(long jarg1, Machining_FeatureRecognizerParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_Machining_FeatureRecognizerParameters(long jarg1);
  public final static native long new_torlatro_Machining_FeatureRecognizer__SWIG_0();
  public final static native long new_torlatro_Machining_FeatureRecognizer__SWIG_1(long jarg1, Machining_FeatureRecognizerParameters jarg1_);
  public final static native long torlatro_Machining_FeatureRecognizer_Perform__SWIG_0(long jarg1, Machining_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_Machining_FeatureRecognizer_Perform__SWIG_1(long jarg1, Machining_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_);
  public final static native void torlatro_Machining_FeatureRecognizer_Perform__SWIG_2(long jarg1, Machining_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_, long jarg4, ProgressStatus jarg4_);
  public final static native void torlatro_Machining_FeatureRecognizer_Perform__SWIG_3(long jarg1, Machining_FeatureRecognizer jarg1_, long jarg2, Solid jarg2_, long jarg3, Machining_Data jarg3_);
  public final static native long torlatro_Machining_FeatureRecognizer_Parameters__SWIG_0(long jarg1, Machining_FeatureRecognizer jarg1_);
  public final static native long torlatro_Machining_FeatureRecognizer_Cast(long jarg1, Machining_AnalyzerTool jarg1_);
  public final static native void delete_torlatro_Machining_FeatureRecognizer(long jarg1);
  public final static native long new_torlatro_Machining_Groove__SWIG_0();
  public final static native long new_torlatro_Machining_Groove__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_Machining_Groove_Depth(long jarg1, Machining_Groove jarg1_);
  public final static native void torlatro_Machining_Groove_SetDepth(long jarg1, Machining_Groove jarg1_, double jarg2);
  public final static native double torlatro_Machining_Groove_Width(long jarg1, Machining_Groove jarg1_);
  public final static native void torlatro_Machining_Groove_SetWidth(long jarg1, Machining_Groove jarg1_, double jarg2);
  public final static native long torlatro_Machining_Groove_Sidewalls(long jarg1, Machining_Groove jarg1_);
  public final static native void torlatro_Machining_Groove_SetSidewalls(long jarg1, Machining_Groove jarg1_, long jarg2, Shape jarg2_);
  public final static native long torlatro_Machining_Groove_Bottom(long jarg1, Machining_Groove jarg1_);
  public final static native void torlatro_Machining_Groove_SetBottom(long jarg1, Machining_Groove jarg1_, long jarg2, Shape jarg2_);
  public final static native boolean torlatro_Machining_Groove_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Groove_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Groove(long jarg1);
  /**
   * Native value of the undefined hole type, which is the int used by the hole constructors and
   * SetType.
   */
  public final static native int torlatro_Machining_HT_Undefined_get();
  public final static native long new_torlatro_Machining_Hole__SWIG_0();
  /**
   * The trailing int is a hole-type enum value. _2 takes the same values plus an axis before the
   * type.
   */
  public final static native long new_torlatro_Machining_Hole__SWIG_1(double jarg1, double jarg2, int jarg3);
  public final static native long new_torlatro_Machining_Hole__SWIG_2(double jarg1, double jarg2, long jarg3, Axis3d jarg3_, int jarg4);
  public final static native int torlatro_Machining_Hole_Type(long jarg1, Machining_Hole jarg1_);
  public final static native void torlatro_Machining_Hole_SetType(long jarg1, Machining_Hole jarg1_, int jarg2);
  public final static native boolean torlatro_Machining_Hole_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Hole_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Hole(long jarg1);
  public final static native long new_torlatro_Machining_Pocket__SWIG_0();
  /**
   * Three dimensions and a pocket-type int. Pocket axis is optional, see HasAxis.
   */
  public final static native long new_torlatro_Machining_Pocket__SWIG_1(double jarg1, double jarg2, double jarg3, int jarg4);
  public final static native double torlatro_Machining_Pocket_Width(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetWidth(long jarg1, Machining_Pocket jarg1_, double jarg2);
  public final static native double torlatro_Machining_Pocket_Length(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetLength(long jarg1, Machining_Pocket jarg1_, double jarg2);
  public final static native double torlatro_Machining_Pocket_Depth(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetDepth(long jarg1, Machining_Pocket jarg1_, double jarg2);
  /**
   * Pocket axis is an optional Axis1d. This tells whether one is set.
   */
  public final static native boolean torlatro_Machining_Pocket_HasAxis(long jarg1, Machining_Pocket jarg1_);
  public final static native long torlatro_Machining_Pocket_Axis(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetAxis(long jarg1, Machining_Pocket jarg1_, long jarg2, Axis1d jarg2_);
  public final static native int torlatro_Machining_Pocket_Type(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetType(long jarg1, Machining_Pocket jarg1_, int jarg2);
  public final static native double torlatro_Machining_Pocket_MaxCutterRadius(long jarg1, Machining_Pocket jarg1_);
  public final static native void torlatro_Machining_Pocket_SetMaxCutterRadius(long jarg1, Machining_Pocket jarg1_, double jarg2);
  public final static native boolean torlatro_Machining_Pocket_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_Pocket_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_Pocket(long jarg1);
  public final static native long new_torlatro_Machining_SteppedHole__SWIG_0();
  /**
   * A stepped hole is built from a feature list. It converts from a plain feature or a composite
   * feature, see the two Cast overloads.
   */
  public final static native long new_torlatro_Machining_SteppedHole__SWIG_1(long jarg1, MTKBase_FeatureList jarg1_);
  /**
   * Depth has no setter here, so it can only be read from the native object.
   */
  public final static native double torlatro_Machining_SteppedHole_Depth(long jarg1, Machining_SteppedHole jarg1_);
  public final static native boolean torlatro_Machining_SteppedHole_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_SteppedHole_Cast__SWIG_0(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_SteppedHole_Cast__SWIG_1(long jarg1, MTKBase_CompositeFeature jarg1_);
  public final static native void delete_torlatro_Machining_SteppedHole(long jarg1);
  public final static native long new_torlatro_Machining_ThreadedHole__SWIG_0();
  /**
   * Five values, an Axis3d and a hole-type int. Unlike Hole, there is no overload without an axis.
   */
  public final static native long new_torlatro_Machining_ThreadedHole__SWIG_1(double jarg1, double jarg2, double jarg3, double jarg4, double jarg5, long jarg6, Axis3d jarg6_, int jarg7);
  public final static native double torlatro_Machining_ThreadedHole_MinorRadius(long jarg1, Machining_ThreadedHole jarg1_);
  public final static native void torlatro_Machining_ThreadedHole_SetMinorRadius(long jarg1, Machining_ThreadedHole jarg1_, double jarg2);
  public final static native double torlatro_Machining_ThreadedHole_MajorRadius(long jarg1, Machining_ThreadedHole jarg1_);
  public final static native void torlatro_Machining_ThreadedHole_SetMajorRadius(long jarg1, Machining_ThreadedHole jarg1_, double jarg2);
  public final static native double torlatro_Machining_ThreadedHole_ThreadLength(long jarg1, Machining_ThreadedHole jarg1_);
  public final static native void torlatro_Machining_ThreadedHole_SetThreadLength(long jarg1, Machining_ThreadedHole jarg1_, double jarg2);
  public final static native double torlatro_Machining_ThreadedHole_Pitch(long jarg1, Machining_ThreadedHole jarg1_);
  public final static native void torlatro_Machining_ThreadedHole_SetPitch(long jarg1, Machining_ThreadedHole jarg1_, double jarg2);
  public final static native boolean torlatro_Machining_ThreadedHole_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_Machining_ThreadedHole_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_Machining_ThreadedHole(long jarg1);
  public final static native long new_torlatro_Machining_TurningFace__SWIG_0();
  /**
   * Takes a face, a face-type int and one more value. The double argument order follows the native
   * constructor.
   */
  public final static native long new_torlatro_Machining_TurningFace__SWIG_1(long jarg1, Face jarg1_, int jarg2, double jarg3);
  public final static native double torlatro_Machining_TurningFace_Radius(long jarg1, Machining_TurningFace jarg1_);
}
