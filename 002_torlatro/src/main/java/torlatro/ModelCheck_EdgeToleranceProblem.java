/*
 * Wraps a native edge tolerance problem with two addresses: its own, released by this class, and
 * an upcast one handed to the superclass.
 */
package torlatro;

/**
 * Tolerance problem of an edge.
 */
public class ModelCheck_EdgeToleranceProblem extends ModelCheck_ToleranceProblem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ModelCheck_EdgeToleranceProblem(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelCheck_EdgeToleranceProblem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_EdgeToleranceProblem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Keeps both levels in step when ownership changes.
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
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_EdgeToleranceProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this address is already 0, so the superclass is still released.
    super.delete();
  }
}
