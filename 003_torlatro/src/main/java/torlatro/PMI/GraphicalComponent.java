/*
 * Wraps a native graphical component whose content is reached through a visitor: Accept passes the
 * visitor's native pointer and the visitor itself to native code, which can call back into its
 * Apply overloads. CompareType and Cast let callers test or convert a plain BaseObject, and
 * pointer ownership follows the same delete and release rules as the other wrappers.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

public class GraphicalComponent extends BaseObject {
  private transient long swigCPtr;

  public GraphicalComponent(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_GraphicalComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GraphicalComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(GraphicalComponent obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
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
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Freed only while owned, so wrappers created without ownership leave the native object
        // alone.
        MTKCoreJNI.delete_torlatro_PMI_GraphicalComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void Accept(GraphicalComponentVisitor theVisitor) {
    MTKCoreJNI.torlatro_PMI_GraphicalComponent_Accept(swigCPtr, this, GraphicalComponentVisitor.getCPtr(theVisitor), theVisitor);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_GraphicalComponent_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static GraphicalComponent Cast(BaseObject theBase) {
    long cPtr = MTKCoreJNI.torlatro_PMI_GraphicalComponent_Cast(BaseObject.getCPtr(theBase), theBase);
    // Zero from native code yields null. Any other result becomes a new wrapper marked as owner,
    // so its delete() or finalization frees what that pointer refers to.
    return (cPtr == 0) ? null : new GraphicalComponent(cPtr, true);
  }

}
