/*
 * Java proxy for native vertex-based polygonal shapes, whose Coordinate reads one vertex position
 * by index; pointer handling and delete follow the same chain as the other shape proxies.
 */
package torlatro;

/**
 * Base wrapper of the polygonal shapes made of vertices.
 */
public class ModelData_PolyVertexSet extends ModelData_PolyShape {
  private transient long swigCPtr;

  protected ModelData_PolyVertexSet(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PolyVertexSet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PolyVertexSet obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_PolyVertexSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Each call returns a new ModelData_Point wrapper marked as owner, so deleting it or letting it
   * be collected frees that native point.
   */
  public ModelData_Point Coordinate(int theIndex) {
    return new ModelData_Point(TorlaTroCoreJNI.torlatro_ModelData_PolyVertexSet_Coordinate(swigCPtr, this, theIndex), true);
  }
}
