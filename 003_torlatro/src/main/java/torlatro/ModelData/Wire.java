package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.EdgeList;
import torlatro.MTKCoreJNI;

/** \ingroup CAD_Model_Model  
*<p>Wire shape
*<p>Wire is an object that consists of edges glued by the bounds.
*/
public class Wire extends Shape {
  /**
   * Pointer to the native Wire, separate from the upcast address held by Shape.
   */
  private transient long swigCPtr;

  public Wire(long cPtr, boolean cMemoryOwn) {
    // Shape receives the upcast address; ownership is tracked by the shared flag.
    super(MTKCoreJNI.torlatro_ModelData_Wire_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Wire obj) {
    // A null wrapper maps to a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Wire obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can release its pointer.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership moves to the caller, so the delete below frees nothing.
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
      // Clearing the flag before freeing, and zeroing after, keeps repeated deletes from freeing
      // twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Wire(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base pointer is cleared after this one.
    super.delete();
  }

  /**\ingroup CAD_Model_Model  Constructor, which inits with the given edge*/
  public Wire(Edge theEdge) {
    this(MTKCoreJNI.new_torlatro_ModelData_Wire(Edge.getCPtr(theEdge), theEdge), true);
  }

  /**\ingroup CAD_Model_Model  Appends edge to the wire*/
  public boolean Append(Edge theEdge) { return MTKCoreJNI.torlatro_ModelData_Wire_Append__SWIG_0(swigCPtr, this, Edge.getCPtr(theEdge), theEdge); }


/**\ingroup CAD_Model_Model  Appends edges to the wire*/
public boolean Append(EdgeList theEdges) { return MTKCoreJNI.torlatro_ModelData_Wire_Append__SWIG_1(swigCPtr, this, EdgeList.getCPtr(theEdges), theEdges); }


  /**\ingroup CAD_Model_Model  Casts the shape theShape
  * @param theShape Given shape
  * @return Null is returned if the given topology entity is not wire
  */
  public static Wire Cast(Shape theShape) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Wire_Cast__SWIG_0(Shape.getCPtr(theShape), theShape);
    // Zero means the shape is not a wire, giving null.
    return (cPtr != 0) ? new Wire(cPtr, true) : null;
  }

  /**\ingroup CAD_Model_Model  Checks the type of shape theObject
  * @param theObject Given shape
  * @return True if given shape is wire
  */
  public static boolean CompareType(BaseObject theObject) {  return MTKCoreJNI.torlatro_ModelData_Wire_CompareType(BaseObject.getCPtr(theObject), theObject); }


}
