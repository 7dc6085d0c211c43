package torlatro;
import torlatro.Geom.Axis1d;
import torlatro.ModelData.Shape;
import torlatro.ModelData.Solid;

/**
 * Static native entry points for the torlatro types. A native object crosses as a raw address in a
 * long. Next to each address goes the Java wrapper that holds it. JNI keeps that wrapper reachable
 * for the whole call, so its native object cannot be released while native code is still using the
 * address.
 */
public class MTKCoreJNI {

  /**
   * Setters pass the double straight to native code. No range or sign check happens on this side,
   * so any validation is native only.
   */
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMaxTurnedPartLengthToMinDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMachining_TurningAnalyzerParameters_MaxFaceInclineAngle(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMaxFaceInclineAngle(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMachining_TurningAnalyzerParameters_MinBlindBoredHoleReliefDepthToDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMinBlindBoredHoleReliefDepthToDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMachining_TurningAnalyzerParameters_MaxBoredHoleDepthToDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMaxBoredHoleDepthToDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMachining_TurningAnalyzerParameters_MinTurnedPartInternalCornerRadius(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMinTurnedPartInternalCornerRadius(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, double jarg2);
  /**
   * Lets a caller find out whether an axis has been set before reading Axis.
   */
  public final static native boolean torlatro_DFMMachining_TurningAnalyzerParameters_IsAxisDefined(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  /**
   * The result is an address that the caller must wrap as an Axis1d. The long alone carries no
   * Java type.
   */
  public final static native long torlatro_DFMMachining_TurningAnalyzerParameters_Axis(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  /**
   * The axis travels as its address plus its wrapper. The wrapper stays reachable for the length
   * of the call.
   */
  public final static native void torlatro_DFMMachining_TurningAnalyzerParameters_SetAxis(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, long jarg2, Axis1d jarg2_);
  /**
   * Takes the base parameters type. It reports whether the object at that address is the turning
   * kind, and callers test it before using Cast.
   */
  public final static native boolean torlatro_DFMMachining_TurningAnalyzerParameters_CompareType(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
  /**
   * Returns an address for the same object seen as the turning parameters type. It is meant to
   * follow a true CompareType on the same address.
   */
  public final static native long torlatro_DFMMachining_TurningAnalyzerParameters_Cast(long jarg1, DFMMachining_BaseAnalyzerParameters jarg1_);
  /**
   * Releases the native object at jarg1. Call it once per address, and never pass that address to
   * any entry here afterwards.
   */
  public final static native void delete_torlatro_DFMMachining_TurningAnalyzerParameters(long jarg1);

  /**
   * The numeric suffixes separate overloads of one constructor, one per argument list. This one
   * takes no arguments.
   */
  public final static native long new_torlatro_DFMMachining_UndercutIssue__SWIG_0();
  /**
   * Builds the issue around an existing feature, given as its address plus its wrapper.
   */
  public final static native long new_torlatro_DFMMachining_UndercutIssue__SWIG_1(long jarg1, MTKBase_ShapeFeature jarg1_);
  public final static native long torlatro_DFMMachining_UndercutIssue_RelatedFeature(long jarg1, DFMMachining_UndercutIssue jarg1_);
  public final static native void torlatro_DFMMachining_UndercutIssue_SetRelatedFeature(long jarg1, DFMMachining_UndercutIssue jarg1_, long jarg2, MTKBase_ShapeFeature jarg2_);
  /**
   * Returns a raw address that the caller wraps as a Shape.
   */
  public final static native long torlatro_DFMMachining_UndercutIssue_Shape(long jarg1, DFMMachining_UndercutIssue jarg1_);
  public final static native void torlatro_DFMMachining_UndercutIssue_SetShape(long jarg1, DFMMachining_UndercutIssue jarg1_, long jarg2, Shape jarg2_);
  /**
   * These checks take the general feature type, so any feature wrapper can be tested for this
   * issue kind.
   */
  public final static native boolean torlatro_DFMMachining_UndercutIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMachining_UndercutIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMachining_UndercutIssue(long jarg1);
  /**
   * Returns a fresh parameters object. The caller must free it through
   * delete_torlatro_DFMMolding_AnalyzerParameters.
   */
  public final static native long new_torlatro_DFMMolding_AnalyzerParameters();
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinRibDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinRibDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxRibHeightToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxRibHeightToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinCoreToOuterDiameterRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinCoreToOuterDiameterRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxCoreToOuterDiameterRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxCoreToOuterDiameterRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinScrewBossDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinScrewBossDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxHeightToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxHeightToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxWallThickness(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxWallThickness(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinWallThickness(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinWallThickness(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_AverageWallThicknessDeviationPercent(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetAverageWallThicknessDeviationPercent(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxScrewBossThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxScrewBossThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinScrewBossThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinScrewBossThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinScrewBossBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinScrewBossBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinScrewBossHoleBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinScrewBossHoleBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinRibBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinRibBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinDistanceBetweenRibsToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinDistanceBetweenRibsToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MaxRibThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMaxRibThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinRibThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinRibThicknessToWallThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  /**
   * Unlike the thresholds around it, this value crosses as a long in both directions. A wrapper
   * must keep the long type rather than reuse the double pattern.
   */
  public final static native long torlatro_DFMMolding_AnalyzerParameters_WallThicknessResolution(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  /**
   * Takes a long to match the getter above.
   */
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetWallThicknessResolution(long jarg1, DFMMolding_AnalyzerParameters jarg1_, long jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinWallDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinWallDraftAngle(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_AnalyzerParameters_MinDistanceBetweenBossesToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMMolding_AnalyzerParameters_SetMinDistanceBetweenBossesToThicknessRatio(long jarg1, DFMMolding_AnalyzerParameters jarg1_, double jarg2);
  /**
   * Frees the molding parameters object. The address is invalid after this call.
   */
  public final static native void delete_torlatro_DFMMolding_AnalyzerParameters(long jarg1);

  /**
   * Builds an analyzer with no parameters argument.
   */
  public final static native long new_torlatro_DFMMolding_Analyzer__SWIG_0();
  /**
   * Builds an analyzer from a parameters object given as its address plus its wrapper.
   */
  public final static native long new_torlatro_DFMMolding_Analyzer__SWIG_1(long jarg1, DFMMolding_AnalyzerParameters jarg1_);
  /**
   * The four Perform entries pair two inputs, a Solid or a Molding_Data, each with or without a
   * ProgressStatus. Every object argument comes as its address plus its wrapper. The result is an
   * address.
   */
  public final static native long torlatro_DFMMolding_Analyzer_Perform__SWIG_0(long jarg1, DFMMolding_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  /**
   * Same as the call above for a Solid, but with no progress argument.
   */
  public final static native long torlatro_DFMMolding_Analyzer_Perform__SWIG_1(long jarg1, DFMMolding_Analyzer jarg1_, long jarg2, Solid jarg2_);
  /**
   * Takes molding data in place of a solid, with a progress argument.
   */
  public final static native long torlatro_DFMMolding_Analyzer_Perform__SWIG_2(long jarg1, DFMMolding_Analyzer jarg1_, long jarg2, Molding_Data jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_DFMMolding_Analyzer_Perform__SWIG_3(long jarg1, DFMMolding_Analyzer jarg1_, long jarg2, Molding_Data jarg2_);
  /**
   * Returns the parameters of this analyzer as an address that the caller wraps.
   */
  public final static native long torlatro_DFMMolding_Analyzer_Parameters__SWIG_0(long jarg1, DFMMolding_Analyzer jarg1_);
  public final static native void delete_torlatro_DFMMolding_Analyzer(long jarg1);

  /**
   * Returns the rib as an address. There is no constructor entry for this issue type in this
   * class.
   */
  public final static native long torlatro_DFMMolding_RibIssue_Rib(long jarg1, DFMMolding_RibIssue jarg1_);
  public final static native void torlatro_DFMMolding_RibIssue_SetRib(long jarg1, DFMMolding_RibIssue jarg1_, long jarg2, Molding_Rib jarg2_);
  public final static native boolean torlatro_DFMMolding_RibIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_RibIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_RibIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_HighRibIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_HighRibIssue__SWIG_1(long jarg1, Molding_Rib jarg1_);
  /**
   * The expected ratio can be read and set.
   */
  public final static native double torlatro_DFMMolding_HighRibIssue_ExpectedMaxHeightToThicknessRatio(long jarg1, DFMMolding_HighRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_HighRibIssue_SetExpectedMaxHeightToThicknessRatio(long jarg1, DFMMolding_HighRibIssue jarg1_, double jarg2);
  /**
   * Only a getter exists for this value, so it cannot be set through this class.
   */
  public final static native double torlatro_DFMMolding_HighRibIssue_ExpectedMaxHeight(long jarg1, DFMMolding_HighRibIssue jarg1_);
  /**
   * Read-only here, like the expected height.
   */
  public final static native double torlatro_DFMMolding_HighRibIssue_ActualHeight(long jarg1, DFMMolding_HighRibIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_HighRibIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_HighRibIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_HighRibIssue(long jarg1);
  /**
   * Screw boss issues follow the same shape as rib issues. The boss comes as an address, and the
   * same CompareType and Cast pair applies.
   */
  public final static native long torlatro_DFMMolding_ScrewBossIssue_ScrewBoss(long jarg1, DFMMolding_ScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_ScrewBossIssue_SetScrewBoss(long jarg1, DFMMolding_ScrewBossIssue jarg1_, long jarg2, Molding_ScrewBoss jarg2_);
  public final static native boolean torlatro_DFMMolding_ScrewBossIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_ScrewBossIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_ScrewBossIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_HighScrewBossIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_HighScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss jarg1_);
  public final static native double torlatro_DFMMolding_HighScrewBossIssue_ExpectedMaxHeightToThicknessRatio(long jarg1, DFMMolding_HighScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_HighScrewBossIssue_SetExpectedMaxHeightToThicknessRatio(long jarg1, DFMMolding_HighScrewBossIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_HighScrewBossIssue_ExpectedMaxHeight(long jarg1, DFMMolding_HighScrewBossIssue jarg1_);
  public final static native double torlatro_DFMMolding_HighScrewBossIssue_ActualHeight(long jarg1, DFMMolding_HighScrewBossIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_HighScrewBossIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_HighScrewBossIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_HighScrewBossIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss jarg1_);
  /**
   * Height and core depth are both read-only here.
   */
  public final static native double torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_ActualHeight(long jarg1, DFMMolding_IrregularCoreDepthScrewBossIssue jarg1_);
  public final static native double torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_ActualCoreDepth(long jarg1, DFMMolding_IrregularCoreDepthScrewBossIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_IrregularCoreDepthScrewBossIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss jarg1_);
  /**
   * The minimum and maximum core-to-outer-diameter ratios each have their own setter. Nothing on
   * this side ties one to the other.
   */
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ExpectedMinCoreToOuterDiameterRatio(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_SetExpectedMinCoreToOuterDiameterRatio(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ExpectedMaxCoreToOuterDiameterRatio(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_SetExpectedMaxCoreToOuterDiameterRatio(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_, double jarg2);
  /**
   * The expected core diameters and the actual diameter come with getters only.
   */
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ExpectedMinCoreDiameter(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ExpectedMaxCoreDiameter(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native double torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_ActualCoreDiameter(long jarg1, DFMMolding_IrregularCoreDiameterScrewBossIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_IrregularCoreDiameterScrewBossIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_IrregularThicknessRibIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_IrregularThicknessRibIssue__SWIG_1(long jarg1, Molding_Rib jarg1_);
  /**
   * For irregular rib thickness, the ratios and the absolute expected thicknesses each have a
   * setter of their own. Setting one here does not touch the other.
   */
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ExpectedMinThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularThicknessRibIssue_SetExpectedMinThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ExpectedMaxThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularThicknessRibIssue_SetExpectedMaxThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ExpectedMinThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularThicknessRibIssue_SetExpectedMinThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ExpectedMaxThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularThicknessRibIssue_SetExpectedMaxThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_, double jarg2);
  /**
   * The actual thickness is read-only.
   */
  public final static native double torlatro_DFMMolding_IrregularThicknessRibIssue_ActualThickness(long jarg1, DFMMolding_IrregularThicknessRibIssue jarg1_);
  public final static native boolean torlatro_DFMMolding_IrregularThicknessRibIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMMolding_IrregularThicknessRibIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMMolding_IrregularThicknessRibIssue(long jarg1);
  public final static native long new_torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue__SWIG_0();
  public final static native long new_torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss jarg1_);
  /**
   * This issue type has its maximum ratio settable through the entry below.
   */
  public final static native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ExpectedMaxThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);
  public final static native void torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SetExpectedMaxThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ExpectedMinThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);

}
