package torlatro;

/**
 * Reader of Collada files.
 */
public class Collada_Reader extends Base_Reader {
  private transient long swigCPtr;

  protected Collada_Reader(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_Collada_Reader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(Collada_Reader obj) {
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
        TorlaTroCoreJNI.delete_torlatro_Collada_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Collada_Reader() {
    this(TorlaTroCoreJNI.new_torlatro_Collada_Reader(), true);
  }
}
