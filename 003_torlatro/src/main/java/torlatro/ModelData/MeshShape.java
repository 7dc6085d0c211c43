package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Polygon mesh shape.
 */
public class MeshShape extends BaseObject {
  /**
   * The base class gets the upcast pointer, while this class keeps the pointer of its own type for
   * its native calls.
   */
  public MeshShape(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_MeshShape_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("unused")
  public static long getCPtr(MeshShape obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease(MeshShape obj) {
    long ptr = 0;
    if (obj != null) {
      // Throws when ownership is not held, so the same native object is never handed out twice.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Ownership was cleared just before, so this detaches the wrapper without freeing the native
      // object.
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A pointer of zero marks a wrapper that is already deleted, so repeated calls and the
    // finalizer are harmless.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_MeshShape(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Checks if two objects are instances of the same class.
   * @param theObject Object instance
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_MeshShape_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Casts a base object to an object of this class.
   * @param theBase Base object instance
   */
  public static MeshShape Cast(BaseObject theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_MeshShape_Cast(BaseObject.getCPtr(theBase), theBase);
    // A failed cast returns null rather than a wrapper around a zero pointer.
    return (cPtr == 0) ? null : new MeshShape(cPtr, true);
  }

  private transient long swigCPtr;
}
