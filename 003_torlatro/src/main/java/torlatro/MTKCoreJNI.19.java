package torlatro;
import torlatro.ModelData.Edge;
import torlatro.ModelData.Shell;

/**
 * Every method here is a JNI native entry point, bound by a name built from the package, the class
 * and the method. Renaming the class, moving it to another package or renaming any method breaks
 * that binding, and the failure shows up only when the method is first called. The long values are
 * native handles, and Java cannot check them.
 */
public class MTKCoreJNI {
  /**
   * This Cast takes the handle together with a base-parameters wrapper object. Unlike the issue
   * Cast methods below, it declares a long result.
   */
  public final static native long torlatro_DFMMachining_MillingAnalyzerParameters_Cast(long prt, DFMMachining_BaseAnalyzerParameters tgt);
  /**
   * Only the handle is passed here, with no wrapper object. After the call, the caller must not
   * hand this handle to any other method in this class.
   */
  public final static native void delete_torlatro_DFMMachining_MillingAnalyzerParameters(long jarg1);

  /**
   * Issue types that take a source feature have two factories: the _0 form takes no argument, and
   * the _1 form takes a feature handle with its wrapper. The Java methods need distinct names
   * because native entry points here are not overloaded.
   */
  public static final native long new_torlatro_DFMMachining_NonPerpendicularHoleIssue__SWIG_0();
  /**
   * Each handle travels with its wrapper object, here a Machining_Hole. This keeps the wrapper
   * reachable for the whole native call, so it cannot be collected while native code is using the
   * handle.
   */
  public static final native long new_torlatro_DFMMachining_NonPerpendicularHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  /**
   * Every issue type has the same pair of methods. CompareType answers yes or no about a feature's
   * type. Cast returns a handle, so the caller must check CompareType first.
   */
  public static final native boolean torlatro_DFMMachining_NonPerpendicularHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonPerpendicularHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonPerpendicularHoleIssue(long jarg1);

  /**
   * This type has a single no-argument factory, so its shape has to be supplied afterwards through
   * SetShape.
   */
  public static final native long new_torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue();
  public static final native double torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_ActualAngle(long jarg1, DFMMachining_NonPerpendicularMilledPartShapeIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_SetActualAngle(long jarg1, DFMMachining_NonPerpendicularMilledPartShapeIssue jarg1_, double jarg2);
  /**
   * The getter returns a bare handle, not a Shell. The caller must wrap it, and nothing in this
   * class states who owns it.
   */
  public static final native long torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_Shape(long jarg1, DFMMachining_NonPerpendicularMilledPartShapeIssue jarg1_);
  /**
   * The setter takes the Shell's handle and the Shell itself. Pass the handle that belongs to that
   * same wrapper.
   */
  public static final native void torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_SetShape(long jarg1, DFMMachining_NonPerpendicularMilledPartShapeIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonPerpendicularMilledPartShapeIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_NonStandardDiameterHoleIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_NonStandardDiameterHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  /**
   * NearestStandardDiameter can be set, but ActualDiameter has no setter in this class. For this
   * issue type it is read-only.
   */
  public static final native double torlatro_DFMMachining_NonStandardDiameterHoleIssue_NearestStandardDiameter(long jarg1, DFMMachining_NonStandardDiameterHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardDiameterHoleIssue_SetNearestStandardDiameter(long jarg1, DFMMachining_NonStandardDiameterHoleIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_NonStandardDiameterHoleIssue_ActualDiameter(long jarg1, DFMMachining_NonStandardDiameterHoleIssue jarg1_);
  public static final native boolean torlatro_DFMMachining_NonStandardDiameterHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonStandardDiameterHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonStandardDiameterHoleIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  /**
   * Both angles are plain doubles, and nothing here fixes their unit or range.
   */
  public static final native double torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_NearestStandardAngle(long jarg1, DFMMachining_NonStandardDrillPointAngleBlindHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_SetNearestStandardAngle(long jarg1, DFMMachining_NonStandardDrillPointAngleBlindHoleIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_ActualAngle(long jarg1, DFMMachining_NonStandardDrillPointAngleBlindHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_SetActualAngle(long jarg1, DFMMachining_NonStandardDrillPointAngleBlindHoleIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonStandardDrillPointAngleBlindHoleIssue(long jarg1);

  /**
   * This is the only issue in this class that stores its shape under the name FloorFillet, not
   * Shape. It still takes a Shell when set.
   */
  public static final native long new_torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue();
  public static final native double torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_NearestStandardRadius(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_SetNearestStandardRadius(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_ActualRadius(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_SetActualRadius(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_, double jarg2);
  public static final native long torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_FloorFillet(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_SetFloorFillet(long jarg1, DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonStandardRadiusMilledPartFloorFilletIssue(long jarg1);

  /**
   * Slot and keyway issues hold a Machining_Pocket, not a Shell. Their setters take the pocket's
   * handle together with its wrapper.
   */
  public static final native long new_torlatro_DFMMachining_NonSymmetricalAxialSlotIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_NonSymmetricalAxialSlotIssue__SWIG_1(long jarg1, Machining_Pocket jarg1_);
  public static final native long torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_AxialSlot(long jarg1, DFMMachining_NonSymmetricalAxialSlotIssue jarg1_);
  public static final native void torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_SetAxialSlot(long jarg1, DFMMachining_NonSymmetricalAxialSlotIssue jarg1_, long jarg2, Machining_Pocket jarg2_);
  public static final native boolean torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_NonSymmetricalAxialSlotIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_NonSymmetricalAxialSlotIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_PartialHoleIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_PartialHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  /**
   * Both percentages are plain doubles. This class neither clamps nor checks them.
   */
  public static final native double torlatro_DFMMachining_PartialHoleIssue_ExpectedMinMaterialPercent(long jarg1, DFMMachining_PartialHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_PartialHoleIssue_SetExpectedMinMaterialPercent(long jarg1, DFMMachining_PartialHoleIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_PartialHoleIssue_ActualMaterialPercent(long jarg1, DFMMachining_PartialHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_PartialHoleIssue_SetActualMaterialPercent(long jarg1, DFMMachining_PartialHoleIssue jarg1_, double jarg2);
  public static final native boolean torlatro_DFMMachining_PartialHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_PartialHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_PartialHoleIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue();
  /**
   * The expected value is stored as a ratio of relief depth to diameter. ExpectedMinReliefDepth
   * (next but one) has no setter, so it is read-only from this side.
   */
  public static final native double torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ExpectedMinReliefDepthToDiameterRatio(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetExpectedMinReliefDepthToDiameterRatio(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ExpectedMinReliefDepth(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native double torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ActualReliefDepth(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetActualReliefDepth(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ActualDiameter(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetActualDiameter(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_, double jarg2);
  /**
   * BlindBoredHole comes back as a handle, and its setter takes a Shell, not a Machining_Hole.
   */
  public static final native long torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_BlindBoredHole(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetBlindBoredHole(long jarg1, DFMMachining_SmallDepthBlindBoredHoleReliefIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallDiameterHoleIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_SmallDiameterHoleIssue__SWIG_1(long jarg1, Machining_Hole jarg1_);
  public static final native double torlatro_DFMMachining_SmallDiameterHoleIssue_ExpectedMinDiameter(long jarg1, DFMMachining_SmallDiameterHoleIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDiameterHoleIssue_SetExpectedMinDiameter(long jarg1, DFMMachining_SmallDiameterHoleIssue jarg1_, double jarg2);
  /**
   * ActualDiameter has no setter here. Only the expected minimum can be changed from this side.
   */
  public static final native double torlatro_DFMMachining_SmallDiameterHoleIssue_ActualDiameter(long jarg1, DFMMachining_SmallDiameterHoleIssue jarg1_);
  public static final native boolean torlatro_DFMMachining_SmallDiameterHoleIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallDiameterHoleIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallDiameterHoleIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue__SWIG_1(long jarg1, Machining_ThreadedHole jarg1_);
  /**
   * The stored expectation is a ratio of distance to diameter. ExpectedMinDistance, declared
   * below, is read-only.
   */
  public static final native double torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_ExpectedMinDistanceToDiameterRatio(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SetExpectedMinDistanceToDiameterRatio(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_ExpectedMinDistance(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_);
  public static final native double torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_ActualDistance(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SetActualDistance(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_, double jarg2);
  /**
   * This is the only issue in this class that refers to an Edge, imported from ModelData. Its
   * setter takes the Edge handle together with its wrapper.
   */
  public static final native long torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_Edge(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SetEdge(long jarg1, DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue jarg1_, long jarg2, Edge jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue();
  /**
   * This issue stores a maximum depth-to-radius ratio. ExpectedMinRadius, next but one, has no
   * setter. Actual radius and depth can both be set.
   */
  public static final native double torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ExpectedMaxDepthToRadiusRatio(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetExpectedMaxDepthToRadiusRatio(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ExpectedMinRadius(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native double torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ActualRadius(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetActualRadius(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ActualDepth(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetActualDepth(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_, double jarg2);
  public static final native long torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_Shape(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetShape(long jarg1, DFMMachining_SmallRadiusMilledPartInternalCornerIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue();
  /**
   * Unlike the milled-part corner issue above, this one stores ExpectedMinRadius directly and has
   * a setter for it.
   */
  public static final native double torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_ExpectedMinRadius(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SetExpectedMinRadius(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_ActualRadius(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SetActualRadius(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_, double jarg2);
  public static final native long torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_Shape(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SetShape(long jarg1, DFMMachining_SmallRadiusTurnedPartInternalCornerIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SmallWallThicknessIssue();
  public static final native double torlatro_DFMMachining_SmallWallThicknessIssue_ExpectedMinThickness(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallWallThicknessIssue_SetExpectedMinThickness(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_, double jarg2);
  public static final native double torlatro_DFMMachining_SmallWallThicknessIssue_ActualThickness(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallWallThicknessIssue_SetActualThickness(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_, double jarg2);
  public static final native long torlatro_DFMMachining_SmallWallThicknessIssue_Shape(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_);
  public static final native void torlatro_DFMMachining_SmallWallThicknessIssue_SetShape(long jarg1, DFMMachining_SmallWallThicknessIssue jarg1_, long jarg2, Shell jarg2_);
  public static final native boolean torlatro_DFMMachining_SmallWallThicknessIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SmallWallThicknessIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SmallWallThicknessIssue(long jarg1);

  public static final native long new_torlatro_DFMMachining_SquareEndKeywayIssue__SWIG_0();
  public static final native long new_torlatro_DFMMachining_SquareEndKeywayIssue__SWIG_1(long jarg1, Machining_Pocket jarg1_);
  public static final native long torlatro_DFMMachining_SquareEndKeywayIssue_Keyway(long jarg1, DFMMachining_SquareEndKeywayIssue jarg1_);
  public static final native void torlatro_DFMMachining_SquareEndKeywayIssue_SetKeyway(long jarg1, DFMMachining_SquareEndKeywayIssue jarg1_, long jarg2, Machining_Pocket jarg2_);
  public static final native boolean torlatro_DFMMachining_SquareEndKeywayIssue_CompareType(long jfeature, MTKBase_Feature jfeatureType);
  public static final native long torlatro_DFMMachining_SquareEndKeywayIssue_Cast(long jfeature, MTKBase_Feature jobject);
  public static final native void delete_torlatro_DFMMachining_SquareEndKeywayIssue(long jarg1);

  /**
   * The turning parameters have one no-argument factory. MaxTurnedPartSize is exchanged as a
   * DFMMachining_TurnedPartSize handle, not as numbers.
   */
  public static final native long new_torlatro_DFMMachining_TurningAnalyzerParameters();
  public static final native long torlatro_DFMMachining_TurningAnalyzerParameters_MaxTurnedPartSize(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
  public static final native void torlatro_DFMMachining_TurningAnalyzerParameters_SetMaxTurnedPartSize(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_, long jarg2, DFMMachining_TurnedPartSize jarg2_);
  /**
   * No setter for this ratio is declared in this class.
   */
  public static final native double torlatro_DFMMachining_TurningAnalyzerParameters_MaxTurnedPartLengthToMinDiameterRatio(long jarg1, DFMMachining_TurningAnalyzerParameters jarg1_);
}
