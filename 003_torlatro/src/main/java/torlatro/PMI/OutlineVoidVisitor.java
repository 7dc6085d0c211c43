/*
 * Wraps a native outline visitor whose callbacks can be overridden in Java: the no-argument
 * constructor creates the native object and connects it back to this instance, so native traversal
 * can reach Java overrides. Each Apply overload handles one outline kind, and VisitEnter and
 * VisitLeave bracket a composite outline. Every call forwards swigCPtr with this, so it needs a
 * live pointer; after delete() or swigDirectorDisconnect() the pointer is 0. Ownership is tracked
 * by the inherited swigCMemOwn flag.
 */
package torlatro.PMI;

import torlatro.MTKCoreJNI;

public class OutlineVoidVisitor extends OutlineVisitor {
  /**
   * Native address of this object as an OutlineVoidVisitor; the superclass keeps the upcast
   * address, which may differ, so each level stores its own.
   */
  private transient long swigCPtr;

  public OutlineVoidVisitor(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OutlineVoidVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(OutlineVoidVisitor obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag before delete() makes delete drop only the Java reference, leaving the
      // native object alive for whoever receives the returned pointer.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Because swigCPtr is zeroed below, a repeat call, for example finalize after an explicit
    // delete, does nothing at this level.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_OutlineVoidVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    // Dropping ownership first makes delete() detach this wrapper without freeing the native
    // object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_change_ownership(this, swigCPtr, true);
  }

  public void Apply(PolyOutline theOutline) {
    // An exact OutlineVoidVisitor uses ordinary native dispatch; a Java subclass calls the
    // explicit variant, which runs the native base implementation, so a subclass calling
    // super.Apply does not loop back into its own override.
    if (getClass() == OutlineVoidVisitor.class) MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_0(swigCPtr, this, PolyOutline.getCPtr(theOutline), theOutline); else MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_0(swigCPtr, this, PolyOutline.getCPtr(theOutline), theOutline);
  }

  public void Apply(Poly2dOutline theOutline) {
    if (getClass() == OutlineVoidVisitor.class) MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_1(swigCPtr, this, Poly2dOutline.getCPtr(theOutline), theOutline); else MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_1(swigCPtr, this, Poly2dOutline.getCPtr(theOutline), theOutline);
  }

  public void Apply(CurveOutline theOutline) {
    if (getClass() == OutlineVoidVisitor.class) MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_2(swigCPtr, this, CurveOutline.getCPtr(theOutline), theOutline); else MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_2(swigCPtr, this, CurveOutline.getCPtr(theOutline), theOutline);
  }

  public void Apply(Curve2dOutline theOutline) {
    if (getClass() == OutlineVoidVisitor.class) MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_Apply__SWIG_3(swigCPtr, this, Curve2dOutline.getCPtr(theOutline), theOutline); else MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_ApplySwigExplicitOutlineVoidVisitor__SWIG_3(swigCPtr, this, Curve2dOutline.getCPtr(theOutline), theOutline);
  }

  public boolean VisitEnter(CompositeOutline theOutline) {
    return (getClass() == OutlineVoidVisitor.class) ? MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_VisitEnter(swigCPtr, this, CompositeOutline.getCPtr(theOutline), theOutline) : MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_VisitEnterSwigExplicitOutlineVoidVisitor(swigCPtr, this, CompositeOutline.getCPtr(theOutline), theOutline);
  }

  public void VisitLeave(CompositeOutline theOutline) {
    if (getClass() == OutlineVoidVisitor.class) MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_VisitLeave(swigCPtr, this, CompositeOutline.getCPtr(theOutline), theOutline); else MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_VisitLeaveSwigExplicitOutlineVoidVisitor(swigCPtr, this, CompositeOutline.getCPtr(theOutline), theOutline);
  }

  public OutlineVoidVisitor() {
    this(MTKCoreJNI.new_torlatro_PMI_OutlineVoidVisitor(), true);
    // Connecting after construction lets native virtual calls reach Java overrides; it relies on
    // swigCPtr, which this(...) has already set.
    MTKCoreJNI.torlatro_PMI_OutlineVoidVisitor_director_connect(this, swigCPtr, true, true);
  }

}
