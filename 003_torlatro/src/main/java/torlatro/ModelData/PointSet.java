/*
 * Wraps a native point set that is reached through MTKCoreJNI. The public constructor seeds the
 * set from a PointList. AddPoint and AddPoints append to it, and NumberOfPoints together with
 * Point(index) read it back. Like the other wrappers, it keeps a pointer for its own type and
 * gives MeshShape the upcast pointer. The flag set at construction decides whether delete frees
 * the native set.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.PointList;
import torlatro.Geom.Point;
import torlatro.MTKCoreJNI;

public class PointSet extends MeshShape {
  private transient long swigCPtr;

  public PointSet(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_PointSet_SWIGUpcast(cPtr), cMemoryOwn);
    // Kept apart from the superclass pointer because native calls in this class need the PointSet
    // view.
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if the memory is not owned; otherwise it clears the flag before delete, so the pointer
   * returned stays valid and the caller now owns it.
   */
  public static long swigRelease(PointSet obj) {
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
   * Frees the native set only while owned, then zeroes the pointer so that repeated calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_PointSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public PointSet(PointList thePoints) {
    this(MTKCoreJNI.new_torlatro_ModelData_PointSet(PointList.getCPtr(thePoints), thePoints), true);
  }

  public void AddPoint(Point thePoint) {
    MTKCoreJNI.torlatro_ModelData_PointSet_AddPoint(swigCPtr, this, Point.getCPtr(thePoint), thePoint);
  }

  public void AddPoints(PointList thePoints) {
    MTKCoreJNI.torlatro_ModelData_PointSet_AddPoints(swigCPtr, this, PointList.getCPtr(thePoints), thePoints);
  }

  /**
   * The index goes to the native side unchanged; the range of valid indexes is set by
   * NumberOfPoints. The returned Point is built with ownership true.
   */
  public Point Point(long theIndex) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_PointSet_Point(swigCPtr, this, theIndex);
    return new Point(cPtr, true);
  }

  public long NumberOfPoints() {
    return MTKCoreJNI.torlatro_ModelData_PointSet_NumberOfPoints(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_PointSet_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static PointSet Cast(MeshShape theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_PointSet_Cast(MeshShape.getCPtr(theBase), theBase);
    // A 0 pointer from the native cast yields null.
    return (cPtr == 0) ? null : new PointSet(cPtr, true);
  }

}
