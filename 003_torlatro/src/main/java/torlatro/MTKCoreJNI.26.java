package torlatro;
import torlatro.Drawing.Sheet;
import torlatro.ModelData.Shape;
import torlatro.Utilities.JSONSerializer;
import torlatro.Utilities.JSONSerializerParameters;

/**
 * Single JNI entry point for the native library. A long argument named jargN that is paired with
 * an object jargN_ is the raw address of the native object behind that Java proxy. The proxy is
 * passed as well so that it stays reachable, and its native memory is not freed, while the call
 * runs. Nothing in this class loads the native library, so it must be loaded before the first
 * call, or every method here throws UnsatisfiedLinkError.
 */
public class MTKCoreJNI {
  /**
   * Passes the parameter object's address and its proxy together, so the proxy stays alive until
   * the native side has read it.
   */
  public final static native void torlatro_Nesting_Computer_SetParameters(long jarg1, Nesting_Computer jarg1_, long jarg2, Nesting_ComputerParameters jarg2_);
  public final static native long torlatro_Nesting_Computer_Parameters(long jarg1, Nesting_Computer jarg1_);
  /**
   * The __SWIG_n suffixes separate native overloads that share one name. This form reports
   * progress through the given status object, and the __SWIG_1 form below takes no status.
   */
  public final static native long torlatro_Nesting_Computer_Perform__SWIG_0(long jarg1, Nesting_Computer jarg1_, long jarg2, ProgressStatus jarg2_);
  public final static native long torlatro_Nesting_Computer_Perform__SWIG_1(long jarg1, Nesting_Computer jarg1_);
  /**
   * The delete functions free the native object at the given address. Each address may be freed at
   * most once, and only by the side that owns it. Any later call that passes the same address uses
   * freed memory.
   */
  public final static native void delete_torlatro_Nesting_Computer(long jarg1);
  public final static native long new_torlatro_Nesting_ComputerParameters();
  /**
   * Returns a count, not an address, although both kinds of value travel as long. The declared
   * type alone does not tell them apart.
   */
  public final static native long torlatro_Nesting_ComputerParameters_IterationCount(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetIterationCount(long jarg1, Nesting_ComputerParameters jarg1_, long jarg2);
  public final static native long torlatro_Nesting_ComputerParameters_GenerationSize(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetGenerationSize(long jarg1, Nesting_ComputerParameters jarg1_, long jarg2);
  public final static native double torlatro_Nesting_ComputerParameters_MutationRate(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetMutationRate(long jarg1, Nesting_ComputerParameters jarg1_, double jarg2);
  public final static native double torlatro_Nesting_ComputerParameters_CurveTolerance(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetCurveTolerance(long jarg1, Nesting_ComputerParameters jarg1_, double jarg2);
  public final static native double torlatro_Nesting_ComputerParameters_PartToPartDistance(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetPartToPartDistance(long jarg1, Nesting_ComputerParameters jarg1_, double jarg2);
  public final static native double torlatro_Nesting_ComputerParameters_PartToSheetBoundaryDistance(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetPartToSheetBoundaryDistance(long jarg1, Nesting_ComputerParameters jarg1_, double jarg2);
  public final static native boolean torlatro_Nesting_ComputerParameters_NestingInHoles(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetNestingInHoles(long jarg1, Nesting_ComputerParameters jarg1_, boolean jarg2);
  public final static native boolean torlatro_Nesting_ComputerParameters_MirrorControl(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetMirrorControl(long jarg1, Nesting_ComputerParameters jarg1_, boolean jarg2);
  public final static native long torlatro_Nesting_ComputerParameters_RotationCount(long jarg1, Nesting_ComputerParameters jarg1_);
  public final static native void torlatro_Nesting_ComputerParameters_SetRotationCount(long jarg1, Nesting_ComputerParameters jarg1_, long jarg2);
  /**
   * Frees the native parameter object. Objects obtained through a getter such as
   * Nesting_Computer_Parameters may belong to their holder, so only addresses that the caller owns
   * may be passed here.
   */
  public final static native void delete_torlatro_Nesting_ComputerParameters(long jarg1);
  public final static native long new_torlatro_Nesting_Sheet__SWIG_0();
  public final static native long new_torlatro_Nesting_Sheet__SWIG_1(double jarg1, double jarg2);
  /**
   * Builds a nesting sheet from a drawing sheet. The drawing sheet is passed both as an address
   * and as its proxy, so it cannot be collected while it is being read.
   */
  public final static native long new_torlatro_Nesting_Sheet__SWIG_2(long jarg1, Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_PlacementEfficiency(long jarg1, Nesting_Sheet jarg1_);
  public final static native long torlatro_Nesting_Sheet_NestedParts(long jarg1, Nesting_Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_SheetArea(long jarg1, Nesting_Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_Scrap(long jarg1, Nesting_Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_Width(long jarg1, Nesting_Sheet jarg1_);
  public final static native double torlatro_Nesting_Sheet_Height(long jarg1, Nesting_Sheet jarg1_);
  public final static native long torlatro_Nesting_Sheet_ToDrawingSheet(long jarg1, Nesting_Sheet jarg1_);
  public final static native void delete_torlatro_Nesting_Sheet(long jarg1);
  public final static native long new_torlatro_Nesting_Data();
  public final static native long torlatro_Nesting_Data_Sheets(long jarg1, Nesting_Data jarg1_);
  public final static native long torlatro_Nesting_Data_ToDrawing(long jarg1, Nesting_Data jarg1_);
  public final static native void delete_torlatro_Nesting_Data(long jarg1);
  public final static native void delete_torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator(long jarg1);
  /**
   * Calls the native Generate for the given shape and returns an address, not a value. When a Java
   * override is connected through director_connect, the call can end up in Java code.
   */
  public final static native long torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator_Generate(long jarg1, JSONSerializerParameters.CustomShapeIdGenerator jarg1_, long jarg2, Shape jarg2_);
  public final static native long new_torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator();
  /**
   * Binds the Java object obj to the native object at cptr so that native virtual calls, such as
   * Generate, can reach an override written in Java. Until this runs, the native object has no
   * Java object to call back into. mem_own states whether the Java side owns the native memory.
   * weak_global selects a JNI weak global reference, which lets the native side refer to obj
   * without keeping it alive.
   */
  public final static native void torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator_director_connect(JSONSerializerParameters.CustomShapeIdGenerator obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native generator between the two sides: true hands it to the Java side,
   * false releases it to the native side. Once ownership is released, the memory must not also be
   * freed through the matching delete function, or it would be freed twice.
   */
  public final static native void torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator_change_ownership(JSONSerializerParameters.CustomShapeIdGenerator obj, long cptr, boolean take_or_release);
  public final static native long new_torlatro_Utilities_JSONSerializerParameters();
  public final static native int torlatro_Utilities_JSONSerializerParameters_StartIndentLevel(long jarg1, JSONSerializerParameters jarg1_);
  public final static native void torlatro_Utilities_JSONSerializerParameters_SetStartIndentLevel(long jarg1, JSONSerializerParameters jarg1_, int jarg2);
  public final static native double torlatro_Utilities_JSONSerializerParameters_DoubleParameterPrecision(long jarg1, JSONSerializerParameters jarg1_);
  public final static native void torlatro_Utilities_JSONSerializerParameters_SetDoubleParameterPrecision(long jarg1, JSONSerializerParameters jarg1_, double jarg2);
  /**
   * Only the generator's address is passed here, with no Java object beside it. Nothing in this
   * call keeps the generator's Java object reachable, so the caller has to hold a reference for as
   * long as these parameters may call the generator.
   */
  public final static native void torlatro_Utilities_JSONSerializerParameters_SetShapeIdGenerator(long jarg1, JSONSerializerParameters jarg1_, long jarg2);
  public final static native void delete_torlatro_Utilities_JSONSerializerParameters(long jarg1);
  public final static native long new_torlatro_Utilities_JSONSerializer__SWIG_0();
  /**
   * Creates a serializer from an existing parameter object. The proxy is passed next to the
   * address so the parameters stay reachable during construction.
   */
  public final static native long new_torlatro_Utilities_JSONSerializer__SWIG_1(long jarg1, JSONSerializerParameters jarg1_);
  /**
   * The two Serialize overloads differ only in the type of the object they write. Each returns the
   * result as a Java String built from native output.
   */
  public final static native String torlatro_Utilities_JSONSerializer_Serialize__SWIG_0(long jarg1, JSONSerializer jarg1_, long jarg2, MTKBase_FeatureList jarg2_);
  public final static native String torlatro_Utilities_JSONSerializer_Serialize__SWIG_1(long jarg1, JSONSerializer jarg1_, long jarg2, SheetMetal_FlatPattern jarg2_);
  /**
   * Returns the address of the serializer's parameter object. Treat this as an address to read or
   * update, not as an owned object to pass to a delete function.
   */
  public final static native long torlatro_Utilities_JSONSerializer_Parameters(long jarg1, JSONSerializer jarg1_);
  public final static native void torlatro_Utilities_JSONSerializer_SetParameters(long jarg1, JSONSerializer jarg1_, long jarg2, JSONSerializerParameters jarg2_);
  public final static native void delete_torlatro_Utilities_JSONSerializer(long jarg1);
  /**
   * Each SWIGUpcast function turns the address of a derived native object into the address of its
   * base-class part. Under multiple inheritance the two addresses can differ, so a derived address
   * must go through the matching function before it is used as a base address. Passing it through
   * unchanged can point the native code at the wrong bytes.
   */
  public final static native long torlatro_ProgressStatus_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Element_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Dimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_AngularDimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_DiametricDimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_RadialDimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_LinearDimension_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Drawing_SheetIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Drawing_LayerIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Drawing_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Geometry_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_CurveSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_PointSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_PiecewiseContour_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_HatchDefinitionLine_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Hatch_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Layer_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Sheet_ViewIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Sheet_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Text_Properties_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_Text_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_View_ElementIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_View_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_ElementVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_Drawing_CombinedElementVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Matrix2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Matrix3d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Geometry_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Curve2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Curve_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Surface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BezierCurve_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BezierCurve2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BezierSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BSplineCurve_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BSplineCurve2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_BSplineSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_ElementarySurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Conic_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Conic2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Circle_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Circle2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_ConicalSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_CylindricalSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Ellipse_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Ellipse2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Hyperbola_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Hyperbola2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Line_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Line2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_OffsetCurve_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_OffsetCurve2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_OffsetSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Parabola_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Parabola2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Plane_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Polyline_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_Polyline2d_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_SphericalSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_SweptSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_SurfaceOfLinearExtrusion_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_SurfaceOfRevolution_SWIGUpcast(long jarg1);
  public final static native long torlatro_Geom_ToroidalSurface_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_MeshShape_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_PointSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_PolylineSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Polyline2dSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_IndexedTriangleSet_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Camera_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Outline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_PolyOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Poly2dOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_CurveOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Curve2dOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_CompositeOutline_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_OutlineVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GraphicalComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_OutlinedComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_TextComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_TriangulatedComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GraphicalComponentVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GraphicalComponentCombinedVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GraphicalRepresentation_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_ModifierAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_ModifierWithValueAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_QualifierAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_PlusMinusBoundsAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_RangeAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_LimitsAndFitsAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DatumTargetAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DatumRefAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DatumRefCompartmentAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_MaximumValueAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DisplacementAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_LengthUnitAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_AngleUnitAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_MachiningAllowanceAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SurfaceTextureRequirementAttribute_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticAttributeVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DimensionComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_GeometricToleranceComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_DatumComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SurfaceFinishComponent_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticComponentVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SemanticRepresentation_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Element_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_SavedView_SWIGUpcast(long jarg1);
  public final static native long torlatro_PMI_Data_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelElement_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Instance_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Assembly_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Body_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Shape_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Vertex_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Edge_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Wire_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Face_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Part_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelElementVoidVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_CombinedElementVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelElementUniqueVisitor_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Model_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelReaderParameters_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelReader_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelWriterParameters_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelWriter_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Shell_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_SheetBody_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_MeshBody_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_Solid_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_SolidBody_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_WireframeBody_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ModelElementIterator_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelData_ShapeIterator_SWIGUpcast(long jarg1);
  /**
   * This upcast works on the address of a smart-pointer holder, not on a plain object pointer. It
   * must only receive addresses of that kind, and mixing it with the plain upcasts above would
   * misread the memory.
   */
  public final static native long torlatro_Utilities_LoggerFileHandler_SWIGSmartPtrUpcast(long jarg1);
  public final static native long torlatro_ModelAlgo_MeshGeneratorParameters_SWIGUpcast(long jarg1);
  public final static native long torlatro_ModelAlgo_MeshGenerator_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_FeatureComparator_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_CompositeFeature_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_ShapeFeature_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_Hole_SWIGUpcast(long jarg1);
  public final static native long torlatro_MTKBase_Boss_SWIGUpcast(long jarg1);
  public final static native long torlatro_Molding_FeatureRecognizer_SWIGUpcast(long jarg1);
  public final static native long torlatro_Molding_Rib_SWIGUpcast(long jarg1);
  public final static native long torlatro_Molding_ScrewBoss_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Bore_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Countersink_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Face_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_FeatureRecognizer_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Groove_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Hole_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_Pocket_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_SteppedHole_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_ThreadedHole_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_TurningFace_SWIGUpcast(long jarg1);
  public final static native long torlatro_Machining_TurningGroove_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_FormingFeature_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Bead_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Bend_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Bridge_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Hole_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_ComplexHole_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_CompoundBend_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_CurvedBend_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Cutout_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_FeatureRecognizer_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_HemBend_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Louver_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Notch_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_StraightNotch_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Tab_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_Unfolder_SWIGUpcast(long jarg1);
  public final static native long torlatro_SheetMetal_VNotch_SWIGUpcast(long jarg1);
  public final static native long torlatro_Projector_ProjectionContour_SWIGUpcast(long jarg1);
}
