package torlatro;
import torlatro.ModelData.Shape;

/**
 * Every method here is a static native entry point. The long argument is the address of the
 * underlying native object, and the typed argument after it is the Java wrapper that owns that
 * address. The wrapper is passed alongside the handle so it stays reachable for the whole call.
 */
public class MTKCoreJNI {

  public final static native void torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_SetExpectedMinExtrudedHeightToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ExpectedMaxExtrudedHeightToInnerDiameterRatio(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_SetExpectedMaxExtrudedHeightToInnerDiameterRatio(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ExpectedMinExtrudedHeight(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ExpectedMaxExtrudedHeight(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_ActualExtrudedHeight(long jarg1, DFMSheetMetal_IrregularDepthExtrudedHoleIssue jarg1_);
  /**
   * CompareType asks the native side whether the feature's runtime type is this issue type. It is
   * the guard to run before Cast on the same handle.
   */
  public final static native boolean torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  /**
   * Cast returns a new handle that views the given feature as this issue type. Check CompareType
   * first, because this method performs no check of its own on the Java side.
   */
  public final static native long torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  /**
   * This frees the native object behind the handle. Call it at most once per handle. After it
   * returns, neither this handle nor anything read through it may be passed to another method
   * here.
   */
  public final static native void delete_torlatro_DFMSheetMetal_IrregularDepthExtrudedHoleIssue(long jarg1);

  /**
   * The __SWIG_0 and __SWIG_1 suffixes mark native constructor overloads. _0 takes no arguments,
   * and _1 builds the issue from a feature handle plus its wrapper. Both return a fresh native
   * address, which must later be released through the matching delete method.
   */
  public final static native long new_torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue__SWIG_0();
  /**
   * The feature is passed as a handle plus its wrapper, so the wrapper must not be released before
   * this call returns.
   */
  public final static native long new_torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue__SWIG_1(long jarg1, SheetMetal_HemBend jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_ExpectedRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularRadiusOpenHemBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_SetExpectedRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_IrregularRadiusOpenHemBendIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_ExpectedRadius(long jarg1, DFMSheetMetal_IrregularRadiusOpenHemBendIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_ActualRadius(long jarg1, DFMSheetMetal_IrregularRadiusOpenHemBendIssue jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularRadiusOpenHemBendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue__SWIG_1(long jarg1, SheetMetal_Bend jarg1_);
  /**
   * Object-valued getters return a native address as a long, not a Java object. The caller has to
   * wrap that address to use it. Whether the address belongs to this issue or to the caller is
   * settled on the native side, not here.
   */
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_ExpectedMinReliefParameters(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_);
  /**
   * Object-valued setters take the argument's handle and wrapper in the same order as the
   * receiver's: address first, then the Java object.
   */
  public final static native void torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_SetExpectedMinReliefParameters(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_, long jarg2, DFMSheetMetal_BendReliefParameters jarg2_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_ExpectedMinBendRelief(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_FirstActualRelief(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_SecondActualRelief(long jarg1, DFMSheetMetal_IrregularSizeBendReliefIssue jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularSizeBendReliefIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeNotchIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeNotchIssue__SWIG_1(long jarg1, SheetMetal_Notch jarg1_);
  /**
   * Notch and SetNotch read and replace the feature this issue refers to, using the same
   * handle-plus-wrapper convention.
   */
  public final static native long torlatro_DFMSheetMetal_IrregularSizeNotchIssue_Notch(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeNotchIssue_SetNotch(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ExpectedNotchParameters(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeNotchIssue_SetExpectedNotchParameters(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_, long jarg2, DFMSheetMetal_NotchParameters jarg2_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ExpectedWidth(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ExpectedLength(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ActualWidth(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ActualLength(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  /**
   * The sheet thickness is stored on the issue itself and can be changed through
   * SetActualSheetThickness. It is a plain double, with no handle involved.
   */
  public final static native double torlatro_DFMSheetMetal_IrregularSizeNotchIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeNotchIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_IrregularSizeNotchIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_IrregularSizeNotchIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeNotchIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularSizeNotchIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeTabIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_IrregularSizeTabIssue__SWIG_1(long jarg1, SheetMetal_Tab jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeTabIssue_Tab(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeTabIssue_SetTab(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_, long jarg2, SheetMetal_Tab jarg2_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeTabIssue_ExpectedTabParameters(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeTabIssue_SetExpectedTabParameters(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_, long jarg2, DFMSheetMetal_TabParameters jarg2_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ExpectedWidth(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ExpectedLength(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ActualWidth(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ActualLength(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_IrregularSizeTabIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_IrregularSizeTabIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_IrregularSizeTabIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_IrregularSizeTabIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_IrregularSizeTabIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_IrregularSizeTabIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_LargeDepthBeadIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_LargeDepthBeadIssue__SWIG_1(long jarg1, SheetMetal_Bead jarg1_);
  public final static native long torlatro_DFMSheetMetal_LargeDepthBeadIssue_Bead(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthBeadIssue_SetBead(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_, long jarg2, SheetMetal_Bead jarg2_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthBeadIssue_ExpectedMaxDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthBeadIssue_SetExpectedMaxDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_LargeDepthBeadIssue_ExpectedMaxDepth(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthBeadIssue_ActualDepth(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthBeadIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthBeadIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_LargeDepthBeadIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_LargeDepthBeadIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_LargeDepthBeadIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_LargeDepthBeadIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_LargeDepthCountersinkIssue__SWIG_0();
  /**
   * Unlike the other issue constructors, this one takes a ModelData Shape rather than a SheetMetal
   * feature type. The same Shape type comes back from Countersink and goes into SetCountersink.
   */
  public final static native long new_torlatro_DFMSheetMetal_LargeDepthCountersinkIssue__SWIG_1(long jarg1, Shape jarg1_);
  public final static native long torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_Countersink(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetCountersink(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_, long jarg2, Shape jarg2_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ExpectedMaxDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetExpectedMaxDepthToSheetThicknessRatio(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ExpectedMaxDepth(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ActualDepth(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  /**
   * This issue also has a setter for its actual depth, which LargeDepthBeadIssue does not expose.
   */
  public final static native void torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetActualDepth(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_LargeDepthCountersinkIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_LargeDepthCountersinkIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_NarrowCutoutIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_NarrowCutoutIssue__SWIG_1(long jarg1, SheetMetal_Cutout jarg1_);
  public final static native long torlatro_DFMSheetMetal_NarrowCutoutIssue_Cutout(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_NarrowCutoutIssue_SetCutout(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_, long jarg2, SheetMetal_Cutout jarg2_);
  public final static native double torlatro_DFMSheetMetal_NarrowCutoutIssue_ExpectedMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_NarrowCutoutIssue_SetExpectedMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_NarrowCutoutIssue_ExpectedMinWidth(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_NarrowCutoutIssue_ActualWidth(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  /**
   * NarrowCutoutIssue exposes a setter for its actual width alongside the sheet thickness setter.
   */
  public final static native void torlatro_DFMSheetMetal_NarrowCutoutIssue_SetActualWidth(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_NarrowCutoutIssue_ActualSheetThickness(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_NarrowCutoutIssue_SetActualSheetThickness(long jarg1, DFMSheetMetal_NarrowCutoutIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_NarrowCutoutIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_NarrowCutoutIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_NarrowCutoutIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_NotchParameters__SWIG_0();
  /**
   * The two doubles are passed in this order: the minimum width-to-sheet-thickness ratio, then the
   * maximum length-to-width ratio. These match the getter and setter pairs that follow.
   */
  public final static native long new_torlatro_DFMSheetMetal_NotchParameters__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_DFMSheetMetal_NotchParameters_MinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_NotchParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_NotchParameters_SetMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_NotchParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_NotchParameters_MaxLengthToWidthRatio(long jarg1, DFMSheetMetal_NotchParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_NotchParameters_SetMaxLengthToWidthRatio(long jarg1, DFMSheetMetal_NotchParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_NotchParameters(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SheetSize__SWIG_0();
  /**
   * The two doubles are passed as width, then length, matching the accessors below.
   */
  public final static native long new_torlatro_DFMSheetMetal_SheetSize__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SheetSize_Width(long jarg1, DFMSheetMetal_SheetSize jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSize_SetWidth(long jarg1, DFMSheetMetal_SheetSize jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SheetSize_Length(long jarg1, DFMSheetMetal_SheetSize jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSize_SetLength(long jarg1, DFMSheetMetal_SheetSize jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_SheetSize(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SheetSizeStandardSizeList();
  /**
   * Append takes the handle and wrapper of the size being added.
   */
  public final static native void torlatro_DFMSheetMetal_SheetSizeStandardSizeList_Append(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_, long jarg2, DFMSheetMetal_SheetSize jarg2_);
  /**
   * The long index and the long return value play different roles here. The index is a position in
   * the list, and the return value is the address of the sheet size at that position. The name
   * StandartSize is the native symbol and must be spelled exactly as written.
   */
  public final static native long torlatro_DFMSheetMetal_SheetSizeStandardSizeList_StandartSize__SWIG_0(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_, long jarg2);
  /**
   * Access has the same signature as StandartSize: it takes a list position and returns the
   * address of the element there.
   */
  public final static native long torlatro_DFMSheetMetal_SheetSizeStandardSizeList_Access__SWIG_0(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_, long jarg2);
  /**
   * The size comes back as a long count. IsEmpty answers the same question as comparing this count
   * with zero.
   */
  public final static native long torlatro_DFMSheetMetal_SheetSizeStandardSizeList_Size(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_SheetSizeStandardSizeList_IsEmpty(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SheetSizeStandardSizeList(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters__SWIG_0();
  /**
   * The arguments are a standard size list, then three doubles in order: trimming clearance width
   * percent, trimming clearance length percent, and material utilization ratio. This order matches
   * the accessor pairs below.
   */
  public final static native long new_torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters__SWIG_1(long jarg1, DFMSheetMetal_SheetSizeStandardSizeList jarg1_, double jarg2, double jarg3, double jarg4);
  /**
   * This returns the address of the list held by the parameters, as a long handle.
   */
  public final static native long torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_StandardSizeList__SWIG_0(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_);
  /**
   * The clearance values are named as percents, while MaterialUtilizationRatio is named as a
   * ratio. The name is the only indication of scale here.
   */
  public final static native double torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_TrimmingClearanceWidthPercent(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_SetTrimmingClearanceWidthPercent(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_TrimmingClearanceLengthPercent(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_SetTrimmingClearanceLengthPercent(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_MaterialUtilizationRatio(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters_SetMaterialUtilizationRatio(long jarg1, DFMSheetMetal_SheetSizeStandardSizeParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_SheetSizeStandardSizeParameters(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_NonStandardSheetSizeIssue__SWIG_0();
  /**
   * This constructor takes a sheet size handle, not a feature handle as the other issue
   * constructors do.
   */
  public final static native long new_torlatro_DFMSheetMetal_NonStandardSheetSizeIssue__SWIG_1(long jarg1, DFMSheetMetal_SheetSize jarg1_);
  /**
   * This returns the address of a sheet size as a long handle.
   */
  public final static native long torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_NearestStandardSheetSize(long jarg1, DFMSheetMetal_NonStandardSheetSizeIssue jarg1_);

}
