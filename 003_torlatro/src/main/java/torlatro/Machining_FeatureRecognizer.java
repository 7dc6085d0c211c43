/*
 * Wraps a native feature recognizer, a kind of Machining_AnalyzerTool, so it can be handed to
 * Machining_Analyzer.AddTool. It can be built with default parameters or with given
 * Machining_FeatureRecognizerParameters. Perform runs it on a Solid, with or without a
 * ProgressStatus. Two Perform overloads return a new owning MTKBase_FeatureList; the other two
 * write into a Machining_Data that the caller supplies.
 */
package torlatro;

import torlatro.ModelData.Solid;

public class Machining_FeatureRecognizer extends Machining_AnalyzerTool {
  private transient long swigCPtr;

  public Machining_FeatureRecognizer(long cPtr, boolean cMemoryOwn) {
    // The parent keeps the upcast pointer and this class keeps the original one; each is used for
    // calls at its own level.
    super(MTKCoreJNI.torlatro_Machining_FeatureRecognizer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Machining_FeatureRecognizer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Machining_FeatureRecognizer obj) {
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
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Freed only while this wrapper owns it; the flag is cleared first, so the parent's delete
        // sees it as false.
        MTKCoreJNI.delete_torlatro_Machining_FeatureRecognizer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Machining_FeatureRecognizer() {
    this(MTKCoreJNI.new_torlatro_Machining_FeatureRecognizer__SWIG_0(), true);
  }

  public Machining_FeatureRecognizer(Machining_FeatureRecognizerParameters theParameters) {
    this(MTKCoreJNI.new_torlatro_Machining_FeatureRecognizer__SWIG_1(Machining_FeatureRecognizerParameters.getCPtr(theParameters), theParameters), true);
  }

  public MTKBase_FeatureList Perform(Solid theSolid, ProgressStatus theProgressStatus) {
    // The returned list wrapper is created with its ownership flag set to true.
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_Machining_FeatureRecognizer_Perform__SWIG_0(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus), true);
  }

  public MTKBase_FeatureList Perform(Solid theSolid) {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_Machining_FeatureRecognizer_Perform__SWIG_1(swigCPtr, this, Solid.getCPtr(theSolid), theSolid), true);
  }

  public void Perform(Solid theSolid, Machining_Data theData, ProgressStatus theProgressStatus) {
    MTKCoreJNI.torlatro_Machining_FeatureRecognizer_Perform__SWIG_2(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, Machining_Data.getCPtr(theData), theData, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  public void Perform(Solid theSolid, Machining_Data theData) {
    MTKCoreJNI.torlatro_Machining_FeatureRecognizer_Perform__SWIG_3(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, Machining_Data.getCPtr(theData), theData);
  }

  public Machining_FeatureRecognizerParameters Parameters() {
    // Built with the ownership flag set to false, unlike the other returned wrappers here, so it
    // does not claim the native parameters object.
    return new Machining_FeatureRecognizerParameters(MTKCoreJNI.torlatro_Machining_FeatureRecognizer_Parameters__SWIG_0(swigCPtr, this), false);
  }

  /**
   * Downcasts from any analyzer tool wrapper; the result is marked as owning.
   */
  public static Machining_FeatureRecognizer Cast(Machining_AnalyzerTool theBase) {
    return new Machining_FeatureRecognizer(MTKCoreJNI.torlatro_Machining_FeatureRecognizer_Cast(Machining_AnalyzerTool.getCPtr(theBase), theBase), true);
  }

}
