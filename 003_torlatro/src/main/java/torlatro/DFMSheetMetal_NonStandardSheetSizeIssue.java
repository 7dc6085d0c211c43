/*
 * Wraps a native issue object that pairs a part's actual sheet size with the nearest standard
 * sheet size, both held as DFMSheetMetal_SheetSize values and exchanged through MTKCoreJNI. The
 * wrapper stores the derived pointer and passes the upcast one to DFMBase_Issue. Ownership decides
 * whether delete frees the native object.
 */
package torlatro;

public class DFMSheetMetal_NonStandardSheetSizeIssue extends DFMBase_Issue {
  private transient long swigCPtr;

  public DFMSheetMetal_NonStandardSheetSizeIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMSheetMetal_NonStandardSheetSizeIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Refuses with an exception when the wrapper does not own its object. Otherwise it disowns it,
   * zeroes the wrapper through delete and returns the live pointer to the caller.
   */
  public static long swigRelease(DFMSheetMetal_NonStandardSheetSizeIssue obj) {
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
        MTKCoreJNI.delete_torlatro_DFMSheetMetal_NonStandardSheetSizeIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMSheetMetal_NonStandardSheetSizeIssue() {
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_NonStandardSheetSizeIssue__SWIG_0(), true);
  }

  /**
   * This constructor passes only the actual size to native code; the nearest standard size has its
   * own setter.
   */
  public DFMSheetMetal_NonStandardSheetSizeIssue(DFMSheetMetal_SheetSize theActualSheetSize) {
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_NonStandardSheetSizeIssue__SWIG_1(DFMSheetMetal_SheetSize.getCPtr(theActualSheetSize), theActualSheetSize), true);
  }

  public DFMSheetMetal_SheetSize NearestStandardSheetSize() {
    // Both size getters return non-owning wrappers, so deleting a returned DFMSheetMetal_SheetSize
    // does not free native memory.
    return new DFMSheetMetal_SheetSize(MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_NearestStandardSheetSize(swigCPtr, this), false);
  }

  public void SetNearestStandardSheetSize(DFMSheetMetal_SheetSize theSheetSize) {
    // The size goes to native code by pointer together with its wrapper, which stays reachable
    // during the call.
    MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_SetNearestStandardSheetSize(swigCPtr, this, DFMSheetMetal_SheetSize.getCPtr(theSheetSize), theSheetSize);
  }

  public DFMSheetMetal_SheetSize ActualSheetSize() {
    return new DFMSheetMetal_SheetSize(MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_ActualSheetSize(swigCPtr, this), false);
  }

  public void SetActualSheetSize(DFMSheetMetal_SheetSize theSheetSize) {
    MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_SetActualSheetSize(swigCPtr, this, DFMSheetMetal_SheetSize.getCPtr(theSheetSize), theSheetSize);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static DFMSheetMetal_NonStandardSheetSizeIssue Cast(MTKBase_Feature theBase) {
    return new DFMSheetMetal_NonStandardSheetSizeIssue(MTKCoreJNI.torlatro_DFMSheetMetal_NonStandardSheetSizeIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
