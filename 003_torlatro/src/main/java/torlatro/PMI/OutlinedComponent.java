/*
 * Wraps a native graphical component that holds an outline: constructors create an owned native
 * object, optionally with an initial outline, SetOutline replaces the outline and Outline() reads
 * it back. delete() frees this level first and then calls super.delete().
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

public class OutlinedComponent extends GraphicalComponent {
  private transient long swigCPtr;

  public OutlinedComponent(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_OutlinedComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OutlinedComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(OutlinedComponent obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_OutlinedComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public OutlinedComponent() {
    this(MTKCoreJNI.new_torlatro_PMI_OutlinedComponent__SWIG_0(), true);
  }

  public OutlinedComponent(Outline theOutline) {
    this(MTKCoreJNI.new_torlatro_PMI_OutlinedComponent__SWIG_1(Outline.getCPtr(theOutline), theOutline), true);
  }

  public void SetOutline(Outline theOutline) {
    MTKCoreJNI.torlatro_PMI_OutlinedComponent_SetOutline(swigCPtr, this, Outline.getCPtr(theOutline), theOutline);
  }

  public Outline Outline() {
    long cPtr = MTKCoreJNI.torlatro_PMI_OutlinedComponent_Outline(swigCPtr, this);
    // A 0 result means no outline and yields null; otherwise the new wrapper is marked as owner,
    // so its delete or finalize frees that native object.
    return (cPtr != 0) ? new Outline(cPtr, true) : null;
  }

  public static boolean CompareType(BaseObject theObject) {
    // Static type test; a null argument is passed as pointer 0.
    return MTKCoreJNI.torlatro_PMI_OutlinedComponent_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
