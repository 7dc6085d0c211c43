/*
 * Wraps a native vertex tolerance problem holding a required tolerance and a stored one.
 * ReqTolerance is read here, and StoredTolerance comes from ModelCheck_ToleranceProblem.
 * Construction and deletion chain through the tolerance and base wrappers, each level holding its
 * own handle.
 */
package torlatro;

public class ModelCheck_VertexToleranceProblem extends ModelCheck_ToleranceProblem {
  private transient long swigCPtr;

  /**
   * Passes the upcast pointer to the tolerance wrapper as owned, and keeps cPtr with the ownership
   * given by cMemoryOwn.
   */
  protected ModelCheck_VertexToleranceProblem(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelCheck_VertexToleranceProblem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_VertexToleranceProblem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private transient boolean swigCMemOwnDerived;

  /**
   * Sets this level's flag and forwards it up the chain so that all levels agree.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_VertexToleranceProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelCheck_VertexToleranceProblem(double theReqTolerance, double theStoredTolerance) {
    this(TorlaTroCoreJNI.new_torlatro_ModelCheck_VertexToleranceProblem(theReqTolerance, theStoredTolerance), true);
  }

  public double ReqTolerance() {
    return TorlaTroCoreJNI.torlatro_ModelCheck_VertexToleranceProblem_ReqTolerance(swigCPtr, this);
  }

  public void Accept(ModelCheck_ProblemVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelCheck_VertexToleranceProblem_Accept(swigCPtr, this, ModelCheck_ProblemVisitor.getCPtr(theVisitor), theVisitor);
  }

}
