/*
 * Wraps a native object by its address and frees it only when this proxy owns it, with finalize
 * calling delete as a fallback.
 */
package torlatro;

/**
 * A sheet size: width and length.
 */
public class DFMSheetMetal_SheetSize {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public DFMSheetMetal_SheetSize(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMSheetMetal_SheetSize obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Clearing the flag before the native call and zeroing the pointer make a repeat call, such as
   * finalize after an explicit delete, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMSheetMetal_SheetSize(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

}
