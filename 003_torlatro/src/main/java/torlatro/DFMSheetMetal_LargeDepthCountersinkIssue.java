/*
 * Wraps a native issue object for a countersink in a sheet metal part, holding the countersink
 * Shape, an expected depth-to-sheet-thickness ratio, an expected maximum depth, the actual depth
 * and the sheet thickness, each reached through a MTKCoreJNI call. This class keeps the derived
 * native pointer while DFMBase_Issue holds the upcast one. Ownership decides whether delete frees
 * the native object, and swigRelease moves it out to the caller.
 */
package torlatro;

import torlatro.ModelData.Shape;

/**
 * DFMIssue applicable to large-depth countersinks in sheet metal parts.
 */
public class DFMSheetMetal_LargeDepthCountersinkIssue extends DFMBase_Issue {
  private transient long swigCPtr;

  public DFMSheetMetal_LargeDepthCountersinkIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMSheetMetal_LargeDepthCountersinkIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws for a wrapper that does not own its native object. Otherwise it disowns the object
   * before delete, so the pointer survives the call and is returned for the caller to manage.
   */
  public static long swigRelease(DFMSheetMetal_LargeDepthCountersinkIssue obj) {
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
   * Clears this level's pointer, freeing the native object only when owned, then lets the base
   * clear its own upcast pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMSheetMetal_LargeDepthCountersinkIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMSheetMetal_LargeDepthCountersinkIssue() {
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_LargeDepthCountersinkIssue__SWIG_0(), true);
  }

  public DFMSheetMetal_LargeDepthCountersinkIssue(Shape theCountersink) {
    // The Java object is passed beside its pointer, so it stays reachable for the whole native
    // call.
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_LargeDepthCountersinkIssue__SWIG_1(Shape.getCPtr(theCountersink), theCountersink), true);
  }

  public Shape Countersink() {
    // A zero pointer maps to null. Any other pointer is wrapped as owning, so the returned Shape
    // frees that native object when it is deleted or finalized.
    long cPtr = MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_Countersink(swigCPtr, this);
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  public void SetCountersink(Shape theCountersink) {
    MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetCountersink(swigCPtr, this, Shape.getCPtr(theCountersink), theCountersink);
  }

  public double ExpectedMaxDepthToSheetThicknessRatio() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ExpectedMaxDepthToSheetThicknessRatio(swigCPtr, this);
  }

  public void SetExpectedMaxDepthToSheetThicknessRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetExpectedMaxDepthToSheetThicknessRatio(swigCPtr, this, theRatio);
  }

  public double ExpectedMaxDepth() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ExpectedMaxDepth(swigCPtr, this);
  }

  public double ActualDepth() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ActualDepth(swigCPtr, this);
  }

  public void SetActualDepth(double theDepth) {
    MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetActualDepth(swigCPtr, this, theDepth);
  }

  public double ActualSheetThickness() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_ActualSheetThickness(swigCPtr, this);
  }

  public void SetActualSheetThickness(double theThickness) {
    MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_SetActualSheetThickness(swigCPtr, this, theThickness);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * The result is wrapped as owning whatever pointer the native cast returns; CompareType can test
   * the feature's type first.
   */
  public static DFMSheetMetal_LargeDepthCountersinkIssue Cast(MTKBase_Feature theBase) {
    return new DFMSheetMetal_LargeDepthCountersinkIssue(MTKCoreJNI.torlatro_DFMSheetMetal_LargeDepthCountersinkIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
