package torlatro;
import torlatro.ModelData.Assembly;
import torlatro.ModelData.Instance;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.ModelElementUniqueVisitor;
import torlatro.ModelData.ModelElementVisitor;
import torlatro.ModelData.ModelElementVoidVisitor;
import torlatro.ModelData.Part;
import torlatro.ModelData.Shape;
import torlatro.PMI.AngleUnitAttribute;
import torlatro.PMI.CompositeOutline;
import torlatro.PMI.DatumComponent;
import torlatro.PMI.DatumRefAttribute;
import torlatro.PMI.DatumRefCompartmentAttribute;
import torlatro.PMI.DatumTargetAttribute;
import torlatro.PMI.DimensionComponent;
import torlatro.PMI.DisplacementAttribute;
import torlatro.PMI.GeometricToleranceComponent;
import torlatro.PMI.GraphicalComponent;
import torlatro.PMI.GraphicalComponentCombinedVisitor;
import torlatro.PMI.GraphicalComponentVisitor;
import torlatro.PMI.GraphicalComponentVoidVisitor;
import torlatro.PMI.LengthUnitAttribute;
import torlatro.PMI.LimitsAndFitsAttribute;
import torlatro.PMI.MachiningAllowanceAttribute;
import torlatro.PMI.MaximumValueAttribute;
import torlatro.PMI.ModifierAttribute;
import torlatro.PMI.ModifierWithValueAttribute;
import torlatro.PMI.OutlineVoidVisitor;
import torlatro.PMI.OutlinedComponent;
import torlatro.PMI.PlusMinusBoundsAttribute;
import torlatro.PMI.QualifierAttribute;
import torlatro.PMI.RangeAttribute;
import torlatro.PMI.SemanticAttributeVisitor;
import torlatro.PMI.SemanticAttributeVoidVisitor;
import torlatro.PMI.SemanticComponentVisitor;
import torlatro.PMI.SemanticComponentVoidVisitor;
import torlatro.PMI.SurfaceFinishComponent;
import torlatro.PMI.SurfaceTextureRequirementAttribute;
import torlatro.PMI.TextComponent;
import torlatro.PMI.TriangulatedComponent;
import torlatro.Utilities.JSONSerializerParameters;
import torlatro.Utilities.LoggerFileHandler;
import torlatro.Utilities.LoggerHandler;

/**
 * Static entry points that native code calls when a Java subclass overrides a visitor, logger or
 * generator callback. Each receives the Java object as jself and the native object as a raw long
 * handle, wraps the handle in the matching Java class, and forwards to the overridden method. The
 * native side finds these methods by exact name and signature, so renaming one, reordering its
 * parameters or changing a parameter type silently disconnects that callback.
 */
public class MTKCoreJNI {
  /**
   * Wraps with the ownership flag false, following the usual convention of this binding. The
   * native caller keeps the outline, so the wrapper is only good for the length of VisitLeave and
   * should not be stored.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_OutlineVoidVisitor_VisitLeave(OutlineVoidVisitor jself, long theOutline) {
    jself.VisitLeave(new CompositeOutline(theOutline, false));
  }

  /**
   * The numeric suffix after Apply picks one native overload, and each suffix is tied to one
   * wrapper type. Pairing a suffix with a different wrapper class would route, for example, text
   * components into the outlined overload.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_0(GraphicalComponentVisitor jself, long theComponent) {
    jself.Apply(new OutlinedComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_1(GraphicalComponentVisitor jself, long theComponent) {
    jself.Apply(new TextComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVisitor_Apply__SWIG_2(GraphicalComponentVisitor jself, long theComponent) {
    jself.Apply(new TriangulatedComponent(theComponent, false));
  }

  /**
   * Same mapping as the non-void visitor: suffix 0 is outlined, 1 is text and 2 is triangulated.
   * The handle is passed through without a zero check, so the callee never receives null here.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_0(GraphicalComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new OutlinedComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_1(GraphicalComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new TextComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_2(GraphicalComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new TriangulatedComponent(theComponent, false));
  }

  /**
   * Suffixes 0 to 2 match the two visitors above. Suffix 3 is the extra catch-all overload that
   * only the combined visitor has.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_0(GraphicalComponentCombinedVisitor jself, long theComponent) {
    jself.Apply(new OutlinedComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_1(GraphicalComponentCombinedVisitor jself, long theComponent) {
    jself.Apply(new TextComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_2(GraphicalComponentCombinedVisitor jself, long theComponent) {
    jself.Apply(new TriangulatedComponent(theComponent, false));
  }

  /**
   * Unlike its siblings, this overload turns a zero handle into null and passes true for
   * ownership. Apply for the base GraphicalComponent must therefore accept null.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_3(GraphicalComponentCombinedVisitor jself, long theComponent) {
    jself.Apply(theComponent != 0 ? new GraphicalComponent(theComponent, true) : null);
  }

  /**
   * The suffixes 0 to 14 map to attribute types in a fixed order, and the void visitor below
   * repeats exactly the same order. Changes to one list must be made to the other as well. All of
   * them wrap without taking ownership and pass the handle through without a zero check.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_0(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new ModifierAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_1(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new ModifierWithValueAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_2(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new QualifierAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_3(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new PlusMinusBoundsAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_4(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new RangeAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_5(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new LimitsAndFitsAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_6(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new DatumTargetAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_7(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new DatumRefAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_8(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new DatumRefCompartmentAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_9(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new MaximumValueAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_10(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new DisplacementAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_11(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new LengthUnitAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_12(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new AngleUnitAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_13(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new MachiningAllowanceAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_14(SemanticAttributeVisitor jself, long theAttribute) {
    jself.Apply(new SurfaceTextureRequirementAttribute(theAttribute, false));
  }

  /**
   * The order matches SemanticAttributeVisitor suffix for suffix. For example, suffix 7 is
   * DatumRefAttribute in both lists and suffix 8 is DatumRefCompartmentAttribute.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_0(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new ModifierAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_1(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new ModifierWithValueAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_2(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new QualifierAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_3(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new PlusMinusBoundsAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_4(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new RangeAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_5(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new LimitsAndFitsAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_6(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new DatumTargetAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_7(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new DatumRefAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_8(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new DatumRefCompartmentAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_9(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new MaximumValueAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_10(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new DisplacementAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_11(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new LengthUnitAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_12(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new AngleUnitAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_13(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new MachiningAllowanceAttribute(theAttribute, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_14(SemanticAttributeVoidVisitor jself, long theAttribute) {
    jself.Apply(new SurfaceTextureRequirementAttribute(theAttribute, false));
  }

  /**
   * Suffix 0 is dimension, 1 is geometric tolerance, 2 is datum and 3 is surface finish. The void
   * visitor below uses the same order. The native caller keeps ownership.
   */
  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_0(SemanticComponentVisitor jself, long theComponent) {
    jself.Apply(new DimensionComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_1(SemanticComponentVisitor jself, long theComponent) {
    jself.Apply(new GeometricToleranceComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_2(SemanticComponentVisitor jself, long theComponent) {
    jself.Apply(new DatumComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_3(SemanticComponentVisitor jself, long theComponent) {
    jself.Apply(new SurfaceFinishComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_0(SemanticComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new DimensionComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_1(SemanticComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new GeometricToleranceComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_2(SemanticComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new DatumComponent(theComponent, false));
  }

  public static void torlatro_PMI_SwigDirector_torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_3(SemanticComponentVoidVisitor jself, long theComponent) {
    jself.Apply(new SurfaceFinishComponent(theComponent, false));
  }

  /**
   * Model element callbacks differ from the PMI ones. They pass true for ownership and map a zero
   * handle to null, so every override of Apply, VisitEnter and VisitLeave here must handle a null
   * argument.
   */
  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_Apply(ModelElementVisitor jself, long thePart) {
    jself.Apply(thePart != 0 ? new Part(thePart, true) : null);
  }

  /**
   * The boolean from the override goes back to the native caller unchanged. Suffix 0 is the
   * assembly overload of VisitEnter and suffix 1 is the instance overload. The paired VisitLeave
   * methods use the same numbering.
   */
  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_VisitEnter__SWIG_0(ModelElementVisitor jself, long theAssembly) {
    return jself.VisitEnter(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_VisitLeave__SWIG_0(ModelElementVisitor jself, long theAssembly) {
    jself.VisitLeave(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_VisitEnter__SWIG_1(ModelElementVisitor jself, long theInstance) {
    return jself.VisitEnter(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVisitor_VisitLeave__SWIG_1(ModelElementVisitor jself, long theInstance) {
    jself.VisitLeave(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_Apply(ModelElementVoidVisitor jself, long thePart) {
    jself.Apply(thePart != 0 ? new Part(thePart, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_0(ModelElementVoidVisitor jself, long theAssembly) {
    return jself.VisitEnter(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_0(ModelElementVoidVisitor jself, long theAssembly) {
    jself.VisitLeave(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_1(ModelElementVoidVisitor jself, long theInstance) {
    return jself.VisitEnter(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_1(ModelElementVoidVisitor jself, long theInstance) {
    jself.VisitLeave(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  /**
   * The combined visitor repeats the Part, Assembly and Instance callbacks of the other model
   * element visitors, with identical null and ownership handling.
   */
  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_Apply(torlatro.ModelData.CombinedElementVisitor jself, long thePart) {
    jself.Apply(thePart != 0 ? new Part(thePart, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_0(torlatro.ModelData.CombinedElementVisitor jself, long theAssembly) {
    return jself.VisitEnter(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_0(torlatro.ModelData.CombinedElementVisitor jself, long theAssembly) {
    jself.VisitLeave(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_1(torlatro.ModelData.CombinedElementVisitor jself, long theInstance) {
    return jself.VisitEnter(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_1(torlatro.ModelData.CombinedElementVisitor jself, long theInstance) {
    jself.VisitLeave(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  /**
   * Suffix 2 exists only on the combined visitor. It receives the general ModelElement type, so
   * overrides of this overload see whatever element the native side passes as the base type.
   */
  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_2(torlatro.ModelData.CombinedElementVisitor jself, long theElement) {
    return jself.VisitEnter(theElement != 0 ? new ModelElement(theElement, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_2(torlatro.ModelData.CombinedElementVisitor jself, long theElement) {
    jself.VisitLeave(theElement != 0 ? new ModelElement(theElement, true) : null);
  }

  /**
   * The unique visitor follows the same suffix scheme as ModelElementVisitor: Apply for parts,
   * suffix 0 for assemblies and suffix 1 for instances.
   */
  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_Apply(ModelElementUniqueVisitor jself, long thePart) {
    jself.Apply(thePart != 0 ? new Part(thePart, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_0(ModelElementUniqueVisitor jself, long theAssembly) {
    return jself.VisitEnter(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_0(ModelElementUniqueVisitor jself, long theAssembly) {
    jself.VisitLeave(theAssembly != 0 ? new Assembly(theAssembly, true) : null);
  }

  public static boolean torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_1(ModelElementUniqueVisitor jself, long theInstance) {
    return jself.VisitEnter(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  public static void torlatro_ModelData_SwigDirector_torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_1(ModelElementUniqueVisitor jself, long theInstance) {
    jself.VisitLeave(theInstance != 0 ? new Instance(theInstance, true) : null);
  }

  /**
   * The message is wrapped with ownership set to true but with no zero check. Append therefore
   * always receives a UTF16String object, never null.
   */
  public static void torlatro_Utilities_SwigDirector_torlatro_Utilities_LoggerHandler_Append(LoggerHandler jself, long theMessage) {
    jself.Append(new UTF16String(theMessage, true));
  }

  /**
   * The file handler has its own entry point, separate from the one for LoggerHandler. An override
   * of Append in a LoggerFileHandler subclass is reached through this method, not the one above.
   */
  public static void torlatro_Utilities_SwigDirector_torlatro_Utilities_LoggerFileHandler_Append(LoggerFileHandler jself, long theMessage) {
    jself.Append(new UTF16String(theMessage, true));
  }

  /**
   * A zero shape handle reaches Generate as null. The long that Generate returns goes back to the
   * native caller unchanged, so this wrapper applies no range or zero check to it.
   */
  public static long torlatro_Utilities_SwigDirector_torlatro_Utilities_JSONSerializerParameters_CustomShapeIdGenerator_Generate(JSONSerializerParameters.CustomShapeIdGenerator jself, long theShape) {
    return jself.Generate(theShape != 0 ? new Shape(theShape, true) : null);
  }

  /**
   * Registers the static callbacks above with the native library. It must run before any native
   * code calls back into a Java subclass, or the callback cannot be resolved.
   */
  private final static native void swig_module_init();
}
