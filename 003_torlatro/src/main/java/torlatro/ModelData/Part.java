/*
 * Wraps a native part through MTKCoreJNI: the wrapper keeps its own pointer, while ModelElement
 * gets the upcast view of the same object. Both public constructors create a new native part, from
 * an Initialized value or from a name, and own it. AddBody and AddBodies hand the pointers of
 * other wrappers to the native part. Bodies reads them back as a list that does not own them. The
 * owning flag decides whether delete frees the native object.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.BodyList;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

public class Part extends ModelElement {
  private transient long swigCPtr;

  public Part(long cPtr, boolean cMemoryOwn) {
    // The superclass is given the pointer returned by the upcast call, so inherited methods act on
    // the base view while swigCPtr keeps the Part view.
    super(MTKCoreJNI.torlatro_ModelData_Part_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Part obj) {
    // A null wrapper maps to pointer 0, which is what the native calls then receive.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller and clears the flag first, so the delete call below
   * only zeroes the pointers and frees nothing; null yields 0.
   */
  public static long swigRelease(Part obj) {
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
   * Synchronized, and the flag and pointer are cleared before returning, so a second call, such as
   * the one from finalize, frees nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Part(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Part(BaseObject.Initialized theInitialized) {
    this(MTKCoreJNI.new_torlatro_ModelData_Part__SWIG_0(BaseObject.Initialized.getCPtr(theInitialized), theInitialized), true);
  }

  public Part(UTF16String theName) {
    this(MTKCoreJNI.new_torlatro_ModelData_Part__SWIG_1(UTF16String.getCPtr(theName), theName), true);
  }

  public void AddBody(Body theBody) {
    MTKCoreJNI.torlatro_ModelData_Part_AddBody(swigCPtr, this, Body.getCPtr(theBody), theBody);
  }

  public void AddBodies(BodyList theBodies) {
    MTKCoreJNI.torlatro_ModelData_Part_AddBodies(swigCPtr, this, BodyList.getCPtr(theBodies), theBodies);
  }

  public BodyList Bodies() {
    // Built with ownership false, so deleting the returned list never frees the native list.
    return new BodyList(MTKCoreJNI.torlatro_ModelData_Part_Bodies(swigCPtr, this), false);
  }

  public long NumberOfBodies() {
    return MTKCoreJNI.torlatro_ModelData_Part_NumberOfBodies(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_Part_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Part Cast(ModelElement theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Part_Cast(ModelElement.getCPtr(theBase), theBase);
    // A 0 result from the native cast becomes null; any other pointer is wrapped as owned.
    return (cPtr == 0) ? null : new Part(cPtr, true);
  }

}
