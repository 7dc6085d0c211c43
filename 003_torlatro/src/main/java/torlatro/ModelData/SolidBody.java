package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/** \ingroup CAD_Model_Model  
*<p>Solid shape representation in a CAD model.
*/
public class SolidBody extends Body {
  /**
   * Pointer to the native SolidBody, separate from the upcast address held by Body.
   */
  private transient long swigCPtr;

  public SolidBody(long cPtr, boolean cMemoryOwn) {
    // Body receives the upcast address; both share one ownership flag.
    super(MTKCoreJNI.torlatro_ModelData_SolidBody_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SolidBody obj) {
    // A null wrapper maps to a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SolidBody obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may give up its pointer.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership passes to the caller; delete then frees nothing.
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
      // The flag is cleared before freeing and the pointer zeroed after, so repeated deletes are
      // harmless.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_SolidBody(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base pointer is cleared after the derived one.
    super.delete();
  }

  /**\ingroup CAD_Model_Model  Default constructor*/
  public SolidBody() {
    this(MTKCoreJNI.new_torlatro_ModelData_SolidBody__SWIG_0(), true);
  }

  /**\ingroup CAD_Model_Model  Constructor, which inits with the given solid
  * @param theSolid Given solid
  */
  public SolidBody(Solid theSolid) {
    this(MTKCoreJNI.new_torlatro_ModelData_SolidBody__SWIG_1(Solid.getCPtr(theSolid), theSolid), true);
  }

  /**\ingroup CAD_Model_Model  Method sets the solid*/
  public void SetSolid(Solid theSolid) { MTKCoreJNI.torlatro_ModelData_SolidBody_SetSolid(swigCPtr, this, Solid.getCPtr(theSolid), theSolid); }

  /**\ingroup CAD_Model_Model  Gets the solid*/
  public Solid Solid() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_SolidBody_Solid(swigCPtr, this);
    // A zero pointer yields null; otherwise the returned Solid wrapper owns its native object.
    return (cPtr != 0) ? new Solid(cPtr, true) : null;
  }

  /**\ingroup CAD_Model_Model  Checks the type of body 
  * @param theObject Given body
  * @return True if given body is a solid body
  */
  public static boolean CompareType(BaseObject theObject) {  return MTKCoreJNI.torlatro_ModelData_SolidBody_CompareType(BaseObject.getCPtr(theObject), theObject); }


/** \ingroup CAD_Model_Model  Casts the body theBase to a solid body
* @param theBase Given body
* @return Solid body wrapping the cast result
*/
public static SolidBody Cast(Body theBase) {
  // The result is wrapped as owned with no zero check, unlike the shape casts that return null.
  return new SolidBody(MTKCoreJNI.torlatro_ModelData_SolidBody_Cast(Body.getCPtr(theBase), theBase), true);
}

}
