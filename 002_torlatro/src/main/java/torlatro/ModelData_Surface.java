/*
 * Root Java proxy for native surfaces, holding the pointer and the ownership flag its subclasses
 * share; delete frees the object at most once and is synchronized so finalization and an explicit
 * call cannot interleave.
 */
package torlatro;

/**
 * Base wrapper of the surfaces.
 */
public class ModelData_Surface {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Surface(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Surface obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Surface(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
