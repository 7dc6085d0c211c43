/*
 * Wraps a native curve continuity problem with two addresses: this class keeps its own address and
 * flag, while the superclass holds an upcast address.
 */
package torlatro;

/**
 * Continuity problem of a curve.
 */
public class ModelCheck_CurveContinuityProblem extends ModelCheck_ContinuityProblem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ModelCheck_CurveContinuityProblem(long cPtr, boolean cMemoryOwn) {
    // The superclass is always told it owns the upcast address, whatever cMemoryOwn says.
    super(TorlaTroCoreJNI.torlatro_ModelCheck_CurveContinuityProblem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_CurveContinuityProblem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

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
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_CurveContinuityProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Releases this class's address first, then lets the superclass release its own.
    super.delete();
  }
}
