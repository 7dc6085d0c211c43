/*
 * Wraps a native visitor object so Java code can receive one Apply call for each kind of semantic
 * component: dimension, geometric tolerance, datum or surface finish. The wrapper keeps the native
 * address next to an ownership flag held by the base class. delete frees the native object only
 * while that flag is set, then clears the address and passes on to the base class.
 */
package torlatro.PMI;

import torlatro.MTKCoreJNI;

public class SemanticComponentVoidVisitor extends SemanticComponentVisitor {
  private transient long swigCPtr;

  public SemanticComponentVoidVisitor(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SemanticComponentVoidVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to the caller. Clearing the ownership flag before delete keeps delete
   * from freeing the object, so the returned address stays valid and the caller now owns it. A
   * null argument returns 0, and a wrapper that does not own its object throws.
   */
  public static long swigRelease(SemanticComponentVoidVisitor obj) {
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

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Repeated calls are harmless, finalize included: once the address is 0, later calls go straight
   * to the base class.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SemanticComponentVoidVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is cleared first, so the delete that follows drops the address without freeing the
   * native object.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_change_ownership(this, swigCPtr, true);
  }

  public void Apply(DimensionComponent theComponent) {
    // An instance of exactly this class goes through the dispatching native entry. A subclass uses
    // the explicit entry, which runs the native base behaviour directly, so a Java override that
    // calls super.Apply is not routed back to itself.
    if (getClass() == SemanticComponentVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_0(swigCPtr, this, DimensionComponent.getCPtr(theComponent), theComponent); else MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_0(swigCPtr, this, DimensionComponent.getCPtr(theComponent), theComponent);
  }

  public void Apply(GeometricToleranceComponent theComponent) {
    if (getClass() == SemanticComponentVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_1(swigCPtr, this, GeometricToleranceComponent.getCPtr(theComponent), theComponent); else MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_1(swigCPtr, this, GeometricToleranceComponent.getCPtr(theComponent), theComponent);
  }

  public void Apply(DatumComponent theComponent) {
    if (getClass() == SemanticComponentVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_2(swigCPtr, this, DatumComponent.getCPtr(theComponent), theComponent); else MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_2(swigCPtr, this, DatumComponent.getCPtr(theComponent), theComponent);
  }

  public void Apply(SurfaceFinishComponent theComponent) {
    if (getClass() == SemanticComponentVoidVisitor.class) MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_Apply__SWIG_3(swigCPtr, this, SurfaceFinishComponent.getCPtr(theComponent), theComponent); else MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_ApplySwigExplicitSemanticComponentVoidVisitor__SWIG_3(swigCPtr, this, SurfaceFinishComponent.getCPtr(theComponent), theComponent);
  }

  public SemanticComponentVoidVisitor() {
    this(MTKCoreJNI.new_torlatro_PMI_SemanticComponentVoidVisitor(), true);
    // Runs after this(...) has stored swigCPtr. It links this Java object to the new native object
    // so that native calls to Apply can reach a Java subclass's overrides.
    MTKCoreJNI.torlatro_PMI_SemanticComponentVoidVisitor_director_connect(this, swigCPtr, true, true);
  }

}
