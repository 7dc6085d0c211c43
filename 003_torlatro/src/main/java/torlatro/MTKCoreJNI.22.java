package torlatro;
import torlatro.ModelData.Face;
import torlatro.ModelData.Shell;
import torlatro.ModelData.Solid;

/**
 * Static bridge to the native library. Every method here is a native entry point. Each member call
 * passes the C++ object's address as a long and then its Java wrapper. The library has to be
 * loaded before the first call, or the JVM throws UnsatisfiedLinkError. Each method name must
 * match its exported native symbol exactly. Renaming one therefore breaks at run time, when it is
 * first called, not at compile time.
 */
public class MTKCoreJNI {
  /**
   * Each call takes the raw address together with the wrapper that holds it. Passing the wrapper
   * keeps it reachable for the whole call. So any cleanup tied to the wrapper cannot free the
   * native object while native code is still using it.
   */
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinBendRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  /**
   * Values in this group are ratios, not lengths. A ratio of 1.5 on a sheet 2.0 units thick gives
   * a limit of 3.0 units.
   */
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinHoleDiameterToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinHoleDiameterToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinHoleExtrudedHeightToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinHoleExtrudedHeightToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  /**
   * This ratio is scaled by the inner diameter, not the sheet thickness. A ratio of 0.5 with an
   * inner diameter of 8.0 caps the extruded height at 4.0.
   */
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MaxHoleExtrudedHeightToInnerDiameterRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMaxHoleExtrudedHeightToInnerDiameterRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenExtrudedHolesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenExtrudedHolesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenExtrudedHoleAndEdgeToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenExtrudedHoleAndEdgeToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenExtrudedHoleAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenExtrudedHoleAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHolesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHolesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndEdgeToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndEdgeToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinOpenHemBendFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinOpenHemBendFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinFlattenedHemBendFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinFlattenedHemBendFlangeLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinLouverDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinLouverDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MaxBeadDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMaxBeadDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenBendAndLouverToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenBendAndLouverToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenNotchAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenNotchAndBendToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenNotchesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenNotchesToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenTabsToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenTabsToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndLouverToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndLouverToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  /**
   * These two names end in ToThicknessRatio, not ToSheetThicknessRatio, and must keep that
   * spelling to match their native symbols.
   */
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndNotchToThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndNotchToThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinDistanceBetweenHoleAndCutoutToThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinDistanceBetweenHoleAndCutoutToThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MinCutoutWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMinCutoutWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_NotchCornerFilletRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetNotchCornerFilletRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_OpenHemBendRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetOpenHemBendRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_AnalyzerParameters_MaxCountersinkDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_AnalyzerParameters_SetMaxCountersinkDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_, double jarg2);
  /**
   * Returns the address of a nested parameters object as a long, and the caller wraps it.
   */
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_SheetThicknessStandardSizeParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_SheetSizeStandardSizeParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_BendReliefParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_NotchParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  public final static native long torlatro_DFMSheetMetal_AnalyzerParameters_TabParameters__SWIG_0(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  /**
   * Frees the native parameters object and takes only its address. After this the address dangles.
   * It must not be passed to any method here again, and deleting it twice is undefined behaviour
   * in native code.
   */
  public final static native void delete_torlatro_DFMSheetMetal_AnalyzerParameters(long jarg1);

  /**
   * The numbered suffixes tell apart the overloads of one native member, giving each its own
   * symbol. _0 takes nothing, and _1 starts from an existing parameters object.
   */
  public final static native long new_torlatro_DFMSheetMetal_Analyzer__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_Analyzer__SWIG_1(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
  /**
   * Six overloads cover Solid, Shell and SheetMetal_Data input, each with and without a
   * ProgressStatus. The returned long is the address of the result object, which the caller wraps.
   */
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_0(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, Solid jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_1(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, Solid jarg2_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_2(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, Shell jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_3(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, Shell jarg2_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_4(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, SheetMetal_Data jarg2_, long jarg3, ProgressStatus jarg3_);
  public final static native long torlatro_DFMSheetMetal_Analyzer_Perform__SWIG_5(long jarg1, DFMSheetMetal_Analyzer jarg1_, long jarg2, SheetMetal_Data jarg2_);
  /**
   * Returns the analyzer's parameters as an address, not as a Java object.
   */
  public final static native long torlatro_DFMSheetMetal_Analyzer_Parameters__SWIG_0(long jarg1, DFMSheetMetal_Analyzer jarg1_);
  /**
   * After this call the analyzer's address must not be used again, including by Perform or
   * Parameters.
   */
  public final static native void delete_torlatro_DFMSheetMetal_Analyzer(long jarg1);

  /**
   * The bend comes back as a bare address. SetBend passes both the new bend's address and its
   * wrapper.
   */
  public final static native long torlatro_DFMSheetMetal_BendIssue_Bend(long jarg1, DFMSheetMetal_BendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_BendIssue_SetBend(long jarg1, DFMSheetMetal_BendIssue jarg1_, long jarg2, SheetMetal_Bend jarg2_);
  public final static native double torlatro_DFMSheetMetal_BendIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_BendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_BendIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_BendIssue jarg1_, double jarg2);
  /**
   * Type test on a base feature. It pairs with Cast below, which turns the same base handle into a
   * handle of this issue type. Both take the MTKBase_Feature wrapper, so any feature may be passed
   * in.
   */
  public final static native boolean torlatro_DFMSheetMetal_BendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_BendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_BendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_BendReliefParameters__SWIG_0();
  /**
   * Builds the relief parameters from two ratios in one call instead of two setter calls.
   */
  public final static native long new_torlatro_DFMSheetMetal_BendReliefParameters__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_DFMSheetMetal_BendReliefParameters_MinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_BendReliefParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_BendReliefParameters_SetMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_BendReliefParameters jarg1_, double jarg2);
  /**
   * This ratio is scaled by the bend radius, not the sheet thickness. A ratio of 2.0 with a bend
   * radius of 1.5 gives a minimum length of 3.0.
   */
  public final static native double torlatro_DFMSheetMetal_BendReliefParameters_MinLengthToBendRadiusRatio(long jarg1, DFMSheetMetal_BendReliefParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_BendReliefParameters_SetMinLengthToBendRadiusRatio(long jarg1, DFMSheetMetal_BendReliefParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_BendReliefParameters(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_FlatPatternInterferenceIssue__SWIG_0();
  /**
   * Takes three faces in one call. Each face can also be replaced later through its own setter
   * below.
   */
  public final static native long new_torlatro_DFMSheetMetal_FlatPatternInterferenceIssue__SWIG_1(long jarg1, Face jarg1_, long jarg2, Face jarg2_, long jarg3, Face jarg3_);
  public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_FirstFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SetFirstFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_, long jarg2, Face jarg2_);
  public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SecondFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SetSecondFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_, long jarg2, Face jarg2_);
  public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_InterferenceFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_SetInterferenceFace(long jarg1, DFMSheetMetal_FlatPatternInterferenceIssue jarg1_, long jarg2, Face jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_FlatPatternInterferenceIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_FlatPatternInterferenceIssue(long jarg1);

  /**
   * The hole is read-only through this class. Only the sheet thickness has a setter.
   */
  public final static native long torlatro_DFMSheetMetal_HoleIssue_SheetMetalHole(long jarg1, DFMSheetMetal_HoleIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_HoleIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_HoleIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_HoleIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_HoleIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_HoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_HoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_HoleIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_InconsistentRadiusBendIssue__SWIG_0();
  /**
   * Built from a bend handle. The expected radius is set afterwards through its own setter.
   */
  public final static native long new_torlatro_DFMSheetMetal_InconsistentRadiusBendIssue__SWIG_1(long jarg1, SheetMetal_Bend jarg1_);
  public final static native double torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_ExpectedRadius(long jarg1, DFMSheetMetal_InconsistentRadiusBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_SetExpectedRadius(long jarg1, DFMSheetMetal_InconsistentRadiusBendIssue jarg1_, double jarg2);
  /**
   * ActualRadius has a getter but no setter here, while ExpectedRadius has both.
   */
  public final static native double torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_ActualRadius(long jarg1, DFMSheetMetal_InconsistentRadiusBendIssue jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_InconsistentRadiusBendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_InconsistentRadiusBendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue__SWIG_1(long jarg1, SheetMetal_StraightNotch jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_Notch(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_SetNotch(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_, long jarg2, SheetMetal_StraightNotch jarg2_);
  /**
   * The expected corner fillet radius is given as a ratio to sheet thickness. The absolute
   * expected and actual radii below are read-only here.
   */
  public final static native double torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_ExpectedCornerFilletRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_SetExpectedCornerFilletRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_ExpectedCornerFilletRadius(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_ActualCornerFilletRadius(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularCornerFilletRadiusNotchIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue__SWIG_1(long jarg1, SheetMetal_ComplexHole jarg1_);
  /**
   * Like the other ratios, this is a multiple of sheet thickness. A ratio of 1.2 on a sheet 2.0
   * units thick is 2.4 units.
   */
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ExpectedMinExtrudedHeightToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);
}
