/*
 * Holds a native analyzer and forwards calls to it through MTKCoreJNI. AddTool passes in tools
 * derived from Machining_AnalyzerTool. Each Perform overload sends a solid, and optionally a
 * progress status, to native code. Two of these overloads wrap the native result in a new owning
 * Machining_Data; the other two fill a Machining_Data that the caller supplies.
 */
package torlatro;

import torlatro.ModelData.Solid;

public class Machining_Analyzer {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native analyzer; swigRelease and delete both set it to false.
   */
  public transient boolean swigCMemOwn;

  public Machining_Analyzer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Machining_Analyzer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Machining_Analyzer obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // The flag is already false here, so delete only zeroes the pointer, and the returned
      // address now belongs to the caller.
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: after the first call the pointer is zero, so later calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Machining_Analyzer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Machining_Analyzer() {
    this(MTKCoreJNI.new_torlatro_Machining_Analyzer(), true);
  }

  public Machining_Data Perform(Solid theSolid, ProgressStatus theProgressStatus) {
    return new Machining_Data(MTKCoreJNI.torlatro_Machining_Analyzer_Perform__SWIG_0(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus), true);
  }

  public Machining_Data Perform(Solid theSolid) {
    return new Machining_Data(MTKCoreJNI.torlatro_Machining_Analyzer_Perform__SWIG_1(swigCPtr, this, Solid.getCPtr(theSolid), theSolid), true);
  }

  public void Perform(Solid theSolid, Machining_Data theData, ProgressStatus theProgressStatus) {
    MTKCoreJNI.torlatro_Machining_Analyzer_Perform__SWIG_2(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, Machining_Data.getCPtr(theData), theData, ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  public void Perform(Solid theSolid, Machining_Data theData) {
    MTKCoreJNI.torlatro_Machining_Analyzer_Perform__SWIG_3(swigCPtr, this, Solid.getCPtr(theSolid), theSolid, Machining_Data.getCPtr(theData), theData);
  }

  public void AddTool(Machining_AnalyzerTool theTool) {
    MTKCoreJNI.torlatro_Machining_Analyzer_AddTool(swigCPtr, this, Machining_AnalyzerTool.getCPtr(theTool), theTool);
  }

}
