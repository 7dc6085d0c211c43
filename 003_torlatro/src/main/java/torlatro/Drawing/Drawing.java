package torlatro.Drawing;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * A drawing: its sheets and layers.
 */
public class Drawing extends BaseObject {
  private transient long swigCPtr;

  public Drawing(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_Drawing_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Drawing obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized, so an explicit delete and the finalizer cannot both pass the pointer check and
   * free the native drawing twice; later calls find a zero pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_Drawing(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Parameter type of MTKCoreJNI natives that no Java code calls yet; it needs no members.
   */
  public static class SheetIterator {
  }

  /**
   * Parameter type of MTKCoreJNI natives that no Java code calls yet; it needs no members.
   */
  public static class LayerIterator {
  }

}
