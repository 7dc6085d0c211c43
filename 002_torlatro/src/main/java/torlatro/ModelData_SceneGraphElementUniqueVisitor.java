/*
 * Wraps a native scene-graph visitor that decorates another ElementVisitor, passing parts,
 * assemblies and instances to native code while letting Java subclasses override those callbacks.
 * Construction creates the native object and connects this proxy as its director. Each visit
 * method then picks a native entry point by runtime class. Ownership is tracked in the inherited
 * swigCMemOwn flag, and delete() frees the native object only while owned before handing cleanup
 * to the decorator superclass.
 */
package torlatro;

/**
 * Proxy of C++ torlatro::ModelData_SceneGraphElementUniqueVisitor class
 */
public class ModelData_SceneGraphElementUniqueVisitor extends ModelData_SceneGraphElementVisitorDecorator {
  /**
   * Pointer to this class's own native type; the superclass keeps a separately converted copy.
   * Zero means already released.
   */
  private transient long swigCPtr;

  protected ModelData_SceneGraphElementUniqueVisitor(long cPtr, boolean cMemoryOwn) {
    // The base proxy is given the pointer converted to its own native type, since a derived and a
    // base pointer need not be equal.
    super(TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_SceneGraphElementUniqueVisitor obj) {
    // A null proxy maps to 0 so native calls receive a null object.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_SceneGraphElementUniqueVisitor obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing needs ownership. Afterwards the flag is cleared so delete() only zeroes fields,
      // and the caller receives the live native pointer.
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
      // Only an owned object is freed, but the pointer is zeroed either way, so a second delete()
      // or a later finalize() does nothing at this level.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_SceneGraphElementUniqueVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first so delete() detaches the proxy without freeing the native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_change_ownership(this, swigCPtr, true);
  }

  public ModelData_SceneGraphElementUniqueVisitor(ModelData_Model.ElementVisitor theRef) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_SceneGraphElementUniqueVisitor(ModelData_Model.ElementVisitor.getCPtr(theRef), theRef), true);
    // Registers this proxy with the native object so that native calls to the visit methods reach
    // Java overrides.
    TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_director_connect(this, swigCPtr, true, true);
  }

  public void Apply(ModelData_Part thePart) {
    // An exact instance uses the ordinary virtual entry. A subclass reaching here through super
    // uses the explicit entry, so the native side runs this class's own Apply instead of
    // dispatching back into the override.
    if (getClass() == ModelData_SceneGraphElementUniqueVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_Apply(swigCPtr, this, ModelData_Part.getCPtr(thePart), thePart);
    else TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_ApplySwigExplicitModelData_SceneGraphElementUniqueVisitor(swigCPtr, this, ModelData_Part.getCPtr(thePart), thePart);
  }

  public boolean VisitEnter(ModelData_Assembly theAssembly) {
    return (getClass() == ModelData_SceneGraphElementUniqueVisitor.class) ? TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_VisitEnter__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly) : TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_VisitEnterSwigExplicitModelData_SceneGraphElementUniqueVisitor__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
  }

  public void VisitLeave(ModelData_Assembly theAssembly) {
    if (getClass() == ModelData_SceneGraphElementUniqueVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_VisitLeave__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
    else TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_VisitLeaveSwigExplicitModelData_SceneGraphElementUniqueVisitor__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
  }

  public boolean VisitEnter(ModelData_Instance theInstance) {
    return (getClass() == ModelData_SceneGraphElementUniqueVisitor.class) ? TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_VisitEnter__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance) : TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_VisitEnterSwigExplicitModelData_SceneGraphElementUniqueVisitor__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
  }

  public void VisitLeave(ModelData_Instance theInstance) {
    if (getClass() == ModelData_SceneGraphElementUniqueVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_VisitLeave__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
    else TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElementUniqueVisitor_VisitLeaveSwigExplicitModelData_SceneGraphElementUniqueVisitor__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
  }

}
