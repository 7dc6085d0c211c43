package torlatro;
import torlatro.Collections.PMIElementList;
import torlatro.Drawing.Element;
import torlatro.Geom.Point;
import torlatro.Geom.Transformation;
import torlatro.ModelData.Assembly;
import torlatro.ModelData.Box;
import torlatro.ModelData.Instance;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.ModelElementVisitor;
import torlatro.ModelData.Part;
import torlatro.PMI.Camera;
import torlatro.PMI.Data;
import torlatro.PMI.DatumComponent;
import torlatro.PMI.DimensionComponent;
import torlatro.PMI.GeometricToleranceComponent;
import torlatro.PMI.GraphicalRepresentation;
import torlatro.PMI.MachiningAllowanceAttribute;
import torlatro.PMI.SavedView;
import torlatro.PMI.SemanticAttribute;
import torlatro.PMI.SemanticAttributeVisitor;
import torlatro.PMI.SemanticAttributeVoidVisitor;
import torlatro.PMI.SemanticComponent;
import torlatro.PMI.SemanticComponentVisitor;
import torlatro.PMI.SemanticComponentVoidVisitor;
import torlatro.PMI.SemanticRepresentation;
import torlatro.PMI.SurfaceFinishComponent;
import torlatro.PMI.SurfaceTextureRequirementAttribute;

/**
 * Entry points for the native CAD library, one static native per wrapped constructor, method,
 * destructor and visitor hook. JNI binds each one by its package, class and method name, so
 * renaming a method or moving this class makes the call fail with UnsatisfiedLinkError the first
 * time it is used. Each long jargN is a raw native pointer, and the object passed beside it as
 * jargN_ is its Java wrapper. Passing the wrapper keeps it reachable for the whole call, so it
 * cannot be collected and free the native object mid-call.
 */
public class MTKCoreJNI {
  /**
   * The __SWIG_n suffix tells C++ overloads apart, and the native symbol carries the same n. Keep
   * the suffix, the argument types and their order exactly as they are, or the call will not
   * resolve to the matching native overload.
   */
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_13(long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2, MachiningAllowanceAttribute jarg2_);
  /**
   * The ApplySwigExplicit form runs the native base-class Apply without virtual dispatch. A Java
   * override calling its base this way does not bounce back into itself.
   */
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_13(long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2, MachiningAllowanceAttribute jarg2_);
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_14(long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2, SurfaceTextureRequirementAttribute jarg2_);
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_14(long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2, SurfaceTextureRequirementAttribute jarg2_);
  /**
   * Returns a pointer to a new native object; the Java wrapper that receives it is then
   * responsible for freeing it.
   */
  public final static native long new_torlatro_PMI_SemanticAttributeVoidVisitor();
  /**
   * Frees the native object. It must run at most once per pointer, and only while the Java side
   * owns it, or the memory is freed twice.
   */
  public final static native void delete_torlatro_PMI_SemanticAttributeVoidVisitor(long jarg1);
  /**
   * Links a Java subclass to its native peer so that native virtual calls reach the Java
   * overrides. mem_own says whether Java owns the native object. weak_global says whether the
   * native side holds the Java object only weakly, which lets it be collected.
   */
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_director_connect(SemanticAttributeVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * Moves ownership of the native peer between Java and native code, according to take_or_release.
   * The side that does not own it must not delete it.
   */
  public final static native void torlatro_PMI_SemanticAttributeVoidVisitor_change_ownership(SemanticAttributeVoidVisitor obj, long cptr, boolean take_or_release);
  public final static native void torlatro_PMI_SemanticComponent_AddAttribute(long jarg1, SemanticComponent jarg1_, long jarg2, SemanticAttribute jarg2_);
  public final static native long torlatro_PMI_SemanticComponent_Attributes(long jarg1, SemanticComponent jarg1_);
  public final static native boolean torlatro_PMI_SemanticComponent_HasAttributes(long jarg1, SemanticComponent jarg1_);
  public final static native long torlatro_PMI_SemanticComponent_NumberOfAttributes(long jarg1, SemanticComponent jarg1_);
  /**
   * Both Accept overloads share one native name and are told apart by the visitor type: attribute
   * visitors use _0 and component visitors use _1.
   */
  public final static native void torlatro_PMI_SemanticComponent_Accept__SWIG_0(long jarg1, SemanticComponent jarg1_, long jarg2, SemanticAttributeVisitor jarg2_);
  public final static native void torlatro_PMI_SemanticComponent_Accept__SWIG_1(long jarg1, SemanticComponent jarg1_, long jarg2, SemanticComponentVisitor jarg2_);
  /**
   * Checks the dynamic native type of any BaseObject, so a caller can test it before calling Cast.
   */
  public final static native boolean torlatro_PMI_SemanticComponent_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * Takes any BaseObject and returns a pointer to be wrapped as a SemanticComponent. Pair it with
   * CompareType rather than trusting the result blindly.
   */
  public final static native long torlatro_PMI_SemanticComponent_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_SemanticComponent(long jarg1);
  public final static native long new_torlatro_PMI_DimensionComponent__SWIG_0();
  /**
   * Every int argument in these constructors and setters carries a C++ enum value across JNI as a
   * plain int. It has to be a value the native enum defines.
   */
  public final static native long new_torlatro_PMI_DimensionComponent__SWIG_1(double jarg1);
  public final static native long new_torlatro_PMI_DimensionComponent__SWIG_2(double jarg1, int jarg2);
  public final static native void torlatro_PMI_DimensionComponent_SetNominalValue(long jarg1, DimensionComponent jarg1_, double jarg2);
  public final static native double torlatro_PMI_DimensionComponent_NominalValue(long jarg1, DimensionComponent jarg1_);
  /**
   * The dimension type goes in and out as an int enum value, just as it does in the constructor
   * above.
   */
  public final static native void torlatro_PMI_DimensionComponent_SetTypeOfDimension(long jarg1, DimensionComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_DimensionComponent_TypeOfDimension(long jarg1, DimensionComponent jarg1_);
  public final static native boolean torlatro_PMI_DimensionComponent_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_DimensionComponent(long jarg1);
  public final static native long new_torlatro_PMI_GeometricToleranceComponent__SWIG_0();
  public final static native long new_torlatro_PMI_GeometricToleranceComponent__SWIG_1(double jarg1, int jarg2);
  public final static native long new_torlatro_PMI_GeometricToleranceComponent__SWIG_2(double jarg1, int jarg2, int jarg3);
  public final static native void torlatro_PMI_GeometricToleranceComponent_SetMagnitude(long jarg1, GeometricToleranceComponent jarg1_, double jarg2);
  public final static native double torlatro_PMI_GeometricToleranceComponent_Magnitude(long jarg1, GeometricToleranceComponent jarg1_);
  public final static native void torlatro_PMI_GeometricToleranceComponent_SetToleranceZoneForm(long jarg1, GeometricToleranceComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_GeometricToleranceComponent_ToleranceZoneForm(long jarg1, GeometricToleranceComponent jarg1_);
  public final static native void torlatro_PMI_GeometricToleranceComponent_SetTypeOfTolerance(long jarg1, GeometricToleranceComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_GeometricToleranceComponent_TypeOfTolerance(long jarg1, GeometricToleranceComponent jarg1_);
  public final static native boolean torlatro_PMI_GeometricToleranceComponent_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_GeometricToleranceComponent(long jarg1);
  public final static native long new_torlatro_PMI_DatumComponent__SWIG_0();
  /**
   * UTF16String arguments are passed as a native pointer plus the Java wrapper, like any other
   * wrapped object.
   */
  public final static native long new_torlatro_PMI_DatumComponent__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native void torlatro_PMI_DatumComponent_SetLabel(long jarg1, DatumComponent jarg1_, long jarg2, UTF16String jarg2_);
  /**
   * Returns a pointer to a native UTF16String, which the caller wraps.
   */
  public final static native long torlatro_PMI_DatumComponent_Label(long jarg1, DatumComponent jarg1_);
  public final static native boolean torlatro_PMI_DatumComponent_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_DatumComponent(long jarg1);
  public final static native long new_torlatro_PMI_SurfaceFinishComponent__SWIG_0();
  public final static native long new_torlatro_PMI_SurfaceFinishComponent__SWIG_1(int jarg1);
  /**
   * Arguments arrive in the native order: material removal, lay direction, the all-around flag,
   * then the manufacturing method string.
   */
  public final static native long new_torlatro_PMI_SurfaceFinishComponent__SWIG_2(int jarg1, int jarg2, boolean jarg3, long jarg4, UTF16String jarg4_);
  public final static native void torlatro_PMI_SurfaceFinishComponent_SetMaterialRemoval(long jarg1, SurfaceFinishComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_SurfaceFinishComponent_MaterialRemoval(long jarg1, SurfaceFinishComponent jarg1_);
  public final static native void torlatro_PMI_SurfaceFinishComponent_SetLayDirection(long jarg1, SurfaceFinishComponent jarg1_, int jarg2);
  public final static native int torlatro_PMI_SurfaceFinishComponent_LayDirection(long jarg1, SurfaceFinishComponent jarg1_);
  public final static native void torlatro_PMI_SurfaceFinishComponent_SetIsAllAround(long jarg1, SurfaceFinishComponent jarg1_, boolean jarg2);
  public final static native boolean torlatro_PMI_SurfaceFinishComponent_IsAllAround(long jarg1, SurfaceFinishComponent jarg1_);
  public final static native void torlatro_PMI_SurfaceFinishComponent_SetManufacturingMethod(long jarg1, SurfaceFinishComponent jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_PMI_SurfaceFinishComponent_ManufacturingMethod(long jarg1, SurfaceFinishComponent jarg1_);
  public final static native boolean torlatro_PMI_SurfaceFinishComponent_CompareType(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_SurfaceFinishComponent(long jarg1);
  /**
   * SemanticComponentVisitor has only the dispatching Apply for each component type. Unlike the
   * void visitor, it has no explicit base-call variant.
   */
  public final static native void delete_torlatro_PMI_SemanticComponentVisitor(long jarg1);
  public final static native void torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_0(long jarg1, SemanticComponentVisitor jarg1_, long jarg2, DimensionComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_1(long jarg1, SemanticComponentVisitor jarg1_, long jarg2, GeometricToleranceComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_2(long jarg1, SemanticComponentVisitor jarg1_, long jarg2, DatumComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVisitor_Apply__SWIG_3(long jarg1, SemanticComponentVisitor jarg1_, long jarg2, SurfaceFinishComponent jarg2_);
  public final static native long new_torlatro_PMI_SemanticComponentVisitor();
  public final static native void torlatro_PMI_SemanticComponentVisitor_director_connect(SemanticComponentVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_PMI_SemanticComponentVisitor_change_ownership(SemanticComponentVisitor obj, long cptr, boolean take_or_release);
  /**
   * Each component type has a dispatching Apply and an explicit base-class Apply with the same _n.
   * The two must be kept in step when types are added.
   */
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_0(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, DimensionComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_0(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, DimensionComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_1(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, GeometricToleranceComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_1(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, GeometricToleranceComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_2(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, DatumComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_2(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, DatumComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_3(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, SurfaceFinishComponent jarg2_);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_3(long jarg1, SemanticComponentVoidVisitor jarg1_, long jarg2, SurfaceFinishComponent jarg2_);
  public final static native long new_torlatro_PMI_SemanticComponentVoidVisitor();
  public final static native void delete_torlatro_PMI_SemanticComponentVoidVisitor(long jarg1);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_director_connect(SemanticComponentVoidVisitor obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void torlatro_PMI_SemanticComponentVoidVisitor_change_ownership(SemanticComponentVoidVisitor obj, long cptr, boolean take_or_release);
  /**
   * Builds a SemanticRepresentation around an already initialized base object. The _1 form builds
   * one from a single component instead.
   */
  public final static native long new_torlatro_PMI_SemanticRepresentation__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_PMI_SemanticRepresentation__SWIG_1(long jarg1, SemanticComponent jarg1_);
  public final static native void torlatro_PMI_SemanticRepresentation_AddComponent(long jarg1, SemanticRepresentation jarg1_, long jarg2, SemanticComponent jarg2_);
  public final static native long torlatro_PMI_SemanticRepresentation_Components(long jarg1, SemanticRepresentation jarg1_);
  public final static native long torlatro_PMI_SemanticRepresentation_NumberOfComponents(long jarg1, SemanticRepresentation jarg1_);
  public final static native boolean torlatro_PMI_SemanticRepresentation_IsEmpty(long jarg1, SemanticRepresentation jarg1_);
  /**
   * Accept here takes only component visitors. Attribute visitors go through SemanticComponent
   * Accept instead.
   */
  public final static native void torlatro_PMI_SemanticRepresentation_Accept(long jarg1, SemanticRepresentation jarg1_, long jarg2, SemanticComponentVisitor jarg2_);
  public final static native boolean torlatro_PMI_SemanticRepresentation_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_PMI_SemanticRepresentation_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_SemanticRepresentation(long jarg1);
  /**
   * The value of Undefined is read from the native enum at run time rather than written down in
   * Java, so the two sides cannot disagree.
   */
  public final static native int torlatro_PMI_ElementType_Undefined_get();
  public final static native long new_torlatro_PMI_Element__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_PMI_Element__SWIG_1(long jarg1, GraphicalRepresentation jarg1_);
  /**
   * Builds an element from an int enum value alone. _3 also sets the name from a UTF16String.
   */
  public final static native long new_torlatro_PMI_Element__SWIG_2(int jarg1);
  public final static native long new_torlatro_PMI_Element__SWIG_3(int jarg1, long jarg2, UTF16String jarg2_);
  /**
   * Methods in this block are spelled torlatro.PMI.Element because torlatro.Drawing.Element is imported
   * under the short name.
   */
  public final static native void torlatro_PMI_Element_SetGraphicalRepresentation(long jarg1, torlatro.PMI.Element jarg1_, long jarg2, GraphicalRepresentation jarg2_);
  public final static native long torlatro_PMI_Element_GraphicalRepresentation(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native void torlatro_PMI_Element_SetSemanticRepresentation(long jarg1, torlatro.PMI.Element jarg1_, long jarg2, SemanticRepresentation jarg2_);
  public final static native long torlatro_PMI_Element_SemanticRepresentation(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native void torlatro_PMI_Element_SetName(long jarg1, torlatro.PMI.Element jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_PMI_Element_Name(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native void torlatro_PMI_Element_SetType(long jarg1, torlatro.PMI.Element jarg1_, int jarg2);
  public final static native int torlatro_PMI_Element_Type(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native boolean torlatro_PMI_Element_IsEmpty(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native boolean torlatro_PMI_Element_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_PMI_Element_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_Element(long jarg1);
  public final static native long new_torlatro_PMI_SavedView__SWIG_0();
  public final static native long new_torlatro_PMI_SavedView__SWIG_1(long jarg1, Camera jarg1_);
  public final static native long new_torlatro_PMI_SavedView__SWIG_2(long jarg1, Camera jarg1_, long jarg2, UTF16String jarg2_);
  public final static native void torlatro_PMI_SavedView_SetCamera(long jarg1, SavedView jarg1_, long jarg2, Camera jarg2_);
  public final static native long torlatro_PMI_SavedView_Camera(long jarg1, SavedView jarg1_);
  public final static native void torlatro_PMI_SavedView_SetName(long jarg1, SavedView jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_PMI_SavedView_Name(long jarg1, SavedView jarg1_);
  /**
   * The PMI Element is again spelled in full here to avoid the Drawing Element import.
   */
  public final static native void torlatro_PMI_SavedView_AddElement(long jarg1, SavedView jarg1_, long jarg2, torlatro.PMI.Element jarg2_);
  public final static native long torlatro_PMI_SavedView_Elements(long jarg1, SavedView jarg1_);
  public final static native long torlatro_PMI_SavedView_NumberOfElements(long jarg1, SavedView jarg1_);
  public final static native boolean torlatro_PMI_SavedView_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_PMI_SavedView_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_SavedView(long jarg1);
  public final static native long new_torlatro_PMI_Data__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_PMI_Data__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native long new_torlatro_PMI_Data__SWIG_2(long jarg1, torlatro.PMI.Element jarg1_);
  public final static native long new_torlatro_PMI_Data__SWIG_3(long jarg1, PMIElementList jarg1_);
  /**
   * Add _0 appends one element, while Add _1 takes a whole Data. The suffix, not the name, picks
   * the native overload.
   */
  public final static native void torlatro_PMI_Data_Add__SWIG_0(long jarg1, Data jarg1_, long jarg2, torlatro.PMI.Element jarg2_);
  public final static native long torlatro_PMI_Data_Elements(long jarg1, Data jarg1_);
  public final static native long torlatro_PMI_Data_NumberOfElements(long jarg1, Data jarg1_);
  public final static native void torlatro_PMI_Data_Add__SWIG_1(long jarg1, Data jarg1_, long jarg2, Data jarg2_);
  public final static native void torlatro_PMI_Data_AddView(long jarg1, Data jarg1_, long jarg2, SavedView jarg2_);
  public final static native long torlatro_PMI_Data_SavedViews(long jarg1, Data jarg1_);
  public final static native long torlatro_PMI_Data_NumberOfSavedViews(long jarg1, Data jarg1_);
  public final static native void torlatro_PMI_Data_SetName(long jarg1, Data jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_PMI_Data_Name(long jarg1, Data jarg1_);
  public final static native boolean torlatro_PMI_Data_IsEmpty(long jarg1, Data jarg1_);
  /**
   * Clear, IsEmpty and the two counts act on the same native object. Read them after a Clear, not
   * from values cached before it.
   */
  public final static native void torlatro_PMI_Data_Clear(long jarg1, Data jarg1_);
  public final static native boolean torlatro_PMI_Data_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_PMI_Data_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_PMI_Data(long jarg1);
  public final static native void torlatro_ModelData_ModelElement_SetName(long jarg1, ModelElement jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long torlatro_ModelData_ModelElement_Name(long jarg1, ModelElement jarg1_);
  /**
   * The Uuid is passed as a native pointer with its wrapper, like the strings.
   */
  public final static native void torlatro_ModelData_ModelElement_SetUuid(long jarg1, ModelElement jarg1_, long jarg2, Uuid jarg2_);
  public final static native long torlatro_ModelData_ModelElement_Uuid(long jarg1, ModelElement jarg1_);
  public final static native void torlatro_ModelData_ModelElement_SetPMI(long jarg1, ModelElement jarg1_, long jarg2, Data jarg2_);
  public final static native long torlatro_ModelData_ModelElement_PMI(long jarg1, ModelElement jarg1_);
  public final static native void torlatro_ModelData_ModelElement_Accept(long jarg1, ModelElement jarg1_, long jarg2, ModelElementVisitor jarg2_);
  public final static native boolean torlatro_ModelData_ModelElement_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_ModelData_ModelElement_Cast(long jarg1, BaseObject jarg1_);
  public final static native void delete_torlatro_ModelData_ModelElement(long jarg1);
  public final static native long new_torlatro_ModelData_Instance__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_ModelData_Instance__SWIG_1(long jarg1, UTF16String jarg1_);
  public final static native long new_torlatro_ModelData_Instance__SWIG_2(long jarg1, ModelElement jarg1_, long jarg2, UTF16String jarg2_);
  public final static native long new_torlatro_ModelData_Instance__SWIG_3(long jarg1, ModelElement jarg1_);
  /**
   * Instance constructors take, in this order, the referenced element, then an optional
   * transformation, then an optional name. The _n values cover each combination.
   */
  public final static native long new_torlatro_ModelData_Instance__SWIG_4(long jarg1, ModelElement jarg1_, long jarg2, Transformation jarg2_, long jarg3, UTF16String jarg3_);
  public final static native long new_torlatro_ModelData_Instance__SWIG_5(long jarg1, ModelElement jarg1_, long jarg2, Transformation jarg2_);
  /**
   * Replaces the element that this instance refers to.
   */
  public final static native void torlatro_ModelData_Instance_SetReference(long jarg1, Instance jarg1_, long jarg2, ModelElement jarg2_);
  public final static native long torlatro_ModelData_Instance_Reference(long jarg1, Instance jarg1_);
  public final static native void torlatro_ModelData_Instance_SetTransformation(long jarg1, Instance jarg1_, long jarg2, Transformation jarg2_);
  /**
   * Check HasTransformation before reading Transformation, since an instance may have been built
   * without one.
   */
  public final static native boolean torlatro_ModelData_Instance_HasTransformation(long jarg1, Instance jarg1_);
  public final static native long torlatro_ModelData_Instance_Transformation(long jarg1, Instance jarg1_);
  public final static native boolean torlatro_ModelData_Instance_CompareType(long jarg1, BaseObject jarg1_);
  /**
   * Unlike the PMI casts, Instance and Assembly Cast take a ModelElement rather than any
   * BaseObject.
   */
  public final static native long torlatro_ModelData_Instance_Cast(long jarg1, ModelElement jarg1_);
  public final static native void delete_torlatro_ModelData_Instance(long jarg1);
  public final static native long new_torlatro_ModelData_Assembly__SWIG_0(long jarg1, BaseObject.Initialized jarg1_);
  public final static native long new_torlatro_ModelData_Assembly__SWIG_1(long jarg1, UTF16String jarg1_);
  /**
   * _0 takes any ModelElement, while _1 to _8 take a Part or an Assembly, with an optional
   * transformation and name. Each returns a pointer to the new native object for the caller to
   * wrap.
   */
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_0(long jarg1, Assembly jarg1_, long jarg2, ModelElement jarg2_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_1(long jarg1, Assembly jarg1_, long jarg2, Part jarg2_, long jarg3, UTF16String jarg3_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_2(long jarg1, Assembly jarg1_, long jarg2, Part jarg2_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_3(long jarg1, Assembly jarg1_, long jarg2, Part jarg2_, long jarg3, Transformation jarg3_, long jarg4, UTF16String jarg4_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_4(long jarg1, Assembly jarg1_, long jarg2, Part jarg2_, long jarg3, Transformation jarg3_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_5(long jarg1, Assembly jarg1_, long jarg2, Assembly jarg2_, long jarg3, UTF16String jarg3_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_6(long jarg1, Assembly jarg1_, long jarg2, Assembly jarg2_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_7(long jarg1, Assembly jarg1_, long jarg2, Assembly jarg2_, long jarg3, Transformation jarg3_, long jarg4, UTF16String jarg4_);
  public final static native long torlatro_ModelData_Assembly_AddInstance__SWIG_8(long jarg1, Assembly jarg1_, long jarg2, Assembly jarg2_, long jarg3, Transformation jarg3_);
  /**
   * Reports through its boolean result whether the given instance was removed from this assembly.
   */
  public final static native boolean torlatro_ModelData_Assembly_RemoveInstance(long jarg1, Assembly jarg1_, long jarg2, Instance jarg2_);
  public final static native long torlatro_ModelData_Assembly_Instances(long jarg1, Assembly jarg1_);
  public final static native long torlatro_ModelData_Assembly_NumberOfInstances(long jarg1, Assembly jarg1_);
  public final static native boolean torlatro_ModelData_Assembly_CompareType(long jarg1, BaseObject jarg1_);
  public final static native long torlatro_ModelData_Assembly_Cast(long jarg1, ModelElement jarg1_);
  public final static native void delete_torlatro_ModelData_Assembly(long jarg1);
  /**
   * The _0 form takes no corners. _1 takes the minimum corner first, then the maximum.
   */
  public final static native long new_torlatro_ModelData_Box__SWIG_0();
  public final static native long new_torlatro_ModelData_Box__SWIG_1(long jarg1, Point jarg1_, long jarg2, Point jarg2_);
  public final static native long torlatro_ModelData_Box_MinCorner(long jarg1, Box jarg1_);
  public final static native long torlatro_ModelData_Box_MaxCorner(long jarg1, Box jarg1_);
  /**
   * The corner is chosen by a long index passed straight to native code.
   */
  public final static native long torlatro_ModelData_Box_Corner(long jarg1, Box jarg1_, long jarg2);
  public final static native long torlatro_ModelData_Box_Center(long jarg1, Box jarg1_);
}
