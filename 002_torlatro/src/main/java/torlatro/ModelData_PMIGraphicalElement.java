/*
 * Java proxy for a native PMI graphical element, holding the raw pointer while
 * ModelData_BaseObject holds the upcast one; cleanup runs through delete, which finalize also
 * calls.
 */
package torlatro;

/**
 * Graphical element of PMI.
 */
public class ModelData_PMIGraphicalElement extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_PMIGraphicalElement(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PMIGraphicalElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PMIGraphicalElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // A wrapper built without ownership only forgets its pointer and frees nothing.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_PMIGraphicalElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
