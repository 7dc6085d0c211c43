/*
 * Java proxy for a native solid under ModelData_Shape; only an owning wrapper frees the native
 * object in delete, repeat calls find a zero pointer and do nothing, and the base then releases
 * its own pointer.
 */
package torlatro;

/**
 * Topological solid: a volume bounded by shells.
 */
public class ModelData_Solid extends ModelData_Shape {
  private transient long swigCPtr;

  protected ModelData_Solid(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Solid_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Solid obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Solid(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
