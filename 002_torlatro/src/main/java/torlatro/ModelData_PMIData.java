/*
 * Java proxy for a native PMI data object: the constructor gives the base class the pointer upcast
 * to its type and keeps the original for its own calls, and delete frees the native object before
 * chaining to super.delete().
 */
package torlatro;

/**
 * PMI data of a part.
 */
public class ModelData_PMIData extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_PMIData(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PMIData_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PMIData obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_PMIData(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
