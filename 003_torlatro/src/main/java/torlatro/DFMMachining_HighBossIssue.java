/*
 * Wraps a native high-boss issue under the milling-issue type, with all state held natively. It
 * offers a settable height-to-length-and-width ratio, read-only expected and actual heights, and a
 * boss reference that SetBoss stores and Boss reads back. Ownership and the delete chain follow
 * the same per-level rule as the other wrappers.
 */
package torlatro;

public class DFMMachining_HighBossIssue extends DFMMachining_MillingIssue {
  private transient long swigCPtr;

  /**
   * The milling-issue constructor receives the converted address, while this class keeps the
   * original one.
   */
  public DFMMachining_HighBossIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMMachining_HighBossIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_HighBossIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMMachining_HighBossIssue obj) {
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
   * Frees only when owned, zeroes this level's address so repeat calls do nothing here, then lets
   * the milling-issue level release its own handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_HighBossIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMMachining_HighBossIssue() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_HighBossIssue(), true);
  }

  /**
   * Only this ratio has a setter; ExpectedMaxHeight and ActualHeight are read-only from Java.
   */
  public double ExpectedMaxHeightToLengthAndWidthRatio( ) {
    return MTKCoreJNI.torlatro_DFMMachining_HighBossIssue_ExpectedMaxHeightToLengthAndWidthRatio(swigCPtr, this);
  }

  public void SetExpectedMaxHeightToLengthAndWidthRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMMachining_HighBossIssue_SetExpectedMaxHeightToLengthAndWidthRatio(swigCPtr, this, theRatio);
  }

  public double ExpectedMaxHeight( ) {
    return MTKCoreJNI.torlatro_DFMMachining_HighBossIssue_ExpectedMaxHeight(swigCPtr, this);
  }

  public double ActualHeight( ) {
    return MTKCoreJNI.torlatro_DFMMachining_HighBossIssue_ActualHeight(swigCPtr, this);
  }

  /**
   * Unlike Cast, the boss wrapper is non-owning, so deleting it never frees the native boss. A new
   * wrapper is made on each call.
   */
  public MTKBase_Boss Boss( ) {
    return new MTKBase_Boss(MTKCoreJNI.torlatro_DFMMachining_HighBossIssue_Boss(swigCPtr, this), false);
  }

  /**
   * A null boss is sent as address 0 via getCPtr.
   */
  public void SetBoss(MTKBase_Boss theBoss) {
    MTKCoreJNI.torlatro_DFMMachining_HighBossIssue_SetBoss(swigCPtr, this, MTKBase_Boss.getCPtr(theBoss), theBoss);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_HighBossIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * The returned wrapper owns the object the native cast produced.
   */
  public static DFMMachining_HighBossIssue Cast(MTKBase_Feature theBase) {
    return new DFMMachining_HighBossIssue(MTKCoreJNI.torlatro_DFMMachining_HighBossIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
