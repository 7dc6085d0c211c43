/*
 * Java proxy for a native shell under ModelData_Shape; the constructor gives the base the upcast
 * pointer and keeps its own, and delete frees the owned native object, zeroes the pointer and
 * chains to super.delete().
 */
package torlatro;

/**
 * Topological shell: connected faces.
 */
public class ModelData_Shell extends ModelData_Shape {
  private transient long swigCPtr;

  protected ModelData_Shell(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Shell_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Shell obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Shell(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
