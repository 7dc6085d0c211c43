/*
 * Java proxy for a native PMI outline that frees the native object in delete, once and only when
 * it owns it, then lets the base class release its own pointer.
 */
package torlatro;

/**
 * Base wrapper of the outlines of PMI graphical elements.
 */
public class ModelData_PMIOutline extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_PMIOutline(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PMIOutline_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PMIOutline obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_PMIOutline(swigCPtr);
      }
      // Zeroed even for non-owning wrappers, so repeated calls skip the native deleter.
      swigCPtr = 0;
    }
    super.delete();
  }
}
