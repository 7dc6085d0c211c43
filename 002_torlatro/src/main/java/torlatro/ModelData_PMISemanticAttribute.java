/*
 * Java proxy for the base native type of PMI semantic attributes; it keeps the raw pointer, passes
 * the upcast pointer to ModelData_BaseObject, and frees the native object through delete or
 * finalization.
 */
package torlatro;

/**
 * Base wrapper of the attributes of PMI semantic elements.
 */
public class ModelData_PMISemanticAttribute extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_PMISemanticAttribute(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PMISemanticAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Maps a null wrapper to a zero pointer for native calls.
   */
  protected static long getCPtr(ModelData_PMISemanticAttribute obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_PMISemanticAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
