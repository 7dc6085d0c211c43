/*
 * Proxy layered on DFMBase_Issue through an upcast address. The delete method frees the milling
 * issue first while owned, clearing the shared ownership flag, then calls the inherited delete.
 */
package torlatro;

/**
 * Base of the milling design-for-manufacturing issues.
 */
public class DFMMachining_MillingIssue extends DFMBase_Issue {
  private transient long swigCPtr;

  public DFMMachining_MillingIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMMachining_MillingIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_MillingIssue obj) {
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
        MTKCoreJNI.delete_torlatro_DFMMachining_MillingIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
