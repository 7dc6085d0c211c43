/*
 * Wraps a native issue for an internal corner of a turned part whose radius is below an expected
 * minimum. It holds the expected and actual radius and the corner's Shell, each read and written
 * through JNI calls on swigCPtr. Unlike the milled-corner issue, it sits directly under
 * DFMBase_Issue and lets the expected minimum radius be set. The inherited swigCMemOwn flag
 * governs when delete, finalize or swigRelease frees the native object.
 */
package torlatro;

import torlatro.ModelData.Shell;

public class DFMMachining_SmallRadiusTurnedPartInternalCornerIssue extends DFMBase_Issue {
  private transient long swigCPtr;

  public DFMMachining_SmallRadiusTurnedPartInternalCornerIssue(long cPtr, boolean cMemoryOwn)
  {
    // DFMBase_Issue receives the upcast pointer, while swigCPtr keeps the derived pointer for the
    // getters and setters here.
    super(MTKCoreJNI.torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_SmallRadiusTurnedPartInternalCornerIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMMachining_SmallRadiusTurnedPartInternalCornerIssue obj) {
    long ptr = 0;
    // A null wrapper returns 0. An owning wrapper returns its pointer after delete() forgets it
    // without freeing it. A non-owning wrapper throws.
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

  public synchronized void delete() {
    // Once swigCPtr is 0, only super.delete() runs, so a second call or a later finalize frees
    // nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Because the flag is inherited, clearing it here keeps super.delete() from freeing the
        // object again.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMMachining_SmallRadiusTurnedPartInternalCornerIssue() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue(), true);
  }

  public double ExpectedMinRadius() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_ExpectedMinRadius(swigCPtr, this);
  }

  public void SetExpectedMinRadius(double theValue) {
    MTKCoreJNI.torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SetExpectedMinRadius(swigCPtr, this, theValue);
  }

  public double ActualRadius() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_ActualRadius(swigCPtr, this);
  }

  public void SetActualRadius(double theValue) {
    MTKCoreJNI.torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SetActualRadius(swigCPtr, this, theValue);
  }

  public Shell Shape() {
    // A 0 pointer returns null; otherwise the Shell wrapper owns the pointer it receives.
    long cPtr = MTKCoreJNI.torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_Shape(swigCPtr, this);
    return (cPtr == 0) ? null : new Shell(cPtr, true);
  }

  public void SetShape(Shell theShell) {
    MTKCoreJNI.torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_SetShape(swigCPtr, this, Shell.getCPtr(theShell), theShell);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static DFMMachining_SmallRadiusTurnedPartInternalCornerIssue Cast(MTKBase_Feature theBase) {
    // The result is always wrapped as owning; CompareType tells whether theBase is of this issue
    // type.
    return new DFMMachining_SmallRadiusTurnedPartInternalCornerIssue(MTKCoreJNI.torlatro_DFMMachining_SmallRadiusTurnedPartInternalCornerIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
