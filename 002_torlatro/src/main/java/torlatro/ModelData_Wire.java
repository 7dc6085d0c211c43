/*
 * Proxy of a native wire that keeps its own address and hands the upcast shape address to
 * ModelData_Shape. Its delete frees the wire first and clears the inherited ownership flag, so the
 * inherited delete sees it already cleared.
 */
package torlatro;

/**
 * Topological wire: connected edges.
 */
public class ModelData_Wire extends ModelData_Shape {
  private transient long swigCPtr;

  protected ModelData_Wire(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Wire_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Wire obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Wire(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
