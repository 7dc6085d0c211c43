/*
 * Computes surface area as a double for a model, a model element, a body or a shape. Each overload
 * forwards the address of its argument to its own native function.
 */
package torlatro.Measurements;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.Body;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.Shape;

public class SurfaceArea {
  private transient long swigCPtr;
  /**
   * True for wrappers made by the no-argument constructor; delete frees the native object only
   * while this holds.
   */
  public transient boolean swigCMemOwn;

  public SurfaceArea(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(SurfaceArea obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address and gives up ownership; a non-owning wrapper throws instead.
   */
  public static long swigRelease(SurfaceArea obj) {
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
        MTKCoreJNI.delete_torlatro_Measurements_SurfaceArea(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The overload is fixed at compile time by the argument's declared type. Casting to another type
   * from this list changes which native function runs.
   */
  public static double Compute(Model theModel) {
    return MTKCoreJNI.torlatro_Measurements_SurfaceArea_Compute__SWIG_0(Model.getCPtr(theModel), theModel);
  }

  public static double Compute(ModelElement theModelElement) {
    return MTKCoreJNI.torlatro_Measurements_SurfaceArea_Compute__SWIG_1(ModelElement.getCPtr(theModelElement), theModelElement);
  }

  public static double Compute(Body theBody) {
    return MTKCoreJNI.torlatro_Measurements_SurfaceArea_Compute__SWIG_2(Body.getCPtr(theBody), theBody);
  }

  public static double Compute(Shape theShape) {
    return MTKCoreJNI.torlatro_Measurements_SurfaceArea_Compute__SWIG_3(Shape.getCPtr(theShape), theShape);
  }

  public SurfaceArea() {
    this(MTKCoreJNI.new_torlatro_Measurements_SurfaceArea(), true);
  }

}
