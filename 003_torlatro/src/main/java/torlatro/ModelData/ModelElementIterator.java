/*
 * Wraps a native iterator over model elements, built either from a whole model or from a starting
 * element; callers loop while HasNext is true and take each element with Next. The wrapper keeps
 * its own pointer beside the base-class one, and delete frees the native iterator only when this
 * wrapper owns it, then clears the pointer so repeated calls do nothing.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * Model element iterator.
 */
public class ModelElementIterator extends BaseObject {
  public ModelElementIterator(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_ModelElementIterator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("unused")
  public static long getCPtr(ModelElementIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("unused")
  public static long swigRelease(ModelElementIterator obj) {
    long ptr = 0;
    if (obj != null) {
      // Ownership can be handed over only once; after release, delete clears the pointer without
      // freeing the native object.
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
        MTKCoreJNI.delete_torlatro_ModelData_ModelElementIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Constructs an iterator over the elements of a model.
   * @param theModel Model
   */
  public ModelElementIterator(Model theModel) {
    this(MTKCoreJNI.new_torlatro_ModelData_ModelElementIterator__SWIG_0(Model.getCPtr(theModel), theModel), true);
  }

  /**
   * Constructs an iterator starting from a model element.
   * @param theElement Model element
   */
  public ModelElementIterator(ModelElement theElement) {
    this(MTKCoreJNI.new_torlatro_ModelData_ModelElementIterator__SWIG_1(ModelElement.getCPtr(theElement), theElement), true);
  }

  /**
   * Checks if iterator has a next element.
   */
  public boolean HasNext() {
    return MTKCoreJNI.torlatro_ModelData_ModelElementIterator_HasNext(swigCPtr, this);
  }

  /**
   * Returns the next model element.
   */
  public ModelElement Next() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_ModelElementIterator_Next__SWIG_0(swigCPtr, this);
    // A zero pointer becomes null; any other result is wrapped as owned, so each returned element
    // is freed along with its wrapper.
    return (cPtr == 0) ? null : new ModelElement(cPtr, true);
  }

  private transient long swigCPtr;
}
