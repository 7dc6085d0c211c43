/*
 * Lets Java code load a file into a model through a native reader object. Each method passes the
 * stored native address, plus the address and Java object of each argument, to TorlaTroCoreJNI and
 * returns the native result. The address field and the ownership flag are shared by delete,
 * swigRelease and finalize, so the native reader is freed at most once. Reader parameters and a
 * progress status are handed in by setters before reading, and Statistics and ProgressStatus wrap
 * native results in new objects.
 */
package torlatro;

public class ModelData_ModelReader {
  /**
   * Address of the native reader. It becomes zero once delete has run, and later calls then pass 0
   * to the native side.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper must free the native reader. It is cleared before the native delete
   * call, so a second delete frees nothing.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_ModelReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_ModelReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the native address to a caller that takes over ownership. The flag is cleared first, so
   * the following delete only zeroes the address and frees nothing. A null object yields 0, and a
   * wrapper that does not own its object throws.
   */
  protected static long swigRelease(ModelData_ModelReader obj) {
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
   * Synchronized so that a finalizer thread and a user thread cannot both pass the checks and free
   * the same native object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_ModelReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_ModelReader() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ModelReader(), true);
  }

  /**
   * A null path or model reaches the native side as address 0, through getCPtr.
   */
  public boolean Read(Base_UTF16String theFilePath, ModelData_Model theModel) {
    return TorlaTroCoreJNI.torlatro_ModelData_ModelReader_Read__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theFilePath), theFilePath, ModelData_Model.getCPtr(theModel), theModel);
  }

  public boolean Read(Base_UTF16String theFilePath, ModelData_BIMModel theModel) {
    return TorlaTroCoreJNI.torlatro_ModelData_ModelReader_Read__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theFilePath), theFilePath, ModelData_BIMModel.getCPtr(theModel), theModel);
  }

  public void SetReaderParameters(Base_ReaderParameters theParameters) {
    TorlaTroCoreJNI.torlatro_ModelData_ModelReader_SetReaderParameters(swigCPtr, this, Base_ReaderParameters.getCPtr(theParameters), theParameters);
  }

  public void SetProgressStatus(Base_ProgressStatus theProgressStatus) {
    TorlaTroCoreJNI.torlatro_ModelData_ModelReader_SetProgressStatus(swigCPtr, this, Base_ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  public Base_ProgressStatus ProgressStatus() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ModelReader_ProgressStatus(swigCPtr, this);
    // The new wrapper is marked as owner, so its own delete or finalize frees the native object
    // behind cPtr.
    return new Base_ProgressStatus(cPtr, true);
  }

  public Base_ReaderStatistics Statistics() {
    return new Base_ReaderStatistics(TorlaTroCoreJNI.torlatro_ModelData_ModelReader_Statistics(swigCPtr, this), true);
  }

}
