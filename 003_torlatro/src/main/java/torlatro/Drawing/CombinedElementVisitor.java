/*
 * Visitor that adds an Apply for the Element base type to ElementVisitor's typed overloads. It
 * shares ElementVisitor's ownership flag, so its delete frees the native visitor once, and the
 * parent delete then only zeros its pointer.
 */
package torlatro.Drawing;

import torlatro.MTKCoreJNI;

/**
 * Drawing element visitor that also gets the elements of no typed overload.
 */
public class CombinedElementVisitor extends ElementVisitor {
  private transient long swigCPtr;

  public CombinedElementVisitor(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Drawing_CombinedElementVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CombinedElementVisitor obj) {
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
        MTKCoreJNI.delete_torlatro_Drawing_CombinedElementVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Java picks this overload only when the argument's static type has no overload of its own, as
   * with a Dimension or Geometry reference; a Hatch reference still goes to Apply(Hatch). A null
   * element passes address 0.
   */
  public void Apply(Element theElement) {
    MTKCoreJNI.torlatro_Drawing_CombinedElementVisitor_Apply__SWIG_9(swigCPtr, this, Element.getCPtr(theElement), theElement);
  }

}
