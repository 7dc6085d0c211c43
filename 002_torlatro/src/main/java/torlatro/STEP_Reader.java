package torlatro;

/**
 * Reader of STEP files.
 */
public class STEP_Reader extends Base_Reader {
  private transient long swigCPtr;

  protected STEP_Reader(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_STEP_Reader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(STEP_Reader obj) {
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
        TorlaTroCoreJNI.delete_torlatro_STEP_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public STEP_Reader() {
    this(TorlaTroCoreJNI.new_torlatro_STEP_Reader(), true);
  }
}
