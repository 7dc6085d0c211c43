package torlatro;
import torlatro.Geom.Axis1d;
import torlatro.ModelData.Face;
import torlatro.ModelData.Shell;

/**
 * Every method here is a static native entry point with no Java body. The native library must be
 * loaded into the JVM before the first call, or the call throws UnsatisfiedLinkError. Methods are
 * grouped by the type they serve, and each group follows the same layout: constructors, then
 * accessor pairs, then type test and cast, then release.
 */
public class MTKCoreJNI {

	/**
	 * The long argument is the native handle, and the object after it is the Java wrapper that
	 * owns that handle. Passing the wrapper as well keeps it reachable until the native call
	 * returns, so the object behind the handle stays alive for the whole call. The result is a raw
	 * handle in a long, not a Java object.
	 */
	public final static native long torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_FloorFillet(long jarg1, torlatro.DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_);
	/**
	 * Setters that take a geometric entity receive it as a handle plus its wrapper, in the same
	 * order as the receiver. Both values of a pair must describe the same object.
	 */
	public final static native void torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SetFloorFillet(long jarg1, torlatro.DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue jarg1_, long jarg2, Shell jarg2_);
	/**
	 * The argument is a base feature handle, so a feature of any kind can be tested against this
	 * issue type. Nothing is changed by the test.
	 */
	public final static native boolean torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	/**
	 * Returns a handle to the same base feature viewed as this issue type. The input is the base
	 * feature handle with its wrapper.
	 */
	public final static native long torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	/**
	 * Only the handle is passed, with no wrapper. After this call the handle refers to released
	 * native memory, so it must not reach any other method in this class, including this one a
	 * second time.
	 */
	public final static native void delete_torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue(long jarg1);

	/**
	 * The __SWIG_0 and __SWIG_1 suffixes keep the two constructor overloads apart under distinct
	 * native names. The first takes no arguments, and the second takes a hole handle with its
	 * wrapper.
	 */
	public final static native long new_torlatro_DFMMachining_IntersectingCavityHoleIssue__SWIG_0();
	public final static native long new_torlatro_DFMMachining_IntersectingCavityHoleIssue__SWIG_1(long jarg1, torlatro.Machining_Hole jarg1_);
	public final static native boolean torlatro_DFMMachining_IntersectingCavityHoleIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_IntersectingCavityHoleIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_IntersectingCavityHoleIssue(long jarg1);

	/**
	 * This constructor has no overload, so it carries no numbered suffix.
	 */
	public final static native long new_torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue();
	public final static native double torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_ExpectedMaxFaceInclineAngle(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_);
	public final static native void torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_SetExpectedMaxFaceInclineAngle(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_ActualFaceInclineAngle(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_);
	public final static native void torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_SetActualFaceInclineAngle(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_, double jarg2);
	/**
	 * Face and Shell results come back as raw handles, like every other object-valued getter here.
	 */
	public final static native long torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_Face(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_);
	public final static native void torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_SetFace(long jarg1, torlatro.DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue jarg1_, long jarg2, Face jarg2_);
	public final static native boolean torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_IrregularTurnedPartOuterDiameterProfileReliefIssue(long jarg1);

	/**
	 * This is the no-argument overload. The overload below sets all three dimensions in one call
	 * instead of three setter calls.
	 */
	public final static native long new_torlatro_DFMMachining_MilledPartSize__SWIG_0();
	/**
	 * The three doubles are plain values, not handles, so no wrappers accompany them.
	 */
	public final static native long new_torlatro_DFMMachining_MilledPartSize__SWIG_1(double jarg1, double jarg2, double jarg3);
	public final static native double torlatro_DFMMachining_MilledPartSize_Width(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_);
	public final static native void torlatro_DFMMachining_MilledPartSize_SetWidth(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MilledPartSize_Length(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_);
	public final static native void torlatro_DFMMachining_MilledPartSize_SetLength(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MilledPartSize_Height(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_);
	public final static native void torlatro_DFMMachining_MilledPartSize_SetHeight(long jarg1, torlatro.DFMMachining_MilledPartSize jarg1_, double jarg2);
	public final static native void delete_torlatro_DFMMachining_MilledPartSize(long jarg1);

	public final static native long new_torlatro_DFMMachining_TurnedPartSize__SWIG_0();
	/**
	 * Takes two plain doubles and no handles.
	 */
	public final static native long new_torlatro_DFMMachining_TurnedPartSize__SWIG_1(double jarg1, double jarg2);
	public final static native double torlatro_DFMMachining_TurnedPartSize_Radius(long jarg1, torlatro.DFMMachining_TurnedPartSize jarg1_);
	public final static native void torlatro_DFMMachining_TurnedPartSize_SetRadius(long jarg1, torlatro.DFMMachining_TurnedPartSize jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_TurnedPartSize_Length(long jarg1, torlatro.DFMMachining_TurnedPartSize jarg1_);
	public final static native void torlatro_DFMMachining_TurnedPartSize_SetLength(long jarg1, torlatro.DFMMachining_TurnedPartSize jarg1_, double jarg2);
	public final static native void delete_torlatro_DFMMachining_TurnedPartSize(long jarg1);

	public final static native long new_torlatro_DFMMachining_HighBossIssue();
	public final static native double torlatro_DFMMachining_HighBossIssue_ExpectedMaxHeightToLengthAndWidthRatio(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_);
	public final static native void torlatro_DFMMachining_HighBossIssue_SetExpectedMaxHeightToLengthAndWidthRatio(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_, double jarg2);
	/**
	 * Only a getter is declared for this value, so Java code can read it but cannot set it
	 * directly.
	 */
	public final static native double torlatro_DFMMachining_HighBossIssue_ExpectedMaxHeight(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_);
	/**
	 * Read-only from Java, because no setter is declared.
	 */
	public final static native double torlatro_DFMMachining_HighBossIssue_ActualHeight(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_);
	/**
	 * The boss comes back as a raw handle, and SetBoss below takes a handle with its wrapper.
	 */
	public final static native long torlatro_DFMMachining_HighBossIssue_Boss(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_);
	public final static native void torlatro_DFMMachining_HighBossIssue_SetBoss(long jarg1, torlatro.DFMMachining_HighBossIssue jarg1_, long jarg2, torlatro.MTKBase_Boss jarg2_);
	public final static native boolean torlatro_DFMMachining_HighBossIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_HighBossIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_HighBossIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_LargeMilledPartIssue();
	/**
	 * The size is returned as a handle to a MilledPartSize, not as three numbers. Reading its
	 * width, length or height goes through the MilledPartSize accessors with that handle.
	 */
	public final static native long torlatro_DFMMachining_LargeMilledPartIssue_ExpectedMaxMilledPartSize(long jarg1, torlatro.DFMMachining_LargeMilledPartIssue jarg1_);
	/**
	 * The size argument is passed as a handle plus its MilledPartSize wrapper.
	 */
	public final static native void torlatro_DFMMachining_LargeMilledPartIssue_SetExpectedMaxMilledPartSize(long jarg1, torlatro.DFMMachining_LargeMilledPartIssue jarg1_, long jarg2, torlatro.DFMMachining_MilledPartSize jarg2_);
	public final static native long torlatro_DFMMachining_LargeMilledPartIssue_ActualMilledPartSize(long jarg1, torlatro.DFMMachining_LargeMilledPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeMilledPartIssue_SetActualMilledPartSize(long jarg1, torlatro.DFMMachining_LargeMilledPartIssue jarg1_, long jarg2, torlatro.DFMMachining_MilledPartSize jarg2_);
	public final static native boolean torlatro_DFMMachining_LargeMilledPartIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_LargeMilledPartIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_LargeMilledPartIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_LargeTurnedPartIssue();
	/**
	 * Like the milled-part variant, sizes cross the boundary as TurnedPartSize handles, with
	 * radius and length read through that type's accessors.
	 */
	public final static native long torlatro_DFMMachining_LargeTurnedPartIssue_ExpectedMaxTurnedPartSize(long jarg1, torlatro.DFMMachining_LargeTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeTurnedPartIssue_SetExpectedMaxTurnedPartSize(long jarg1, torlatro.DFMMachining_LargeTurnedPartIssue jarg1_, long jarg2, torlatro.DFMMachining_TurnedPartSize jarg2_);
	public final static native long torlatro_DFMMachining_LargeTurnedPartIssue_ActualTurnedPartSize(long jarg1, torlatro.DFMMachining_LargeTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeTurnedPartIssue_SetActualTurnedPartSize(long jarg1, torlatro.DFMMachining_LargeTurnedPartIssue jarg1_, long jarg2, torlatro.DFMMachining_TurnedPartSize jarg2_);
	public final static native boolean torlatro_DFMMachining_LargeTurnedPartIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_LargeTurnedPartIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_LargeTurnedPartIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_LongSlenderTurnedPartIssue();
	public final static native double torlatro_DFMMachining_LongSlenderTurnedPartIssue_ExpectedMaxLengthToMinDiameterRatio(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LongSlenderTurnedPartIssue_SetExpectedMaxLengthToMinDiameterRatio(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_, double jarg2);
	/**
	 * No setter is declared for this value, unlike the ratio above it and the actual length below
	 * it.
	 */
	public final static native double torlatro_DFMMachining_LongSlenderTurnedPartIssue_ExpectedMaxLength(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_);
	public final static native double torlatro_DFMMachining_LongSlenderTurnedPartIssue_ActualLength(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LongSlenderTurnedPartIssue_SetActualLength(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_LongSlenderTurnedPartIssue_ActualMinDiameter(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_);
	public final static native void torlatro_DFMMachining_LongSlenderTurnedPartIssue_SetActualMinDiameter(long jarg1, torlatro.DFMMachining_LongSlenderTurnedPartIssue jarg1_, double jarg2);
	public final static native boolean torlatro_DFMMachining_LongSlenderTurnedPartIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_LongSlenderTurnedPartIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_LongSlenderTurnedPartIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue();
	public final static native long torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_Fillet(long jarg1, torlatro.DFMMachining_MilledPartExternalEdgeFilletIssue jarg1_);
	public final static native void torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_SetFillet(long jarg1, torlatro.DFMMachining_MilledPartExternalEdgeFilletIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native boolean torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_MilledPartExternalEdgeFilletIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_NarrowRegionInPocketIssue();
	public final static native double torlatro_DFMMachining_NarrowRegionInPocketIssue_ExpectedMinRegionSize(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetExpectedMinRegionSize(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_NarrowRegionInPocketIssue_ActualRegionSize(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetActualRegionSize(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, double jarg2);
	/**
	 * The pocket is returned as a raw handle, and SetPocket takes a Machining_Pocket handle with
	 * its wrapper.
	 */
	public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_Pocket(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetPocket(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, long jarg2, torlatro.Machining_Pocket jarg2_);
	/**
	 * The sidewall and the inner feature are both exchanged as Shell handles.
	 */
	public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_NarrowRegionSidewall(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetNarrowRegionSidewall(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_InnerFeature(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_NarrowRegionInPocketIssue_SetInnerFeature(long jarg1, torlatro.DFMMachining_NarrowRegionInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native boolean torlatro_DFMMachining_NarrowRegionInPocketIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_NarrowRegionInPocketIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_NarrowRegionInPocketIssue(long jarg1);

	public final static native long new_torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue();
	public final static native double torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_ExpectedMaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetExpectedMaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, double jarg2);
	/**
	 * The getter and setter names in this group do not match one to one. Each native name must be
	 * called exactly as declared here.
	 */
	public final static native double torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_ActualMaxDistance(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetActualMaxRegionSize(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_ActualMinDistance(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetActualMinRegionSize(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, double jarg2);
	/**
	 * Only a getter is declared for this ratio, so it cannot be written from Java.
	 */
	public final static native double torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_ActualMaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_Pocket(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetPocket(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, long jarg2, torlatro.Machining_Pocket jarg2_);
	/**
	 * Both the max-region and the min-region sidewalls are exchanged as Shell handles, each with
	 * its own getter and setter.
	 */
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_MaxRegionPocketSidewall(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetMaxRegionPocketSidewall(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_MinRegionPocketSidewall(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetMinRegionPocketSidewall(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_InnerFeature(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_);
	public final static native void torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_SetInnerFeature(long jarg1, torlatro.DFMMachining_LargeDifferenceRegionsSizeInPocketIssue jarg1_, long jarg2, Shell jarg2_);
	public final static native boolean torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_CompareType(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native long torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue_Cast(long jarg1, torlatro.MTKBase_Feature jarg1_);
	public final static native void delete_torlatro_DFMMachining_LargeDifferenceRegionsSizeInPocketIssue(long jarg1);

	/**
	 * This parameters object has only a no-argument constructor. Every value is set afterwards
	 * through the setters below.
	 */
	public final static native long new_torlatro_DFMMachining_MillingAnalyzerParameters();
	/**
	 * Only the __SWIG_0 overload of this accessor is declared here. It returns a raw handle, not a
	 * Java object.
	 */
	public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_MilledPartFloorRadiusStandardSizeParameters__SWIG_0(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MaxBossHeightToLengthAndWidthRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxBossHeightToLengthAndWidthRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MaxPocketDepthToWidthRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxPocketDepthToWidthRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MinRegionInPocketSize(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMinRegionInPocketSize(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxRegionsMaxToMinSizeRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MaxMilledPartInternalCornerDepthToRadiusRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxMilledPartInternalCornerDepthToRadiusRatio(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	/**
	 * The part size limit is exchanged as a MilledPartSize handle, in the same way as in
	 * LargeMilledPartIssue.
	 */
	public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_MaxMilledPartSize(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMaxMilledPartSize(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, long jarg2, torlatro.DFMMachining_MilledPartSize jarg2_);
	/**
	 * A separate boolean query exists because the Axis getter returns only a handle.
	 */
	public final static native boolean torlatro_DFMMachining_MillingAnalyzerParameters_IsAxisDefined(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_Axis(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	/**
	 * The axis is passed as a handle plus its Axis1d wrapper.
	 */
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetAxis(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, long jarg2, Axis1d jarg2_);
	/**
	 * The wall-thickness parameters below sit next to this switch. This file does not show whether
	 * they have any effect while the switch is off.
	 */
	public final static native boolean torlatro_DFMMachining_MillingAnalyzerParameters_IsWallThicknessAnalysisEnabled(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetIsWallThicknessAnalysisEnabled(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, boolean jarg2);
	public final static native double torlatro_DFMMachining_MillingAnalyzerParameters_MinWallThickness(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetMinWallThickness(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, double jarg2);
	public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_WallThicknessResolution(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_);
	/**
	 * The long here has no wrapper object beside it, unlike the handle-taking setters in this
	 * class.
	 */
	public final static native void torlatro_DFMMachining_MillingAnalyzerParameters_SetWallThicknessResolution(long jarg1, torlatro.DFMMachining_MillingAnalyzerParameters jarg1_, long jarg2);
	/**
	 * Unlike the feature types, this type test takes a base analyzer parameters handle, and no
	 * Cast counterpart is declared for it.
	 */
	public final static native boolean torlatro_DFMMachining_MillingAnalyzerParameters_CompareType(long jarg1, torlatro.DFMMachining_BaseAnalyzerParameters jarg1_);

}
