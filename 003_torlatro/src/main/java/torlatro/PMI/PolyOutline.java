/*
 * Wraps a native outline made of a PolylineSet, the counterpart of Poly2dOutline for non-2D
 * polyline data; the set is supplied at construction or via SetLineSet and read back with
 * LineSet(). OutlineVoidVisitor has a dedicated Apply overload for this type.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.ModelData.PolylineSet;

public class PolyOutline extends Outline {
  private transient long swigCPtr;

  public PolyOutline(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_PolyOutline_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolyOutline obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(PolyOutline obj) {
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
    // Only a nonzero pointer is handled here, and the native delete runs only when this wrapper
    // owns the object; super.delete() then handles the base part.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_PolyOutline(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public PolyOutline() {
    this(MTKCoreJNI.new_torlatro_PMI_PolyOutline__SWIG_0(), true);
  }

  public PolyOutline(PolylineSet theLineSet) {
    this(MTKCoreJNI.new_torlatro_PMI_PolyOutline__SWIG_1(PolylineSet.getCPtr(theLineSet), theLineSet), true);
  }

  public void SetLineSet(PolylineSet theLineSet) {
    MTKCoreJNI.torlatro_PMI_PolyOutline_SetLineSet(swigCPtr, this, PolylineSet.getCPtr(theLineSet), theLineSet);
  }

  public PolylineSet LineSet() {
    long cPtr = MTKCoreJNI.torlatro_PMI_PolyOutline_LineSet(swigCPtr, this);
    // No line set comes back as null; any other result is wrapped with ownership, so the caller's
    // wrapper frees it.
    return (cPtr != 0) ? new PolylineSet(cPtr, true) : null;
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_PolyOutline_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
