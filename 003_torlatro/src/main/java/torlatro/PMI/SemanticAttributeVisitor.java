package torlatro.PMI;

import torlatro.MTKCoreJNI;

/**
 * Visitor of PMI Semantic Attributes.
 */
public abstract class SemanticAttributeVisitor {
  private transient long swigCPtr;
  /**
   * Public so other wrappers can read or clear ownership; while true, delete frees the native
   * object.
   */
  public transient boolean swigCMemOwn;

  public SemanticAttributeVisitor(long cPtr, boolean cMemoryOwn) {
    // The constructor stores the values only; the director link is made by the no-argument
    // constructor.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SemanticAttributeVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Release ownership of C++ object pointed by this object.
   * Ownership is released only if this object owns C++ pointer.
   * If this object does not owns the pointer, RuntimeException is thrown.
   *
   *
   */
  public static long swigRelease(SemanticAttributeVisitor obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // With ownership already cleared, delete only zeroes the pointer, so later calls on this
      // object pass 0.
      obj.delete();
    }
    return ptr;
  }



  @SuppressWarnings({"deprecation", "unchecked", "all"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A second delete, for example from finalize after an explicit call, finds pointer 0 and does
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SemanticAttributeVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first makes delete forget the pointer without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and the native ownership state are both changed, so they stay in step.
    MTKCoreJNI.torlatro_PMI_SemanticAttributeVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_PMI_SemanticAttributeVisitor_change_ownership(this, swigCPtr, true);
  }



	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(ModifierAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(ModifierWithValueAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(QualifierAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(PlusMinusBoundsAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(RangeAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(LimitsAndFitsAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(DatumTargetAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(DatumRefAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(DatumRefCompartmentAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(MaximumValueAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(DisplacementAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(LengthUnitAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(AngleUnitAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(MachiningAllowanceAttribute theAttribute);

	/**
	 * Visitor of PMISemanticAttribute interface
	 */
	public abstract void Apply(SurfaceTextureRequirementAttribute theAttribute);

// C++ class constructor:                   torlatro::PMI::SemanticAttributeVisitor::SemanticAttributeVisitor()
  public SemanticAttributeVisitor() {
    // A new native visitor is created and owned by this object.
    this(MTKCoreJNI.new_torlatro_PMI_SemanticAttributeVisitor(), true);
    // The director link must come after the pointer is stored, so that native calls to Apply reach
    // the Java overrides in subclasses.
    MTKCoreJNI.torlatro_PMI_SemanticAttributeVisitor_director_connect(this, swigCPtr, true, true);
  }

}
