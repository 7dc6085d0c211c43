/*
 * Wraps a native issue object for a sheet metal cutout, holding the cutout, an expected minimum
 * width-to-sheet-thickness ratio, an expected minimum width, the actual width and the sheet
 * thickness, all through MTKCoreJNI calls. The derived pointer lives here and the upcast pointer
 * in DFMBase_Issue. Ownership set at construction decides whether delete frees the native object.
 */
package torlatro;

/**
 * DFMIssue applicable to narrow cutouts in sheet metal parts.
 */
public class DFMSheetMetal_NarrowCutoutIssue extends DFMBase_Issue {
  private transient long swigCPtr;

  /**
   * Used by the public constructors and by Cast. The flag says whether this wrapper must free the
   * native issue when it is deleted.
   */
  public DFMSheetMetal_NarrowCutoutIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, the value native calls receive for an absent object.
   */
  public static long getCPtr(DFMSheetMetal_NarrowCutoutIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMSheetMetal_NarrowCutoutIssue obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owner can give ownership away, so a borrowed wrapper cannot hand out memory it
      // never controlled.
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
        MTKCoreJNI.delete_torlatro_DFMSheetMetal_NarrowCutoutIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMSheetMetal_NarrowCutoutIssue() {
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_NarrowCutoutIssue__SWIG_0(), true);
  }

  public DFMSheetMetal_NarrowCutoutIssue(SheetMetal_Cutout theCutout) {
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_NarrowCutoutIssue__SWIG_1(SheetMetal_Cutout.getCPtr(theCutout), theCutout), true);
  }

  public SheetMetal_Cutout Cutout() {
    // Returns a non-owning wrapper: deleting or finalizing it leaves the native cutout in place.
    return new SheetMetal_Cutout(MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_Cutout(swigCPtr, this), false);
  }

  public void SetCutout(SheetMetal_Cutout theCutout) {
    MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_SetCutout(swigCPtr, this, SheetMetal_Cutout.getCPtr(theCutout), theCutout);
  }

  public double ExpectedMinWidthToSheetThicknessRatio() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_ExpectedMinWidthToSheetThicknessRatio(swigCPtr, this);
  }

  public void SetExpectedMinWidthToSheetThicknessRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_SetExpectedMinWidthToSheetThicknessRatio(swigCPtr, this, theRatio);
  }

  public double ExpectedMinWidth() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_ExpectedMinWidth(swigCPtr, this);
  }

  public double ActualWidth() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_ActualWidth(swigCPtr, this);
  }

  public void SetActualWidth(double theWidth) {
    MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_SetActualWidth(swigCPtr, this, theWidth);
  }

  public double ActualSheetThickness() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_ActualSheetThickness(swigCPtr, this);
  }

  public void SetActualSheetThickness(double theThickness) {
    MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_SetActualSheetThickness(swigCPtr, this, theThickness);
  }

  /**
   * Static type test on any feature wrapper, answered by native code from the feature's pointer.
   */
  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static DFMSheetMetal_NarrowCutoutIssue Cast(MTKBase_Feature theBase) {
    return new DFMSheetMetal_NarrowCutoutIssue(MTKCoreJNI.torlatro_DFMSheetMetal_NarrowCutoutIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
