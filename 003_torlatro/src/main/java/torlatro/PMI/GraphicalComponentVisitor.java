/*
 * Root of the visitor hierarchy for graphical components. It holds the native peer pointer and the
 * ownership flag that subclasses read and write, and declares one abstract Apply per component
 * type. Unlike the component wrappers it has no base class, so delete() stops here.
 */
package torlatro.PMI;

import torlatro.MTKCoreJNI;

public abstract class GraphicalComponentVisitor {
  /**
   * Shared with subclasses, which clear it before delete() to skip the native free; true means
   * delete() frees the peer.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public GraphicalComponentVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GraphicalComponentVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(GraphicalComponentVisitor obj) {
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
   * Zeroing the pointer makes repeated calls, including the one from finalize(), do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_GraphicalComponentVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_PMI_GraphicalComponentVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_PMI_GraphicalComponentVisitor_change_ownership(this, swigCPtr, true);
  }

  /**
   * The overload is picked by the argument's static Java type.
   */
  public abstract void Apply(OutlinedComponent theComponent);

  public abstract void Apply(TextComponent theComponent);

  public abstract void Apply(TriangulatedComponent theComponent);

  public GraphicalComponentVisitor() {
    this(MTKCoreJNI.new_torlatro_PMI_GraphicalComponentVisitor(), true);
    // Runs after this(...) so swigCPtr holds the new peer's address before native code links back
    // to this object.
    MTKCoreJNI.torlatro_PMI_GraphicalComponentVisitor_director_connect(this, swigCPtr, true, true);
  }
}
