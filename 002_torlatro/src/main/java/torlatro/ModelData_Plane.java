/*
 * Java proxy for a native plane surface, one level under ModelData_ElementarySurface: it passes
 * the upcast pointer up the chain, keeps its own, and frees the owned native object in delete
 * before calling super.delete().
 */
package torlatro;

/**
 * Plane surface.
 */
public class ModelData_Plane extends ModelData_ElementarySurface {
  private transient long swigCPtr;

  protected ModelData_Plane(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Plane_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Plane obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Plane(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
