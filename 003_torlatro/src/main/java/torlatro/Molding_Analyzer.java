/*
 * Runs a molding analysis natively. Tools are added with AddTool, then Perform either runs on a
 * solid and returns a new owned Molding_Data, or fills a given Molding_Data in place. This class
 * has no base wrapper, so it keeps its own ownership flag. Its delete frees the native analyzer
 * only while that flag is set.
 */
package torlatro;

import torlatro.ModelData.Solid;

public class Molding_Analyzer {
  private transient long swigCPtr;
  /**
   * Public so that swigRelease and callers can read or clear who is responsible for freeing the
   * native object.
   */
  public transient boolean swigCMemOwn;

  public Molding_Analyzer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Molding_Analyzer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Molding_Analyzer obj) {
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
        MTKCoreJNI.delete_torlatro_Molding_Analyzer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Molding_Analyzer() {
    this(MTKCoreJNI.new_torlatro_Molding_Analyzer(), true);
  }

  /**
   * The returned data is owned by its new wrapper and is freed when that wrapper is deleted or
   * finalized.
   */
  public Molding_Data Perform(Solid theSolid, ProgressStatus theProgressStatus) {
    return new Molding_Data(MTKCoreJNI.torlatro_Molding_Analyzer_Perform__SWIG_0(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus), true);
  }

  public Molding_Data Perform(Solid theSolid) {
    return new Molding_Data(MTKCoreJNI.torlatro_Molding_Analyzer_Perform__SWIG_1(swigCPtr, this, Solid.getCPtr(theSolid), theSolid), true);
  }

  /**
   * Writes into theData instead of returning a new object; passing each wrapper with its address
   * keeps it reachable for the duration of the native call.
   */
  public void Perform(Molding_Data theData, ProgressStatus theProgressStatus) {
    MTKCoreJNI.torlatro_Molding_Analyzer_Perform__SWIG_2(swigCPtr, this, Molding_Data.getCPtr(theData), theData, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  public void Perform(Molding_Data theData) {
    MTKCoreJNI.torlatro_Molding_Analyzer_Perform__SWIG_3(swigCPtr, this, Molding_Data.getCPtr(theData), theData);
  }

  /**
   * Only the tool's address and wrapper are sent; nothing on the Java side stores a reference to
   * the tool or changes its ownership flag.
   */
  public void AddTool(Molding_AnalyzerTool theTool) {
    MTKCoreJNI.torlatro_Molding_Analyzer_AddTool(swigCPtr, this, Molding_AnalyzerTool.getCPtr(theTool), theTool);
  }

}
