/*
 * Wraps a native flat-bottom hole issue one level below the drilling issue. It can be created
 * empty or from a hole. Its delete clears this level's address and then calls the drilling-issue
 * delete, which repeats the step up the chain, so one call releases every level.
 */
package torlatro;

public class DFMMachining_FlatBottomHoleIssue extends DFMMachining_DrillingIssue {
  private transient long swigCPtr;

  /**
   * The drilling-issue constructor gets the converted address, while this class keeps the
   * original.
   */
  public DFMMachining_FlatBottomHoleIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMMachining_FlatBottomHoleIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_FlatBottomHoleIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Ownership is cleared before delete, so only the address is dropped and the native object
   * passes to the caller. Calling this on a non-owning wrapper throws.
   */
  public static long swigRelease(DFMMachining_FlatBottomHoleIssue obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_FlatBottomHoleIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMMachining_FlatBottomHoleIssue() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_FlatBottomHoleIssue__SWIG_0(), true);
  }

  /**
   * The hole's address is read through getCPtr, so a null hole is sent as 0. Passing theHole as
   * well keeps it reachable during the native call.
   */
  public DFMMachining_FlatBottomHoleIssue(Machining_Hole theHole) {
    this(MTKCoreJNI.new_torlatro_DFMMachining_FlatBottomHoleIssue__SWIG_1(Machining_Hole.getCPtr(theHole), theHole), true);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_FlatBottomHoleIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * The returned wrapper owns the object the native cast produced.
   */
  public static DFMMachining_FlatBottomHoleIssue Cast(MTKBase_Feature theBase) {
    return new DFMMachining_FlatBottomHoleIssue(MTKCoreJNI.torlatro_DFMMachining_FlatBottomHoleIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
