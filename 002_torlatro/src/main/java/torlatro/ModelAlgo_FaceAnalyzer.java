/*
 * Wraps a native face analyzer created for one face and asks it, through TorlaTroCoreJNI, where a
 * 2D point lies relative to that face. ComputeLocation gets an int from the native side, which
 * PointLocationType turns into Undefined, Inside, Outside or OnEdge. The wrapper owns the analyzer
 * it creates and frees it once through delete.
 */
package torlatro;

public class ModelAlgo_FaceAnalyzer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelAlgo_FaceAnalyzer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelAlgo_FaceAnalyzer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the handle to the caller; a wrapper that does not own its object throws
   * RuntimeException, and a null wrapper gives 0.
   */
  protected static long swigRelease(ModelAlgo_FaceAnalyzer obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the handle after the first call makes repeated calls, including the one from finalize,
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelAlgo_FaceAnalyzer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The face is passed as its handle, so a null face becomes 0.
   */
  public ModelAlgo_FaceAnalyzer(ModelData_Face theFace) {
    this(TorlaTroCoreJNI.new_torlatro_ModelAlgo_FaceAnalyzer(ModelData_Face.getCPtr(theFace), theFace), true);
  }

  public ModelAlgo_FaceAnalyzer.PointLocationType ComputeLocation(ModelData_Point2d thePoint, boolean theAdjustToPeriod) {
    return ModelAlgo_FaceAnalyzer.PointLocationType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelAlgo_FaceAnalyzer_ComputeLocation__SWIG_0(swigCPtr, this, ModelData_Point2d.getCPtr(thePoint), thePoint, theAdjustToPeriod));
  }

  /**
   * Uses a separate JNI entry rather than supplying a default for theAdjustToPeriod from Java.
   */
  public ModelAlgo_FaceAnalyzer.PointLocationType ComputeLocation(ModelData_Point2d thePoint) {
    return ModelAlgo_FaceAnalyzer.PointLocationType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelAlgo_FaceAnalyzer_ComputeLocation__SWIG_1(swigCPtr, this, ModelData_Point2d.getCPtr(thePoint), thePoint));
  }

  public enum PointLocationType {
    Undefined,
    Inside,
    Outside,
    OnEdge;

    public final int swigValue() {
      return swigValue;
    }

    public static ModelAlgo_FaceAnalyzer.PointLocationType swigToEnum(int swigValue) {
      ModelAlgo_FaceAnalyzer.PointLocationType[] swigValues = ModelAlgo_FaceAnalyzer.PointLocationType.class.getEnumConstants();
      // Constants are numbered 0 to 3 in declaration order, so 2 indexes Outside directly; any
      // value outside 0 to 3 falls through to the scan, matches nothing and throws
      // IllegalArgumentException.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ModelAlgo_FaceAnalyzer.PointLocationType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ModelAlgo_FaceAnalyzer.PointLocationType.class + " with value " + swigValue);
    }

    private PointLocationType() {
      this.swigValue = SwigNext.next++;
    }

    private PointLocationType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private PointLocationType(ModelAlgo_FaceAnalyzer.PointLocationType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Enum constructors cannot touch the enum's own statics, so the counter lives here.
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
