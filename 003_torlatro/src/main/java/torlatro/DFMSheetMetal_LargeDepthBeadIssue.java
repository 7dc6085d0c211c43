/*
 * Wraps a native issue object about a sheet metal bead, holding the bead, an expected
 * depth-to-sheet-thickness ratio, an expected maximum depth, the actual depth and the sheet
 * thickness, each read or written through a MTKCoreJNI call. Each instance keeps its own native
 * pointer, and the DFMBase_Issue base holds the upcast pointer to the same object. The ownership
 * flag decides whether delete frees the native object, and swigRelease hands that ownership to the
 * caller.
 */
package torlatro;

public class DFMSheetMetal_LargeDepthBeadIssue extends DFMBase_Issue {
  /**
   * Native address of this derived object, which can differ from the upcast address the base class
   * holds; zero marks a wrapper that has been deleted or released.
   */
  private transient long swigCPtr;

  public DFMSheetMetal_LargeDepthBeadIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMSheetMetal_LargeDepthBeadIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for a wrapper that does not own its native object. Otherwise it clears ownership before
   * calling delete, so delete zeroes the pointer without freeing it, and the old pointer is
   * returned for the caller to manage; null gives 0.
   */
  public static long swigRelease(DFMSheetMetal_LargeDepthBeadIssue obj) {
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
   * Repeated calls do nothing at this level because the pointer is zeroed after the first. Native
   * memory is freed only when this wrapper owns it, and the base then clears its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMSheetMetal_LargeDepthBeadIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMSheetMetal_LargeDepthBeadIssue() {
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_LargeDepthBeadIssue__SWIG_0(), true);
  }

  public DFMSheetMetal_LargeDepthBeadIssue(SheetMetal_Bead theBead) {
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_LargeDepthBeadIssue__SWIG_1(SheetMetal_Bead.getCPtr(theBead), theBead), true);
  }

  public SheetMetal_Bead Bead() {
    // The returned wrapper is built as non-owning, so deleting or finalizing it never frees the
    // native bead.
    return new SheetMetal_Bead(MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_Bead(swigCPtr, this), false);
  }

  public void SetBead(SheetMetal_Bead theBead) {
    MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_SetBead(swigCPtr, this, SheetMetal_Bead.getCPtr(theBead), theBead);
  }

  public double ExpectedMaxDepthToSheetThicknessRatio() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_ExpectedMaxDepthToSheetThicknessRatio(swigCPtr, this);
  }

  public void SetExpectedMaxDepthToSheetThicknessRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_SetExpectedMaxDepthToSheetThicknessRatio(swigCPtr, this, theRatio);
  }

  public double ExpectedMaxDepth() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_ExpectedMaxDepth(swigCPtr, this);
  }

  public double ActualDepth() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_ActualDepth(swigCPtr, this);
  }

  public double ActualSheetThickness() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_ActualSheetThickness(swigCPtr, this);
  }

  public void SetActualSheetThickness(double theThickness) {
    MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_SetActualSheetThickness(swigCPtr, this, theThickness);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static DFMSheetMetal_LargeDepthBeadIssue Cast(MTKBase_Feature theBase) {
    return new DFMSheetMetal_LargeDepthBeadIssue(MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthBeadIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
