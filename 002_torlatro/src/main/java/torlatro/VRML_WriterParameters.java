/*
 * Proxy of native VRML writer parameters layered on Base_WriterParameters through an upcast
 * address. The delete method frees this object first, clearing the shared ownership flag, then
 * calls the inherited delete.
 */
package torlatro;

/**
 * Parameters of writing VRML files.
 */
public class VRML_WriterParameters extends Base_WriterParameters {
  private transient long swigCPtr;

  protected VRML_WriterParameters(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_VRML_WriterParameters_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VRML_WriterParameters obj) {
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
        TorlaTroCoreJNI.delete_torlatro_VRML_WriterParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
