/*
 * Wraps a native set of 2D polylines. The public constructor starts the set from one Polyline2d.
 * AddPolyline appends a single polyline, and AddPolylines appends the contents of another set,
 * passed by its native pointer. Reading works by count and index: NumberOfPolylines gives the
 * count and Polyline(index) returns each element as a new owning wrapper, or null when the native
 * side gives 0. Ownership of the set itself follows the flag given at construction.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Geom.Polyline2d;
import torlatro.MTKCoreJNI;

public class Polyline2dSet extends MeshShape {
  private transient long swigCPtr;

  public Polyline2dSet(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_Polyline2dSet_SWIGUpcast(cPtr), cMemoryOwn);
    // The superclass holds the MeshShape-converted pointer; this field holds the pointer used by
    // the Polyline2dSet calls below.
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polyline2dSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership: throws unless owned, clears the flag, then delete zeroes the pointers
   * without freeing, so the returned pointer is the caller's to free.
   */
  public static long swigRelease(Polyline2dSet obj) {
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
   * Synchronized so that a finalize and an explicit call cannot both free the native set; later
   * calls see 0 and only forward to the superclass.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Polyline2dSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Polyline2dSet(Polyline2d thePolyline) {
    this(MTKCoreJNI.new_torlatro_ModelData_Polyline2dSet(Polyline2d.getCPtr(thePolyline), thePolyline), true);
  }

  public void AddPolyline(Polyline2d thePolyline) {
    MTKCoreJNI.torlatro_ModelData_Polyline2dSet_AddPolyline(swigCPtr, this, Polyline2d.getCPtr(thePolyline), thePolyline);
  }

  /**
   * The other set is passed by pointer, so passing null sends 0 to the native call.
   */
  public void AddPolylines(Polyline2dSet theSet) {
    MTKCoreJNI.torlatro_ModelData_Polyline2dSet_AddPolylines(swigCPtr, this, Polyline2dSet.getCPtr(theSet), theSet);
  }

  public Polyline2d Polyline(long theIndex) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Polyline2dSet_Polyline(swigCPtr, this, theIndex);
    // A 0 pointer maps to null; otherwise the returned Polyline2d owns its native object.
    return (cPtr == 0) ? null : new Polyline2d(cPtr, true);
  }

  public long NumberOfPolylines() {
    return MTKCoreJNI.torlatro_ModelData_Polyline2dSet_NumberOfPolylines(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_Polyline2dSet_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Polyline2dSet Cast(MeshShape theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Polyline2dSet_Cast(MeshShape.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new Polyline2dSet(cPtr, true);
  }

}
