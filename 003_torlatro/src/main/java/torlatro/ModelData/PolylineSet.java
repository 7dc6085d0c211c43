/*
 * Wraps a native set of polylines and mirrors the 2D set, using Polyline elements instead. The
 * public constructor starts the set from one polyline. AddPolyline and AddPolylines grow it, from
 * a single element or from another set's native pointer. NumberOfPolylines and Polyline(index)
 * read it back, with 0 pointers returned as null. The ownership flag from construction controls
 * whether delete frees the native set.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Geom.Polyline;
import torlatro.MTKCoreJNI;

public class PolylineSet extends MeshShape {
  private transient long swigCPtr;

  public PolylineSet(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_PolylineSet_SWIGUpcast(cPtr), cMemoryOwn);
    // This pointer, not the upcast one held by MeshShape, is what every PolylineSet native call
    // receives.
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolylineSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * A null wrapper gives 0; a non-owning wrapper throws, because it has no ownership to hand over.
   */
  public static long swigRelease(PolylineSet obj) {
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

  public void finalize() {
    delete();
  }

  /**
   * Once delete has run, swigCPtr is 0, so a later finalize or delete call frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_PolylineSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public PolylineSet(Polyline thePolyline) {
    this(MTKCoreJNI.new_torlatro_ModelData_PolylineSet(Polyline.getCPtr(thePolyline), thePolyline), true);
  }

  public void AddPolyline(Polyline thePolyline) {
    MTKCoreJNI.torlatro_ModelData_PolylineSet_AddPolyline(swigCPtr, this, Polyline.getCPtr(thePolyline), thePolyline);
  }

  public void AddPolylines(PolylineSet theSet) {
    MTKCoreJNI.torlatro_ModelData_PolylineSet_AddPolylines(swigCPtr, this, PolylineSet.getCPtr(theSet), theSet);
  }

  public Polyline Polyline(long theIndex) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_PolylineSet_Polyline(swigCPtr, this, theIndex);
    // The new Polyline is created with ownership true, so deleting it frees the native polyline it
    // wraps.
    return (cPtr == 0) ? null : new Polyline(cPtr, true);
  }

  public long NumberOfPolylines() {
    return MTKCoreJNI.torlatro_ModelData_PolylineSet_NumberOfPolylines(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_PolylineSet_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static PolylineSet Cast(MeshShape theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_PolylineSet_Cast(MeshShape.getCPtr(theBase), theBase);
    // Returns null when the native cast yields 0.
    return (cPtr == 0) ? null : new PolylineSet(cPtr, true);
  }

}
