/*
 * Wraps a native problem visitor whose Visit overloads can be overridden in Java. The public
 * constructor creates the native object and connects it back to this Java object. Each Visit
 * overload forwards the problem's pointer to native code. swigCPtr and swigCMemOwn together decide
 * whether delete frees the native object, and the ownership methods change both the Java flag and
 * the native side.
 */
package torlatro;

public class ModelCheck_ProblemVisitor {
  /**
   * Address of the native visitor; 0 once deleted or released.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native visitor in delete.
   */
  protected transient boolean swigCMemOwn;

  protected ModelCheck_ProblemVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so a missing visitor is passed to native code as 0.
   */
  protected static long getCPtr(ModelCheck_ProblemVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller and throws unless this wrapper owns it. It clears
   * ownership before calling delete, so delete only zeroes swigCPtr and frees nothing. A null
   * argument returns 0.
   */
  protected static long swigRelease(ModelCheck_ProblemVisitor obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that finalize and an explicit call cannot both free the same pointer. swigCPtr
   * is zeroed whether or not it was owned, so repeat calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_ProblemVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Drops the link without freeing: ownership is cleared first, so delete only zeroes the pointer.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates both the Java flag and the native side, so delete no longer frees the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_change_ownership(this, swigCPtr, false);
  }

  /**
   * Makes delete free the native object again and reports the change to the native side.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_change_ownership(this, swigCPtr, true);
  }

  /**
   * An exact ModelCheck_ProblemVisitor calls the ordinary native Visit. A subclass reaching this
   * through super.Visit calls the explicit base entry instead, so the native side runs its own
   * implementation rather than dispatching back into the Java override. The same split holds for
   * every overload below.
   */
  public void Visit(ModelCheck_CurveContinuityProblem theProblem) {
    if (getClass() == ModelCheck_ProblemVisitor.class) TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_Visit__SWIG_0(swigCPtr, this, ModelCheck_CurveContinuityProblem.getCPtr(theProblem), theProblem); else TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_VisitSwigExplicitModelCheck_ProblemVisitor__SWIG_0(swigCPtr, this, ModelCheck_CurveContinuityProblem.getCPtr(theProblem), theProblem);
  }

  public void Visit(ModelCheck_PCurveContinuityProblem theProblem) {
    if (getClass() == ModelCheck_ProblemVisitor.class) TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_Visit__SWIG_1(swigCPtr, this, ModelCheck_PCurveContinuityProblem.getCPtr(theProblem), theProblem); else TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_VisitSwigExplicitModelCheck_ProblemVisitor__SWIG_1(swigCPtr, this, ModelCheck_PCurveContinuityProblem.getCPtr(theProblem), theProblem);
  }

  public void Visit(ModelCheck_EdgeToleranceProblem theProblem) {
    if (getClass() == ModelCheck_ProblemVisitor.class) TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_Visit__SWIG_2(swigCPtr, this, ModelCheck_EdgeToleranceProblem.getCPtr(theProblem), theProblem); else TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_VisitSwigExplicitModelCheck_ProblemVisitor__SWIG_2(swigCPtr, this, ModelCheck_EdgeToleranceProblem.getCPtr(theProblem), theProblem);
  }

  public void Visit(ModelCheck_IntersectionProblem theProblem) {
    if (getClass() == ModelCheck_ProblemVisitor.class) TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_Visit__SWIG_3(swigCPtr, this, ModelCheck_IntersectionProblem.getCPtr(theProblem), theProblem); else TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_VisitSwigExplicitModelCheck_ProblemVisitor__SWIG_3(swigCPtr, this, ModelCheck_IntersectionProblem.getCPtr(theProblem), theProblem);
  }

  public void Visit(ModelCheck_OverlapProblem theProblem) {
    if (getClass() == ModelCheck_ProblemVisitor.class) TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_Visit__SWIG_4(swigCPtr, this, ModelCheck_OverlapProblem.getCPtr(theProblem), theProblem); else TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_VisitSwigExplicitModelCheck_ProblemVisitor__SWIG_4(swigCPtr, this, ModelCheck_OverlapProblem.getCPtr(theProblem), theProblem);
  }

  public void Visit(ModelCheck_SizeProblem theProblem) {
    if (getClass() == ModelCheck_ProblemVisitor.class) TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_Visit__SWIG_5(swigCPtr, this, ModelCheck_SizeProblem.getCPtr(theProblem), theProblem); else TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_VisitSwigExplicitModelCheck_ProblemVisitor__SWIG_5(swigCPtr, this, ModelCheck_SizeProblem.getCPtr(theProblem), theProblem);
  }

  public void Visit(ModelCheck_SurfaceContinuityProblem theProblem) {
    if (getClass() == ModelCheck_ProblemVisitor.class) TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_Visit__SWIG_6(swigCPtr, this, ModelCheck_SurfaceContinuityProblem.getCPtr(theProblem), theProblem); else TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_VisitSwigExplicitModelCheck_ProblemVisitor__SWIG_6(swigCPtr, this, ModelCheck_SurfaceContinuityProblem.getCPtr(theProblem), theProblem);
  }

  public void Visit(ModelCheck_TopologyProblem theProblem) {
    if (getClass() == ModelCheck_ProblemVisitor.class) TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_Visit__SWIG_7(swigCPtr, this, ModelCheck_TopologyProblem.getCPtr(theProblem), theProblem); else TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_VisitSwigExplicitModelCheck_ProblemVisitor__SWIG_7(swigCPtr, this, ModelCheck_TopologyProblem.getCPtr(theProblem), theProblem);
  }

  public void Visit(ModelCheck_VertexToleranceProblem theProblem) {
    if (getClass() == ModelCheck_ProblemVisitor.class) TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_Visit__SWIG_8(swigCPtr, this, ModelCheck_VertexToleranceProblem.getCPtr(theProblem), theProblem); else TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_VisitSwigExplicitModelCheck_ProblemVisitor__SWIG_8(swigCPtr, this, ModelCheck_VertexToleranceProblem.getCPtr(theProblem), theProblem);
  }

  /**
   * Creates and owns the native visitor, then connects it to this object so native calls can reach
   * Java overrides; the connect must follow this(...) because it needs swigCPtr.
   */
  public ModelCheck_ProblemVisitor() {
    this(TorlaTroCoreJNI.new_torlatro_ModelCheck_ProblemVisitor(), true);
    TorlaTroCoreJNI.torlatro_ModelCheck_ProblemVisitor_director_connect(this, swigCPtr, true, true);
  }

}
