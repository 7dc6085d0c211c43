package torlatro;

/**
 * Base wrapper of the elements of a model scene graph: parts, assemblies and instances.
 */
public class ModelData_SceneGraphElement extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_SceneGraphElement(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_SceneGraphElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_SceneGraphElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null when the element has no properties.
   */
  public ModelData_PropertyTable Properties() {
    // Each call returns a new owning wrapper, or null; delete it when done.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElement_Properties(swigCPtr, this);
    return (cPtr == 0) ? null : new ModelData_PropertyTable(cPtr, true);
  }

  /**
   * Returns null when the element has no appearance.
   */
  public ModelData_Appearance Appearance() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_SceneGraphElement_Appearance(swigCPtr, this);
    return (cPtr == 0) ? null : new ModelData_Appearance(cPtr, true);
  }

  /**
   * Iterators hand out base wrappers, so the element is cast to its concrete kind, whose Accept then
   * calls the visitor.
   */
  public void Accept(ModelData_Model.ElementVisitor theVisitor) {
    // A failed cast returns null and allocates no wrapper, so only the matching kind needs
    // releasing.
    ModelData_SceneGraphElement anElement = ModelData_Part.Cast(this);
    if (anElement == null) {
      anElement = ModelData_Assembly.Cast(this);
    }
    if (anElement == null) {
      anElement = ModelData_Instance.Cast(this);
    }
    // An element of none of these kinds is passed over and the visitor is not called.
    if (anElement != null) {
      anElement.Accept(theVisitor);
      // The cast wrapper owns its native handle, so it is released now instead of waiting for the
      // finalizer.
      anElement.delete();
    }
  }
}
