/*
 * Computes centroids and combined validation data for a model, model element, body or shape
 * through static native calls. ComputeCentroid wraps the returned native point in a new Point.
 * Compute wraps the returned native record in a new ValidationPropertyData, whose accessors then
 * read volume, area, centroid and inertia axes. Every returned wrapper is created as owner, so its
 * native result is freed when the caller deletes it or it is finalized.
 */
package torlatro.Measurements;

import torlatro.Geom.Point;
import torlatro.MTKCoreJNI;
import torlatro.ModelData.Body;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.Shape;

public class ValidationProperties {
  private transient long swigCPtr;
  /**
   * The no-argument constructor sets it true; the address constructor takes it from its caller.
   */
  public transient boolean swigCMemOwn;

  public ValidationProperties(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ValidationProperties obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ValidationProperties obj) {
    long ptr = 0;
    if (obj != null) {
      // A null argument yields 0 without throwing.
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
        MTKCoreJNI.delete_torlatro_Measurements_ValidationProperties(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static Point ComputeCentroid(Model theModel) {
    // The true flag hands the native result to the new Point. Each call therefore gives a separate
    // wrapper, with a separate free.
    return new Point(MTKCoreJNI.torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_0(Model.getCPtr(theModel), theModel), true);
  }

  public static Point ComputeCentroid(ModelElement theModelElement) {
    return new Point(MTKCoreJNI.torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_1(ModelElement.getCPtr(theModelElement), theModelElement), true);
  }

  public static Point ComputeCentroid(Body theBody) {
    return new Point(MTKCoreJNI.torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_2(Body.getCPtr(theBody), theBody), true);
  }

  public static Point ComputeCentroid(Shape theShape) {
    return new Point(MTKCoreJNI.torlatro_Measurements_ValidationProperties_ComputeCentroid__SWIG_3(Shape.getCPtr(theShape), theShape), true);
  }

  public static ValidationPropertyData Compute(Model theModel) {
    // Returns an owning ValidationPropertyData. Each of its accessors makes a further native call
    // on the record's own address.
    return new ValidationPropertyData(MTKCoreJNI.torlatro_Measurements_ValidationProperties_Compute__SWIG_0(Model.getCPtr(theModel), theModel), true);
  }

  public static ValidationPropertyData Compute(ModelElement theModelElement) {
    return new ValidationPropertyData(MTKCoreJNI.torlatro_Measurements_ValidationProperties_Compute__SWIG_1(ModelElement.getCPtr(theModelElement), theModelElement), true);
  }

  public static ValidationPropertyData Compute(Body theBody) {
    return new ValidationPropertyData(MTKCoreJNI.torlatro_Measurements_ValidationProperties_Compute__SWIG_2(Body.getCPtr(theBody), theBody), true);
  }

  public static ValidationPropertyData Compute(Shape theShape) {
    return new ValidationPropertyData(MTKCoreJNI.torlatro_Measurements_ValidationProperties_Compute__SWIG_3(Shape.getCPtr(theShape), theShape), true);
  }

  public ValidationProperties() {
    this(MTKCoreJNI.new_torlatro_Measurements_ValidationProperties(), true);
  }

}
