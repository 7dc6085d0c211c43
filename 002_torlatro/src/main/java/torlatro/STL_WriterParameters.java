/*
 * Proxy of native STL writer parameters layered on Base_WriterParameters through an upcast
 * address. The delete method frees this object first while owned, then calls the inherited delete.
 */
package torlatro;

/**
 * Parameters of writing STL files.
 */
public class STL_WriterParameters extends Base_WriterParameters {
  private transient long swigCPtr;

  protected STL_WriterParameters(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_STL_WriterParameters_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(STL_WriterParameters obj) {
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
        TorlaTroCoreJNI.delete_torlatro_STL_WriterParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void SetMultiPart(boolean theMultiPart) {
    // Forwards the flag to the native parameters object that this proxy points at.
    TorlaTroCoreJNI.torlatro_STL_WriterParameters_SetMultiPart(swigCPtr, this, theMultiPart);
  }
}
