/*
 * Concrete visitor whose three Apply methods all run native implementations, so it can be created
 * directly or subclassed to override only some overloads. The default constructor creates a native
 * peer and connects it back to this object, so native dispatch reaches any Java overrides. Pointer
 * and ownership handling mirror the other visitor wrappers.
 */
package torlatro.PMI;

import torlatro.MTKCoreJNI;

public class GraphicalComponentVoidVisitor extends GraphicalComponentVisitor {
  private transient long swigCPtr;

  public GraphicalComponentVoidVisitor(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GraphicalComponentVoidVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(GraphicalComponentVoidVisitor obj) {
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

  /**
   * Frees the native peer only while owned, then lets the base class clear its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_GraphicalComponentVoidVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops ownership before delete(), so the native peer is detached but not freed.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Informs native code too, so both sides agree that Java no longer frees the peer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reclaims ownership on both sides, so a later delete() frees the native peer.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_change_ownership(this, swigCPtr, true);
  }

  public void Apply(OutlinedComponent theComponent) {
    // Uses the plain native call when this object is exactly GraphicalComponentVoidVisitor. For a
    // subclass it uses the explicit variant, which runs this class's native implementation without
    // virtual dispatch, so an override calling super.Apply does not recurse into itself.
    if (getClass() == GraphicalComponentVoidVisitor.class) MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_0(swigCPtr, this, OutlinedComponent.getCPtr(theComponent), theComponent);
    else MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_ApplySwigExplicitGraphicalComponentVoidVisitor__SWIG_0(swigCPtr, this, OutlinedComponent.getCPtr(theComponent), theComponent);
  }

  public void Apply(TextComponent theComponent) {
    if (getClass() == GraphicalComponentVoidVisitor.class) MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_1(swigCPtr, this, TextComponent.getCPtr(theComponent), theComponent);
    else MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_ApplySwigExplicitGraphicalComponentVoidVisitor__SWIG_1(swigCPtr, this, TextComponent.getCPtr(theComponent), theComponent);
  }

  public void Apply(TriangulatedComponent theComponent) {
    if (getClass() == GraphicalComponentVoidVisitor.class) MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_Apply__SWIG_2(swigCPtr, this, TriangulatedComponent.getCPtr(theComponent), theComponent);
    else MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_ApplySwigExplicitGraphicalComponentVoidVisitor__SWIG_2(swigCPtr, this, TriangulatedComponent.getCPtr(theComponent), theComponent);
  }

  public GraphicalComponentVoidVisitor() {
    this(MTKCoreJNI.new_torlatro_PMI_GraphicalComponentVoidVisitor(), true);
    // Runs after this(...) so swigCPtr holds the new peer's address. It routes native virtual
    // calls back to this object's Java overrides.
    MTKCoreJNI.torlatro_PMI_GraphicalComponentVoidVisitor_director_connect(this, swigCPtr, true, true);
  }

}
