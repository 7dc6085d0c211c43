package torlatro;
import torlatro.ModelData.Shell;

/**
 * Every method here is a native entry point that the JNI loader binds by its exact name. Renaming
 * a method, this class or the package, or changing a parameter type, breaks the binding only when
 * that method is first called, as an UnsatisfiedLinkError. The native library must be loaded
 * before any of these methods runs.
 */
public class MTKCoreJNI {

  /**
   * The common shape is a raw native pointer (jarg1) followed by the Java proxy that owns it
   * (jarg1_). The proxy is passed so that it stays reachable for the whole native call and cannot
   * be finalized while its pointer is in use. Both must refer to the same object.
   */
  public static final native void torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SetExpectedMinThicknessToWallThicknessRatio(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ExpectedMaxThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SetExpectedMaxThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ExpectedMinThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_SetExpectedMinThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_ActualThickness(long jarg1, DFMMolding_IrregularWallThicknessScrewBossIssue jarg1_);
  /**
   * This differs from the jarg pairs: the issue comes in only as a raw pointer, and the feature to
   * test comes in only as a proxy object. The result is a plain yes/no answer about the feature's
   * type.
   */
  public static final native boolean torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  /**
   * This returns a bare native pointer, not a Java object. The caller has to wrap it in the
   * matching proxy type before it can be passed to the other methods here.
   */
  public static final native long torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  /**
   * This releases the native object behind the handle. Each handle from a new_ call should reach
   * the delete_ of the same type exactly once, and it must not be passed to any method afterwards.
   */
  public static final native void delete_torlatro_DFMMolding_IrregularWallThicknessScrewBossIssue(long jarg1);
  /**
   * The __SWIG_0 and __SWIG_1 suffixes keep the two constructor forms apart under distinct native
   * names. __SWIG_0 takes nothing, and __SWIG_1 is built from a feature given as pointer plus
   * proxy. Both return a new native handle owned by the caller.
   */
  public static final native  long new_torlatro_DFMMolding_SmallBaseRadiusRibIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallBaseRadiusRibIssue__SWIG_1(long jarg1, Molding_Rib rib);
  /**
   * The ratio and the absolute minimum are read and written through separate native calls. Nothing
   * on the Java side keeps the two consistent with each other.
   */
  public static final native double torlatro_DFMMolding_SmallBaseRadiusRibIssue_ExpectedMinBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusRibIssue_SetExpectedMinBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusRibIssue_ExpectedMinBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusRibIssue_SetExpectedMinBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusRibIssue_ActualBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusRibIssue_SetActualBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusRibIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallBaseRadiusRibIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallBaseRadiusRibIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallBaseRadiusRibIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss boss);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_ExpectedMinBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_SetExpectedMinBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_ExpectedMinBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_SetExpectedMinBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_ActualBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_SetActualBaseRadius(long jarg1, DFMMolding_SmallBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallBaseRadiusScrewBossIssue(long jarg1);
  /**
   * This is the only constructor declared for this issue. Both bosses are required, each as its
   * own pointer and proxy pair, so the pair for the first boss must not be mixed with the pair for
   * the second.
   */
  public static final native  long new_torlatro_DFMMolding_SmallDistanceBetweenBossesIssue(long jarg1, MTKBase_Boss jarg1_, long jarg2, MTKBase_Boss jarg2_);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_ExpectedMinDistanceBetweenBossesToThicknessRatio(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetExpectedMinDistanceBetweenBossesToThicknessRatio(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_ExpectedMinDistanceBetweenBosses(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetExpectedMinDistanceBetweenBosses(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_ActualDistanceBetweenBosses(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetActualDistanceBetweenBosses(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, double jarg2);
  /**
   * This returns a raw handle to the boss, not a proxy. The caller wraps it itself.
   */
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_FirstBoss(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  /**
   * Replacing one boss leaves the other unchanged. The argument order is the issue first, then the
   * new boss as pointer plus proxy.
   */
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetFirstBoss(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, long jarg2, MTKBase_Boss jarg2_);
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SecondBoss(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_SetSecondBoss(long jarg1, DFMMolding_SmallDistanceBetweenBossesIssue jarg1_, long jarg2, MTKBase_Boss jarg2_);
  public static final native boolean torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenBossesIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDistanceBetweenBossesIssue(long jarg1);
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleRibIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleRibIssue__SWIG_1(long jarg1, Molding_Rib rib);
  public static final native double torlatro_DFMMolding_SmallDraftAngleRibIssue_ExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleRibIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDraftAngleRibIssue_SetExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleRibIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDraftAngleRibIssue_ActualDraftAngle(long jarg1, DFMMolding_SmallDraftAngleRibIssue jarg1_);
  public static final native boolean torlatro_DFMMolding_SmallDraftAngleRibIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDraftAngleRibIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDraftAngleRibIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallDraftAngleScrewBossIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss boss);
  public static final native double torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_ExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_SetExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_ActualDraftAngle(long jarg1, DFMMolding_SmallDraftAngleScrewBossIssue jarg1_);
  public static final native boolean torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDraftAngleScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDraftAngleScrewBossIssue(long jarg1);
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleWallIssue__SWIG_0();
  /**
   * The Shell is passed as a proxy object alone, without a separate pointer argument. This differs
   * from SetShape below, which takes both.
   */
  public static final native long new_torlatro_DFMMolding_SmallDraftAngleWallIssue__SWIG_1(long jarg1, Shell shape);
  public static final native double torlatro_DFMMolding_SmallDraftAngleWallIssue_ExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDraftAngleWallIssue_SetExpectedMinDraftAngle(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDraftAngleWallIssue_ActualDraftAngle(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDraftAngleWallIssue_SetActualDraftAngle(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_, double jarg2);
  /**
   * The shape comes back as a raw handle that the caller turns into a Shell itself.
   */
  public static final native long torlatro_DFMMolding_SmallDraftAngleWallIssue_Shape(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_);
  /**
   * The shape is passed both as a raw pointer and as its Shell proxy, and the two must describe
   * the same object.
   */
  public static final native void torlatro_DFMMolding_SmallDraftAngleWallIssue_SetShape(long jarg1, DFMMolding_SmallDraftAngleWallIssue jarg1_, long jarg2, Shell shape);
  public static final native boolean torlatro_DFMMolding_SmallDraftAngleWallIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDraftAngleWallIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDraftAngleWallIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallDistanceBetweenRibsIssue__SWIG_0();
  /**
   * The two ribs are passed as two pointer and proxy pairs, in the order rib1 then rib2. Swapping
   * one pointer with the other rib's proxy mismatches what the native side receives against what
   * stays reachable.
   */
  public static final native long new_torlatro_DFMMolding_SmallDistanceBetweenRibsIssue__SWIG_1(long jarg1, Molding_Rib rib1, long jarg2, Molding_Rib rib2);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_ExpectedMinDistanceBetweenRibsToWallThicknessRatio(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SetExpectedMinDistanceBetweenRibsToWallThicknessRatio(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_ExpectedMinDistanceBetweenRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SetExpectedMinDistanceBetweenRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_, double jarg2);
  /**
   * Both ribs are set in one call, and no setter for a single rib is declared here. To change one
   * rib, the caller passes the other one again as well.
   */
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SetRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_, long jarg2, Molding_Rib rib1, long jarg3, Molding_Rib rib2);
  /**
   * This returns a raw handle rather than a proxy. The same holds for SecondRib.
   */
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_FirstRib(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SecondRib(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native double torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_ActualDistanceBetweenRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_SetActualDistanceBetweenRibs(long jarg1, DFMMolding_SmallDistanceBetweenRibsIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallDistanceBetweenRibsIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallDistanceBetweenRibsIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss boss);
  public static final native double torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_ExpectedMinHoleBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_SetExpectedMinHoleBaseRadiusToWallThicknessRatio(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_ExpectedMinHoleBaseRadius(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_SetExpectedMinHoleBaseRadius(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_ActualHoleBaseRadius(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_SetActualHoleBaseRadius(long jarg1, DFMMolding_SmallHoleBaseRadiusScrewBossIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallHoleBaseRadiusScrewBossIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_NonChamferedScrewBossIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_NonChamferedScrewBossIssue__SWIG_1(long jarg1, Molding_ScrewBoss boss);
  public static final native boolean torlatro_DFMMolding_NonChamferedScrewBossIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_NonChamferedScrewBossIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_NonChamferedScrewBossIssue(long jarg1);
  /**
   * The shape is read and written as a Shell handle, in the same way as for
   * SmallDraftAngleWallIssue.
   */
  public static final native long torlatro_DFMMolding_WallThicknessIssue_Shape(long jarg1, DFMMolding_WallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_WallThicknessIssue_SetShape(long jarg1, DFMMolding_WallThicknessIssue jarg1_, long jarg2, Shell shape);
  public static final native double torlatro_DFMMolding_WallThicknessIssue_ActualThickness(long jarg1, DFMMolding_WallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_WallThicknessIssue_SetActualThickness(long jarg1, DFMMolding_WallThicknessIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_WallThicknessIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_WallThicknessIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_WallThicknessIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_IrregularWallThicknessIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_IrregularWallThicknessIssue__SWIG_1(long jarg1, Shell shape);
  /**
   * This value is a percentage. The shown code does not fix its scale, so callers should not
   * assume whether it lies between 0 and 1 or between 0 and 100.
   */
  public static final native double torlatro_DFMMolding_IrregularWallThicknessIssue_AverageWallThicknessDeviationPercent(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessIssue_SetAverageWallThicknessDeviationPercent(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_, double jarg2);
  /**
   * Only a getter is declared for the actual deviation, so Java code can read this value but
   * cannot set it through this class.
   */
  public static final native double torlatro_DFMMolding_IrregularWallThicknessIssue_ActualWallThicknessDeviationPercent(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessIssue_ExpectedMaxThickness(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessIssue_SetExpectedMaxThickness(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMolding_IrregularWallThicknessIssue_ExpectedMinThickness(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_IrregularWallThicknessIssue_SetExpectedMinThickness(long jarg1, DFMMolding_IrregularWallThicknessIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_IrregularWallThicknessIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_IrregularWallThicknessIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_IrregularWallThicknessIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_LargeWallThicknessIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_LargeWallThicknessIssue__SWIG_1(long jarg1, Shell shape);
  public static final native double torlatro_DFMMolding_LargeWallThicknessIssue_ExpectedMaxThickness(long jarg1, DFMMolding_LargeWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_LargeWallThicknessIssue_SetExpectedMaxThickness(long jarg1, DFMMolding_LargeWallThicknessIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_LargeWallThicknessIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_LargeWallThicknessIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_LargeWallThicknessIssue(long jarg1);
  public static final native  long new_torlatro_DFMMolding_SmallWallThicknessIssue__SWIG_0();
  public static final native long new_torlatro_DFMMolding_SmallWallThicknessIssue__SWIG_1(long jarg1, Shell shape);
  public static final native double torlatro_DFMMolding_SmallWallThicknessIssue_ExpectedMinThickness(long jarg1, DFMMolding_SmallWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMolding_SmallWallThicknessIssue_SetExpectedMinThickness(long jarg1, DFMMolding_SmallWallThicknessIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMolding_SmallWallThicknessIssue_CompareType(long swigCPtr, MTKBase_Feature feature);
  public static final native long torlatro_DFMMolding_SmallWallThicknessIssue_Cast(long swigCPtr, MTKBase_Feature feature);
  public static final native void delete_torlatro_DFMMolding_SmallWallThicknessIssue(long jarg1);
  /**
   * The parameters are created with no arguments and carry whatever values the native constructor
   * assigns. The returned handle is owned by the caller.
   */
  public static final native  long new_torlatro_DFMSheetMetal_AnalyzerParameters();
  /**
   * This reads the ratio through the same pointer and proxy pair as the issue accessors.
   */
  public static final native double torlatro_DFMSheetMetal_AnalyzerParameters_MinBendRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_AnalyzerParameters jarg1_);
}
