package torlatro;

/**
 * Leaf of a scene graph, holding the representations of a part.
 */
public class ModelData_Part extends ModelData_SceneGraphElement {
  private transient long swigCPtr;

  protected ModelData_Part(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Part_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Part obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Part(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_Part_GetTypeId();
  }

  /**
   * Returns null when the element is not a part.
   */
  public static ModelData_Part Cast(ModelData_SceneGraphElement theBase) {
    // The result has ownership set of its own, so it needs its own delete apart from theBase; null
    // theBase is passed as 0.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Part_Cast(ModelData_SceneGraphElement.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new ModelData_Part(cPtr, true);
  }

  @Override
  public void Accept(ModelData_Model.ElementVisitor theVisitor) {
    // Picks the visitor's Part overload at compile time from the type of this, which a base
    // wrapper cannot do.
    theVisitor.Apply(this);
  }

  /**
   * Returns null when the part has no polygonal representation of the given kind.
   */
  public ModelData_PolyRepresentation PolyRepresentation(ModelData_RepresentationMask theRepresentationMask) {
    // theRepresentationMask must not be null; only its bit value reaches the native side, e.g. 14
    // for Poly.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Part_PolyRepresentation(swigCPtr, this, theRepresentationMask.swigValue());
    return (cPtr == 0) ? null : new ModelData_PolyRepresentation(cPtr, true);
  }

  /**
   * Returns null when the part has no boundary representation.
   */
  public ModelData_BRepRepresentation BRepRepresentation() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Part_BRepRepresentation(swigCPtr, this);
    // Each call builds a new owning wrapper, so two calls give two objects to delete.
    return (cPtr == 0) ? null : new ModelData_BRepRepresentation(cPtr, true);
  }
}
