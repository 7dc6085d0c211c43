/*
 * Wraps a native drilling-analyzer parameter object behind a Java handle. The constructor stores
 * the native address, and each getter and setter forwards that address, plus any new value, to a
 * native call. Besides several double-valued settings, it exposes two nested standard-size
 * parameter objects. An ownership flag decides whether delete or finalization frees the native
 * object. CompareType and Cast test and convert a base-parameters wrapper.
 */
package torlatro;

public class DFMMachining_DrillingAnalyzerParameters extends DFMMachining_BaseAnalyzerParameters {
  /**
   * Native address for this class's view of the object, or zero once delete has run. It is
   * transient, so Java serialization skips it.
   */
  private transient long swigCPtr;

  /**
   * The base constructor receives the address converted to the base type, while this class keeps
   * the unconverted one for its own native calls. cMemoryOwn says whether this wrapper must free
   * the object.
   */
  public DFMMachining_DrillingAnalyzerParameters(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper yields 0, so callers can hand null straight through to native calls.
   */
  public static long getCPtr(DFMMachining_DrillingAnalyzerParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands ownership to the caller. The flag is cleared before delete, so delete only zeroes the
   * address without freeing it, and the saved address is returned. Null yields 0, and a non-owning
   * wrapper throws because it has nothing to hand over.
   */
  public static long swigRelease(DFMMachining_DrillingAnalyzerParameters obj) {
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

  /**
   * Runs delete when the garbage collector finalizes the wrapper, which frees the native object
   * only if it is still owned.
   */
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads, or a thread and the finalizer, cannot both pass the ownership
   * check and free twice. Zeroing the address makes repeat calls skip the free, and super.delete
   * then clears the base-level handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_DrillingAnalyzerParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a fresh native object that this wrapper owns.
   */
  public DFMMachining_DrillingAnalyzerParameters() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_DrillingAnalyzerParameters(), true);
  }

  /**
   * Passing this along with the address keeps the wrapper reachable while the native call runs, so
   * it cannot be finalized mid-call.
   */
  public double MinHoleDiameter( ) {
    return MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_MinHoleDiameter(swigCPtr, this);
  }

  public void SetMinHoleDiameter(double theDiameter) {
    MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinHoleDiameter(swigCPtr, this, theDiameter);
  }

  public double MaxHoleDiameter( ) {
    return MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_MaxHoleDiameter(swigCPtr, this);
  }

  public void SetMaxHoleDiameter(double theDiameter) {
    MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_SetMaxHoleDiameter(swigCPtr, this, theDiameter);
  }

  public double MaxHoleDepthToDiameterRatio( ) {
    return MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_MaxHoleDepthToDiameterRatio(swigCPtr, this);
  }

  public void SetMaxHoleDepthToDiameterRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_SetMaxHoleDepthToDiameterRatio(swigCPtr, this, theRatio);
  }

  public double MinPartialHoleMaterialPercent( ) {
    return MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_MinPartialHoleMaterialPercent(swigCPtr, this);
  }

  public void SetMinPartialHoleMaterialPercent(double thePercent) {
    MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinPartialHoleMaterialPercent(swigCPtr, this, thePercent);
  }

  /**
   * Each call builds a new wrapper marked non-owning, so deleting it never frees the nested native
   * object.
   */
  public DFMBase_StandardSizeParameters HoleDiameterStandardSizeParameters( ) {
    return new DFMBase_StandardSizeParameters(MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_HoleDiameterStandardSizeParameters__SWIG_0(swigCPtr, this), false);
  }

  public DFMBase_StandardSizeParameters BlindHoleDrillPointAngleStandardSizeParameters( ) {
    return new DFMBase_StandardSizeParameters(MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_BlindHoleDrillPointAngleStandardSizeParameters__SWIG_0(swigCPtr, this), false);
  }

  public double MinRecognizablePartialHoleMaterialPercent( ) {
    return MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_MinRecognizablePartialHoleMaterialPercent(swigCPtr, this);
  }

  public void SetMinRecognizablePartialHoleMaterialPercent(double theNewPercent) {
    MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinRecognizablePartialHoleMaterialPercent(swigCPtr, this, theNewPercent);
  }

  public double MinDistanceBetweenThreadedHoleAndEdgeToDaimeterRatio( ) {
    return MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_MinDistanceBetweenThreadedHoleAndEdgeToDaimeterRatio(swigCPtr, this);
  }

  public void SetMinDistanceBetweenThreadedHoleAndEdgeToDaimeterRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_SetMinDistanceBetweenThreadedHoleAndEdgeToDaimeterRatio(swigCPtr, this, theRatio);
  }

  /**
   * A null argument is sent as address 0 via getCPtr.
   */
  public static boolean CompareType(DFMMachining_BaseAnalyzerParameters theParameters) {
    return MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_CompareType(DFMMachining_BaseAnalyzerParameters.getCPtr(theParameters), theParameters);
  }

  /**
   * The result owns what the native cast returned, unlike the nested-parameter getters, so
   * deleting or finalizing it frees that object.
   */
  public static DFMMachining_DrillingAnalyzerParameters Cast(DFMMachining_BaseAnalyzerParameters theBase) {
    return new DFMMachining_DrillingAnalyzerParameters(MTKCoreJNI.torlatro_DFMMachining_DrillingAnalyzerParameters_Cast(DFMMachining_BaseAnalyzerParameters.getCPtr(theBase), theBase), true);
  }

}
