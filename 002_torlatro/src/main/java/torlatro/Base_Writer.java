/*
 * Exposes a writer object through a long handle. Transfer hands it a ModelData_Model, WriteFile
 * names the output file as a Base_UTF16String, and both report success as a boolean.
 * SetProgressStatus attaches a Base_ProgressStatus, and Statistics returns a new owning
 * Base_WriterStatistics wrapper. Its only constructor is protected and takes an existing handle.
 */
package torlatro;

public class Base_Writer {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected Base_Writer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Base_Writer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(Base_Writer obj) {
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
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_Base_Writer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean Transfer(ModelData_Model theModel) {
    return TorlaTroCoreJNI.torlatro_Base_Writer_Transfer(swigCPtr, this, ModelData_Model.getCPtr(theModel), theModel);
  }

  public boolean WriteFile(Base_UTF16String theFileName) {
    return TorlaTroCoreJNI.torlatro_Base_Writer_WriteFile(swigCPtr, this, Base_UTF16String.getCPtr(theFileName), theFileName);
  }

  /**
   * Marked as owning, so each call yields a separate wrapper that frees its own handle on
   * delete().
   */
  public Base_WriterStatistics Statistics() {
    return new Base_WriterStatistics(TorlaTroCoreJNI.torlatro_Base_Writer_Statistics(swigCPtr, this), true);
  }

  /**
   * A null status is passed as handle 0 through getCPtr.
   */
  public void SetProgressStatus(Base_ProgressStatus theProgressStatus) {
    TorlaTroCoreJNI.torlatro_Base_Writer_SetProgressStatus(swigCPtr, this, Base_ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }
}
