package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.MeshShapeList;
import torlatro.MTKCoreJNI;

/**
 * Mesh body, a container for polygon mesh shapes.
 */
public class MeshBody extends Body {
  /**
   * Keeps the derived pointer separately because the upcast pointer handed to the base class may
   * differ from it.
   */
  public MeshBody(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_MeshBody_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("unused")
  public static long getCPtr(MeshBody obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease(MeshBody obj) {
    long ptr = 0;
    if (obj != null) {
      // Ownership can only be handed over once; a wrapper that does not own its native object
      // cannot give it away.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership first makes delete() drop the pointer without freeing the native object
      // the caller now holds.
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
    // A second call does nothing, because the pointer is zeroed after the first.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_MeshBody(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class releases its own pointer too, so a subclass must always end with this call.
    super.delete();
  }

  /**
   * Constructs an empty mesh body.
   */
  public MeshBody() {
    this(MTKCoreJNI.new_torlatro_ModelData_MeshBody__SWIG_0(), true);
  }

  /**
   * Constructs a mesh body containing a shape.
   * @param theMeshShape Mesh shape
   */
  public MeshBody(MeshShape theMeshShape) {
    this(MTKCoreJNI.new_torlatro_ModelData_MeshBody__SWIG_1(MeshShape.getCPtr(theMeshShape), theMeshShape), true);
  }

  /**
   * Adds a mesh shape to the body.
   * @param theMeshShape Mesh shape
   */
  public void Append(MeshShape theMeshShape) {
    MTKCoreJNI.torlatro_ModelData_MeshBody_Append(swigCPtr, this, MeshShape.getCPtr(theMeshShape), theMeshShape);
  }

  /**
   * Returns the container of body shapes.
   */
  public MeshShapeList Shapes() {
    // The list does not own its native storage, so it must not be used after this body is deleted.
    return new MeshShapeList(MTKCoreJNI.torlatro_ModelData_MeshBody_Shapes(swigCPtr, this), false);
  }

  /**
   * Checks if two objects are instances of the same class.
   * @param theObject Object instance
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_MeshBody_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Casts a base object to an object of this class.
   * @param theBase Base object instance
   */
  public static MeshBody Cast(BaseObject theBase) {
    // Unlike MeshShape.Cast, a zero result is not turned into null here; a wrapper is built around
    // it.
    return new MeshBody(MTKCoreJNI.torlatro_ModelData_MeshBody_Cast__SWIG_0(BaseObject.getCPtr(theBase), theBase), true);
  }

  /**
   * Casts a base object to an object of this class.
   * @param theBase Base object instance
   */
  public static MeshBody Cast(Body theBase) {
    return new MeshBody(MTKCoreJNI.torlatro_ModelData_MeshBody_Cast__SWIG_1(Body.getCPtr(theBase), theBase), true);
  }

  private transient long swigCPtr;
}
