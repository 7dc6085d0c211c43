package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Geom.Point;
import torlatro.MTKCoreJNI;

/** \ingroup CAD_Model_Model  
*<p>Vertex shape
*<p>Vertex is a zero-geometric topological entity that is defined by a point in space Vertices are boundaries of edges.
*/
public class Vertex extends Shape {
  /**
   * Pointer to the native Vertex, separate from the upcast address held by Shape.
   */
  private transient long swigCPtr;

  public Vertex(long cPtr, boolean cMemoryOwn) {
    // Shape gets the upcast address so base calls act on the right subobject.
    super(MTKCoreJNI.torlatro_ModelData_Vertex_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vertex obj) {
    // A null wrapper maps to a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Vertex obj) {
    long ptr = 0;
    if (obj != null) {
      // Ownership can only be released by an owning wrapper.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // After this, delete only clears the pointers; the caller must free the returned pointer.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the native free and the pointer zeroed after, so a second
      // delete or finalize is a no-op.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Vertex(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The derived pointer is dropped before the base one.
    super.delete();
  }

  /**\ingroup CAD_Model_Model  Constructor, which inits with the given point*/
  public Vertex(Point thePoint) {
    this(MTKCoreJNI.new_torlatro_ModelData_Vertex(Point.getCPtr(thePoint), thePoint), true);
  }

  /**\ingroup CAD_Model_Model  Gets vertex point*/
  public Point Point() {
    // No zero check here: the point is always wrapped, and the wrapper owns its native copy.
    return new Point(MTKCoreJNI.torlatro_ModelData_Vertex_Point(swigCPtr, this), true);
  }

  /**\ingroup CAD_Model_Model  Sets vertex tolerance*/
  public void SetTolerance(double theTolerance) { MTKCoreJNI.torlatro_ModelData_Vertex_SetTolerance(swigCPtr, this, theTolerance); }

  /**\ingroup CAD_Model_Model  Gets vertex tolerance*/
  public double Tolerance() { return MTKCoreJNI.torlatro_ModelData_Vertex_Tolerance(swigCPtr, this); }

  /**\ingroup CAD_Model_Model  Casts the shape theShape
  * @param theShape Given shape
  * @return Null is returned if the given topology entity is not vertex
  */
  public static Vertex Cast(Shape theShape) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Vertex_Cast__SWIG_0(Shape.getCPtr(theShape), theShape);
    // Zero means not a vertex, giving null; otherwise the wrapper owns the result.
    return (cPtr != 0) ? new Vertex(cPtr, true) : null;
  }

  /**\ingroup CAD_Model_Model  Checks the type of shape theObject
  * @param theObject Given shape
  * @return True if given shape is vertex
  */
  public static boolean CompareType(BaseObject theObject) {  return MTKCoreJNI.torlatro_ModelData_Vertex_CompareType(BaseObject.getCPtr(theObject), theObject); }


}
