/*
 * Wraps a native issue for a hole whose diameter is under an expected minimum, built either empty
 * or from a Machining_Hole. The expected minimum can be read and set, while the actual diameter
 * can only be read. The constructor passes a pointer upcast to DFMMachining_DrillingIssue. The
 * inherited swigCMemOwn flag decides whether delete, finalize or swigRelease frees the native
 * object.
 */
package torlatro;

public class DFMMachining_SmallDiameterHoleIssue extends DFMMachining_DrillingIssue {
  private transient long swigCPtr;

  public DFMMachining_SmallDiameterHoleIssue(long cPtr, boolean cMemoryOwn)
  {
    // The drilling-issue base receives the upcast pointer, while swigCPtr keeps the derived
    // pointer used by this class's own calls.
    super(MTKCoreJNI.torlatro_DFMMachining_SmallDiameterHoleIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_SmallDiameterHoleIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMMachining_SmallDiameterHoleIssue obj) {
    long ptr = 0;
    if (obj != null) {
      // Throws unless this wrapper owns the object. On success it returns the pointer and leaves
      // the wrapper at 0 without freeing native memory.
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
    // Once swigCPtr is 0, only super.delete() runs, so calling delete again is harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_SmallDiameterHoleIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMMachining_SmallDiameterHoleIssue() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_SmallDiameterHoleIssue__SWIG_0(), true);
  }

  public DFMMachining_SmallDiameterHoleIssue(Machining_Hole theHole) {
    // A null hole becomes pointer 0 via getCPtr. The issue built here owns its own native object.
    this(MTKCoreJNI.new_torlatro_DFMMachining_SmallDiameterHoleIssue__SWIG_1(Machining_Hole.getCPtr(theHole), theHole), true);
  }

  public double ExpectedMinDiameter() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDiameterHoleIssue_ExpectedMinDiameter(swigCPtr, this);
  }

  public void SetExpectedMinDiameter(double theDiameter) {
    MTKCoreJNI.torlatro_DFMMachining_SmallDiameterHoleIssue_SetExpectedMinDiameter(swigCPtr, this, theDiameter);
  }

  public double ActualDiameter() {
    // This class has no setter for the actual diameter; the value is read from the native object.
    return MTKCoreJNI.torlatro_DFMMachining_SmallDiameterHoleIssue_ActualDiameter(swigCPtr, this);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDiameterHoleIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static DFMMachining_SmallDiameterHoleIssue Cast(MTKBase_Feature theBase) {
    // The returned wrapper always claims ownership; CompareType tells whether theBase is of this
    // kind.
    return new DFMMachining_SmallDiameterHoleIssue(MTKCoreJNI.torlatro_DFMMachining_SmallDiameterHoleIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
