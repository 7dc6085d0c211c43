/*
 * Wraps a native XML report generator behind a Java handle that stores a native address and an
 * ownership flag. Every public call forwards that address and the Java object to TorlaTroCoreJNI.
 * The file-name constructor creates and owns the native object. Generate accepts either a model
 * checker or a B-rep checker, SetBRepCheckerMode takes one of the int constants from the nested
 * BRepCheckerMode class, and delete frees this handle before the parent's handle.
 */
package torlatro;

public class ModelCheck_XmlReportGenerator extends ModelCheck_ReportGenerator {
  /**
   * Address of this class's view of the native object; the parent keeps its own upcast address, so
   * delete must clear both.
   */
  private transient long swigCPtr;

  protected ModelCheck_XmlReportGenerator(long cPtr, boolean cMemoryOwn) {
    // The parent receives the upcast address because the base view of the same native object may
    // sit at a different address. The ownership flag is stored by the parent in swigCMemOwn, which
    // this class also reads and clears.
    super(TorlaTroCoreJNI.torlatro_ModelCheck_XmlReportGenerator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_XmlReportGenerator obj) {
    // A null wrapper maps to address 0, so native calls receive a null pointer instead of failing
    // on the Java side.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelCheck_XmlReportGenerator obj) {
    // Hands the native address to a new owner. Clearing the flag before delete makes delete only
    // zero the handles without freeing the native object. A null argument returns 0; a non-owning
    // wrapper throws.
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the address is zeroed after the first call, so a later explicit
   * call or the finalizer does nothing here, and super.delete then clears the parent's handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_XmlReportGenerator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A separate native-backed object, not a subclass, whose main use here is the mode constants
   * below. Its own delete has no parent to chain to.
   */
  public static class BRepCheckerMode {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected BRepCheckerMode(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(BRepCheckerMode obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(BRepCheckerMode obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    @SuppressWarnings({"deprecation", "removal"})
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelCheck_XmlReportGenerator_BRepCheckerMode(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public BRepCheckerMode() {
      this(TorlaTroCoreJNI.new_torlatro_ModelCheck_XmlReportGenerator_BRepCheckerMode(), true);
    }

    /**
     * Read once from the native side when the class initializes; the values are whatever native
     * reports, meant for SetBRepCheckerMode.
     */
    public final static int Contents = TorlaTroCoreJNI.
        torlatro_ModelCheck_XmlReportGenerator_BRepCheckerMode_Contents_get();
    public final static int Tools = TorlaTroCoreJNI.
        torlatro_ModelCheck_XmlReportGenerator_BRepCheckerMode_Tools_get();
    public final static int ByLevel = TorlaTroCoreJNI.
        torlatro_ModelCheck_XmlReportGenerator_BRepCheckerMode_ByLevel_get();
    public final static int ByShape = TorlaTroCoreJNI.
        torlatro_ModelCheck_XmlReportGenerator_BRepCheckerMode_ByShape_get();
    public final static int All = TorlaTroCoreJNI.
        torlatro_ModelCheck_XmlReportGenerator_BRepCheckerMode_All_get();

  }

  public ModelCheck_XmlReportGenerator(Base_UTF16String theFileName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelCheck_XmlReportGenerator(Base_UTF16String.getCPtr(theFileName), theFileName), true);
  }

  /**
   * The overload, and so the native entry point, is picked by the argument's static Java type; the
   * result is the native boolean.
   */
  public boolean Generate(ModelCheck_ModelChecker theChecker) {
    return TorlaTroCoreJNI.torlatro_ModelCheck_XmlReportGenerator_Generate__SWIG_0(swigCPtr, this, ModelCheck_ModelChecker.getCPtr(theChecker), theChecker);
  }

  public boolean Generate(ModelCheck_BRepChecker theChecker) {
    return TorlaTroCoreJNI.torlatro_ModelCheck_XmlReportGenerator_Generate__SWIG_1(swigCPtr, this, ModelCheck_BRepChecker.getCPtr(theChecker), theChecker);
  }

  public boolean Dump() {
    return TorlaTroCoreJNI.torlatro_ModelCheck_XmlReportGenerator_Dump(swigCPtr, this);
  }

  public void SetBRepCheckerMode(int theMode) {
    TorlaTroCoreJNI.torlatro_ModelCheck_XmlReportGenerator_SetBRepCheckerMode(swigCPtr, this, theMode);
  }

}
