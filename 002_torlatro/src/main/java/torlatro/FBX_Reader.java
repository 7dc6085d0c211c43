package torlatro;

/**
 * Reader of FBX files.
 */
public class FBX_Reader extends Base_Reader {
  private transient long swigCPtr;

  protected FBX_Reader(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_FBX_Reader_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(FBX_Reader obj) {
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
        TorlaTroCoreJNI.delete_torlatro_FBX_Reader(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public FBX_Reader() {
    this(TorlaTroCoreJNI.new_torlatro_FBX_Reader(), true);
  }
}
