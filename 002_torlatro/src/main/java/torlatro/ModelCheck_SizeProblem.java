/*
 * Wraps a native size problem that records a required size and an actual size, read back through
 * ReqSize and ActualSize. It keeps its own native pointer and ownership flag besides those held by
 * ModelCheck_BaseProblem.
 */
package torlatro;

public class ModelCheck_SizeProblem extends ModelCheck_BaseProblem {
  private transient long swigCPtr;

  /**
   * The base wrapper gets the upcast pointer and always owns it, while this level owns cPtr only
   * when cMemoryOwn is true.
   */
  protected ModelCheck_SizeProblem(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelCheck_SizeProblem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_SizeProblem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private transient boolean swigCMemOwnDerived;

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Releases this level's pointer first, then lets super.delete() release the base one.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_SizeProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelCheck_SizeProblem(double theReqSize, double theActualSize) {
    this(TorlaTroCoreJNI.new_torlatro_ModelCheck_SizeProblem(theReqSize, theActualSize), true);
  }

  public double ReqSize() {
    return TorlaTroCoreJNI.torlatro_ModelCheck_SizeProblem_ReqSize(swigCPtr, this);
  }

  public double ActualSize() {
    return TorlaTroCoreJNI.torlatro_ModelCheck_SizeProblem_ActualSize(swigCPtr, this);
  }

  public void Accept(ModelCheck_ProblemVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelCheck_SizeProblem_Accept(swigCPtr, this, ModelCheck_ProblemVisitor.getCPtr(theVisitor), theVisitor);
  }

}
