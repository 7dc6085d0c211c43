/*
 * Wraps a native intersecting-cavity hole issue one level below the drilling issue. It can be
 * created empty or from a hole, and adds nothing beyond its own delete, type test and cast. Delete
 * releases this level when owned and then walks up through the drilling-issue and hole-issue
 * levels.
 */
package torlatro;

public class DFMMachining_IntersectingCavityHoleIssue extends DFMMachining_DrillingIssue {
  private transient long swigCPtr;

  /**
   * The drilling-issue constructor receives the converted address, while this class keeps the
   * original for its own native calls.
   */
  public DFMMachining_IntersectingCavityHoleIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMMachining_IntersectingCavityHoleIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_IntersectingCavityHoleIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * The flag is cleared first so that delete drops only the address and the caller takes over the
   * native object. Null yields 0.
   */
  public static long swigRelease(DFMMachining_IntersectingCavityHoleIssue obj) {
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
        MTKCoreJNI.delete_torlatro_DFMMachining_IntersectingCavityHoleIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMMachining_IntersectingCavityHoleIssue() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_IntersectingCavityHoleIssue__SWIG_0(), true);
  }

  /**
   * A null hole is sent as address 0. The new object is owned by this wrapper.
   */
  public DFMMachining_IntersectingCavityHoleIssue(Machining_Hole theHole) {
    this(MTKCoreJNI.new_torlatro_DFMMachining_IntersectingCavityHoleIssue__SWIG_1(Machining_Hole.getCPtr(theHole), theHole), true);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_IntersectingCavityHoleIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * The returned wrapper owns the object the native cast produced, so deleting it frees that
   * object.
   */
  public static DFMMachining_IntersectingCavityHoleIssue Cast(MTKBase_Feature theBase) {
    return new DFMMachining_IntersectingCavityHoleIssue(MTKCoreJNI.torlatro_DFMMachining_IntersectingCavityHoleIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
