/*
 * Lets Java code walk parts, assemblies and instances through a native visitor. The constructor
 * creates the native object and connects it, so native traversal calls back into Java overrides.
 * Each visit method picks between normal native dispatch and an explicit base call by runtime
 * class. The ownership methods keep the Java flag and the native side in step.
 */
package torlatro.ModelData;

import torlatro.MTKCoreJNI;

/**
 * Visitor of part and assembly subtrees.
 */
public abstract class CombinedElementVisitor extends ModelElementVisitor {
  private transient long swigCPtr;

  /**
   * The upcast address goes to the base visitor, while swigCPtr keeps this class's own address for
   * its native calls.
   */
  public CombinedElementVisitor(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CombinedElementVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this wrapper does not own the native object. Otherwise it clears ownership first, so
   * delete keeps the native object alive, and it returns its address.
   */
  public static long swigRelease(CombinedElementVisitor obj) {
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

  @Override
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_CombinedElementVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Ownership is cleared before delete, so only the pointer is dropped and the native object is
   * not freed.
   */
  @Override
  public void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * After this, delete no longer frees the native object, and the native side is told the same.
   */
  @Override
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_change_ownership(this, swigCPtr, false);
  }

  @Override
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_change_ownership(this, swigCPtr, true);
  }

  /**
   * Connecting after construction routes native virtual calls to this object's Java overrides.
   * swigCPtr must already be set, which the this(...) call ensures.
   */
  public CombinedElementVisitor() {
    this(MTKCoreJNI.new_torlatro_ModelData_CombinedElementVisitor(), true);
    MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_director_connect(this, swigCPtr, true, true);
  }

  /// Applies the visitor to a part.
  @Override
  public void Apply(Part thePart) {
    // For subclasses, the explicit variant runs the base native behaviour, so an override that
    // calls super does not dispatch back into itself.
    if (getClass() == CombinedElementVisitor.class) MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_Apply(swigCPtr, this, Part.getCPtr(thePart), thePart); else MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor(swigCPtr, this, Part.getCPtr(thePart), thePart);
  }

  /// VisitEnter(theAssembly) -> Assembly visiting opening.
  @Override
  public boolean VisitEnter(Assembly theAssembly) {
    return (getClass() == CombinedElementVisitor.class) ? MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly) : MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitEnterSwigExplicitCombinedElementVisitor__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly);
  }

  /// VisitLeave(theAssembly) -> Assembly visiting closing.
  @Override
  public void VisitLeave(Assembly theAssembly) {
    if (getClass() == CombinedElementVisitor.class) MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly); else MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_0(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly);
  }

  /// VisitEnter(theInstance) -> Instance visiting opening.
  @Override
  public boolean VisitEnter(Instance theInstance) {
    return (getClass() == CombinedElementVisitor.class) ? MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitEnter__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance) : MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitEnterSwigExplicitCombinedElementVisitor__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance);
  }

  /// VisitLeave(theInstance) -> Instance visiting closing.
  @Override
  public void VisitLeave(Instance theInstance) {
    if (getClass() == CombinedElementVisitor.class) MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance); else MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_1(swigCPtr, this, Instance.getCPtr(theInstance), theInstance);
  }

  /**
   * Abstract, so every concrete visitor decides for itself whether to enter a generic model
   * element.
   */
  public abstract boolean VisitEnter(ModelElement theElement);

  /// VisitLeave(theElement) -> Model element visiting closing.
  public void VisitLeave(ModelElement theElement) {
    // Follows the same dispatch rule as the other visit methods: subclasses reach the base native
    // behaviour through the explicit call.
    if (getClass() == CombinedElementVisitor.class) MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitLeave__SWIG_2(swigCPtr, this, ModelElement.getCPtr(theElement), theElement); else MTKCoreJNI.torlatro_ModelData_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_2(swigCPtr, this, ModelElement.getCPtr(theElement), theElement);
  }

}
