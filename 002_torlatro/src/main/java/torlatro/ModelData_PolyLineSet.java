/*
 * Java proxy for a native set of polylines, two levels under ModelData_PolyShape; delete frees the
 * owned native object, zeroes the pointer and then chains up through ModelData_PolyVertexSet.
 */
package torlatro;

/**
 * Set of polylines.
 */
public class ModelData_PolyLineSet extends ModelData_PolyVertexSet {
  private transient long swigCPtr;

  protected ModelData_PolyLineSet(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PolyLineSet_SWIGUpcast(cPtr), cMemoryOwn);
    // Kept apart from the upcast pointer the base receives, for this class's own native calls.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PolyLineSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_PolyLineSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
