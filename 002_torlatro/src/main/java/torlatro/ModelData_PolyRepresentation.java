/*
 * Java proxy for a native polygonal representation under ModelData_Representation; the constructor
 * passes the upcast pointer to the base and keeps its own, and delete, also run by finalize, frees
 * the owned object before calling super.delete().
 */
package torlatro;

/**
 * Polygonal representation of a part.
 */
public class ModelData_PolyRepresentation extends ModelData_Representation {
  private transient long swigCPtr;

  protected ModelData_PolyRepresentation(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PolyRepresentation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PolyRepresentation obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_PolyRepresentation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
