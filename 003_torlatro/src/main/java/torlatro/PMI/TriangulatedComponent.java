/*
 * Wraps a native graphical component built from an indexed triangle set, reached through
 * MTKCoreJNI with the held pointer. Like the other component wrappers, it keeps its own pointer
 * next to the base class's upcast pointer, and delete frees this level before delegating to
 * super.delete.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.ModelData.IndexedTriangleSet;

/// Triangulated Component class.
@SuppressWarnings({"javadoc", "PMD"})
public class TriangulatedComponent extends GraphicalComponent {
  private transient long swigCPtr;

  public TriangulatedComponent(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_TriangulatedComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(TriangulatedComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(TriangulatedComponent obj) {
    long ptr = 0;
    if(obj!=null) {
      if(!obj.swigCMemOwn)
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

  // Only an owning wrapper frees the native object. The pointer is zeroed either way, so later
  // calls do nothing at this level.
  public synchronized void delete() {
    if(swigCPtr!=0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_TriangulatedComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public TriangulatedComponent() {
    this(MTKCoreJNI.new_torlatro_PMI_TriangulatedComponent__SWIG_0(), true);
  }

  // The triangle set goes in as pointer plus object, so a null set is passed as 0.
  public TriangulatedComponent(IndexedTriangleSet theTriangleSet) {
    this(
      MTKCoreJNI.new_torlatro_PMI_TriangulatedComponent__SWIG_1(IndexedTriangleSet.getCPtr(theTriangleSet),
        theTriangleSet), true);
  }

  public void SetTriangleSet(IndexedTriangleSet theTriangleSet) {
    MTKCoreJNI
      .torlatro_PMI_TriangulatedComponent_SetTriangleSet(
        swigCPtr,
        this,
        IndexedTriangleSet.getCPtr(theTriangleSet),
        theTriangleSet);
  }

  public IndexedTriangleSet TriangleSet() {
    long cPtr = MTKCoreJNI.torlatro_PMI_TriangulatedComponent_TriangleSet(swigCPtr, this);
    // A zero pointer yields null rather than a wrapper around pointer 0. Any other value gets a
    // new wrapper that owns the returned object.
    return (cPtr==0) ? null : new IndexedTriangleSet(cPtr, true);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_TriangulatedComponent_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
