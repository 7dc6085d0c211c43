package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.ShellList;
import torlatro.MTKCoreJNI;

/** \ingroup CAD_Model_Model  
*<p>Solid shape
*<p>Solid shape - consists of shells glued by their bounds.
*/
public class Solid extends Shape {
  /**
   * Pointer to the native Solid, separate from the upcast address kept by the Shape base.
   */
  private transient long swigCPtr;

  public Solid(long cPtr, boolean cMemoryOwn) {
    // Shape receives the upcast address; the ownership flag is shared through the base.
    super(MTKCoreJNI.torlatro_ModelData_Solid_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Solid obj) {
    // A null wrapper maps to a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Solid obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing is refused unless this wrapper owns the native object.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // With ownership cleared, delete only forgets the pointers; the returned pointer must be
      // freed by the caller.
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
      // The flag is cleared before freeing and the pointer zeroed after, so delete and finalize
      // together free at most once.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Solid(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The derived pointer is cleared before the base pointer.
    super.delete();
  }

  /**\ingroup CAD_Model_Model  Constructor, which inits with the given shell*/
  public Solid(Shell theShell) {
    this(MTKCoreJNI.new_torlatro_ModelData_Solid(Shell.getCPtr(theShell), theShell), true);
  }

  /**\ingroup CAD_Model_Model  Appends shell to the solid*/
  public boolean Append(Shell theShell) { return MTKCoreJNI.torlatro_ModelData_Solid_Append__SWIG_0(swigCPtr, this, Shell.getCPtr(theShell), theShell); }


/**\ingroup CAD_Model_Model  Appends shells to the solid*/
public boolean Append(ShellList theShells) { return MTKCoreJNI.torlatro_ModelData_Solid_Append__SWIG_1(swigCPtr, this, ShellList.getCPtr(theShells), theShells); }


  /**\ingroup CAD_Model_Model  Casts the shape theShape
  * @param theShape Given shape
  * @return Null is returned if the given topology entity is not solid
  */
  public static Solid Cast(Shape theShape) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Solid_Cast__SWIG_0(Shape.getCPtr(theShape), theShape);
    // Zero means the shape is not a solid, giving null.
    return (cPtr != 0) ? new Solid(cPtr, true) : null;
  }

  /**\ingroup CAD_Model_Model  Checks the type of shape theObject
  * @param theObject Given shape
  * @return True if given shape is solid
  */
  public static boolean CompareType(BaseObject theObject) {  return MTKCoreJNI.torlatro_ModelData_Solid_CompareType(BaseObject.getCPtr(theObject), theObject); }


}
