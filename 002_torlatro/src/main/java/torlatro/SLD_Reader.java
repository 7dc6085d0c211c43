package torlatro;

/**
 * Reader of SolidWorks files.
 */
public class SLD_Reader extends Base_Reader {
  private transient long swigCPtr;

  protected SLD_Reader(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_SLD_Reader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SLD_Reader obj) {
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
        TorlaTroCoreJNI.delete_torlatro_SLD_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SLD_Reader() {
    this(TorlaTroCoreJNI.new_torlatro_SLD_Reader(), true);
  }
}
