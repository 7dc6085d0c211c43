/*
 * Wraps a native sheet-metal feature recognizer, a kind of analyzer tool, built with default or
 * supplied parameters and run through the Perform overloads. Each overload forwards this
 * recognizer's pointer together with the native pointers of its arguments. The Solid and Shell
 * forms return a new feature list that the caller owns, while the SheetMetal_Data forms return
 * nothing to Java. Parameters hands back a non-owning view of the recognizer's settings, and
 * SetParameters passes replacement settings to the native side.
 */
package torlatro;

import torlatro.ModelData.Shell;
import torlatro.ModelData.Solid;

public class SheetMetal_FeatureRecognizer extends SheetMetal_AnalyzerTool {
  /**
   * Pointer to the recognizer itself; the superclass holds the upcast pointer, and delete clears
   * the two separately.
   */
  private transient long swigCPtr;

  public SheetMetal_FeatureRecognizer(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetMetal_FeatureRecognizer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SheetMetal_FeatureRecognizer obj) {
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

  public void finalize() {
    delete();
  }

  /**
   * Frees this level's native object only when it is owned, then calls super.delete so the base
   * wrapper clears its own pointer as well. Because swigCPtr is zeroed, a second call, such as one
   * from finalize, skips the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_SheetMetal_FeatureRecognizer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SheetMetal_FeatureRecognizer() {
    this(MTKCoreJNI.new_torlatro_SheetMetal_FeatureRecognizer__SWIG_0(), true);
  }

  public SheetMetal_FeatureRecognizer(SheetMetal_FeatureRecognizerParameters theParameters) {
    this(MTKCoreJNI.new_torlatro_SheetMetal_FeatureRecognizer__SWIG_1(SheetMetal_FeatureRecognizerParameters.getCPtr(theParameters), theParameters), true);
  }

  /**
   * The list is wrapped with ownership true, so it belongs to the caller; getCPtr maps a null
   * solid or progress status to pointer 0.
   */
  public MTKBase_FeatureList Perform(Solid theSolid, ProgressStatus theProgressStatus) {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_0(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus), true);
  }

  public MTKBase_FeatureList Perform(Solid theSolid) {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_1(swigCPtr, this, Solid.getCPtr(theSolid), theSolid), true);
  }

  public MTKBase_FeatureList Perform(Solid theSolid, double theThickness, ProgressStatus theProgressStatus) {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_2(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, theThickness, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus), true);
  }

  public MTKBase_FeatureList Perform(Solid theSolid, double theThickness) {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_3(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, theThickness), true);
  }

  public MTKBase_FeatureList Perform(Shell theShell, ProgressStatus theProgressStatus) {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_4(swigCPtr, this, Shell.getCPtr(theShell), theShell, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus), true);
  }

  public MTKBase_FeatureList Perform(Shell theShell) {
    return new MTKBase_FeatureList(MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_5(swigCPtr, this, Shell.getCPtr(theShell), theShell), true);
  }

  /**
   * Returns nothing to Java; the data object and the progress status are passed by native pointer.
   */
  public void Perform(SheetMetal_Data theData, ProgressStatus theProgressStatus) {
    MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_6(swigCPtr, this, SheetMetal_Data.getCPtr(theData), theData, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  public void Perform(SheetMetal_Data theData) {
    MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Perform__SWIG_7(swigCPtr, this, SheetMetal_Data.getCPtr(theData), theData);
  }

  public SheetMetal_FeatureRecognizerParameters Parameters() {
    return new SheetMetal_FeatureRecognizerParameters(MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Parameters(swigCPtr, this), false);
  }

  public void SetParameters(SheetMetal_FeatureRecognizerParameters theParameters) {
    MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_SetParameters(swigCPtr, this, SheetMetal_FeatureRecognizerParameters.getCPtr(theParameters), theParameters);
  }

  public static SheetMetal_FeatureRecognizer Cast(SheetMetal_AnalyzerTool theBase) {
    return new SheetMetal_FeatureRecognizer(MTKCoreJNI.torlatro_SheetMetal_FeatureRecognizer_Cast(SheetMetal_AnalyzerTool.getCPtr(theBase), theBase), true);
  }

}
