package torlatro;

/**
 * Reader of VRML files.
 */
public class VRML_Reader extends Base_Reader {
  private transient long swigCPtr;

  protected VRML_Reader(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_VRML_Reader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(VRML_Reader obj) {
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
        TorlaTroCoreJNI.delete_torlatro_VRML_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public VRML_Reader() {
    this(TorlaTroCoreJNI.new_torlatro_VRML_Reader(), true);
  }
}
