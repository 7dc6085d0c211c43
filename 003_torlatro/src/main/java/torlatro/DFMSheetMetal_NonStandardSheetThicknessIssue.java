/*
 * Wraps a native issue object holding a part's actual sheet thickness and the nearest standard
 * thickness as plain doubles, read and written through MTKCoreJNI. The derived pointer is kept
 * here and the upcast pointer in DFMBase_Issue. Ownership controls whether delete frees the native
 * object.
 */
package torlatro;

public class DFMSheetMetal_NonStandardSheetThicknessIssue extends DFMBase_Issue {
  /**
   * Native pointer for this level; it is set to zero once delete has run, which makes any later
   * delete a no-op here.
   */
  private transient long swigCPtr;

  public DFMSheetMetal_NonStandardSheetThicknessIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMSheetMetal_NonStandardSheetThicknessIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMSheetMetal_NonStandardSheetThicknessIssue obj) {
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
   * Frees the native issue only when owned, zeroes this pointer either way, and then calls the
   * base delete so the upcast pointer is cleared too.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMSheetMetal_NonStandardSheetThicknessIssue() {
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue__SWIG_0(), true);
  }

  public DFMSheetMetal_NonStandardSheetThicknessIssue(double theActualThickness) {
    // Sends only the actual thickness to native construction; the nearest standard thickness is
    // read and written through its own getter and setter.
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue__SWIG_1(theActualThickness), true);
  }

  public double NearestStandardSheetThickness() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_NearestStandardSheetThickness(swigCPtr, this);
  }

  public void SetNearestStandardSheetThickness(double theThickness) {
    MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_SetNearestStandardSheetThickness(swigCPtr, this, theThickness);
  }

  public double ActualSheetThickness() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_ActualSheetThickness(swigCPtr, this);
  }

  public void SetActualSheetThickness(double theThickness) {
    MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_SetActualSheetThickness(swigCPtr, this, theThickness);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * Wraps the native cast result as owning, so the returned issue frees it on delete.
   */
  public static DFMSheetMetal_NonStandardSheetThicknessIssue Cast(MTKBase_Feature theBase) {
    return new DFMSheetMetal_NonStandardSheetThicknessIssue(MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetThicknessIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
