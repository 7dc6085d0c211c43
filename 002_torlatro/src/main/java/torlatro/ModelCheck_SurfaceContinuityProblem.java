/*
 * Wraps a native continuity problem tied to a surface, built from a continuity value, a shape and
 * the surface. Surface returns the stored surface, and Accept hands a visitor to the native
 * problem. Ownership and deletion work in two levels, with this class and its base each holding
 * their own handle.
 */
package torlatro;

public class ModelCheck_SurfaceContinuityProblem extends ModelCheck_ContinuityProblem {
  private transient long swigCPtr;

  protected ModelCheck_SurfaceContinuityProblem(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelCheck_SurfaceContinuityProblem_SWIGSmartPtrUpcast(cPtr), true);
    swigCMemOwnDerived = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelCheck_SurfaceContinuityProblem obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  private transient boolean swigCMemOwnDerived;

  /**
   * Keeps the base chain in step so an ownership change applies at every level.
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
        TorlaTroCoreJNI.delete_torlatro_ModelCheck_SurfaceContinuityProblem(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelCheck_SurfaceContinuityProblem(ModelCheck_Continuity theContinuity, ModelData_Shape theShape, ModelData_Surface theSource) {
    // theContinuity must not be null, since its swigValue() is read before the native call.
    this(TorlaTroCoreJNI.new_torlatro_ModelCheck_SurfaceContinuityProblem(theContinuity.swigValue(), ModelData_Shape.getCPtr(theShape), theShape, ModelData_Surface.getCPtr(theSource), theSource), true);
  }

  public ModelData_Surface Surface() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelCheck_SurfaceContinuityProblem_Surface(swigCPtr, this);
    // A native 0 becomes null; otherwise each call builds a new wrapper that owns the returned
    // handle.
    return (cPtr == 0) ? null : new ModelData_Surface(cPtr, true);
  }

  public void Accept(ModelCheck_ProblemVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelCheck_SurfaceContinuityProblem_Accept(swigCPtr, this, ModelCheck_ProblemVisitor.getCPtr(theVisitor), theVisitor);
  }

}
