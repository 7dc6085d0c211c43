package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.FaceList;
import torlatro.MTKCoreJNI;

/** \ingroup CAD_Model_Model  
*<p>Shell shape
*<p>Shell shape - consists of faces glued by their bounds.
*/
public class Shell extends Shape {
  /**
   * Pointer to the native Shell, kept apart from the base class pointer because the upcast address
   * handed to Shape may differ from it.
   */
  private transient long swigCPtr;

  public Shell(long cPtr, boolean cMemoryOwn) {
    // The base class gets the upcast address, so Shape calls reach the right native subobject;
    // both wrappers share the same ownership flag.
    super(MTKCoreJNI.torlatro_ModelData_Shell_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Shell obj) {
    // A null wrapper maps to a zero pointer, which the native calls take as no object.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Shell obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can hand its pointer over; otherwise two owners could free it.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership first makes delete drop the pointers without freeing, so the caller now
      // owns the returned pointer.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // The ownership flag is cleared before the native free, and the pointer is zeroed afterwards,
    // so repeated calls free nothing twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Shell(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base wrapper is released after the derived one so its own pointer is also cleared.
    super.delete();
  }

  /**\ingroup CAD_Model_Model  Constructor, which inits with the given face*/
  public Shell(Face theFace) {
    this(MTKCoreJNI.new_torlatro_ModelData_Shell(Face.getCPtr(theFace), theFace), true);
  }

  /**\ingroup CAD_Model_Model  Appends face to the shell*/
  public boolean Append(Face theFace) { return MTKCoreJNI.torlatro_ModelData_Shell_Append__SWIG_0(swigCPtr, this, Face.getCPtr(theFace), theFace); }


/**\ingroup CAD_Model_Model  Appends faces to the shell*/
public boolean Append(FaceList theFaces) { return MTKCoreJNI.torlatro_ModelData_Shell_Append__SWIG_1(swigCPtr, this, FaceList.getCPtr(theFaces), theFaces); }


  /**\ingroup CAD_Model_Model  Casts the shape theShape
  * @param theShape Given shape
  * @return Null is returned if the given topology entity is not shell
  */
  public static Shell Cast(Shape theShape) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Shell_Cast__SWIG_0(Shape.getCPtr(theShape), theShape);
    // A zero result means the shape is not a shell; the new wrapper owns what the cast returned.
    return (cPtr != 0) ? new Shell(cPtr, true) : null;
  }

  /**\ingroup CAD_Model_Model  Checks the type of shape theObject
  * @param theObject Given shape
  * @return True if given shape is shell
  */
  public static boolean CompareType(BaseObject theObject) {  return MTKCoreJNI.torlatro_ModelData_Shell_CompareType(BaseObject.getCPtr(theObject), theObject); }


}
