/*
 * Visitor proxy that declares no Apply of its own, so its calls go to ElementVisitor's overloads.
 * It keeps its own address and passes the upcast address to ElementVisitor.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * Drawing element visitor whose Apply methods do nothing unless overridden.
 */
public class ElementVoidVisitor extends ElementVisitor {
  private transient long swigCPtr;

  public ElementVoidVisitor(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_ElementVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ElementVoidVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Clears the flag declared in ElementVisitor, so ElementVisitor's delete afterwards only zeros
   * its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Drawing_ElementVoidVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
