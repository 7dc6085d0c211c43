/*
 * Wraps a native assembly, a scene-graph node that holds instances of other elements. Instances
 * are added through several AddInstance overloads, where the name and transformation are optional,
 * and are removed by RemoveInstance. Accept runs a visitor over the children through
 * ModelData_Model.ElementIterator and recurses through each child's own Accept. Cast turns a
 * general scene-graph element into an assembly wrapper.
 */
package torlatro;

public class ModelData_Assembly extends ModelData_SceneGraphElement {
  /**
   * This class's native address; the scene-graph base keeps its own upcast address.
   */
  private transient long swigCPtr;

  protected ModelData_Assembly(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Assembly_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Assembly obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address for a new owner. The flag is cleared before delete so the native object
   * survives; a non-owning wrapper throws.
   */
  protected static long swigRelease(ModelData_Assembly obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Frees only when owned and zeroes the address so later calls do nothing, then lets the base
   * clear its handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Assembly(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

   /**
    * VisitEnter decides whether the children are walked, but VisitLeave always runs. Example with
    * child B: if VisitEnter(this) is true, the order is VisitEnter(this), B.Accept(visitor),
    * VisitLeave(this). If it is false, only VisitEnter(this) and VisitLeave(this) run.
    */
   public void Accept(ModelData_Model.ElementVisitor theVisitor) {
    if (theVisitor.VisitEnter(this)) {
      ModelData_Model.ElementIterator anIterator = new ModelData_Model.ElementIterator(this);
      while (anIterator.HasNext()) {
        ModelData_SceneGraphElement anElement = anIterator.Next();
        anElement.Accept(theVisitor);
        // Each child wrapper is freed right after its visit instead of waiting for finalization,
        // so a visitor must not keep a child beyond its Accept call, because its handle is then
        // zeroed.
        anElement.delete();
      }
      // The iterator is deleted only when it was created, so it sits inside the if.
      anIterator.delete();
    }
    theVisitor.VisitLeave(this);
  }

  private ModelData_Assembly(ModelData_BaseObject.initialized theInitialized) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Assembly__SWIG_0(ModelData_BaseObject.initialized.getCPtr(theInitialized), theInitialized), true);
  }

  public ModelData_Assembly(Base_UTF16String theName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Assembly__SWIG_1(Base_UTF16String.getCPtr(theName), theName), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_Assembly_GetTypeId();
  }

  /**
   * Each returning overload gives null when native returns 0, otherwise a new owning instance
   * wrapper.
   */
  public ModelData_Instance AddInstance(ModelData_SceneGraphElement theElement, Base_UTF16String theInstanceName) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_0(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement, Base_UTF16String.getCPtr(theInstanceName), theInstanceName);
    return (cPtr == 0) ? null : new ModelData_Instance(cPtr, true);
  }

  public ModelData_Instance AddInstance(ModelData_SceneGraphElement theElement) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_1(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement);
    return (cPtr == 0) ? null : new ModelData_Instance(cPtr, true);
  }

  public ModelData_Instance AddInstance(ModelData_SceneGraphElement theElement, ModelData_Transformation theTransformation, Base_UTF16String theInstanceName) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_2(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement, ModelData_Transformation.getCPtr(theTransformation), theTransformation, Base_UTF16String.getCPtr(theInstanceName), theInstanceName);
    return (cPtr == 0) ? null : new ModelData_Instance(cPtr, true);
  }

  public ModelData_Instance AddInstance(ModelData_SceneGraphElement theElement, ModelData_Transformation theTransformation) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_3(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement, ModelData_Transformation.getCPtr(theTransformation), theTransformation);
    return (cPtr == 0) ? null : new ModelData_Instance(cPtr, true);
  }

  /**
   * Adds an existing instance; no wrapper is returned.
   */
  public void AddInstance(ModelData_Instance theInstance) {
    TorlaTroCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_4(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
  }

  public boolean RemoveInstance(ModelData_Instance theInstance) {
    return TorlaTroCoreJNI.torlatro_ModelData_Assembly_RemoveInstance(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
  }

  public long NumberOfInstances() {
    return TorlaTroCoreJNI.torlatro_ModelData_Assembly_NumberOfInstances(swigCPtr, this);
  }

  /**
   * Static: returns null when the native cast returns 0, otherwise a new owning wrapper separate
   * from theBase.
   */
  public static ModelData_Assembly Cast(ModelData_SceneGraphElement theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Assembly_Cast(ModelData_SceneGraphElement.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new ModelData_Assembly(cPtr, true);
  }

  public ModelData_Assembly() {
    // Delegates through a fresh initialized marker to the private constructor.
    this(new ModelData_BaseObject.initialized());
  }

}
