package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.ShapeList;
import torlatro.MTKCoreJNI;

/** \ingroup CAD_Model_Model  
*<p>Wireframe shape representation in a CAD model.
*/
public class WireframeBody extends Body {
  /**
   * Pointer to the native WireframeBody, separate from the upcast address held by Body.
   */
  private transient long swigCPtr;

  public WireframeBody(long cPtr, boolean cMemoryOwn) {
    // Body receives the upcast address, and both levels share one ownership flag.
    super(MTKCoreJNI.torlatro_ModelData_WireframeBody_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(WireframeBody obj) {
    // A null wrapper maps to a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(WireframeBody obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing is refused for a non-owning wrapper, so no pointer gets two owners.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The caller takes ownership; delete then only forgets the pointers.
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
      // The flag is cleared before the native free and the pointer zeroed after, so delete and
      // finalize free at most once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_WireframeBody(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The derived pointer is cleared before the base pointer.
    super.delete();
  }

  /**\ingroup CAD_Model_Model  Default constructor*/
  public WireframeBody() {
    this(MTKCoreJNI.new_torlatro_ModelData_WireframeBody__SWIG_0(), true);
  }

  /**\ingroup CAD_Model_Model  Constructor, which inits with the given wire
  * @param theWire Given wire
  */
  public WireframeBody(Wire theWire) {
    this(MTKCoreJNI.new_torlatro_ModelData_WireframeBody__SWIG_1(Wire.getCPtr(theWire), theWire), true);
  }

  /**\ingroup CAD_Model_Model  Constructor, which inits with the given edge
  * @param theEdge Given edge
  */
  public WireframeBody(Edge theEdge) {
    this(MTKCoreJNI.new_torlatro_ModelData_WireframeBody__SWIG_2(Edge.getCPtr(theEdge), theEdge), true);
  }

/**\ingroup CAD_Model_Model  Appends wire to the body*/
public void Append(Wire theWire) { MTKCoreJNI.torlatro_ModelData_WireframeBody_Append__SWIG_0(swigCPtr, this, Wire.getCPtr(theWire), theWire); }


/**\ingroup CAD_Model_Model  Appends edge to the body*/
public void Append(Edge theEdge) { MTKCoreJNI.torlatro_ModelData_WireframeBody_Append__SWIG_1(swigCPtr, this, Edge.getCPtr(theEdge), theEdge); }


  /**\ingroup CAD_Model_Model  Gets shapes of the model in wireframe*/
  public ShapeList Shapes() {
    // The list wrapper does not own its native object, so it must not outlive this body.
    return new ShapeList(MTKCoreJNI.torlatro_ModelData_WireframeBody_Shapes(swigCPtr, this), false);
  }

  /**\ingroup CAD_Model_Model  Checks the type of body
  * @param theObject Given body
  * @return True if given body is a wireframe body
  */
  public static boolean CompareType(BaseObject theObject) {  return MTKCoreJNI.torlatro_ModelData_WireframeBody_CompareType(BaseObject.getCPtr(theObject), theObject); }


/** \ingroup CAD_Model_Model  Casts the body theBase to a wireframe body
* @param theBase Given body
* @return Wireframe body wrapping the cast result
*/
public static WireframeBody Cast(Body theBase) {
  // The result is wrapped as owned with no zero check, so a body of another type is not reported
  // as null.
  return new WireframeBody(MTKCoreJNI.torlatro_ModelData_WireframeBody_Cast(Body.getCPtr(theBase), theBase), true);
}

}
