/*
 * Proxy of a native VRML writer layered on Base_Writer through an upcast address. The delete
 * method frees the VRML writer first and clears the shared ownership flag, then calls the
 * inherited delete.
 */
package torlatro;

/**
 * Writer of VRML files.
 */
public class VRML_Writer extends Base_Writer {
  private transient long swigCPtr;

  protected VRML_Writer(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_VRML_Writer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VRML_Writer obj) {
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
        TorlaTroCoreJNI.delete_torlatro_VRML_Writer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public VRML_Writer() {
    this(TorlaTroCoreJNI.new_torlatro_VRML_Writer(), true);
  }

  /**
   * The parameters the writer uses; changing them changes how the writer writes.
   */
  public VRML_WriterParameters Parameters() {
    // The returned proxy does not own its address, so its delete never frees the parameters; each
    // call builds a new proxy.
    return new VRML_WriterParameters(TorlaTroCoreJNI.torlatro_VRML_Writer_Parameters(swigCPtr, this), false);
  }
}
