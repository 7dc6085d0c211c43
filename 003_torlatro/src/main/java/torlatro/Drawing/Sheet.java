package torlatro.Drawing;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * A sheet of a drawing: its size and views.
 */
public class Sheet extends BaseObject {
  private transient long swigCPtr;

  public Sheet(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_Sheet_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Sheet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Ownership is checked only while the pointer is set; a non-owning sheet just zeroes its
   * pointer, leaving the native object for its owner to free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_Sheet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Parameter type of MTKCoreJNI natives that no Java code calls yet; it needs no members.
   */
  public static class ViewIterator {
  }

}
