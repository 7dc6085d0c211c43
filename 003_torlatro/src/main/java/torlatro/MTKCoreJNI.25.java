package torlatro;
import torlatro.Drawing.View;
import torlatro.Geom.Curve;
import torlatro.Geom.Point;
import torlatro.Geom.Transformation;
import torlatro.Measurements.ValidationPropertyData;
import torlatro.ModelData.Body;
import torlatro.ModelData.Box;
import torlatro.ModelData.Edge;
import torlatro.ModelData.IndexedTriangleSet;
import torlatro.ModelData.MeshShape;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.Part;
import torlatro.ModelData.Shape;
import torlatro.ModelData.Wire;

// Native JNI bindings for the DFM sheet-metal issue types, the measurement helpers,
// and the nesting computer.
public class MTKCoreJNI {

  /**
   * Each call below needs the native library already loaded in this JVM. Otherwise the first call
   * throws UnsatisfiedLinkError. Every object argument is passed twice: as a long native pointer
   * and as its Java proxy. Passing the proxy keeps it reachable for the whole call, so its
   * finalizer or cleaner cannot free the pointer while native code is still using it. The two must
   * describe the same object. Java checks the proxy's type but cannot check the pointer.
   */
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue__SWIG_1(long jarg1, SheetMetal_Hole jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  /**
   * Getters that return long hand back a raw native pointer, not a Java object. The caller wraps
   * it in a proxy of the matching type. Wrapping it with the wrong type is not caught here.
   */
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_Hole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_SetHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_Notch(long jarg1, DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_SetNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  /**
   * CompareType and Cast both take the base feature type. Check CompareType first, so that Cast is
   * only applied to a feature that really is this issue type.
   */
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  /**
   * Each pointer obtained from a new_ call for this type must reach this delete exactly once.
   * Using the pointer after this call, or freeing it a second time, breaks native memory rather
   * than throwing a Java exception.
   */
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenHoleAndNotchIssue(long jarg1);

  /**
   * The __SWIG_0 and __SWIG_1 suffixes tell overloads apart. __SWIG_0 takes no arguments, and
   * __SWIG_1 takes the features the issue refers to.
   */
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue__SWIG_0();
  /**
   * Both holes share one Java type, so swapping first and second compiles and runs without
   * complaint. The order in which they are passed is the order FirstHole and SecondHole report.
   */
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue__SWIG_1(long jarg1, SheetMetal_Hole jarg1_, long jarg2, SheetMetal_Hole jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_FirstHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHolesIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_SetFirstHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHolesIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_SecondHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHolesIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_SetSecondHole(long jarg1, DFMSheetMetal_SmallDistanceBetweenHolesIssue jarg1_, long jarg2, SheetMetal_Hole jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenHolesIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue__SWIG_1(long jarg1, SheetMetal_Notch jarg1_, long jarg2, SheetMetal_Bend jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_Notch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_SetNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_Bend(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_SetBend(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue jarg1_, long jarg2, SheetMetal_Bend jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchAndBendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue__SWIG_1(long jarg1, SheetMetal_Notch jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_FirstNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchesIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_SetFirstNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchesIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_SecondNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchesIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_SetSecondNotch(long jarg1, DFMSheetMetal_SmallDistanceBetweenNotchesIssue jarg1_, long jarg2, SheetMetal_Notch jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenNotchesIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue__SWIG_1(long jarg1, SheetMetal_Tab jarg1_, long jarg2, SheetMetal_Tab jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_FirstTab(long jarg1, DFMSheetMetal_SmallDistanceBetweenTabsIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_SetFirstTab(long jarg1, DFMSheetMetal_SmallDistanceBetweenTabsIssue jarg1_, long jarg2, SheetMetal_Tab jarg2_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_SecondTab(long jarg1, DFMSheetMetal_SmallDistanceBetweenTabsIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_SetSecondTab(long jarg1, DFMSheetMetal_SmallDistanceBetweenTabsIssue jarg1_, long jarg2, SheetMetal_Tab jarg2_);
  public final static native boolean torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallDistanceBetweenTabsIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallLengthFlangeIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallLengthFlangeIssue__SWIG_1(long jarg1, MTKBase_CompositeFeature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallLengthFlangeIssue_Flange(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthFlangeIssue_SetFlange(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_, long jarg2, MTKBase_CompositeFeature jarg2_);
  /**
   * This ratio has both a getter and a setter. ExpectedMinLength below has only a getter, and
   * ActualLength has both.
   */
  public final static native double torlatro_DFMSheetMetal_SmallLengthFlangeIssue_ExpectedMinLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthFlangeIssue_SetExpectedMinLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SmallLengthFlangeIssue_ExpectedMinLength(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_SmallLengthFlangeIssue_ActualLength(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthFlangeIssue_SetActualLength(long jarg1, DFMSheetMetal_SmallLengthFlangeIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_SmallLengthFlangeIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallLengthFlangeIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallLengthFlangeIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue__SWIG_1(long jarg1, MTKBase_CompositeFeature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_Flange(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_SetFlange(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_, long jarg2, MTKBase_CompositeFeature jarg2_);
  public final static native double torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_ExpectedMinLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_SetExpectedMinLengthToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_ExpectedMinLength(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_ActualLength(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_SetActualLength(long jarg1, DFMSheetMetal_SmallLengthHemBendFlangeIssue jarg1_, double jarg2);
  public final static native boolean torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallLengthHemBendFlangeIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_SmallRadiusBendIssue__SWIG_0();
  public final static native long new_torlatro_DFMSheetMetal_SmallRadiusBendIssue__SWIG_1(long jarg1, SheetMetal_Bend jarg1_);
  /**
   * ActualRadius has no setter here. On the Java side it is only read from this class, whatever
   * value it carries.
   */
  public final static native double torlatro_DFMSheetMetal_SmallRadiusBendIssue_ExpectedMinRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallRadiusBendIssue jarg1_);
  public final static native void torlatro_DFMSheetMetal_SmallRadiusBendIssue_SetExpectedMinRadiusToSheetThicknessRatio(long jarg1, DFMSheetMetal_SmallRadiusBendIssue jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_SmallRadiusBendIssue_ExpectedMinRadius(long jarg1, DFMSheetMetal_SmallRadiusBendIssue jarg1_);
  public final static native double torlatro_DFMSheetMetal_SmallRadiusBendIssue_ActualRadius(long jarg1, DFMSheetMetal_SmallRadiusBendIssue jarg1_);
  public final static native boolean torlatro_DFMSheetMetal_SmallRadiusBendIssue_CompareType(long jarg1, MTKBase_Feature jarg1_);
  public final static native long torlatro_DFMSheetMetal_SmallRadiusBendIssue_Cast(long jarg1, MTKBase_Feature jarg1_);
  public final static native void delete_torlatro_DFMSheetMetal_SmallRadiusBendIssue(long jarg1);

  public final static native long new_torlatro_DFMSheetMetal_TabParameters__SWIG_0();
  /**
   * The two ratios are positional doubles of the same type. Passing them in the wrong order
   * compiles and silently builds different parameters.
   */
  public final static native long new_torlatro_DFMSheetMetal_TabParameters__SWIG_1(double jarg1, double jarg2);
  public final static native double torlatro_DFMSheetMetal_TabParameters_MinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_TabParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_TabParameters_SetMinWidthToSheetThicknessRatio(long jarg1, DFMSheetMetal_TabParameters jarg1_, double jarg2);
  public final static native double torlatro_DFMSheetMetal_TabParameters_MaxLengthToWidthRatio(long jarg1, DFMSheetMetal_TabParameters jarg1_);
  public final static native void torlatro_DFMSheetMetal_TabParameters_SetMaxLengthToWidthRatio(long jarg1, DFMSheetMetal_TabParameters jarg1_, double jarg2);
  public final static native void delete_torlatro_DFMSheetMetal_TabParameters(long jarg1);

  /**
   * The Compute, ComputeMin and ComputeOptimal calls take no BoundingBox pointer of their own.
   * They can be used without calling new_torlatro_Measurements_BoundingBox.
   */
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_0(long jarg1, Model jarg1_, long jarg2, Box jarg2_);
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_1(long jarg1, ModelElement jarg1_, long jarg2, Box jarg2_);
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_2(long jarg1, Body jarg1_, long jarg2, Box jarg2_);
  /**
   * Argument order differs between overloads. Here the Transformation comes before the Box, while
   * in the MeshShape overload below the Box comes first. The proxy types catch a mix-up only when
   * the two types differ.
   */
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_3(long jarg1, Shape jarg1_, long jarg2, Transformation jarg2_, long jarg3, Box jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_Compute__SWIG_4(long jarg1, MeshShape jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeMin__SWIG_0(long jarg1, Shape jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  /**
   * Two Transformation arguments of the same type, in positions 2 and 4, sit on either side of the
   * Box. Swapping them is not caught by the compiler.
   */
  public final static native void torlatro_Measurements_BoundingBox_ComputeMin__SWIG_1(long jarg1, Shape jarg1_, long jarg2, Transformation jarg2_, long jarg3, Box jarg3_, long jarg4, Transformation jarg4_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_0(long jarg1, Model jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_1(long jarg1, Part jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_2(long jarg1, Body jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_3(long jarg1, Shape jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native void torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_4(long jarg1, MeshShape jarg1_, long jarg2, Box jarg2_, long jarg3, Transformation jarg3_);
  public final static native long new_torlatro_Measurements_BoundingBox();
  public final static native void delete_torlatro_Measurements_BoundingBox(long jarg1);

  /**
   * Distance, Length, SurfaceArea, Volume and ValidationProperties also take no instance pointer
   * in their Compute calls. Like BoundingBox, they do not need their own new_ call first.
   */
  public final static native double torlatro_Measurements_Distance_Compute__SWIG_0(long jarg1, Shape jarg1_, long jarg2, Shape jarg2_);
  /**
   * Both Point arguments share one type, so passing them in swapped order compiles. Keep the order
   * used by the surrounding wrapper.
   */
  public final static native double torlatro_Measurements_Distance_Compute__SWIG_1(long jarg1, Shape jarg1_, long jarg2, Shape jarg2_, long jarg3, Point jarg3_, long jarg4, Point jarg4_);
  public final static native long new_torlatro_Measurements_Distance();
  public final static native void delete_torlatro_Measurements_Distance(long jarg1);

  public final static native double torlatro_Measurements_Length_Compute__SWIG_0(long jarg1, Edge jarg1_);
  public final static native double torlatro_Measurements_Length_Compute__SWIG_1(long jarg1, Wire jarg1_);
  /**
   * The two trailing doubles are plain positional values of the same type. Swapping them is not
   * detected here.
   */
  public final static native double torlatro_Measurements_Length_Compute__SWIG_2(long jarg1, Curve jarg1_, double jarg2, double jarg3);
  public final static native long new_torlatro_Measurements_Length();
  public final static native void delete_torlatro_Measurements_Length(long jarg1);

  public final static native double torlatro_Measurements_SurfaceArea_Compute__SWIG_0(long jarg1, Model jarg1_);
  public final static native double torlatro_Measurements_SurfaceArea_Compute__SWIG_1(long jarg1, ModelElement jarg1_);
  public final static native double torlatro_Measurements_SurfaceArea_Compute__SWIG_2(long jarg1, Body jarg1_);
  public final static native double torlatro_Measurements_SurfaceArea_Compute__SWIG_3(long jarg1, Shape jarg1_);
  public final static native long new_torlatro_Measurements_SurfaceArea();
  public final static native void delete_torlatro_Measurements_SurfaceArea(long jarg1);

  public final static native long new_torlatro_Measurements_ValidationPropertyData();
  public final static native double torlatro_Measurements_ValidationPropertyData_Volume(long jarg1, ValidationPropertyData jarg1_);
  public final static native double torlatro_Measurements_ValidationPropertyData_SurfaceArea(long jarg1, ValidationPropertyData jarg1_);
  /**
   * The centroid and the three axes come back as raw native pointers. The caller wraps them in the
   * proper proxy before use.
   */
  public final static native long torlatro_Measurements_ValidationPropertyData_Centroid(long jarg1, ValidationPropertyData jarg1_);
  public final static native long torlatro_Measurements_ValidationPropertyData_FirstAxisOfInertia(long jarg1, ValidationPropertyData jarg1_);
  public final static native long torlatro_Measurements_ValidationPropertyData_SecondAxisOfInertia(long jarg1, ValidationPropertyData jarg1_);
  public final static native long torlatro_Measurements_ValidationPropertyData_ThirdAxisOfInertia(long jarg1, ValidationPropertyData jarg1_);
  public final static native void delete_torlatro_Measurements_ValidationPropertyData(long jarg1);

  /**
   * ComputeCentroid and Compute return raw native pointers, as the getters do, and the caller
   * wraps them.
   */
  public final static native long torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_0(long jarg1, Model jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_1(long jarg1, ModelElement jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_2(long jarg1, Body jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_3(long jarg1, Shape jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_Compute__SWIG_0(long jarg1, Model jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_Compute__SWIG_1(long jarg1, ModelElement jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_Compute__SWIG_2(long jarg1, Body jarg1_);
  public final static native long torlatro_Measurements_ValidationProperties_Compute__SWIG_3(long jarg1, Shape jarg1_);
  public final static native long new_torlatro_Measurements_ValidationProperties();
  public final static native void delete_torlatro_Measurements_ValidationProperties(long jarg1);

  public final static native double torlatro_Measurements_Volume_Compute__SWIG_0(long jarg1, Model jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_1(long jarg1, ModelElement jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_2(long jarg1, Body jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_3(long jarg1, Shape jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_4(long jarg1, IndexedTriangleSet jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_5(long jarg1, Machining_Hole jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_6(long jarg1, Machining_Countersink jarg1_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_7(long jarg1, Machining_Pocket jarg1_);
  /**
   * Sheet-metal holes and cutouts need a FlatPattern as well as the feature itself. The
   * FlatPattern is passed as a second pointer and proxy pair, just like the first argument.
   */
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_8(long jarg1, SheetMetal_Hole jarg1_, long jarg2, SheetMetal_FlatPattern jarg2_);
  public final static native double torlatro_Measurements_Volume_Compute__SWIG_9(long jarg1, SheetMetal_Cutout jarg1_, long jarg2, SheetMetal_FlatPattern jarg2_);
  public final static native long new_torlatro_Measurements_Volume();
  public final static native void delete_torlatro_Measurements_Volume(long jarg1);

  public final static native long new_torlatro_Nesting_Computer();
  /**
   * The trailing long has no proxy paired with it, unlike the Computer and the View. So it is
   * passed as a plain value, not as an object handle.
   */
  public final static native void torlatro_Nesting_Computer_AddPattern(long jarg1, Nesting_Computer jarg1_, long jarg2, View jarg2_, long jarg3);
  /**
   * The two doubles and the long are plain values with no proxy. Their order must match the
   * wrapper's, because mixing up the two doubles is not caught.
   */
  public final static native void torlatro_Nesting_Computer_AddMaterial(long jarg1, Nesting_Computer jarg1_, double jarg2, double jarg3, long jarg4);
  /**
   * Patterns and materials are cleared by separate calls. Resetting one leaves the other as it
   * was.
   */
  public final static native void torlatro_Nesting_Computer_ResetPatterns(long jarg1, Nesting_Computer jarg1_);
  public final static native void torlatro_Nesting_Computer_ResetMaterials(long jarg1, Nesting_Computer jarg1_);

}
