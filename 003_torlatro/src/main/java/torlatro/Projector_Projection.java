/*
 * Wraps a native projection result made of regions, and forwards area, outer perimeter, region and
 * mesh queries to the native object through MTKCoreJNI. Region lists and meshes are returned as
 * new owned wrappers, and delete frees this wrapper's native object before passing control to
 * BaseObject.delete.
 */
package torlatro;

import torlatro.Collections.Projector_ProjectionRegionList;
import torlatro.ModelData.IndexedTriangleSet;

public class Projector_Projection extends BaseObject {
  private transient long swigCPtr;

  public Projector_Projection(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Projector_Projection_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Projector_Projection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives the caller the native address and leaves this wrapper at 0 without freeing it; throws if
   * the memory is not owned.
   */
  public static long swigRelease(Projector_Projection obj) {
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
   * After clearing its own pointer, it also runs the base class delete, so both levels release
   * their state.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Projector_Projection(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  /**
Projection class 
    **/
  public Projector_Projection() {
    this(MTKCoreJNI.new_torlatro_Projector_Projection(), true);
  }

/**
Returns area of the projection 
    **/
  public double Area() {
    return MTKCoreJNI.torlatro_Projector_Projection_Area(swigCPtr, this);
  }

/**
Returns outer perimeter of the overall stem areas 
    **/
  public double OuterPerimeter() {
    return MTKCoreJNI.torlatro_Projector_Projection_OuterPerimeter(swigCPtr, this);
  }

/**
Returns areas array of the projection 
    **/
  public Projector_ProjectionRegionList Regions() {
    long cPtr = MTKCoreJNI.torlatro_Projector_Projection_Regions(swigCPtr, this);
    // The list wrapper owns its native memory, so each call yields a separate object that must be
    // deleted on its own.
    return new Projector_ProjectionRegionList(cPtr, true);
  }

/**
Returns IndexedTriangleSet object representing the projection 
	@return  IndexedTriangleSet object 
    **/
  public IndexedTriangleSet Mesh() {
    long cPtr = MTKCoreJNI.torlatro_Projector_Projection_Mesh(swigCPtr, this);
    // Returns null when the native side returns a 0 pointer, so callers must check for null before
    // using the mesh.
    return (cPtr == 0) ? null : new IndexedTriangleSet(cPtr, true);
  }

/**
Downcasts the BaseObject object to the object of this type 
    **/
  public static Projector_Projection Cast(BaseObject theObject) {
    // Wraps the native cast result as an owned object; BaseObject.getCPtr supplies the native
    // address of the argument.
    return new Projector_Projection(MTKCoreJNI.torlatro_Projector_Projection_Cast(BaseObject.getCPtr(theObject), theObject), true);
  }

}
