/*
 * Lets Java code write a model to a file through a native writer object. It follows the same
 * pattern as the reader: every call forwards the native address and the argument addresses to
 * TorlaTroCoreJNI. The swigCPtr and swigCMemOwn fields work together so that delete, swigRelease
 * and finalize free the native writer no more than once. Writer parameters and a progress status
 * are set beforehand, and ProgressStatus returns a new owning wrapper.
 */
package torlatro;

public class ModelData_ModelWriter {
  /**
   * Native writer address. It is zero after delete.
   */
  private transient long swigCPtr;
  /**
   * Ownership flag. It is cleared before the native delete, so a repeated delete does nothing.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_ModelWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_ModelWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before delete, so the native object survives and its address is returned to
   * the new owner. A non-owning wrapper throws, and null yields 0.
   */
  protected static long swigRelease(ModelData_ModelWriter obj) {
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

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized to keep the check-then-free sequence atomic between a finalizer and explicit
   * calls.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_ModelWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_ModelWriter() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ModelWriter(), true);
  }

  /**
   * A null model or path is sent as address 0.
   */
  public boolean Write(ModelData_Model theModel, Base_UTF16String theFilePath) {
    return TorlaTroCoreJNI.torlatro_ModelData_ModelWriter_Write__SWIG_0(swigCPtr, this, ModelData_Model.getCPtr(theModel), theModel, Base_UTF16String.getCPtr(theFilePath), theFilePath);
  }

  public boolean Write(ModelData_BIMModel theModel, Base_UTF16String theFilePath) {
    return TorlaTroCoreJNI.torlatro_ModelData_ModelWriter_Write__SWIG_1(swigCPtr, this, ModelData_BIMModel.getCPtr(theModel), theModel, Base_UTF16String.getCPtr(theFilePath), theFilePath);
  }

  public void SetWriterParameters(Base_WriterParameters theParameters) {
    TorlaTroCoreJNI.torlatro_ModelData_ModelWriter_SetWriterParameters(swigCPtr, this, Base_WriterParameters.getCPtr(theParameters), theParameters);
  }

  public void SetProgressStatus(Base_ProgressStatus theProgressStatus) {
    TorlaTroCoreJNI.torlatro_ModelData_ModelWriter_SetProgressStatus(swigCPtr, this, Base_ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  public Base_ProgressStatus ProgressStatus() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ModelWriter_ProgressStatus(swigCPtr, this);
    // The wrapper owns what cPtr points to, so it frees that object on delete or finalize.
    return new Base_ProgressStatus(cPtr, true);
  }

}
