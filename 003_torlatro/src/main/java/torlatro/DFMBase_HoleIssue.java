/*
 * Proxy layered on DFMBase_Issue through an upcast address. The delete method frees the hole issue
 * first while owned, clearing the shared ownership flag, then calls the inherited delete.
 */
package torlatro;

/**
 * A design-for-manufacturing issue about a hole.
 */
public class DFMBase_HoleIssue extends DFMBase_Issue {
  private transient long swigCPtr;

  public DFMBase_HoleIssue(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_DFMBase_HoleIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMBase_HoleIssue obj) {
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
        MTKCoreJNI.delete_torlatro_DFMBase_HoleIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
