/*
 * Wraps a native drilling issue as a kind of hole issue. Each wrapper level keeps its own address
 * and ownership flag. Delete frees only this level's object and then defers to the superclass
 * delete. MachiningHole, CompareType and Cast each read or convert through a single native call.
 */
package torlatro;

public class DFMMachining_DrillingIssue extends DFMBase_HoleIssue {
  private transient long swigCPtr;

  /**
   * The superclass gets the address converted to its type, while this class keeps the original for
   * its own calls.
   */
  public DFMMachining_DrillingIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMMachining_DrillingIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_DrillingIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMMachining_DrillingIssue obj) {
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
   * Zeroing the address before super.delete means a second call neither frees again nor touches
   * this level's native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_DrillingIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Each call builds a new owning wrapper, so every returned Machining_Hole frees its own native
   * result when deleted or finalized.
   */
  public Machining_Hole MachiningHole( ) {
    return new Machining_Hole(MTKCoreJNI.torlatro_DFMMachining_DrillingIssue_MachiningHole(swigCPtr, this), true);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_DrillingIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * A null base is sent as address 0. The returned wrapper owns whatever the native cast produced.
   */
  public static DFMMachining_DrillingIssue Cast(MTKBase_Feature theBase) {
    return new DFMMachining_DrillingIssue(MTKCoreJNI.torlatro_DFMMachining_DrillingIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
