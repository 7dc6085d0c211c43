/*
 * Abstract root for the model visitors. It holds the native address and the ownership flag that
 * subclasses share, and declares the five visit callbacks they implement. Its no-argument
 * constructor creates a native visitor and connects it to this Java object.
 */
package torlatro.ModelData;

import torlatro.MTKCoreJNI;

public abstract class ModelElementVisitor {
  /**
   * Shared with every subclass; true means delete frees the native object, and false means it only
   * forgets the address.
   */
  public transient boolean swigCMemOwn;
  private transient long swigCPtr;

  public ModelElementVisitor(long cPtr, boolean cMemoryOwn)
  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModelElementVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ModelElementVisitor obj) {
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
    // A zero pointer makes repeated delete calls, including the one from finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_ModelElementVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public void swigDirectorDisconnect() {
    // Clearing ownership first means delete only drops the address and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_ModelData_ModelElementVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_ModelData_ModelElementVisitor_change_ownership(this, swigCPtr, true);
  }

  public abstract void Apply(Part thePart);

  public abstract boolean VisitEnter(Assembly theAssembly);

  public abstract void VisitLeave(Assembly theAssembly);

  public abstract boolean VisitEnter(Instance theInstance);

  public abstract void VisitLeave(Instance theInstance);

  public ModelElementVisitor() {
    this(MTKCoreJNI.new_torlatro_ModelData_ModelElementVisitor(), true);
    MTKCoreJNI.torlatro_ModelData_ModelElementVisitor_director_connect(this, swigCPtr, true, true);
  }

}
