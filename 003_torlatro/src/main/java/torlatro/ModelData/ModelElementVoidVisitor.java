/*
 * Java proxy for a native void visitor, built the same way as the unique visitor. It stores its
 * own native address while the base stores the upcast one. The default constructor allocates the
 * native object and connects it, so native traversal can call Java overrides. Each Apply,
 * VisitEnter and VisitLeave forwards to native code, choosing the virtual entry for exact
 * instances and the explicit entry for subclasses. Ownership moves between Java and native code
 * through swigRelease, swigReleaseOwnership and swigTakeOwnership.
 */
package torlatro.ModelData;

import torlatro.MTKCoreJNI;

public class ModelElementVoidVisitor extends ModelElementVisitor {
  private transient long swigCPtr;

  public ModelElementVoidVisitor(long cPtr, boolean cMemoryOwn)
  {
    // The upcast converts this type's address into the base-class address, which may differ, so
    // the base and this class each keep the right one.
    super(MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModelElementVoidVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Example: an owning proxy returns its address and ends with both pointers 0 and the flag false;
   * a null argument returns 0; a non-owning proxy throws.
   */
  public static long swigRelease(ModelElementVoidVisitor obj) {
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
        MTKCoreJNI.delete_torlatro_ModelData_ModelElementVoidVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    // Keeps the Java flag and the native side's ownership in step, so they agree on who frees the
    // object.
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_change_ownership(this, swigCPtr, true);
  }

  public ModelElementVoidVisitor() {
    this(MTKCoreJNI.new_torlatro_ModelData_ModelElementVoidVisitor(), true);
    MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_director_connect(this, swigCPtr, true, true);
  }

  public void Apply(Part thePart) {
    if (getClass() == ModelElementVoidVisitor.class) MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_Apply(swigCPtr, this, Part.getCPtr(thePart), thePart); else MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_ApplySwigExplicitModelElementVoidVisitor(swigCPtr, this, Part.getCPtr(thePart), thePart);
  }

  public boolean VisitEnter(Assembly theAssembly) {
    // For a subclass, the explicit entry runs this class's native implementation rather than
    // dispatching back to the Java override.
    return (getClass() == ModelElementVoidVisitor.class) ? MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly) : MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_VisitEnterSwigExplicitModelElementVoidVisitor__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly);
  }

  public void VisitLeave(Assembly theAssembly) {
    if (getClass() == ModelElementVoidVisitor.class) MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly); else MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_VisitLeaveSwigExplicitModelElementVoidVisitor__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly);
  }

  public boolean VisitEnter(Instance theInstance) {
    return (getClass() == ModelElementVoidVisitor.class) ? MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_VisitEnter__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance) : MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_VisitEnterSwigExplicitModelElementVoidVisitor__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance);
  }

  public void VisitLeave(Instance theInstance) {
    if (getClass() == ModelElementVoidVisitor.class) MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_VisitLeave__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance); else MTKCoreJNI.torlatro_ModelData_ModelElementVoidVisitor_VisitLeaveSwigExplicitModelElementVoidVisitor__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance);
  }

}
