/*
 * Base Java handle for one problem the checker reports. Type and Level read it through
 * TorlaTroCoreJNI and map the native ints with swigToEnum, and Accept hands a
 * ModelCheck_ProblemVisitor to native. Ownership uses the same swigCPtr and swigCMemOwn scheme as
 * the checker wrappers, and swigSetCMemOwn lets subclasses change the flag.
 */
package torlatro;

public class ModelCheck_BaseProblem {
  private transient long swigCPtr;
  private transient boolean swigCMemOwn;

  protected ModelCheck_BaseProblem(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_BaseProblem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void swigSetCMemOwn(boolean own) {
    swigCMemOwn = own;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_BaseProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelCheck_ProblemType Type() {
    return ModelCheck_ProblemType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelCheck_BaseProblem_Type(swigCPtr, this));
  }

  public ModelCheck_ErrorLevel Level() {
    return ModelCheck_ErrorLevel.swigToEnum(TorlaTroCoreJNI.torlatro_ModelCheck_BaseProblem_Level(swigCPtr, this));
  }

  public void Accept(ModelCheck_ProblemVisitor visitor) {
    TorlaTroCoreJNI.torlatro_ModelCheck_BaseProblem_Accept(swigCPtr, this, ModelCheck_ProblemVisitor.getCPtr(visitor), visitor);
  }

}
