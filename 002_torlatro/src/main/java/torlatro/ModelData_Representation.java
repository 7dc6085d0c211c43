/*
 * Java proxy for the native base of part representations, parent of ModelData_PolyRepresentation;
 * it passes the upcast pointer to ModelData_BaseObject, keeps the raw one, and frees the owned
 * native object in delete.
 */
package torlatro;

/**
 * Base wrapper of the representations of a part.
 */
public class ModelData_Representation extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_Representation(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Representation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Representation obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Representation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
