/*
 * Wraps a native reader. ReadFile takes a UTF-16 file name, and Transfer has one overload for each
 * model type. Each of these hands the native pointers across and returns the native boolean
 * result. No public constructor appears here, so instances come from the protected pointer
 * constructor.
 */
package torlatro;

public class Base_Reader {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_Reader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_Reader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Base_Reader obj) {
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
   * Frees only while owned; the pointer is zeroed either way, so repeated delete or a later
   * finalize does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean ReadFile(Base_UTF16String theFileName) {
    return TorlaTroCoreJNI.torlatro_Base_Reader_ReadFile(swigCPtr, this, Base_UTF16String.getCPtr(theFileName), theFileName);
  }

  public boolean Transfer(ModelData_Model theModel) {
    return TorlaTroCoreJNI.torlatro_Base_Reader_Transfer__SWIG_0(swigCPtr, this, ModelData_Model.getCPtr(theModel), theModel);
  }

  public boolean Transfer(ModelData_BIMModel theModel) {
    return TorlaTroCoreJNI.torlatro_Base_Reader_Transfer__SWIG_1(swigCPtr, this, ModelData_BIMModel.getCPtr(theModel), theModel);
  }

  public Base_ReaderStatistics Statistics() {
    // The statistics object is wrapped as owned, so deleting or finalizing the returned wrapper
    // frees the native object it points to.
    return new Base_ReaderStatistics(TorlaTroCoreJNI.torlatro_Base_Reader_Statistics(swigCPtr, this), true);
  }

  public void SetProgressStatus(Base_ProgressStatus theProgressStatus) {
    // Only the pointer is passed, and this wrapper keeps no Java reference to the status, so the
    // caller decides how long the status wrapper, and its finalize, lives.
    TorlaTroCoreJNI.torlatro_Base_Reader_SetProgressStatus(swigCPtr, this, Base_ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

}
