/*
 * Wraps a native issue for an internal corner of a milled part whose radius is too small. It
 * exposes an expected maximum depth-to-radius ratio, a read-only expected minimum radius, the
 * actual radius and depth, and the corner's Shell, all reached through JNI calls on swigCPtr. The
 * constructor passes a pointer upcast to DFMMachining_MillingIssue. The inherited swigCMemOwn flag
 * governs whether delete, finalize or swigRelease frees the native object.
 */
package torlatro;

import torlatro.ModelData.Shell;

public class DFMMachining_SmallRadiusMilledPartInternalCornerIssue extends DFMMachining_MillingIssue {
  private transient long swigCPtr;

  public DFMMachining_SmallRadiusMilledPartInternalCornerIssue(long cPtr, boolean cMemoryOwn)
  {
    // The milling-issue base receives the pointer converted to its type, and swigCPtr keeps the
    // derived pointer for this class's calls.
    super(MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_SmallRadiusMilledPartInternalCornerIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMMachining_SmallRadiusMilledPartInternalCornerIssue obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can give up its object. Clearing the flag before delete() leaves
      // the native object alive for the caller, who gets pointer P while this wrapper drops to 0.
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
    // Repeated calls find swigCPtr at 0 and only reach super.delete(), so nothing is freed twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the inherited flag before the native delete stops the base delete() from
        // freeing the same object.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMMachining_SmallRadiusMilledPartInternalCornerIssue() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue(), true);
  }

  public double ExpectedMaxDepthToRadiusRatio() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ExpectedMaxDepthToRadiusRatio(swigCPtr, this);
  }

  public void SetExpectedMaxDepthToRadiusRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetExpectedMaxDepthToRadiusRatio(swigCPtr, this, theRatio);
  }

  public double ExpectedMinRadius() {
    // The expected minimum radius has no setter on this class and is only read from the native
    // object.
    return MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ExpectedMinRadius(swigCPtr, this);
  }

  public double ActualRadius() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ActualRadius(swigCPtr, this);
  }

  public void SetActualRadius(double theRadius) {
    MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetActualRadius(swigCPtr, this, theRadius);
  }

  public double ActualDepth() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_ActualDepth(swigCPtr, this);
  }

  public void SetActualDepth(double theDepth) {
    MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetActualDepth(swigCPtr, this, theDepth);
  }

  public Shell Shape() {
    // A 0 pointer yields null for a missing shape; otherwise the Shell wrapper owns the pointer
    // returned.
    long cPtr = MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_Shape(swigCPtr, this);
    return (cPtr == 0) ? null : new Shell(cPtr, true);
  }

  public void SetShape(Shell theShell) {
    MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_SetShape(swigCPtr, this, Shell.getCPtr(theShell), theShell);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static DFMMachining_SmallRadiusMilledPartInternalCornerIssue Cast(MTKBase_Feature theBase) {
    // CompareType checks whether theBase is this issue type; the wrapper built here always owns
    // its pointer.
    return new DFMMachining_SmallRadiusMilledPartInternalCornerIssue(MTKCoreJNI.torlatro_DFMMachining_SmallRadiusMilledPartInternalCornerIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
