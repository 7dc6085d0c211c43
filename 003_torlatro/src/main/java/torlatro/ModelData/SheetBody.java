/*
 * Wraps a native sheet body built from shells and faces. It can start empty, from one shell or
 * from one face, and Append adds more shells or faces afterwards. Shapes reads the contents back
 * as a list that does not own them. Like the other wrappers, it keeps a pointer for its own type
 * and gives Body the upcast pointer, and delete frees the native body only while the wrapper owns
 * it.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.ShapeList;
import torlatro.MTKCoreJNI;

public class SheetBody extends Body {
  private transient long swigCPtr;

  public SheetBody(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_SheetBody_SWIGUpcast(cPtr), cMemoryOwn);
    // This pointer is what the SheetBody calls below receive, while Body keeps the upcast view.
    swigCPtr = cPtr;
  }

  public static long getCPtr(SheetBody obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if the wrapper does not own the body; otherwise ownership passes to the caller with the
   * returned pointer.
   */
  public static long swigRelease(SheetBody obj) {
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
   * Zeroing the pointer after the first call means a later delete, or finalize, does not free the
   * native body again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_SheetBody(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SheetBody() {
    this(MTKCoreJNI.new_torlatro_ModelData_SheetBody__SWIG_0(), true);
  }

  public SheetBody(Shell theShell) {
    this(MTKCoreJNI.new_torlatro_ModelData_SheetBody__SWIG_1(Shell.getCPtr(theShell), theShell), true);
  }

  public SheetBody(Face theFace) {
    this(MTKCoreJNI.new_torlatro_ModelData_SheetBody__SWIG_2(Face.getCPtr(theFace), theFace), true);
  }

  public void Append(Shell theShell) {
    MTKCoreJNI.torlatro_ModelData_SheetBody_Append__SWIG_0(swigCPtr, this, Shell.getCPtr(theShell), theShell);
  }

  public void Append(Face theFace) {
    MTKCoreJNI.torlatro_ModelData_SheetBody_Append__SWIG_1(swigCPtr, this, Face.getCPtr(theFace), theFace);
  }

  public ShapeList Shapes() {
    // Built with ownership false, so the returned list never frees the body's shapes.
    return new ShapeList(MTKCoreJNI.torlatro_ModelData_SheetBody_Shapes(swigCPtr, this), false);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_SheetBody_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static SheetBody Cast(Body theBase) {
    // The native cast result is wrapped as owned directly, without a check for 0.
    return new SheetBody(MTKCoreJNI.torlatro_ModelData_SheetBody_Cast(Body.getCPtr(theBase), theBase), true);
  }

}
