/*
 * Wraps a native graphical representation that collects graphical components, with a plane that
 * may read back as null, and lets a visitor walk them. Components are added one at a time and read
 * back as a list wrapper that does not own its native list. Size and emptiness are queried from
 * native code on each call. Accept forwards a visitor to native code, and Cast turns a BaseObject
 * into this wrapper when native code returns a non-zero pointer.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.Collections.PMIGraphicalComponentList;
import torlatro.Geom.Plane;
import torlatro.MTKCoreJNI;

public class GraphicalRepresentation extends BaseObject {
  private transient long swigCPtr;

  public GraphicalRepresentation(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GraphicalRepresentation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(GraphicalRepresentation obj) {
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
        MTKCoreJNI.delete_torlatro_PMI_GraphicalRepresentation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public GraphicalRepresentation(BaseObject.Initialized theObject) {
    // Both public constructors take ownership of the new native object, so this wrapper frees it
    // on delete().
    this(MTKCoreJNI.new_torlatro_PMI_GraphicalRepresentation__SWIG_0(BaseObject.Initialized.getCPtr(theObject), theObject), true);
  }

  public GraphicalRepresentation(GraphicalComponent theComponent) {
    // Builds from one component; a null component reaches native code as a zero pointer.
    this(MTKCoreJNI.new_torlatro_PMI_GraphicalRepresentation__SWIG_1(GraphicalComponent.getCPtr(theComponent), theComponent), true);
  }

  public void SetPlane(Plane thePlane) {
    MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_SetPlane(swigCPtr, this, Plane.getCPtr(thePlane), thePlane);
  }

  public Plane Plane() {
    long cPtr = MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_Plane(swigCPtr, this);
    // A zero pointer yields null. Otherwise the returned Plane wrapper owns its native object and
    // frees it on delete().
    return (cPtr == 0) ? null : new Plane(cPtr, true);
  }

  public void AddComponent(GraphicalComponent theComponent) {
    MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_AddComponent(swigCPtr, this, GraphicalComponent.getCPtr(theComponent), theComponent);
  }

  public PMIGraphicalComponentList Components() {
    // The list wrapper is created without ownership, so deleting or finalizing it never frees the
    // native list.
    return new PMIGraphicalComponentList(MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_Components(swigCPtr, this), false);
  }

  public boolean IsEmpty() {
    return MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_IsEmpty(swigCPtr, this);
  }

  public long NumberOfComponents() {
    // Returned as a long count, fetched from native code on each call.
    return MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_NumberOfComponents(swigCPtr, this);
  }

  public void Accept(GraphicalComponentVisitor theVisitor) {
    // The visitor is passed both as a pointer and as a Java object, so native dispatch can reach
    // its Java overrides.
    MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_Accept(swigCPtr, this, GraphicalComponentVisitor.getCPtr(theVisitor), theVisitor);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static GraphicalRepresentation Cast(BaseObject theBase) {
    long cPtr = MTKCoreJNI.torlatro_PMI_GraphicalRepresentation_Cast(BaseObject.getCPtr(theBase), theBase);
    // Zero yields null. Otherwise the new wrapper owns the returned native reference.
    return (cPtr == 0) ? null : new GraphicalRepresentation(cPtr, true);
  }

}
