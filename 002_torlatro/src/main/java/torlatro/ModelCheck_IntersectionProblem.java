/*
 * Wraps a native intersection problem, keeping its own address and ownership flag while the
 * superclass holds an upcast address it is told it owns.
 */
package torlatro;

/**
 * Problem of shapes that intersect.
 */
public class ModelCheck_IntersectionProblem extends ModelCheck_BaseProblem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwnDerived;

  protected ModelCheck_IntersectionProblem(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelCheck_IntersectionProblem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_IntersectionProblem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Sets this level's flag, then passes the same value up.
   */
  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwnDerived = own;
    super.swigSetCMemOwn(own);
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Frees this address at most once, then delegates to super.delete() in every case.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_IntersectionProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
