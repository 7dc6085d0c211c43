package torlatro.PMI;

import torlatro.MTKCoreJNI;

/**
 * Outline visitor.
 * @see Outline
 */
public abstract class OutlineVisitor {
  /**
   * Applies method of outline visitor to the objects of <i>PolyOutline</i> type.
   */
  abstract public void Apply(PolyOutline theOutline);

  /**
   * Applies method of outline visitor to the objects of <i>Poly2dOutline</i> type.
   */
  abstract public void Apply(Poly2dOutline theOutline);

  /**
   * Applies method of outline visitor to the objects of <i>CurveOutline</i> type.
   */
  abstract public void Apply(CurveOutline theOutline);

  /**
   * Applies method of outline visitor to the objects of <i>Curve2dOutline</i> type.
   */
  abstract public void Apply(Curve2dOutline theOutline);

  /**
   * Indicates that compound outline visiting started.
   * 
   * If returning <i>false</i> the outline visitor is not going to visit child outlines of <i>theOutline</i>.
   */
  abstract public boolean VisitEnter(CompositeOutline theOutline);

  /**
   * Indicates that compound outline visiting finished.
   */
  abstract public void VisitLeave(CompositeOutline theOutline);

  public OutlineVisitor(long cPtr, boolean cMemoryOwn) {
    // This class is not derived from BaseObject, so it keeps its own ownership flag.
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(OutlineVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(OutlineVisitor obj) {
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
      // Only an owning wrapper frees the native visitor; the flag is reset first so the finalizer
      // cannot free it again.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_OutlineVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    // The flag is cleared first so delete only drops the pointer and leaves the native director to
    // free itself.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The native director is told not to keep this Java object alive, and this wrapper stops
    // freeing it.
    MTKCoreJNI.torlatro_PMI_OutlineVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    // The native side keeps this Java object reachable again, and this wrapper frees the native
    // object on delete.
    MTKCoreJNI.torlatro_PMI_OutlineVisitor_change_ownership(this, swigCPtr, true);
  }

  public OutlineVisitor() {
    this(MTKCoreJNI.new_torlatro_PMI_OutlineVisitor(), true);
    // Connecting the director routes native calls to the Java Apply and Visit overrides; it must
    // follow construction, because the pointer is set only then.
    MTKCoreJNI.torlatro_PMI_OutlineVisitor_director_connect(this, swigCPtr, true, true);
  }

  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

}
