package torlatro;

/**
 * Reader of Parasolid files.
 */
public class Para_Reader extends Base_Reader {
  private transient long swigCPtr;

  protected Para_Reader(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_Para_Reader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Para_Reader obj) {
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
        TorlaTroCoreJNI.delete_torlatro_Para_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Para_Reader() {
    this(TorlaTroCoreJNI.new_torlatro_Para_Reader(), true);
  }
}
