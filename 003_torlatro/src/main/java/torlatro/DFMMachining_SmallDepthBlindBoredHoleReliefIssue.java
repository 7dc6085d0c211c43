/*
 * Wraps a native design-check issue for a blind bored hole whose relief is too shallow. It exposes
 * an expected minimum relief depth-to-diameter ratio, a read-only expected minimum depth, the
 * actual relief depth, the actual diameter and the hole's Shell, each through a JNI call on the
 * pointer held in swigCPtr. The constructor hands DFMBase_Issue a pointer converted to the base
 * type and keeps the derived one here. delete, finalize and swigRelease all consult the inherited
 * swigCMemOwn flag, so the native object is freed at most once.
 */
package torlatro;

import torlatro.ModelData.Shell;

public class DFMMachining_SmallDepthBlindBoredHoleReliefIssue extends DFMBase_Issue {
  private transient long swigCPtr;

  public DFMMachining_SmallDepthBlindBoredHoleReliefIssue(long cPtr, boolean cMemoryOwn)
  {
    // The base class gets the pointer converted to its own type, while swigCPtr keeps the derived
    // pointer that every getter and setter below passes to native code.
    super(MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_SmallDepthBlindBoredHoleReliefIssue obj) {
    // A null wrapper maps to pointer 0, so static helpers can pass an absent argument without a
    // null check.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMMachining_SmallDepthBlindBoredHoleReliefIssue obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may hand over its object. Clearing the flag before delete() makes
      // delete drop the pointer without freeing it, so the caller receives pointer P and must free
      // it, and this wrapper is left holding 0.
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

  public synchronized void delete() {
    // A second call finds swigCPtr already 0 and goes straight to super.delete(), so repeated
    // calls and a later finalize free nothing twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete. Because the flag is inherited, the
        // super.delete() that follows sees false and does not free the same object again.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMMachining_SmallDepthBlindBoredHoleReliefIssue() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue(), true);
  }

  public double ExpectedMinReliefDepthToDiameterRatio() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ExpectedMinReliefDepthToDiameterRatio(swigCPtr, this);
  }

  public void SetExpectedMinReliefDepthToDiameterRatio(double theValue) {
    MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetExpectedMinReliefDepthToDiameterRatio(swigCPtr, this, theValue);
  }

  public double ExpectedMinReliefDepth() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ExpectedMinReliefDepth(swigCPtr, this);
  }

  public double ActualReliefDepth() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ActualReliefDepth(swigCPtr, this);
  }

  public void SetActualReliefDepth(double theValue) {
    MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetActualReliefDepth(swigCPtr, this, theValue);
  }

  public double ActualDiameter() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_ActualDiameter(swigCPtr, this);
  }

  public void SetActualDiameter(double theValue) {
    MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetActualDiameter(swigCPtr, this, theValue);
  }

  public Shell BlindBoredHole() {
    // A 0 result means no hole shape is set and yields null; otherwise the new Shell wrapper is
    // marked as owning the pointer it receives.
    long cPtr = MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_BlindBoredHole(swigCPtr, this);
    return (cPtr == 0) ? null : new Shell(cPtr, true);
  }

  public void SetBlindBoredHole(Shell theShell) {
    // Both the raw pointer and the Java Shell are passed, and a null shell becomes pointer 0 via
    // getCPtr.
    MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_SetBlindBoredHole(swigCPtr, this, Shell.getCPtr(theShell), theShell);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static DFMMachining_SmallDepthBlindBoredHoleReliefIssue Cast(MTKBase_Feature theBase) {
    // CompareType reports whether theBase is of this issue type; the wrapper built here is marked
    // as owning its pointer.
    return new DFMMachining_SmallDepthBlindBoredHoleReliefIssue(MTKCoreJNI.torlatro_DFMMachining_SmallDepthBlindBoredHoleReliefIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
