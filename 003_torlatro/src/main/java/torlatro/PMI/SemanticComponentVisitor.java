package torlatro.PMI;

import torlatro.MTKCoreJNI;

/**
 * Visitor of PMI Semantic Components.
 */
public abstract class SemanticComponentVisitor {
  private transient long swigCPtr;
  /**
   * Public so other wrappers can read or change it; while true, delete frees the native visitor.
   */
  public transient boolean swigCMemOwn;

  public SemanticComponentVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SemanticComponentVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Release ownership of C++ object pointed by this object.
   * Ownership is released only if this object owns C++ pointer.
   * If this object does not owns the pointer, RuntimeException is thrown.
   *
   *
   */
  public static long swigRelease(SemanticComponentVisitor obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }



  @SuppressWarnings({"deprecation", "unchecked", "all"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Repeated delete calls, for example from finalize, find pointer 0 and do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SemanticComponentVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete frees nothing.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The Java flag and native ownership are changed together.
    MTKCoreJNI.torlatro_PMI_SemanticComponentVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_PMI_SemanticComponentVisitor_change_ownership(this, swigCPtr, true);
  }



	/**
	 * Visitor of PMISemanticComponent interface
	 */
	public abstract void Apply(DimensionComponent theComponent);

	/**
	 * Visitor of PMISemanticComponent interface
	 */
	public abstract void Apply(GeometricToleranceComponent theComponent);

	/**
	 * Visitor of PMISemanticComponent interface
	 */
	public abstract void Apply(DatumComponent theComponent);

	/**
	 * Visitor of PMISemanticComponent interface
	 */
	public abstract void Apply(SurfaceFinishComponent theComponent);

// C++ class constructor:                   torlatro::PMI::SemanticComponentVisitor::SemanticComponentVisitor()
  public SemanticComponentVisitor() {
    this(MTKCoreJNI.new_torlatro_PMI_SemanticComponentVisitor(), true);
    // The director link needs swigCPtr set by the line above, so that native calls reach Java
    // Apply overrides.
    MTKCoreJNI.torlatro_PMI_SemanticComponentVisitor_director_connect(this, swigCPtr, true, true);
  }

}
