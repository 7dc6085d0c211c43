/*
 * Java proxy for a native PMI table; delete is synchronized, frees the owned native object once,
 * zeroes the pointer so repeat calls do nothing, then chains to the base.
 */
package torlatro;

/**
 * Table of PMI.
 */
public class ModelData_PMITable extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_PMITable(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PMITable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PMITable obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_PMITable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
