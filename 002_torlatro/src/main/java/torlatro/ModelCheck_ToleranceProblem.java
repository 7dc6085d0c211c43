/*
 * Wraps a native tolerance problem that can be built only through the protected pointer
 * constructor, which subclasses such as ModelCheck_VertexToleranceProblem call. StoredTolerance
 * reads the stored value, and SubType reports which kind of problem it is.
 */
package torlatro;

public class ModelCheck_ToleranceProblem extends ModelCheck_BaseProblem {
  private transient long swigCPtr;

  protected ModelCheck_ToleranceProblem(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelCheck_ToleranceProblem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_ToleranceProblem obj) {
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
   * Frees this level's handle if owned, then the base handle through super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwnDerived) {
        swigCMemOwnDerived = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_ToleranceProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public double StoredTolerance() {
    return TorlaTroCoreJNI.torlatro_ModelCheck_ToleranceProblem_StoredTolerance(swigCPtr, this);
  }

  public ModelCheck_ProblemType SubType() {
    // Converts the native integer through ModelCheck_ProblemType.swigToEnum, which throws
    // IllegalArgumentException for an integer that no constant carries.
    return ModelCheck_ProblemType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelCheck_ToleranceProblem_SubType(swigCPtr, this));
  }

  public void Accept(ModelCheck_ProblemVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelCheck_ToleranceProblem_Accept(swigCPtr, this, ModelCheck_ProblemVisitor.getCPtr(theVisitor), theVisitor);
  }

}
