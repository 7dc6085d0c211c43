/*
 * Base for Java visitors over graphical components that native code can call into. The default
 * constructor creates the native peer and connects it back to this Java object, so native dispatch
 * reaches the Java Apply methods. The three typed Apply methods have native implementations, while
 * Apply(GraphicalComponent) must be supplied by a subclass. Ownership can be moved between Java
 * and native code without deleting the peer.
 */
package torlatro.PMI;

import torlatro.MTKCoreJNI;

public abstract class GraphicalComponentCombinedVisitor extends GraphicalComponentVisitor {
  private transient long swigCPtr;

  public GraphicalComponentCombinedVisitor(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GraphicalComponentCombinedVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(GraphicalComponentCombinedVisitor obj) {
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
        MTKCoreJNI.delete_torlatro_PMI_GraphicalComponentCombinedVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Dropping ownership first makes delete() zero the pointer without freeing the native peer.
   */
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Flips the Java flag and informs native code, keeping both sides agreed on who frees the peer.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_change_ownership(this, swigCPtr, false);
  }

  /**
   * Reverse of swigReleaseOwnership: after this, delete() frees the native peer again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_change_ownership(this, swigCPtr, true);
  }

  /**
   * When the runtime class is a subclass, the explicit variant is called. It runs this class's
   * native implementation directly instead of dispatching virtually, so a Java override that calls
   * super.Apply does not loop back into itself.
   */
  public void Apply(OutlinedComponent theComponent) {
    if (getClass() == GraphicalComponentCombinedVisitor.class) MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_0(swigCPtr, this, OutlinedComponent.getCPtr(theComponent), theComponent);
    else MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_ApplySwigExplicitGraphicalComponentCombinedVisitor__SWIG_0(swigCPtr, this, OutlinedComponent.getCPtr(theComponent), theComponent);
  }

  public void Apply(TextComponent theComponent) {
    if (getClass() == GraphicalComponentCombinedVisitor.class) MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_1(swigCPtr, this, TextComponent.getCPtr(theComponent), theComponent);
    else MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_ApplySwigExplicitGraphicalComponentCombinedVisitor__SWIG_1(swigCPtr, this, TextComponent.getCPtr(theComponent), theComponent);
  }

  public void Apply(TriangulatedComponent theComponent) {
    if (getClass() == GraphicalComponentCombinedVisitor.class) MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_Apply__SWIG_2(swigCPtr, this, TriangulatedComponent.getCPtr(theComponent), theComponent);
    else MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_ApplySwigExplicitGraphicalComponentCombinedVisitor__SWIG_2(swigCPtr, this, TriangulatedComponent.getCPtr(theComponent), theComponent);
  }

  /**
   * Abstract, so every concrete subclass must handle the general component case.
   */
  public abstract void Apply(GraphicalComponent theComponent);

  public GraphicalComponentCombinedVisitor() {
    this(MTKCoreJNI.new_torlatro_PMI_GraphicalComponentCombinedVisitor(), true);
    // Must follow this(...) because it needs swigCPtr set. It links the native peer's virtual
    // calls to this Java object's overrides.
    MTKCoreJNI.torlatro_PMI_GraphicalComponentCombinedVisitor_director_connect(this, swigCPtr, true, true);
  }

}
