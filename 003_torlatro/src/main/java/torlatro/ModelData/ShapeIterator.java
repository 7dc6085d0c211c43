/*
 * Walks the subshapes of a Body or a Shape through a native iterator. Each constructor creates and
 * owns that iterator, and two of them also take a ShapeType, passed as its native integer, to
 * limit which subshapes are visited. The intended loop is to call HasNext and, while it is true,
 * call Next. Next returns each subshape as a new owning Shape, or null if the native side returns
 * 0. Iteration state lives entirely in the native object.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

public class ShapeIterator extends BaseObject {
  private transient long swigCPtr;

  public ShapeIterator(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_ModelData_ShapeIterator_SWIGUpcast(cPtr), cMemoryOwn);
    // The upcast pointer goes to BaseObject; the iterator calls below use this field.
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShapeIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands back the native pointer with ownership; throws if this wrapper does not own it.
   */
  public static long swigRelease(ShapeIterator obj) {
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
   * Synchronized, and the pointer is zeroed after the first run, so a repeated call never deletes
   * the native iterator twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_ShapeIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ShapeIterator(Body theBody) {
    this(MTKCoreJNI.new_torlatro_ModelData_ShapeIterator__SWIG_0(Body.getCPtr(theBody), theBody), true);
  }

  public ShapeIterator(Shape theShape) {
    this(MTKCoreJNI.new_torlatro_ModelData_ShapeIterator__SWIG_1(Shape.getCPtr(theShape), theShape), true);
  }

  public ShapeIterator(Body theBody, ShapeType theType) {
    this(MTKCoreJNI.new_torlatro_ModelData_ShapeIterator__SWIG_2(Body.getCPtr(theBody), theBody, theType.swigValue()), true);
  }

  public ShapeIterator(Shape theShape, ShapeType theType) {
    this(MTKCoreJNI.new_torlatro_ModelData_ShapeIterator__SWIG_3(Shape.getCPtr(theShape), theShape, theType.swigValue()), true);
  }

  public boolean HasNext() {
    return MTKCoreJNI.torlatro_ModelData_ShapeIterator_HasNext(swigCPtr, this);
  }

  public Shape Next() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_ShapeIterator_Next(swigCPtr, this);
    // Each returned Shape is a separate owning wrapper, so the caller can delete it without
    // affecting the iterator.
    return (cPtr == 0) ? null : new Shape(cPtr, true);
  }

  public static ShapeIterator Cast(BaseObject theBase) {
    // The cast result is wrapped as owned without a check for 0.
    return new ShapeIterator(MTKCoreJNI.torlatro_ModelData_ShapeIterator_Cast(BaseObject.getCPtr(theBase), theBase), true);
  }

}
