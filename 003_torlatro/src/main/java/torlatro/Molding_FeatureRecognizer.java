/*
 * Recognizes molding features natively as one kind of analyzer tool, built with default or
 * supplied parameters. It can run alone on a solid and return an owned feature list, or run on a
 * Molding_Data and write into it. Cast turns a generic Molding_AnalyzerTool wrapper into this
 * type. The Parameters wrapper it hands out does not own its native object. When owned, delete
 * frees the native recognizer once and also clears the base's upcast address.
 */
package torlatro;

import torlatro.ModelData.Solid;

public class Molding_FeatureRecognizer extends Molding_AnalyzerTool {
  private transient long swigCPtr;

  public Molding_FeatureRecognizer(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Molding_FeatureRecognizer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Molding_FeatureRecognizer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Molding_FeatureRecognizer obj) {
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
        MTKCoreJNI.delete_torlatro_Molding_FeatureRecognizer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Molding_FeatureRecognizer() {
    this(MTKCoreJNI.new_torlatro_Molding_FeatureRecognizer__SWIG_0(), true);
  }

  public Molding_FeatureRecognizer(Molding_FeatureRecognizerParameters theParams) {
    this(MTKCoreJNI.new_torlatro_Molding_FeatureRecognizer__SWIG_1(Molding_FeatureRecognizerParameters.getCPtr(theParams), theParams), true);
  }

  /**
   * Returned with ownership false, so deleting or finalizing that wrapper never frees the native
   * object.
   */
  public Molding_FeatureRecognizerParameters Parameters() {
    return new Molding_FeatureRecognizerParameters(MTKCoreJNI.torlatro_Molding_FeatureRecognizer_Parameters__SWIG_0(swigCPtr, this), false);
  }

  /**
   * Returns a new list that owns its native object; the progress status is passed by address
   * alongside its wrapper.
   */
  public MTKBase_FeatureList Perform(Solid theSolid, ProgressStatus theProgressStatus) {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_Molding_FeatureRecognizer_Perform__SWIG_0(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus), true);
  }

  public MTKBase_FeatureList Perform(Solid theSolid) {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_Molding_FeatureRecognizer_Perform__SWIG_1(swigCPtr, this, Solid.getCPtr(theSolid), theSolid), true);
  }

  /**
   * Results go into theData rather than being returned.
   */
  public void Perform(Molding_Data theData, ProgressStatus theProgressStatus) {
    MTKCoreJNI.torlatro_Molding_FeatureRecognizer_Perform__SWIG_2(swigCPtr, this, Molding_Data.getCPtr(theData), theData, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  public void Perform(Molding_Data theData) {
    MTKCoreJNI.torlatro_Molding_FeatureRecognizer_Perform__SWIG_3(swigCPtr, this, Molding_Data.getCPtr(theData), theData);
  }

  /**
   * The result owns the address returned by the native cast.
   */
  public static Molding_FeatureRecognizer Cast(Molding_AnalyzerTool theBase) {
    return new Molding_FeatureRecognizer(MTKCoreJNI.torlatro_Molding_FeatureRecognizer_Cast(Molding_AnalyzerTool.getCPtr(theBase), theBase), true);
  }

}
