/*
 * Wraps a native projection region bounded by one outer contour and a list of inner contours, and
 * forwards area, mesh and boundary queries to the native object through MTKCoreJNI. Ownership
 * differs by accessor: the outer boundary is returned unowned, while the inner-boundary list and
 * the mesh are owned wrappers. Deleting the region frees its native object and then runs
 * BaseObject.delete.
 */
package torlatro;

import torlatro.Collections.Projector_ProjectionContourList;
import torlatro.ModelData.IndexedTriangleSet;

public class Projector_ProjectionRegion extends BaseObject {
  private transient long swigCPtr;

  public Projector_ProjectionRegion(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Projector_ProjectionRegion_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Projector_ProjectionRegion obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to the caller without freeing it; throws when this wrapper does not
   * own the memory.
   */
  public static long swigRelease(Projector_ProjectionRegion obj) {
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
   * Zeroes the pointer on the first call, so later calls skip the native free, and it then runs
   * the base class delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Projector_ProjectionRegion(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  /**
Projection region class represented by boundary contours 
    **/
  public Projector_ProjectionRegion() {
    this(MTKCoreJNI.new_torlatro_Projector_ProjectionRegion(), true);
  }

/**
Returns area of the region 
    **/
  public double Area() {
    return MTKCoreJNI.torlatro_Projector_ProjectionRegion_Area(swigCPtr, this);
  }

/**
Returns IndexedTriangleSet object representing the region 
	@return  IndexedTriangleSet object 
    **/
  public IndexedTriangleSet Mesh() {
    long cPtr = MTKCoreJNI.torlatro_Projector_ProjectionRegion_Mesh(swigCPtr, this);
    // Returns null when the native side gives no mesh, that is when it returns a 0 pointer.
    return (cPtr == 0) ? null : new IndexedTriangleSet(cPtr, true);
  }

/**
Returns outer boundary of the region 
    **/
  public Projector_ProjectionContour OuterBoundary() {
    // Wrapped with ownership false, so delete on the returned contour only clears its pointer and
    // never frees the native contour.
    return new Projector_ProjectionContour(MTKCoreJNI.torlatro_Projector_ProjectionRegion_OuterBoundary(swigCPtr, this), false);
  }

/**
Returns array of inner boundary contour of the region 
    **/
  public Projector_ProjectionContourList InnerBoundaries() {
    long cPtr = MTKCoreJNI.torlatro_Projector_ProjectionRegion_InnerBoundaries(swigCPtr, this);
    // Unlike OuterBoundary, the returned list owns its native memory and frees it when deleted.
    return new Projector_ProjectionContourList(cPtr, true);
  }

/**
Downcasts the BaseObject object to the object of this type 
    **/
  public static Projector_ProjectionRegion Cast(BaseObject theObject) {
    // Wraps the native cast result as owned, built from the native address of the BaseObject
    // argument.
    return new Projector_ProjectionRegion(MTKCoreJNI.torlatro_Projector_ProjectionRegion_Cast(BaseObject.getCPtr(theObject), theObject), true);
  }

}
