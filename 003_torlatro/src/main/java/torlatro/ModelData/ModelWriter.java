/*
 * Writes a Model to a file path through a native writer. The writer is configured by
 * ModelWriterParameters, taken from Parameters or set with SetParameters before Write. A
 * ProgressStatus can be read back or replaced. The getters for parameters and status return
 * non-owning proxies, while Cast returns an owning one.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.ProgressStatus;
import torlatro.UTF16String;

public class ModelWriter extends BaseObject {
  /**
   * Address of the native writer; BaseObject keeps the upcast address separately.
   */
  private transient long swigCPtr;

  public ModelWriter(long cPtr, boolean cMemoryOwn)
  {
    super(MTKCoreJNI.torlatro_ModelData_ModelWriter_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModelWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ModelWriter obj) {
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
        MTKCoreJNI.delete_torlatro_ModelData_ModelWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelWriter() {
    this(MTKCoreJNI.new_torlatro_ModelData_ModelWriter(), true);
  }

  public ModelWriterParameters Parameters() {
    // The proxy does not own its pointer, so dropping or deleting it leaves the writer's
    // parameters in place.
    return new ModelWriterParameters(MTKCoreJNI.torlatro_ModelData_ModelWriter_Parameters(swigCPtr, this), false);
  }

  public void SetParameters(ModelWriterParameters theParameters) {
    MTKCoreJNI.torlatro_ModelData_ModelWriter_SetParameters(swigCPtr, this, ModelWriterParameters.getCPtr(theParameters), theParameters);
  }

  public boolean Write(Model theModel, UTF16String theFilePath) {
    // The argument order is model first, then path, the reverse of ModelReader.Read; the boolean
    // is the native result.
    return MTKCoreJNI.torlatro_ModelData_ModelWriter_Write(swigCPtr, this, Model.getCPtr(theModel), theModel, UTF16String.getCPtr(theFilePath), theFilePath);
  }

  public ProgressStatus ProgressStatus() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_ModelWriter_ProgressStatus(swigCPtr, this);
    // The status belongs to the writer, so the proxy does not own the returned pointer.
    return new torlatro.ProgressStatus(cPtr, false);
  }

  public void SetProgressStatus(ProgressStatus theStatus) {
    // Passing null sends address 0 through getCPtr; what the writer does with that is decided in
    // native code.
    MTKCoreJNI.torlatro_ModelData_ModelWriter_SetProgressStatus(swigCPtr, this, ProgressStatus.getCPtr(theStatus), theStatus);
  }

  public static ModelWriter Cast(BaseObject theBase) {
    return new ModelWriter(MTKCoreJNI.torlatro_ModelData_ModelWriter_Cast(BaseObject.getCPtr(theBase), theBase), true);
  }

}
