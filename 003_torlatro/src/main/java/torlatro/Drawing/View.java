package torlatro.Drawing;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * A view of a drawing sheet: its position, scale and elements.
 */
public class View extends BaseObject {
  private transient long swigCPtr;

  public View(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_View_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(View obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Each level frees only if it still owns the object and clears the flag first, so the chain down
   * to BaseObject frees the native view once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_View(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Parameter type of MTKCoreJNI natives that no Java code calls yet; it needs no members.
   */
  public static class ElementIterator {
  }

}
