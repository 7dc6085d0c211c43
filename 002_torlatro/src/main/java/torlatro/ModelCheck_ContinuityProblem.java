/*
 * Handle for a continuity problem that keeps two native addresses: its own in swigCPtr and, in the
 * base class, the one from SWIGSmartPtrUpcast. Continuity, Shape and Accept use the derived
 * address, while Type and Level from ModelCheck_BaseProblem use the upcast one.
 */
package torlatro;

public class ModelCheck_ContinuityProblem extends ModelCheck_BaseProblem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ModelCheck_ContinuityProblem(long cPtr, boolean cMemoryOwn) {
    // The base wrapper always owns the upcast address, while cMemoryOwn governs only the derived
    // one.
    super(TorlaTroCoreJNI.torlatro_ModelCheck_ContinuityProblem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_ContinuityProblem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Keeps both ownership flags in step.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the derived address if it is owned, then lets super.delete handle the base address; both
   * steps are idempotent.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_ContinuityProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelCheck_Continuity Continuity() {
    return ModelCheck_Continuity.swigToEnum(TorlaTroCoreJNI.torlatro_ModelCheck_ContinuityProblem_Continuity(swigCPtr, this));
  }

  public ModelData_Shape Shape() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelCheck_ContinuityProblem_Shape(swigCPtr, this);
    return (cPtr != 0) ? new ModelData_Shape(cPtr, true) : null;
  }

  public void Accept(ModelCheck_ProblemVisitor visitor) {
    TorlaTroCoreJNI.torlatro_ModelCheck_ContinuityProblem_Accept(swigCPtr, this, ModelCheck_ProblemVisitor.getCPtr(visitor), visitor);
  }

}
