package torlatro;

/**
 * Reader of DXF files.
 */
public class DXF_Reader extends Base_Reader {
  private transient long swigCPtr;

  protected DXF_Reader(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_DXF_Reader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(DXF_Reader obj) {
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
        TorlaTroCoreJNI.delete_torlatro_DXF_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DXF_Reader() {
    this(TorlaTroCoreJNI.new_torlatro_DXF_Reader(), true);
  }
}
