/*
 * Base proxy for native visitors that wrap another ElementVisitor and forward Apply, VisitEnter
 * and VisitLeave on parts, assemblies and instances. The public constructor builds the native
 * decorator around the given visitor and connects this object as director, so overrides in Java
 * subclasses are called back during native traversal. Each visit method chooses between a virtual
 * and an explicit native entry by comparing the runtime class. delete() frees the native object
 * only while the inherited ownership flag is set, then calls the ElementVisitor cleanup.
 */
package torlatro;

/**
* Proxy of C++ ModelData_SceneGraphElementVisitorDecorator class
*/
public class ModelData_SceneGraphElementVisitorDecorator extends ModelData_Model.ElementVisitor {
  /**
   * Pointer to the native decorator; zero after delete().
   */
  private transient long swigCPtr;

  protected ModelData_SceneGraphElementVisitorDecorator(long cPtr, boolean cMemoryOwn) {
    // Converts to the ElementVisitor native type before the superclass stores it.
    super(TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_SceneGraphElementVisitorDecorator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_SceneGraphElementVisitorDecorator obj) {
    long ptr = 0;
    if (obj != null) {
      // Throws when the proxy does not own its native object. Otherwise the pointer is returned to
      // the caller, who then owns it.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Frees the native decorator only while owned. swigCPtr is then zeroed so repeated calls
        // skip this.
        TorlaTroCoreJNI.delete_torlatro_internal_ModelData_SceneGraphElementVisitorDecorator(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Always passes on to the superclass delete(), also when this level had nothing left to free.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side's record are updated. False means Java will not free
    // the object.
    TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_change_ownership(this, swigCPtr, true);
  }

  public ModelData_SceneGraphElementVisitorDecorator(ModelData_Model.ElementVisitor theRef) {
    // Passes both the wrapped visitor's native pointer and its Java proxy. The new native object
    // is owned by this proxy.
    this(TorlaTroCoreJNI.new_torlatro_internal_ModelData_SceneGraphElementVisitorDecorator(ModelData_Model.ElementVisitor.getCPtr(theRef), theRef), true);
    TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_director_connect(this, swigCPtr, true, true);
  }

  public void Apply(ModelData_Part thePart) {
    if (getClass() == ModelData_SceneGraphElementVisitorDecorator.class) TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_Apply(swigCPtr, this, ModelData_Part.getCPtr(thePart), thePart);
    else TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_ApplySwigExplicitModelData_SceneGraphElementVisitorDecorator(swigCPtr, this, ModelData_Part.getCPtr(thePart), thePart);
  }

  public boolean VisitEnter(ModelData_Assembly theAssembly) {
    // Same dispatch as Apply: the exact class takes the virtual entry, and subclasses take the
    // explicit one so that calling super does not re-enter the override.
    return (getClass() == ModelData_SceneGraphElementVisitorDecorator.class) ? TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_VisitEnter__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly) : TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_VisitEnterSwigExplicitModelData_SceneGraphElementVisitorDecorator__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
  }

  public boolean VisitEnter(ModelData_Instance theInstance) {
    return (getClass() == ModelData_SceneGraphElementVisitorDecorator.class) ? TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_VisitEnter__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance) : TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_VisitEnterSwigExplicitModelData_SceneGraphElementVisitorDecorator__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
  }

  public void VisitLeave(ModelData_Assembly theAssembly) {
    if (getClass() == ModelData_SceneGraphElementVisitorDecorator.class) TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_VisitLeave__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
    else TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_VisitLeaveSwigExplicitModelData_SceneGraphElementVisitorDecorator__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
  }

  public void VisitLeave(ModelData_Instance theInstance) {
    if (getClass() == ModelData_SceneGraphElementVisitorDecorator.class) TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_VisitLeave__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
    else TorlaTroCoreJNI.torlatro_internal_ModelData_SceneGraphElementVisitorDecorator_VisitLeaveSwigExplicitModelData_SceneGraphElementVisitorDecorator__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
  }

}
