/*
 * Java proxy for a native point set under ModelData_PolyVertexSet, whose Coordinate reads its
 * vertices; this class adds only pointer handling and a delete that frees the owned object before
 * chaining upward.
 */
package torlatro;

/**
 * Set of points.
 */
public class ModelData_PolyPointSet extends ModelData_PolyVertexSet {
  private transient long swigCPtr;

  protected ModelData_PolyPointSet(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PolyPointSet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PolyPointSet obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_PolyPointSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
