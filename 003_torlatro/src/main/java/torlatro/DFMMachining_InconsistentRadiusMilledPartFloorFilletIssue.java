/*
 * Wraps a native milling issue that records a floor fillet shell along with an expected and an
 * actual radius. Both radii and the shell have getters and setters that read and write native
 * state. The shell getter turns a missing result into null. The constructor, delete chain and
 * ownership hand-off work as in the other wrappers, with each level freeing only its own address.
 */
package torlatro;

import torlatro.ModelData.Shell;

public class DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue extends DFMMachining_MillingIssue {
  private transient long swigCPtr;

  /**
   * The milling-issue constructor gets the converted address, and this class keeps the unconverted
   * one.
   */
  public DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing the flag before delete stops delete from freeing, so the returned address now belongs
   * to the caller. A non-owning wrapper throws.
   */
  public static long swigRelease(DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue obj) {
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
   * Synchronized so that only one caller can see the owned flag set and free the object. Zeroing
   * the address turns later calls into no-ops at this level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue(), true);
  }

  /**
   * The expected and actual radii are stored separately, and each can be set on its own.
   */
  public double ExpectedRadius( ) {
    return MTKCoreJNI.torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_ExpectedRadius(swigCPtr, this);
  }

  public void SetExpectedRadius(double theRadius) {
    MTKCoreJNI.torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SetExpectedRadius(swigCPtr, this, theRadius);
  }

  public double ActualRadius( ) {
    return MTKCoreJNI.torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_ActualRadius(swigCPtr, this);
  }

  public void SetActualRadius(double theRadius) {
    MTKCoreJNI.torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SetActualRadius(swigCPtr, this, theRadius);
  }

  /**
   * A zero address maps to null rather than a wrapper. Otherwise the new Shell owns its native
   * object and frees it when deleted or finalized.
   */
  public Shell FloorFillet( ) {
    long cPtr = MTKCoreJNI.torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_FloorFillet(swigCPtr, this);
    return (cPtr == 0) ? null : new Shell(cPtr, true);
  }

  /**
   * A null shell is sent as address 0 via getCPtr.
   */
  public void SetFloorFillet(Shell theFloorFillet) {
    MTKCoreJNI.torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_SetFloorFillet(swigCPtr, this, Shell.getCPtr(theFloorFillet), theFloorFillet);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * A null base is passed as 0. The result owns the native object the cast returned.
   */
  public static DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue Cast(MTKBase_Feature theBase) {
    return new DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue(MTKCoreJNI.torlatro_DFMMachining_InconsistentRadiusMilledPartFloorFilletIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
