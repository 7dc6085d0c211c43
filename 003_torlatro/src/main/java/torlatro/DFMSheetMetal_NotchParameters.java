/*
 * Holds two ratios in a native object, a minimum width relative to sheet thickness and a maximum
 * length relative to width, read and set through MTKCoreJNI. Unlike the issue wrappers, it has no
 * base class and tracks ownership itself.
 */
package torlatro;

/**
 * Sheet metal notch parameters.
 */
public class DFMSheetMetal_NotchParameters {
  private transient long swigCPtr;
  /**
   * When false, delete only zeroes the pointer and leaves the native object alone.
   */
  public transient boolean swigCMemOwn;

  public DFMSheetMetal_NotchParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMSheetMetal_NotchParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMSheetMetal_NotchParameters obj) {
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
   * With no base class to notify, this delete ends once the pointer is cleared.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMSheetMetal_NotchParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public DFMSheetMetal_NotchParameters() {
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_NotchParameters__SWIG_0(), true);
  }

  public DFMSheetMetal_NotchParameters(double theWidthRatio, double theLengthRatio) {
    // The width ratio comes first and the length ratio second.
    this(MTKCoreJNI.new_torlatro_DFMSheetMetal_NotchParameters__SWIG_1(theWidthRatio, theLengthRatio), true);
  }

  public double MinWidthToSheetThicknessRatio() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NotchParameters_MinWidthToSheetThicknessRatio(swigCPtr, this);
  }

  public void SetMinWidthToSheetThicknessRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMSheetMetal_NotchParameters_SetMinWidthToSheetThicknessRatio(swigCPtr, this, theRatio);
  }

  public double MaxLengthToWidthRatio() {
    return MTKCoreJNI.torlatro_DFMSheetMetal_NotchParameters_MaxLengthToWidthRatio(swigCPtr, this);
  }

  public void SetMaxLengthToWidthRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMSheetMetal_NotchParameters_SetMaxLengthToWidthRatio(swigCPtr, this, theRatio);
  }

}
