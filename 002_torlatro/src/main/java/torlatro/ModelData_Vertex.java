/*
 * Proxy of a native vertex that keeps its own address and hands the upcast shape address to
 * ModelData_Shape. Its delete frees the vertex first and clears the inherited ownership flag, so
 * the inherited delete sees it already cleared.
 */
package torlatro;

/**
 * Topological vertex.
 */
public class ModelData_Vertex extends ModelData_Shape {
  private transient long swigCPtr;

  protected ModelData_Vertex(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Vertex_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Vertex obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Vertex(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
