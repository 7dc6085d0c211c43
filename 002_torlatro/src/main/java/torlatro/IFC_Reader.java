package torlatro;

/**
 * Reader of IFC files.
 */
public class IFC_Reader extends Base_Reader {
  private transient long swigCPtr;

  protected IFC_Reader(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_IFC_Reader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(IFC_Reader obj) {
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
        TorlaTroCoreJNI.delete_torlatro_IFC_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public IFC_Reader() {
    this(TorlaTroCoreJNI.new_torlatro_IFC_Reader(), true);
  }
}
