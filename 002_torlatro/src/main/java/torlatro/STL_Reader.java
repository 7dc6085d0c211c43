package torlatro;

/**
 * Reader of STL files.
 */
public class STL_Reader extends Base_Reader {
  private transient long swigCPtr;

  protected STL_Reader(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_STL_Reader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(STL_Reader obj) {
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
        TorlaTroCoreJNI.delete_torlatro_STL_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public STL_Reader() {
    this(TorlaTroCoreJNI.new_torlatro_STL_Reader(), true);
  }
}
