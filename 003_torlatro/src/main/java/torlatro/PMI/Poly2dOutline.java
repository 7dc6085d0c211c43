/*
 * Wraps a native outline built from a set of 2D polylines: a Polyline2dSet is given at
 * construction or through SetLineSet, and LineSet() returns it as a new wrapper.
 * OutlineVoidVisitor has an Apply overload for this outline kind.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.ModelData.Polyline2dSet;

public class Poly2dOutline extends Outline {
  private transient long swigCPtr;

  public Poly2dOutline(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_Poly2dOutline_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Poly2dOutline obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Poly2dOutline obj) {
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
        MTKCoreJNI.delete_torlatro_PMI_Poly2dOutline(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Poly2dOutline() {
    this(MTKCoreJNI.new_torlatro_PMI_Poly2dOutline__SWIG_0(), true);
  }

  public Poly2dOutline(Polyline2dSet theLineSet) {
    this(MTKCoreJNI.new_torlatro_PMI_Poly2dOutline__SWIG_1(Polyline2dSet.getCPtr(theLineSet), theLineSet), true);
  }

  public void SetLineSet(Polyline2dSet theLineSet) {
    // Both the set's native pointer and the set itself are passed; a null set is sent as pointer
    // 0.
    MTKCoreJNI.torlatro_PMI_Poly2dOutline_SetLineSet(swigCPtr, this, Polyline2dSet.getCPtr(theLineSet), theLineSet);
  }

  public Polyline2dSet LineSet() {
    long cPtr = MTKCoreJNI.torlatro_PMI_Poly2dOutline_LineSet(swigCPtr, this);
    // A 0 pointer becomes null; a nonzero one gets a wrapper marked as owner, so that wrapper's
    // delete frees the returned native set.
    return (cPtr != 0) ? new Polyline2dSet(cPtr, true) : null;
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_Poly2dOutline_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
