/*
 * Java proxy for the native base of polygonal shapes, parent of ModelData_PolyVertexSet; it splits
 * the pointer with ModelData_BaseObject and frees the owned native object in delete before the
 * base runs its own.
 */
package torlatro;

/**
 * Base wrapper of the polygonal shapes.
 */
public class ModelData_PolyShape extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_PolyShape(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PolyShape_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PolyShape obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_PolyShape(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
