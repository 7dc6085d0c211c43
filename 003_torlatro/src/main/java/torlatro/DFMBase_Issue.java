/*
 * Proxy layered on MTKBase_Feature through an upcast address. The delete method frees the issue
 * first while owned, clearing the shared ownership flag, then calls the inherited delete.
 */
package torlatro;

/**
 * Base of the design-for-manufacturing issues.
 */
public class DFMBase_Issue extends MTKBase_Feature {
  private transient long swigCPtr;

  public DFMBase_Issue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMBase_Issue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMBase_Issue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMBase_Issue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
