package torlatro;
import torlatro.PMI.AngleUnitAttribute;
import torlatro.PMI.DatumRefAttribute;
import torlatro.PMI.DatumRefCompartmentAttribute;
import torlatro.PMI.DatumTargetAttribute;
import torlatro.PMI.DisplacementAttribute;
import torlatro.PMI.LengthUnitAttribute;
import torlatro.PMI.LimitsAndFitsAttribute;
import torlatro.PMI.MachiningAllowanceAttribute;
import torlatro.PMI.MaximumValueAttribute;
import torlatro.PMI.ModifierAttribute;
import torlatro.PMI.ModifierWithValueAttribute;
import torlatro.PMI.PlusMinusBoundsAttribute;
import torlatro.PMI.QualifierAttribute;
import torlatro.PMI.RangeAttribute;
import torlatro.PMI.SemanticAttributeVisitor;
import torlatro.PMI.SemanticAttributeVoidVisitor;
import torlatro.PMI.SurfaceTextureRequirementAttribute;

/**
 * Raw JNI entry points for the PMI attribute classes. Each Java method name must match an exported
 * native symbol exactly. Renaming a method, reordering its parameters or changing a parameter type
 * breaks the binding at the first call with UnsatisfiedLinkError, not at compile time. Objects
 * cross the boundary as their native address in a long. A proxy parameter follows such an address,
 * named like it with a trailing underscore, so the garbage collector cannot reclaim that proxy,
 * and free its native object, while the call is still running.
 */
public class MTKCoreJNI {

	/**
	 * Returns the address of a new native object. The caller owns it until the address is passed
	 * to the matching delete method.
	 */
	public static final native long new_torlatro_PMI_RangeAttribute__SWIG_1(double jarg1, double jarg2);
	public static final native void torlatro_PMI_RangeAttribute_SetUpperLimit(long jarg1, RangeAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_RangeAttribute_UpperLimit(long jarg1, RangeAttribute jarg1_);
	public static final native void torlatro_PMI_RangeAttribute_SetLowerLimit(long jarg1, RangeAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_RangeAttribute_LowerLimit(long jarg1, RangeAttribute jarg1_);
	/**
	 * CompareType receives no receiver address, only the other object's address and proxy. It
	 * inspects that argument alone and does not compare two instances.
	 */
	public static final native boolean torlatro_PMI_RangeAttribute_CompareType(long jarg1, BaseObject jarg2);
	/**
	 * Frees the native object at this address. Call it at most once per address and never use the
	 * address afterwards. Every delete_ method below follows the same rule.
	 */
	public static final native void delete_torlatro_PMI_RangeAttribute(long jarg1);

	/**
	 * The __SWIG_n suffix tells native overloads apart. The proxy picks one by argument types, so
	 * the numbers must stay in step with the native symbols.
	 */
	public static final native long new_torlatro_PMI_LimitsAndFitsAttribute__SWIG_0();
	/**
	 * Each string argument is a pair: the native address of a UTF16String followed by its proxy,
	 * which keeps that string reachable during the call.
	 */
	public static final native long new_torlatro_PMI_LimitsAndFitsAttribute__SWIG_1(long jarg1, UTF16String jarg2, long jarg3,
			UTF16String jarg4);
	public static final native void torlatro_PMI_LimitsAndFitsAttribute_SetType(long jarg1, LimitsAndFitsAttribute jarg1_,
			long jarg2, UTF16String jarg3);
	/**
	 * Strings come back as a bare native address that the proxy layer wraps in a UTF16String.
	 */
	public static final native long torlatro_PMI_LimitsAndFitsAttribute_Type(long jarg1, LimitsAndFitsAttribute jarg1_);
	public static final native void torlatro_PMI_LimitsAndFitsAttribute_SetValue(long jarg1, LimitsAndFitsAttribute jarg1_,
			long jarg2, UTF16String jarg3);
	public static final native long torlatro_PMI_LimitsAndFitsAttribute_Value(long jarg1, LimitsAndFitsAttribute jarg1_);
	public static final native boolean torlatro_PMI_LimitsAndFitsAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_LimitsAndFitsAttribute(long jarg1);

	public static final native long new_torlatro_PMI_DatumTargetAttribute__SWIG_0();
	/**
	 * Here the string's proxy is named jarg2_ because it belongs to the address jarg2.
	 */
	public static final native long new_torlatro_PMI_DatumTargetAttribute__SWIG_1(long jarg1, long jarg2,
			UTF16String jarg2_);
	public static final native void torlatro_PMI_DatumTargetAttribute_SetIndex(long jarg1,
			DatumTargetAttribute jarg1_, long jarg2);
	public static final native long torlatro_PMI_DatumTargetAttribute_Index(long jarg1, DatumTargetAttribute jarg1_);
	public static final native void torlatro_PMI_DatumTargetAttribute_SetDescription(long jarg1,
			DatumTargetAttribute jarg1_, long jarg2, UTF16String jarg3);
	public static final native long torlatro_PMI_DatumTargetAttribute_Description(long jarg1,
			DatumTargetAttribute jarg1_);
	public static final native boolean torlatro_PMI_DatumTargetAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_DatumTargetAttribute(long jarg1);

	public static final native long new_torlatro_PMI_DatumRefAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_DatumRefAttribute__SWIG_1(long jarg1, long jarg2,
			UTF16String jarg2_);
	public static final native void torlatro_PMI_DatumRefAttribute_SetPrecedence(long jarg1,
			DatumRefAttribute jarg1_, long jarg2);
	public static final native long torlatro_PMI_DatumRefAttribute_Precedence(long jarg1, DatumRefAttribute jarg1_);
	public static final native void torlatro_PMI_DatumRefAttribute_SetTargetLabel(long jarg1,
			DatumRefAttribute jarg1_, long jarg2, UTF16String jarg3);
	public static final native long torlatro_PMI_DatumRefAttribute_TargetLabel(long jarg1, DatumRefAttribute jarg1_);
	public static final native boolean torlatro_PMI_DatumRefAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_DatumRefAttribute(long jarg1);

	/**
	 * This class has a single constructor, so its name carries no __SWIG_n suffix.
	 */
	public static final native long new_torlatro_PMI_DatumRefCompartmentAttribute();
	/**
	 * One AddReference overload takes a single datum reference and the other takes a whole
	 * compartment, so compartments can hold compartments.
	 */
	public static final native void torlatro_PMI_DatumRefCompartmentAttribute_AddReference__SWIG_0(long jarg1,
			DatumRefCompartmentAttribute jarg1_, long jarg2,
			DatumRefAttribute jarg2_);
	public static final native void torlatro_PMI_DatumRefCompartmentAttribute_AddReference__SWIG_1(long jarg1,
			DatumRefCompartmentAttribute jarg1_, long jarg2,
			DatumRefCompartmentAttribute jarg2_);
	public static final native long torlatro_PMI_DatumRefCompartmentAttribute_NumberOfReferences(long jarg1,
			DatumRefCompartmentAttribute jarg1_);
	/**
	 * Takes an index and returns the native address of the stored reference, which the proxy layer
	 * wraps.
	 */
	public static final native long torlatro_PMI_DatumRefCompartmentAttribute_Reference(long jarg1,
			DatumRefCompartmentAttribute jarg1_, long jarg2);
	public static final native void torlatro_PMI_DatumRefCompartmentAttribute_AddModifierAttribute(
			long jarg1, DatumRefCompartmentAttribute jarg1_, long jarg2,
			ModifierAttribute jarg2_);
	public static final native long torlatro_PMI_DatumRefCompartmentAttribute_NumberOfModifierAttributes(
			long jarg1, DatumRefCompartmentAttribute jarg1_);
	public static final native long torlatro_PMI_DatumRefCompartmentAttribute_ModifierAttribute(long jarg1,
			DatumRefCompartmentAttribute jarg1_, long jarg2);
	public static final native boolean torlatro_PMI_DatumRefCompartmentAttribute_CompareType(long jarg1,
			BaseObject jarg2);
	public static final native void delete_torlatro_PMI_DatumRefCompartmentAttribute(long jarg1);

	public static final native long new_torlatro_PMI_MaximumValueAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_MaximumValueAttribute__SWIG_1(double jarg1);
	public static final native void torlatro_PMI_MaximumValueAttribute_SetMaxValue(long jarg1,
			MaximumValueAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_MaximumValueAttribute_MaxValue(long jarg1,
			MaximumValueAttribute jarg1_);
	public static final native boolean torlatro_PMI_MaximumValueAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_MaximumValueAttribute(long jarg1);

	public static final native long new_torlatro_PMI_DisplacementAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_DisplacementAttribute__SWIG_1(double jarg1);
	public static final native void torlatro_PMI_DisplacementAttribute_SetDisplacement(long jarg1,
			DisplacementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_DisplacementAttribute_Displacement(long jarg1,
			DisplacementAttribute jarg1_);
	public static final native boolean torlatro_PMI_DisplacementAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_DisplacementAttribute(long jarg1);

	public static final native long new_torlatro_PMI_LengthUnitAttribute__SWIG_0();
	/**
	 * The unit crosses the boundary as the native enum's int value, not as a Java enum.
	 */
	public static final native long new_torlatro_PMI_LengthUnitAttribute__SWIG_1(int jarg1);
	public static final native void torlatro_PMI_LengthUnitAttribute_SetUnit(long jarg1,
			LengthUnitAttribute jarg1_, int jarg2);
	public static final native int torlatro_PMI_LengthUnitAttribute_Unit(long jarg1, LengthUnitAttribute jarg1_);
	public static final native boolean torlatro_PMI_LengthUnitAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_LengthUnitAttribute(long jarg1);

	public static final native long new_torlatro_PMI_AngleUnitAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_AngleUnitAttribute__SWIG_1(int jarg1);
	public static final native void torlatro_PMI_AngleUnitAttribute_SetUnit(long jarg1, AngleUnitAttribute jarg1_,
			int jarg2);
	public static final native int torlatro_PMI_AngleUnitAttribute_Unit(long jarg1, AngleUnitAttribute jarg1_);
	public static final native boolean torlatro_PMI_AngleUnitAttribute_CompareType(long jarg1, BaseObject jarg2);
	public static final native void delete_torlatro_PMI_AngleUnitAttribute(long jarg1);

	public static final native long new_torlatro_PMI_MachiningAllowanceAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_MachiningAllowanceAttribute__SWIG_1(double jarg1);
	public static final native long new_torlatro_PMI_MachiningAllowanceAttribute__SWIG_2(double jarg1, double jarg2,
			double jarg3);
	public static final native void torlatro_PMI_MachiningAllowanceAttribute_SetValue(long jarg1,
			MachiningAllowanceAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_MachiningAllowanceAttribute_Value(long jarg1,
			MachiningAllowanceAttribute jarg1_);
	public static final native void torlatro_PMI_MachiningAllowanceAttribute_SetUpperBound(long jarg1,
			MachiningAllowanceAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_MachiningAllowanceAttribute_UpperBound(long jarg1,
			MachiningAllowanceAttribute jarg1_);
	public static final native void torlatro_PMI_MachiningAllowanceAttribute_SetLowerBound(long jarg1,
			MachiningAllowanceAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_MachiningAllowanceAttribute_LowerBound(long jarg1,
			MachiningAllowanceAttribute jarg1_);
	public static final native boolean torlatro_PMI_MachiningAllowanceAttribute_CompareType(long jarg1,
			BaseObject jarg2);
	public static final native void delete_torlatro_PMI_MachiningAllowanceAttribute(long jarg1);

	/**
	 * These getters read the enum constants' values from the native library. The Java constants
	 * therefore follow whatever numbers that library uses rather than fixed literals.
	 */
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameterType_Wp_get();
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameterType_Pp_get();
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameterType_N1_get();
	public static final native long new_torlatro_PMI_SurfaceTextureRequirementAttribute__SWIG_0();
	public static final native long new_torlatro_PMI_SurfaceTextureRequirementAttribute__SWIG_1(long jarg1, int jarg1_, double jarg2);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetPrecedence(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, long jarg2);
	public static final native long torlatro_PMI_SurfaceTextureRequirementAttribute_Precedence(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	/**
	 * Enum-typed properties such as the specification limit, surface parameter and comparison rule
	 * cross as plain ints carrying the native enum value.
	 */
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetSpecificationLimit(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, int jarg2);
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SpecificationLimit(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetFilterName(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, long jarg2,
			UTF16String jarg3);
	public static final native long torlatro_PMI_SurfaceTextureRequirementAttribute_FilterName(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetShortWaveFilter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_SurfaceTextureRequirementAttribute_ShortWaveFilter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetLongWaveFilter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_SurfaceTextureRequirementAttribute_LongWaveFilter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetSurfaceParameter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, int jarg2);
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameter(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetEvaluationLength(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_SurfaceTextureRequirementAttribute_EvaluationLength(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetComparisonRule(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, int jarg2);
	public static final native int torlatro_PMI_SurfaceTextureRequirementAttribute_ComparisonRule(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native void torlatro_PMI_SurfaceTextureRequirementAttribute_SetLimitValue(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_, double jarg2);
	public static final native double torlatro_PMI_SurfaceTextureRequirementAttribute_LimitValue(long jarg1,
			SurfaceTextureRequirementAttribute jarg1_);
	public static final native boolean torlatro_PMI_SurfaceTextureRequirementAttribute_CompareType(long jarg1,
			BaseObject jarg2);
	public static final native void delete_torlatro_PMI_SurfaceTextureRequirementAttribute(long jarg1);

	/**
	 * Frees the native half of a visitor. The same at-most-once rule as the other delete methods
	 * applies.
	 */
	public static final native void delete_torlatro_PMI_SemanticAttributeVisitor(long jarg1);
	/**
	 * Each Apply__SWIG_n is the overload for the attribute type in its signature. Both visitor
	 * classes number the attribute types in the same order, starting with ModifierAttribute at 0.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_0(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			ModifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_1(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			ModifierWithValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_2(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			QualifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_3(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			PlusMinusBoundsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_4(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			RangeAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_5(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			LimitsAndFitsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_6(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			DatumTargetAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_7(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			DatumRefAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_8(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			DatumRefCompartmentAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_9(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			MaximumValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_10(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			DisplacementAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_11(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			LengthUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_12(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			AngleUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_13(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			MachiningAllowanceAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVisitor_Apply__SWIG_14(long jarg1,
			SemanticAttributeVisitor jarg1_, long jarg2,
			SurfaceTextureRequirementAttribute jarg2_);
	/**
	 * Creates the native side of a visitor. Once director_connect links it to a Java object, its
	 * virtual calls can be routed into a Java subclass.
	 */
	public static final native long new_torlatro_PMI_SemanticAttributeVisitor();
	/**
	 * Links the Java object to the native address cptr. take_ownership says whether the Java side
	 * is responsible for freeing the native object. weak_global asks the native side for a weak
	 * global reference to the Java object, which does not keep that object from being collected.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVisitor_director_connect(
			SemanticAttributeVisitor obj, long cptr, boolean take_ownership,
			boolean weak_global);
	/**
	 * Changes which side owns the native object after the link has been made. After it is called,
	 * the take_ownership value passed here decides whether the Java side frees that object.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVisitor_change_ownership(
			SemanticAttributeVisitor obj, long cptr, boolean take_ownership);

	/**
	 * Each Apply has an ApplySwigExplicit twin. The proxy calls the plain Apply only on an
	 * instance of the base class itself. For a subclass it uses the twin, which runs the native
	 * base implementation without virtual dispatch. Calling the plain Apply from a subclass's
	 * super call would go back through the director into the Java override and recurse without
	 * end.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_0(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			ModifierAttribute jarg2_);
	/**
	 * Reached from a Java subclass calling the base Apply for a ModifierAttribute. Keep it paired
	 * with the plain Apply__SWIG_0 above.
	 */
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_0(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			ModifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_1(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			ModifierWithValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_1(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			ModifierWithValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_2(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			QualifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_2(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			QualifierAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_3(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			PlusMinusBoundsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_3(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			PlusMinusBoundsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_4(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			RangeAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_4(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			RangeAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_5(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			LimitsAndFitsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_5(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			LimitsAndFitsAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_6(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumTargetAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_6(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumTargetAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_7(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumRefAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_7(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumRefAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_8(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumRefCompartmentAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_8(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DatumRefCompartmentAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_9(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			MaximumValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_9(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			MaximumValueAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_10(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DisplacementAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_10(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			DisplacementAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_11(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			LengthUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_11(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			LengthUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_12(long jarg1,
			SemanticAttributeVoidVisitor jarg1_, long jarg2,
			AngleUnitAttribute jarg2_);
	public static final native void torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_12(
			long jarg1, SemanticAttributeVoidVisitor jarg1_, long jarg2,
			AngleUnitAttribute jarg2_);
}
