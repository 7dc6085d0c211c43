/*
 * Java handle for a native geometry type layered on BaseObject, keeping its own native address
 * while BaseObject receives the upcast one. It adds type checking and a checked down-cast from
 * BaseObject.
 */
package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

public class Geometry extends BaseObject {
  private transient long swigCPtr;

  public Geometry(long cPtr, boolean cMemoryOwn) {
    // BaseObject receives the address converted to its own type, while this class keeps the
    // unconverted one for its own native calls.
    super(MTKCoreJNI.torlatro_Geom_Geometry_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Geometry obj) {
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

  /**
   * Frees at this level only when owned and clears the flag before doing so, then always calls
   * super.delete(), even when this address was already 0.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Geometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_Geometry_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Geometry Cast(BaseObject theBase) {
    // As with the subclass Cast methods, a failed cast (address 0) yields null.
    long cPtr = MTKCoreJNI.torlatro_Geom_Geometry_Cast(BaseObject.getCPtr(theBase), theBase);
    // A successful cast returns a wrapper that owns the returned address.
    return (cPtr == 0) ? null : new Geometry(cPtr, true);
  }

}
