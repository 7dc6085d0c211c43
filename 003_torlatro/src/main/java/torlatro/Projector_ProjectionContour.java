/*
 * Wraps a native closed contour of a projection and forwards area, perimeter, polyline and mesh
 * queries to that object through MTKCoreJNI. Polyline and mesh results are new owned wrappers, and
 * either may be null. Deleting the contour frees its own native object and then runs
 * BaseObject.delete.
 */
package torlatro;

import torlatro.Geom.Polyline2d;
import torlatro.ModelData.IndexedTriangleSet;

public class Projector_ProjectionContour extends BaseObject {
  private transient long swigCPtr;

  public Projector_ProjectionContour(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Projector_ProjectionContour_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Projector_ProjectionContour obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the raw address to the caller and leaves this wrapper holding 0; an unowned wrapper
   * throws instead.
   */
  public static long swigRelease(Projector_ProjectionContour obj) {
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
   * Synchronized, and the pointer is zeroed after the first call, so repeated delete or finalize
   * calls never repeat the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Projector_ProjectionContour(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  /**
Projection contour interface. Contour is the closed wire. 
    **/
  public Projector_ProjectionContour() {
    // Creates an owned native contour that is freed when delete, close or the finalizer runs.
    this(MTKCoreJNI.new_torlatro_Projector_ProjectionContour(), true);
  }

/**
Returns area of the contour 
    **/
  public double Area() {
    return MTKCoreJNI.torlatro_Projector_ProjectionContour_Area(swigCPtr, this);
  }

/**
Returns perimeter of the contour 
    **/
  public double Perimeter() {
    return MTKCoreJNI.torlatro_Projector_ProjectionContour_Perimeter(swigCPtr, this);
  }

/**
Returns Polyline representing the contour 
    **/
  public Polyline2d Polyline() {
    long cPtr = MTKCoreJNI.torlatro_Projector_ProjectionContour_Polyline(swigCPtr, this);
    // A 0 pointer from the native side becomes null rather than a wrapper around address 0.
    return (cPtr == 0) ? null : new Polyline2d(cPtr, true);
  }

/**
Returns IndexedTriangleSet object representing the contour 
	@return  IndexedTriangleSet object 
    **/
  public IndexedTriangleSet Mesh() {
    long cPtr = MTKCoreJNI.torlatro_Projector_ProjectionContour_Mesh(swigCPtr, this);
    // Same null rule as Polyline: a missing native mesh is returned as null.
    return (cPtr == 0) ? null : new IndexedTriangleSet(cPtr, true);
  }

/**
Downcasts the BaseObject object to the object of this type 
    **/
  public static Projector_ProjectionContour Cast(BaseObject theObject) {
    // The result is marked owned, so deleting it frees the native object it wraps.
    return new Projector_ProjectionContour(MTKCoreJNI.torlatro_Projector_ProjectionContour_Cast(BaseObject.getCPtr(theObject), theObject), true);
  }

}
