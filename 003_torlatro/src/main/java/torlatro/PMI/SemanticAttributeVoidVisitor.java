/*
 * Supplies a visitor whose Apply overloads, one per semantic attribute type, do nothing by
 * default, so a subclass overrides only the types it cares about. Each overload checks whether it
 * runs on this exact class or on a subclass and picks the matching native entry. The no-argument
 * constructor creates the native visitor and connects it to this Java object, so native code that
 * visits attributes can call back into Java overrides. This class and its base each keep a native
 * address but share one ownership flag, and delete, ownership changes and disconnect all act on
 * that flag.
 */
package torlatro.PMI;

import torlatro.MTKCoreJNI;

/**
 * Default SemanticAttributeVisitor implementation.
 * <p>
 * Visitor doesn't perform any action when visit method is applied, this is achieved by default implementations
 * of visit methods. SemanticAttributeVoidVisitor is meant to be base class for real visitors.
 * </p>
 */
public class SemanticAttributeVoidVisitor extends SemanticAttributeVisitor {
  /**
   * Address of the native object as this derived type; the base class holds the upcast form.
   */
  private transient long swigCPtr;

  /**
   * The upcast address goes to the base visitor and cPtr stays here, so both levels can be passed
   * to their own native calls.
   */
  public SemanticAttributeVoidVisitor(long cPtr, boolean cMemoryOwn) {

    super(MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);

    swigCPtr = cPtr;
  }

  /**
   * Gives 0 for null, so native calls receive a null address instead of failing in Java.
   */
  public static long getCPtr(SemanticAttributeVoidVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Release ownership of C++ object pointed by this object.
   * Ownership is released only if this object owns C++ pointer.
   * If this object does not owns the pointer, RuntimeException is thrown.
   *
   *
   */
  public static long swigRelease(SemanticAttributeVoidVisitor obj) {
    // Returns 0 for a null object; throws if this wrapper does not own the native object, so
    // ownership is never handed over twice.
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // The flag is already false, so delete zeroes the pointers without freeing the object whose
      // address is returned.
      obj.delete();
    }
    return ptr;
  }



  /**
   * Runs delete when the wrapper is garbage collected, so an owned native object is freed even
   * without an explicit delete call.
   */
  @SuppressWarnings({"deprecation", "unchecked", "all"})
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the first call zeroes swigCPtr, so a second call, or one from
   * finalize, finds 0 and does nothing here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag before freeing means super.delete sees false and only zeroes
        // its pointer instead of freeing the same object again.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SemanticAttributeVoidVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops ownership first, so delete zeroes the pointers but leaves the native object for the
   * native side to free.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Keeps the Java flag and the native side in step: after this call, deleting the wrapper no
   * longer frees the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_change_ownership(this, swigCPtr, false);
  }

  /**
   * Opposite of swigReleaseOwnership: the wrapper becomes responsible for freeing the native
   * object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_change_ownership(this, swigCPtr, true);
  }



	/**
	 * On this exact class the normal native call runs the empty body. On a subclass this body is
	 * reached only through super.Apply or when the subclass did not override this overload, so the
	 * explicit native call runs the base body directly; virtual dispatch would route back into the
	 * Java override and recurse. Example: a subclass overriding only Apply(RangeAttribute) gets a
	 * ModifierAttribute, ends up here with getClass() not equal to this class, and the explicit
	 * call does nothing.
	 */
	public void Apply(ModifierAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_0(swigCPtr, this, ModifierAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_0(swigCPtr, this, ModifierAttribute.getCPtr(theAttribute), theAttribute);
	}

	/**
	 * Same dispatch as the ModifierAttribute overload; suffix 1 selects this attribute type in the
	 * native entries.
	 */
	public void Apply(ModifierWithValueAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_1(swigCPtr, this, ModifierWithValueAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_1(swigCPtr, this, ModifierWithValueAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(QualifierAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_2(swigCPtr, this, QualifierAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_2(swigCPtr, this, QualifierAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(PlusMinusBoundsAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_3(swigCPtr, this, PlusMinusBoundsAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_3(swigCPtr, this, PlusMinusBoundsAttribute.getCPtr(theAttribute), theAttribute);
	}

	/**
	 * Each overload uses the same exact-class test; only the attribute type and the native suffix
	 * change.
	 */
	public void Apply(RangeAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_4(swigCPtr, this, RangeAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_4(swigCPtr, this, RangeAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(LimitsAndFitsAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_5(swigCPtr, this, LimitsAndFitsAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_5(swigCPtr, this, LimitsAndFitsAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(DatumTargetAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_6(swigCPtr, this, DatumTargetAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_6(swigCPtr, this, DatumTargetAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(DatumRefAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_7(swigCPtr, this, DatumRefAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_7(swigCPtr, this, DatumRefAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(DatumRefCompartmentAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_8(swigCPtr, this, DatumRefCompartmentAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_8(swigCPtr, this, DatumRefCompartmentAttribute.getCPtr(theAttribute), theAttribute);
	}

	/**
	 * A null attribute is passed as address 0 together with the Java reference.
	 */
	public void Apply(MaximumValueAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_9(swigCPtr, this, MaximumValueAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_9(swigCPtr, this, MaximumValueAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(DisplacementAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_10(swigCPtr, this, DisplacementAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_10(swigCPtr, this, DisplacementAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(LengthUnitAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_11(swigCPtr, this, LengthUnitAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_11(swigCPtr, this, LengthUnitAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(AngleUnitAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_12(swigCPtr, this, AngleUnitAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_12(swigCPtr, this, AngleUnitAttribute.getCPtr(theAttribute), theAttribute);
	}

	public void Apply(MachiningAllowanceAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_13(swigCPtr, this, MachiningAllowanceAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_13(swigCPtr, this, MachiningAllowanceAttribute.getCPtr(theAttribute), theAttribute);
	}

	/**
	 * The last overload, suffix 14; a new attribute type needs both a native pair and an overload
	 * here in the same pattern.
	 */
	public void Apply(SurfaceTextureRequirementAttribute theAttribute) {
		if (getClass() == SemanticAttributeVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_Apply__SWIG_14(swigCPtr, this, SurfaceTextureRequirementAttribute.getCPtr(theAttribute), theAttribute);
		else MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_ApplySwigExplicitSemanticAttributeVoidVisitor__SWIG_14(swigCPtr, this, SurfaceTextureRequirementAttribute.getCPtr(theAttribute), theAttribute);
	}

// C++ class constructor:                   torlatro::PMI::SemanticAttributeVoidVisitor::SemanticAttributeVoidVisitor()
  public SemanticAttributeVoidVisitor() {
    // The native visitor must exist before the connect call below, because that call uses the
    // swigCPtr set by this constructor.
    this(MTKCoreJNI.new_torlatro_PMI_SemanticAttributeVoidVisitor(), true);
    // Links the native visitor to this Java object so native visits call the Java Apply overrides,
    // including those of subclasses.
    MTKCoreJNI.torlatro_PMI_SemanticAttributeVoidVisitor_director_connect(this, swigCPtr, true, true);
  }

}
