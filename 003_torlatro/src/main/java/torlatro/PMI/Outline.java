package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Base class for outlines.
 * 
 * In PMI product definitions, an outline identifies a component of a product in a certain view.
 * Such component can be represented by a region bounded by boundary curves, for that purpose geometric elements
 * called composite curves are used. In the simplest case, the outline is a closed boundary composite curve (<i>Curve</i>) or
 * a closed polygon (<i>Poly</i>), however in general, there is no requirement that boundary composite curves be
 * closed, planar, or even simple.
 * 
 * To handle shapes of all varieties, the outline concept is used.
 */
public class Outline extends BaseObject {
  /**
   * Accepts outline <i>theVisitor</i>, <i>OutlineVisitor</i> methods are invoked.
   */
  public void Accept(OutlineVisitor theVisitor) {
    // The native side dispatches to the Apply or VisitEnter/VisitLeave overload that matches the
    // concrete outline type.
    MTKCoreJNI.torlatro_PMI_Outline_Accept(swigCPtr, this, OutlineVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * Returns <i>true</i> when <i>theObject</i> is outline of the same type as self.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_Outline_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Returns outline instance by <i>theBase</i> static object.
   */
  public static Outline Cast(BaseObject theBase) {
    long cPtr = MTKCoreJNI.torlatro_PMI_Outline_Cast(BaseObject.getCPtr(theBase), theBase);
    // A failed cast gives a zero pointer and returns null instead of a wrapper.
    return (cPtr == 0) ? null : new Outline(cPtr, true);
  }

  public Outline(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_Outline_SWIGUpcast(cPtr), cMemoryOwn);
    // This pointer is kept apart from the upcast pointer held by BaseObject.
    swigCPtr = cPtr;
  }

  public static long getCPtr(Outline obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Outline obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // After release both this wrapper and its base hold no pointer, so later calls on it pass
      // zero to native code.
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The native outline is freed only when this wrapper owns it, and the flag is reset first so
      // it cannot be freed twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_Outline(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private transient long swigCPtr;

}
