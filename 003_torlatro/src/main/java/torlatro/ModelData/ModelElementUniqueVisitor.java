/*
 * Wraps a native unique-element visitor in a Java proxy that keeps two native addresses: its own
 * in swigCPtr and an upcast base address held by ModelElementVisitor. Construction allocates the
 * native object and then connects it back to this Java object, so native traversal calls to Apply,
 * VisitEnter and VisitLeave reach Java overrides. Each visit method uses the native virtual entry
 * when the object is exactly this class, and the explicit entry for subclasses. Ownership flags
 * decide whether delete frees native memory; delete clears this class's pointer first and then the
 * base pointer.
 */
package torlatro.ModelData;

import torlatro.MTKCoreJNI;

public class ModelElementUniqueVisitor extends ModelElementVisitor {
  /**
   * Native address of this exact type; the base keeps its own upcast copy, and both become 0 after
   * delete.
   */
  private transient long swigCPtr;

  public ModelElementUniqueVisitor(long cPtr, boolean cMemoryOwn)
  {
    super(MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(ModelElementUniqueVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ModelElementUniqueVisitor obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning proxy can pass its pointer on; the flag is cleared before delete, so the
      // native object survives and the caller takes it over.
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
      // Clearing the flag here also stops super.delete from freeing the object a second time
      // through the base address, since both classes share swigCMemOwn.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_ModelElementUniqueVisitor(swigCPtr);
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
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_change_ownership(this, swigCPtr, true);
  }

  public ModelElementUniqueVisitor() {
    this(MTKCoreJNI.new_torlatro_ModelData_ModelElementUniqueVisitor__SWIG_0(), true);
    // This must follow the this(...) call, because it needs swigCPtr to be set.
    MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_director_connect(this, swigCPtr, true, true);
  }

  public ModelElementUniqueVisitor(ModelElementVisitor theRef) {
    this(MTKCoreJNI.new_torlatro_ModelData_ModelElementUniqueVisitor__SWIG_1(ModelElementVisitor.getCPtr(theRef), theRef), true);
    MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_director_connect(this, swigCPtr, true, true);
  }

  public void Apply(Part thePart) {
    // A subclass that calls super.Apply goes through the explicit entry, which runs the native
    // base code directly instead of re-entering the Java override.
    if (getClass() == ModelElementUniqueVisitor.class) MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_Apply(swigCPtr, this, Part.getCPtr(thePart), thePart); else MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_ApplySwigExplicitModelElementUniqueVisitor(swigCPtr, this, Part.getCPtr(thePart), thePart);
  }

  public boolean VisitEnter(Assembly theAssembly) {
    return (getClass() == ModelElementUniqueVisitor.class) ? MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly) : MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_VisitEnterSwigExplicitModelElementUniqueVisitor__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly);
  }

  public void VisitLeave(Assembly theAssembly) {
    if (getClass() == ModelElementUniqueVisitor.class) MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly); else MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_VisitLeaveSwigExplicitModelElementUniqueVisitor__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly);
  }

  public boolean VisitEnter(Instance theInstance) {
    return (getClass() == ModelElementUniqueVisitor.class) ? MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_VisitEnter__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance) : MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_VisitEnterSwigExplicitModelElementUniqueVisitor__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance);
  }

  public void VisitLeave(Instance theInstance) {
    if (getClass() == ModelElementUniqueVisitor.class) MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_VisitLeave__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance); else MTKCoreJNI.torlatro_ModelData_ModelElementUniqueVisitor_VisitLeaveSwigExplicitModelElementUniqueVisitor__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance);
  }

}
