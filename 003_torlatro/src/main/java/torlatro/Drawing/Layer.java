/*
 * Proxy for a native drawing layer under BaseObject. Its constructor keeps the layer address and
 * passes the upcast address to BaseObject.
 */
package torlatro.Drawing;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * A layer of a drawing: a named group of elements.
 */
public class Layer extends BaseObject {
  private transient long swigCPtr;

  public Layer(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_Layer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Layer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so that a finalize and an explicit delete on separate threads cannot both see the
   * flag set and free the layer twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_Layer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
