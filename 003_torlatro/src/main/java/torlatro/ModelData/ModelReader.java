/*
 * Reads a model file into a caller-supplied Model through a native reader. Callers can adjust
 * options through Parameters, or replace them with SetParameters before Read. They can also get or
 * swap the ProgressStatus object the reader holds.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.ProgressStatus;
import torlatro.UTF16String;

public class ModelReader extends BaseObject {
  private transient long swigCPtr;

  public ModelReader(long cPtr, boolean cMemoryOwn)
  {
    super(MTKCoreJNI.torlatro_ModelData_ModelReader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModelReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ModelReader obj) {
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
        MTKCoreJNI.delete_torlatro_ModelData_ModelReader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelReader() {
    this(MTKCoreJNI.new_torlatro_ModelData_ModelReader(), true);
  }

  public ModelReaderParameters Parameters() {
    // The false flag leaves the parameters owned by the reader, so this proxy never frees them.
    return new ModelReaderParameters(MTKCoreJNI.torlatro_ModelData_ModelReader_Parameters(swigCPtr, this), false);
  }

  public void SetParameters(ModelReaderParameters theParameters) {
    MTKCoreJNI.torlatro_ModelData_ModelReader_SetParameters(swigCPtr, this, ModelReaderParameters.getCPtr(theParameters), theParameters);
  }

  public boolean Read(UTF16String theFilePath, Model theModel) {
    // Both arguments are passed as pointer plus object, and the returned boolean comes straight
    // from the native read. theModel is handed over as an existing object rather than created
    // here.
    return MTKCoreJNI.torlatro_ModelData_ModelReader_Read(swigCPtr, this, UTF16String.getCPtr(theFilePath), theFilePath, Model.getCPtr(theModel), theModel);
  }

  public void SetProgressStatus(ProgressStatus theStatus) {
    MTKCoreJNI.torlatro_ModelData_ModelReader_SetProgressStatus(swigCPtr, this, ProgressStatus.getCPtr(theStatus), theStatus);
  }

  public ProgressStatus ProgressStatus() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_ModelReader_ProgressStatus(swigCPtr, this);
    // Not owning: the status belongs to the reader, so the returned proxy never deletes it.
    return new torlatro.ProgressStatus(cPtr, false);
  }

  public static ModelReader Cast(BaseObject theBase) {
    // Unlike Parameters, the cast proxy is created owning, so its delete or finalize calls the
    // native delete on the address it holds.
    return new ModelReader(MTKCoreJNI.torlatro_ModelData_ModelReader_Cast(BaseObject.getCPtr(theBase), theBase), true);
  }

}
