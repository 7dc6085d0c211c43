/*
 * Base proxy for drawing elements under BaseObject; every element type the visitors accept passes
 * through this class's constructor and delete.
 */
package torlatro.Drawing;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * The root of the drawing elements.
 */
public class Element extends BaseObject {
  private transient long swigCPtr;

  public Element(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_Element_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, and the visitors' Apply calls pass that on as the element address.
   */
  public static long getCPtr(Element obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The ownership flag lives above this class, so clearing it here stops BaseObject's delete from
   * freeing the same object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_Element(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
