/*
 * Holds a handle to a native B-spline converter parameter object and reads or writes its settings
 * through TorlaTroCoreJNI. Each getter and setter passes the handle and the wrapper itself to a
 * static JNI method, so no setting is stored on the Java side. The public constructor makes the
 * wrapper own the native object, which is then freed once through delete, whether delete is called
 * directly, by swigRelease or by the finalizer. The nested enum converts the priority constraint
 * between Java constants and the ints the native side exchanges.
 */
package torlatro;

public class ModelAlgo_BSplineConverterParameters {
  /**
   * Native handle; 0 means none, either because none was given or because delete or swigRelease
   * has already run.
   */
  private transient long swigCPtr;
  /**
   * True only while this wrapper is responsible for freeing the native object; delete clears it
   * before freeing, so the free happens at most once.
   */
  protected transient boolean swigCMemOwn;

  protected ModelAlgo_BSplineConverterParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelAlgo_BSplineConverterParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object over to the caller: a null wrapper yields 0, and a wrapper that does
   * not own its object throws RuntimeException.
   */
  protected static long swigRelease(ModelAlgo_BSplineConverterParameters obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is dropped before delete, so delete only zeroes the handle and the native object
      // survives for whoever receives the returned value.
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
   * Synchronized so two threads, or a thread and the finalizer, cannot both free the handle; since
   * the handle is zeroed afterwards, repeated calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelAlgo_BSplineConverterParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelAlgo_BSplineConverterParameters() {
    this(TorlaTroCoreJNI.new_torlatro_ModelAlgo_BSplineConverterParameters(), true);
  }

  public boolean ProcessSurfaces() {
    // The wrapper is passed along with its handle, which keeps it reachable so the finalizer
    // cannot free the handle during the native call.
    return TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_ProcessSurfaces__SWIG_0(swigCPtr, this);
  }

  public void SetProcessSurfaces(boolean theValue) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_SetProcessSurfaces(swigCPtr, this, theValue);
  }

  public boolean ProcessCurves() {
    return TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_ProcessCurves__SWIG_0(swigCPtr, this);
  }

  public void SetProcessCurves(boolean theValue) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_SetProcessCurves(swigCPtr, this, theValue);
  }

  public boolean ProcessCurves2d() {
    return TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_ProcessCurves2d__SWIG_0(swigCPtr, this);
  }

  public void SetProcessCurves2d(boolean theValue) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_SetProcessCurves2d(swigCPtr, this, theValue);
  }

  public int MaxDegree() {
    return TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_MaxDegree__SWIG_0(swigCPtr, this);
  }

  public void SetMaxDegree(int theValue) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_SetMaxDegree(swigCPtr, this, theValue);
  }

  public int MaxNumOfSpans() {
    return TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_MaxNumOfSpans__SWIG_0(swigCPtr, this);
  }

  public void SetMaxNumOfSpans(int theValue) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_SetMaxNumOfSpans(swigCPtr, this, theValue);
  }

  public double MaxTolerance() {
    return TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_MaxTolerance__SWIG_0(swigCPtr, this);
  }

  public void SetMaxTolerance(double theValue) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_SetMaxTolerance(swigCPtr, this, theValue);
  }

  public ModelAlgo_BSplineConverterParameters.PriorityConstraintType PriorityConstraint() {
    // The native int is mapped back to a constant; a value with no matching constant makes
    // swigToEnum throw IllegalArgumentException.
    return ModelAlgo_BSplineConverterParameters.PriorityConstraintType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_PriorityConstraint__SWIG_0(swigCPtr, this));
  }

  public void SetPriorityConstraint(ModelAlgo_BSplineConverterParameters.PriorityConstraintType theValue) {
    // Passing null throws NullPointerException before any native call is made.
    TorlaTroCoreJNI.torlatro_ModelAlgo_BSplineConverterParameters_SetPriorityConstraint(swigCPtr, this, theValue.swigValue());
  }

  public enum PriorityConstraintType {
    NumOfSpans,
    Degree;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the value as an array index first, which works when constants are numbered 0, 1, 2 in
     * order, and otherwise scans every constant. For example, 1 indexes Degree directly, while 5
     * lies beyond the two constants, matches none in the scan and throws.
     */
    public static ModelAlgo_BSplineConverterParameters.PriorityConstraintType swigToEnum(int swigValue) {
      ModelAlgo_BSplineConverterParameters.PriorityConstraintType[] swigValues = ModelAlgo_BSplineConverterParameters.PriorityConstraintType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (ModelAlgo_BSplineConverterParameters.PriorityConstraintType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ModelAlgo_BSplineConverterParameters.PriorityConstraintType.class + " with value " + swigValue);
    }

    /**
     * Constants declared without a value take the next counter value, so NumOfSpans gets 0 and
     * Degree gets 1.
     */
    private PriorityConstraintType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * An explicit value also moves the counter, so a later constant without a value would continue
     * from that value plus one.
     */
    private PriorityConstraintType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private PriorityConstraintType(ModelAlgo_BSplineConverterParameters.PriorityConstraintType swigEnum) {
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
