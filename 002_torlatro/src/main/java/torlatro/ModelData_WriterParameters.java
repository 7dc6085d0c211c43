/*
 * Proxy of native writer parameters. The public constructor creates an owned native object, and
 * delete frees it once while owned, then zeroes the address.
 */
package torlatro;

/**
 * Parameters of writing a model to a file.
 */
public class ModelData_WriterParameters {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_WriterParameters(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_WriterParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_WriterParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_WriterParameters() {
    // The new proxy owns the native parameters, so delete or finalize frees them.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_WriterParameters(), true);
  }
}
