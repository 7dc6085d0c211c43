package torlatro;
import torlatro.Geom.Axis1d;
import torlatro.Geom.Axis3d;
import torlatro.ModelData.Shape;
import torlatro.ModelData.Shell;
import torlatro.ModelData.Solid;

// This file is an excerpt of a larger class. It declares a group of native JNI bindings for
// turning, sheet metal and related torlatro features, and the rest of the class is in other files.
public class MTKCoreJNI {

  /**
   * Each method here is bound to a native symbol by its exact name. Renaming a method or
   * renumbering an overload suffix breaks that link, and the failure shows up the first time the
   * method is called, not when this class compiles. Instance calls pass the native handle as a
   * long with the owning Java wrapper beside it. Passing the wrapper keeps it reachable for the
   * whole call, so it cannot be collected, and its native object released, while native code still
   * uses the handle.
   */
  public final static native void torlatro_Machining_TurningFace_SetRadius(long jcSelf, Machining_TurningFace jSelf, double v1);
  /**
   * CompareType and Cast receive no wrapper of this type. The long is the handle of the
   * MTKBase_Feature argument, and passing that argument keeps it reachable. Cast returns a bare
   * handle, which the caller must wrap before use.
   */
  public final static native boolean torlatro_Machining_TurningFace_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_Machining_TurningFace_Cast(long jcSelf, MTKBase_Feature vBase);
  /**
   * Only the handle is passed here. Once this returns, do not pass the same handle to any other
   * method in this class.
   */
  public final static native void delete_torlatro_Machining_TurningFace(long jcSelf);

  /**
   * Enumeration values are read from the native side through these getters rather than written as
   * constants here. This keeps the int passed to SetType, and returned by Type, in step with the
   * native enumeration.
   */
  public final static native int torlatro_Machining_TGT_Undefined_get();

  public final static native long new_torlatro_Machining_TurningGroove__SWIG_0();
  /**
   * The final int is a raw enumeration value of the same kind that Type returns and SetType
   * accepts.
   */
  public final static native long new_torlatro_Machining_TurningGroove__SWIG_1(double vRadius, double vDepth, double vWidth, int v4);
  public final static native int torlatro_Machining_TurningGroove_Type(long jcSelf, Machining_TurningGroove jSelf);

  public final static native void torlatro_Machining_TurningGroove_SetType(long jcSelf, Machining_TurningGroove jSelf, int vType);
  public final static native double torlatro_Machining_TurningGroove_Radius(long jcSelf, Machining_TurningGroove jSelf);
  public final static native void torlatro_Machining_TurningGroove_SetRadius(long jcSelf, Machining_TurningGroove jSelf, double v1);
  public final static native boolean torlatro_Machining_TurningGroove_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_Machining_TurningGroove_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_Machining_TurningGroove(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Data();
  public final static native double torlatro_SheetMetal_Data_Thickness(long jcSelf, SheetMetal_Data jSelf);

  /**
   * These return bare native handles, not wrapper objects, so the caller must wrap each one before
   * use.
   */
  public final static native long torlatro_SheetMetal_Data_FeatureList(long jcSelf, SheetMetal_Data jSelf);
  public final static native long torlatro_SheetMetal_Data_FlatPattern(long jcSelf, SheetMetal_Data jSelf);
  public final static native boolean torlatro_SheetMetal_Data_IsEmpty(long jcSelf, SheetMetal_Data jSelf);
  public final static native void delete_torlatro_SheetMetal_Data(long jcSelf);

  public final static native long new_torlatro_SheetMetal_AnalyzerTool();
  public final static native void delete_torlatro_SheetMetal_AnalyzerTool(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Analyzer();
  /**
   * The Perform overloads come in pairs, and the odd suffix of each pair drops the progress handle
   * and ProgressStatus. Overloads 2 and 3 add an explicit thickness, and 4 and 5 take a Shell
   * instead of a Solid. Each object argument is preceded by its own handle long, and the two must
   * refer to the same object.
   */
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_0(long jcSelf, SheetMetal_Analyzer jSelf, long vSolid, Solid vSheetSolid, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_1(long jcSelf, SheetMetal_Analyzer jSelf, long vSolid, Solid vSheetSolid);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_2(long jcSelf, SheetMetal_Analyzer jSelf, long vSolid, Solid vSheetSolid, double vThickness, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_3(long jcSelf, SheetMetal_Analyzer jSelf, long vSolid, Solid vSheetSolid, double vThickness);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_4(long jcSelf, SheetMetal_Analyzer jSelf, long vShell, Shell vSheetShell, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_Analyzer_Perform__SWIG_5(long jcSelf, SheetMetal_Analyzer jSelf, long vShell, Shell vSheetShell);
  /**
   * Unlike overloads 0 to 5, overloads 6 and 7 return nothing. Apart from the analyzer and
   * progress, the SheetMetal_Data argument is the only object passed.
   */
  public final static native void torlatro_SheetMetal_Analyzer_Perform__SWIG_6(long jcSelf, SheetMetal_Analyzer jSelf, long vShape, SheetMetal_Data vData, long jcProgress, ProgressStatus vProgress);
  public final static native void torlatro_SheetMetal_Analyzer_Perform__SWIG_7(long jcSelf, SheetMetal_Analyzer jSelf, long vShape, SheetMetal_Data vData);
  /**
   * The tool is passed as a handle with its wrapper, so the tool stays reachable only for the
   * length of this call.
   */
  public final static native void torlatro_SheetMetal_Analyzer_AddTool(long jcSelf, SheetMetal_Analyzer jSelf, long jcTool, SheetMetal_AnalyzerTool vTool);
  public final static native void delete_torlatro_SheetMetal_Analyzer(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FormingFeature__SWIG_0();
  public final static native long new_torlatro_SheetMetal_FormingFeature__SWIG_1(double vLength, double vDepth);
  public final static native double torlatro_SheetMetal_FormingFeature_Length(long jcSelf, SheetMetal_FormingFeature jSelf);

  public final static native void torlatro_SheetMetal_FormingFeature_SetLength(long jcSelf, SheetMetal_FormingFeature jSelf, double v1);
  public final static native double torlatro_SheetMetal_FormingFeature_Depth(long jcSelf, SheetMetal_FormingFeature jSelf);

  public final static native void torlatro_SheetMetal_FormingFeature_SetDepth(long jcSelf, SheetMetal_FormingFeature jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_FormingFeature_HasAxis(long jcSelf, SheetMetal_FormingFeature jSelf);

  public final static native long torlatro_SheetMetal_FormingFeature_Axis(long jcSelf, SheetMetal_FormingFeature jSelf);
  /**
   * The axis travels as a handle together with its Axis1d wrapper, which keeps the wrapper
   * reachable while native code reads it.
   */
  public final static native void torlatro_SheetMetal_FormingFeature_SetAxis(long jcSelf, SheetMetal_FormingFeature jSelf, long v1, Axis1d v2);

  public final static native long torlatro_SheetMetal_FormingFeature_Sidewalls(long jcSelf, SheetMetal_FormingFeature jSelf);
  /**
   * The face is passed as a handle plus its Shape wrapper. The same pairing applies to SetBottom.
   */
  public final static native void torlatro_SheetMetal_FormingFeature_SetSidewalls(long jcSelf, SheetMetal_FormingFeature jSelf, long vFace, Shape v2);

  public final static native long torlatro_SheetMetal_FormingFeature_Bottom(long jcSelf, SheetMetal_FormingFeature jSelf);
  public final static native void torlatro_SheetMetal_FormingFeature_SetBottom(long jcSelf, SheetMetal_FormingFeature jSelf, long vFace, Shape v2);

  public final static native boolean torlatro_SheetMetal_FormingFeature_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_FormingFeature_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_FormingFeature(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Bead__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Bead__SWIG_1(double vDepth);
  public final static native double torlatro_SheetMetal_Bead_Depth(long jcSelf, SheetMetal_Bead jSelf);

  public final static native void torlatro_SheetMetal_Bead_SetDepth(long jcSelf, SheetMetal_Bead jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Bead_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Bead_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Bead(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Bend__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Bend__SWIG_1(double vRadius, double vAngle, double vWidth);
  public final static native double torlatro_SheetMetal_Bend_Radius(long jcSelf, SheetMetal_Bend jSelf);

  public final static native void torlatro_SheetMetal_Bend_SetRadius(long jcSelf, SheetMetal_Bend jSelf, double v1);
  public final static native double torlatro_SheetMetal_Bend_Angle(long jcSelf, SheetMetal_Bend jSelf);

  public final static native void torlatro_SheetMetal_Bend_SetAngle(long jcSelf, SheetMetal_Bend jSelf, double v1);
  public final static native double torlatro_SheetMetal_Bend_Width(long jcSelf, SheetMetal_Bend jSelf);

  public final static native void torlatro_SheetMetal_Bend_SetWidth(long jcSelf, SheetMetal_Bend jSelf, double v1);
  public final static native double torlatro_SheetMetal_Bend_Length(long jcSelf, SheetMetal_Bend jSelf);

  public final static native boolean torlatro_SheetMetal_Bend_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Bend_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Bend(long jcSelf);

  public final static native long new_torlatro_SheetMetal_BendRelief__SWIG_0();
  public final static native long new_torlatro_SheetMetal_BendRelief__SWIG_1(double vWidth, double vLength);
  public final static native double torlatro_SheetMetal_BendRelief_Width(long jcSelf, SheetMetal_BendRelief jSelf);

  public final static native void torlatro_SheetMetal_BendRelief_SetWidth(long jcSelf, SheetMetal_BendRelief jSelf, double v1);
  public final static native double torlatro_SheetMetal_BendRelief_Length(long jcSelf, SheetMetal_BendRelief jSelf);

  public final static native void torlatro_SheetMetal_BendRelief_SetLength(long jcSelf, SheetMetal_BendRelief jSelf, double v1);
  public final static native long torlatro_SheetMetal_BendRelief_Shape(long jcSelf, SheetMetal_BendRelief jSelf);
  public final static native void torlatro_SheetMetal_BendRelief_SetShape(long jcSelf, SheetMetal_BendRelief jSelf, long vShape, Shape v2);

  public final static native boolean torlatro_SheetMetal_BendRelief_IsNull(long jcSelf, SheetMetal_BendRelief jSelf);
  public final static native void delete_torlatro_SheetMetal_BendRelief(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Bridge__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Bridge__SWIG_1(double vDepth, double vLength);
  public final static native double torlatro_SheetMetal_Bridge_Depth(long jcSelf, SheetMetal_Bridge jSelf);

  public final static native void torlatro_SheetMetal_Bridge_SetDepth(long jcSelf, SheetMetal_Bridge jSelf, double v1);
  public final static native double torlatro_SheetMetal_Bridge_Length(long jcSelf, SheetMetal_Bridge jSelf);

  public final static native void torlatro_SheetMetal_Bridge_SetLength(long jcSelf, SheetMetal_Bridge jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Bridge_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Bridge_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Bridge(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Hole__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Hole__SWIG_1(double vRadius, double vDepth);
  /**
   * This overload takes an Axis3d, whereas FormingFeature.SetAxis takes an Axis1d. The two axis
   * types are not interchangeable in these signatures.
   */
  public final static native long new_torlatro_SheetMetal_Hole__SWIG_2(double vRadius, double vDepth, long jcAxis, Axis3d vAxis);
  public final static native boolean torlatro_SheetMetal_Hole_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Hole_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Hole(long jcSelf);

  public final static native long new_torlatro_SheetMetal_ComplexHole__SWIG_0();
  public final static native long new_torlatro_SheetMetal_ComplexHole__SWIG_1(double vRadius, double vDepth);
  public final static native long new_torlatro_SheetMetal_ComplexHole__SWIG_2(double vRadius, double vDepth, long jcAxis, Axis3d vAxis);
  public final static native boolean torlatro_SheetMetal_ComplexHole_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_ComplexHole_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_ComplexHole(long jcSelf);

  public final static native long new_torlatro_SheetMetal_CompoundBend__SWIG_0();
  /**
   * The member list is passed as a handle together with its MTKBase_FeatureList wrapper.
   */
  public final static native long new_torlatro_SheetMetal_CompoundBend__SWIG_1(long vArg0, MTKBase_FeatureList vMembers);
  public final static native boolean torlatro_SheetMetal_CompoundBend_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_CompoundBend_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_CompoundBend(long jcSelf);

  public final static native long new_torlatro_SheetMetal_CurvedBend__SWIG_0();
  public final static native long new_torlatro_SheetMetal_CurvedBend__SWIG_1(double vRadius, double vAngle, double vWidth);
  public final static native boolean torlatro_SheetMetal_CurvedBend_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_CurvedBend_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_CurvedBend(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Cutout__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Cutout__SWIG_1(double vPerimeter);
  public final static native double torlatro_SheetMetal_Cutout_Perimeter(long jcSelf, SheetMetal_Cutout jSelf);

  public final static native void torlatro_SheetMetal_Cutout_SetPerimeter(long jcSelf, SheetMetal_Cutout jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Cutout_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Cutout_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Cutout(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FeatureRecognizer__SWIG_0();
  /**
   * Parameters go in as a handle plus wrapper here and in SetParameters. Parameters() hands back a
   * bare handle.
   */
  public final static native long new_torlatro_SheetMetal_FeatureRecognizer__SWIG_1(long vArg0, SheetMetal_FeatureRecognizerParameters vParameters);
  /**
   * The overloads follow the same layout as the analyzer's Perform. Odd suffixes drop progress, 2
   * and 3 add a thickness, 4 and 5 take a Shell, and 6 and 7 take SheetMetal_Data and return
   * nothing.
   */
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_0(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Solid vSheetSolid, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_1(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Solid vSheetSolid);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_2(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Solid vSheetSolid, double vThickness, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_3(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Solid vSheetSolid, double vThickness);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_4(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Shell vSheetShell, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_5(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, Shell vSheetShell);
  public final static native void torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_6(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vShape, SheetMetal_Data vData, long jcProgress, ProgressStatus vProgress);
  public final static native void torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_7(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vShape, SheetMetal_Data vData);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Parameters(long jcSelf, SheetMetal_FeatureRecognizer jSelf);

  public final static native void torlatro_SheetMetal_FeatureRecognizer_SetParameters(long jcSelf, SheetMetal_FeatureRecognizer jSelf, long vArg0, SheetMetal_FeatureRecognizerParameters vParameters);
  /**
   * This Cast starts from SheetMetal_AnalyzerTool, not MTKBase_Feature like the feature casts. So
   * a recognizer is reached through the tool type that AddTool accepts.
   */
  public final static native long torlatro_SheetMetal_FeatureRecognizer_Cast(long jcSelf, SheetMetal_AnalyzerTool vBase);
  public final static native void delete_torlatro_SheetMetal_FeatureRecognizer(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FeatureRecognizerParameters();
  public final static native boolean torlatro_SheetMetal_FeatureRecognizerParameters_IgnoreWidthOfCutsAcrossBend(long jcSelf, SheetMetal_FeatureRecognizerParameters jSelf);

  public final static native void torlatro_SheetMetal_FeatureRecognizerParameters_SetIgnoreWidthOfCutsAcrossBend(long jcSelf, SheetMetal_FeatureRecognizerParameters jSelf, boolean v2);
  public final static native void delete_torlatro_SheetMetal_FeatureRecognizerParameters(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FlatPattern_DrawingParameters();
  /**
   * DrawingParameters is nested in SheetMetal_FlatPattern, so the wrapper type in these signatures
   * is SheetMetal_FlatPattern.DrawingParameters.
   */
  public final static native boolean torlatro_SheetMetal_FlatPattern_DrawingParameters_IsIgnoreBendingLines(long jcSelf, SheetMetal_FlatPattern.DrawingParameters jSelf);

  public final static native void torlatro_SheetMetal_FlatPattern_DrawingParameters_SetIsIgnoreBendingLines(long jcSelf, SheetMetal_FlatPattern.DrawingParameters jSelf, boolean v2);
  public final static native void delete_torlatro_SheetMetal_FlatPattern_DrawingParameters(long jcSelf);

  public final static native long new_torlatro_SheetMetal_FlatPattern();
  public final static native long torlatro_SheetMetal_FlatPattern_UnfoldedShell(long jcSelf, SheetMetal_FlatPattern jSelf);

  public final static native long torlatro_SheetMetal_FlatPattern_MainShape(long jcSelf, SheetMetal_FlatPattern jSelf);
  /**
   * The query shape goes in as a handle plus Shape wrapper, and the result comes back as a bare
   * handle.
   */
  public final static native long torlatro_SheetMetal_FlatPattern_RelatedShape(long jcSelf, SheetMetal_FlatPattern jSelf, long vShape, Shape v2);

  public final static native double torlatro_SheetMetal_FlatPattern_Width(long jcSelf, SheetMetal_FlatPattern jSelf);

  public final static native double torlatro_SheetMetal_FlatPattern_Length(long jcSelf, SheetMetal_FlatPattern jSelf);

  public final static native double torlatro_SheetMetal_FlatPattern_Thickness(long jcSelf, SheetMetal_FlatPattern jSelf);

  public final static native double torlatro_SheetMetal_FlatPattern_Perimeter(long jcSelf, SheetMetal_FlatPattern jSelf);

  /**
   * Overload 0 takes no drawing parameters. Overload 1 takes a DrawingParameters handle and
   * wrapper.
   */
  public final static native long torlatro_SheetMetal_FlatPattern_ToDrawing__SWIG_0(long jcSelf, SheetMetal_FlatPattern jSelf);
  public final static native long torlatro_SheetMetal_FlatPattern_ToDrawing__SWIG_1(long jcSelf, SheetMetal_FlatPattern jSelf, long jcParameters, SheetMetal_FlatPattern.DrawingParameters vParameters);
  public final static native boolean torlatro_SheetMetal_FlatPattern_IsNull(long jcSelf, SheetMetal_FlatPattern jSelf);
  public final static native void delete_torlatro_SheetMetal_FlatPattern(long jcSelf);

  /**
   * The HemBend Type and SetType ints use the native enumeration that this getter reads from, so
   * no value for them is fixed in Java.
   */
  public final static native int torlatro_SheetMetal_HBT_Undefined_get();

  public final static native long new_torlatro_SheetMetal_HemBend__SWIG_0();
  public final static native long new_torlatro_SheetMetal_HemBend__SWIG_1(double v0, double v1, double v2);
  public final static native int torlatro_SheetMetal_HemBend_Type(long jcSelf, SheetMetal_HemBend jSelf);

  public final static native void torlatro_SheetMetal_HemBend_SetType(long jcSelf, SheetMetal_HemBend jSelf, int v1);
  public final static native boolean torlatro_SheetMetal_HemBend_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_HemBend_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_HemBend(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Louver__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Louver__SWIG_1(double vDepth);
  public final static native double torlatro_SheetMetal_Louver_Depth(long jcSelf, SheetMetal_Louver jSelf);

  public final static native void torlatro_SheetMetal_Louver_SetDepth(long jcSelf, SheetMetal_Louver jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Louver_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Louver_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Louver(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Notch__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Notch__SWIG_1(double vWidth, double vLength);
  public final static native double torlatro_SheetMetal_Notch_Width(long jcSelf, SheetMetal_Notch jSelf);

  public final static native void torlatro_SheetMetal_Notch_SetWidth(long jcSelf, SheetMetal_Notch jSelf, double v1);
  public final static native double torlatro_SheetMetal_Notch_Length(long jcSelf, SheetMetal_Notch jSelf);

  public final static native void torlatro_SheetMetal_Notch_SetLength(long jcSelf, SheetMetal_Notch jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Notch_IsAtCorner(long jcSelf, SheetMetal_Notch jSelf);

  public final static native void torlatro_SheetMetal_Notch_SetIsAtCorner(long jcSelf, SheetMetal_Notch jSelf, boolean v1);
  public final static native boolean torlatro_SheetMetal_Notch_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Notch_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Notch(long jcSelf);

  public final static native long new_torlatro_SheetMetal_StraightNotch__SWIG_0();
  public final static native long new_torlatro_SheetMetal_StraightNotch__SWIG_1(double vArg0, double vWidth);
  public final static native long new_torlatro_SheetMetal_StraightNotch__SWIG_2(double vArg0, double vWidth, double vLength);
  public final static native double torlatro_SheetMetal_StraightNotch_CornerFilletRadius(long jcSelf, SheetMetal_StraightNotch jSelf);

  public final static native void torlatro_SheetMetal_StraightNotch_SetCornerFilletRadius(long jcSelf, SheetMetal_StraightNotch jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_StraightNotch_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_StraightNotch_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_StraightNotch(long jcSelf);

  public final static native long new_torlatro_SheetMetal_Tab__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Tab__SWIG_1(double vWidth, double vLength);
  public final static native double torlatro_SheetMetal_Tab_Width(long jcSelf, SheetMetal_Tab jSelf);

  public final static native void torlatro_SheetMetal_Tab_SetWidth(long jcSelf, SheetMetal_Tab jSelf, double v1);
  public final static native double torlatro_SheetMetal_Tab_Length(long jcSelf, SheetMetal_Tab jSelf);

  public final static native void torlatro_SheetMetal_Tab_SetLength(long jcSelf, SheetMetal_Tab jSelf, double v1);
  public final static native boolean torlatro_SheetMetal_Tab_CompareType(long jcSelf, MTKBase_Feature vTarget);
  public final static native long torlatro_SheetMetal_Tab_Cast(long jcSelf, MTKBase_Feature vBase);
  public final static native void delete_torlatro_SheetMetal_Tab(long jcSelf);

  /**
   * Only overloads 0 and 1 of Perform appear for the unfolder, and as elsewhere the odd suffix
   * drops progress.
   */
  public final static native long new_torlatro_SheetMetal_Unfolder__SWIG_0();
  public final static native long new_torlatro_SheetMetal_Unfolder__SWIG_1(double vThickness);
  public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_0(long jcSelf, SheetMetal_Unfolder jSelf, long vArg0, Solid vSheetSolid, long jcProgress, ProgressStatus vProgress);
  public final static native long torlatro_SheetMetal_Unfolder_Perform__SWIG_1(long jcSelf, SheetMetal_Unfolder jSelf, long vArg0, Solid vSheetSolid);
}
