/*
 * Groups static bounding-box computations that forward model data, shapes and transformations to
 * native routines by address. None of them returns a value: each overload passes the address of a
 * caller-supplied Box, and several also pass a Transformation named as an output. The caller
 * therefore creates these objects first and reads them after the call. The instance lifecycle of
 * ownership flag, delete and finalize plays no part in the static calls.
 */
package torlatro.Measurements;

import torlatro.Geom.Transformation;
import torlatro.MTKCoreJNI;
import torlatro.ModelData.Body;
import torlatro.ModelData.Box;
import torlatro.ModelData.MeshShape;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.Part;
import torlatro.ModelData.Shape;

public class BoundingBox {
  /**
   * Native address of an instance, reset to 0 by delete; the static methods never read it.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public BoundingBox(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BoundingBox obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native address to a new owner. Only an owning wrapper may do this, and its flag is
   * cleared before delete so the memory is not freed here.
   */
  public static long swigRelease(BoundingBox obj) {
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
        MTKCoreJNI.delete_torlatro_Measurements_BoundingBox(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The overload is chosen by the argument's declared type at compile time. An object passed
   * through a variable of another declared type from this list may reach a different native entry.
   */
  public static void Compute(Model theModel, Box theBox) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_Compute__SWIG_0(Model.getCPtr(theModel), theModel, Box.getCPtr(theBox), theBox);
  }

  public static void Compute(ModelElement theElement, Box theBox) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_Compute__SWIG_1(ModelElement.getCPtr(theElement), theElement, Box.getCPtr(theBox), theBox);
  }

  public static void Compute(Body theBody, Box theBox) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_Compute__SWIG_2(Body.getCPtr(theBody), theBody, Box.getCPtr(theBox), theBox);
  }

  /**
   * Here the Transformation is an input and comes before the Box, unlike the output transformation
   * in the next overload.
   */
  public static void Compute(Shape theShape, Transformation theTransformation, Box theBox) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_Compute__SWIG_3(Shape.getCPtr(theShape), theShape, Transformation.getCPtr(theTransformation), theTransformation, Box.getCPtr(theBox), theBox);
  }

  public static void Compute(MeshShape theMeshShape, Box theBox, Transformation theOutTransformation) {
    // The Transformation now follows the Box and is named as an output, so the same type plays
    // opposite roles across overloads. Keep the argument order in mind when changing calls.
    MTKCoreJNI.torlatro_Measurements_BoundingBox_Compute__SWIG_4(MeshShape.getCPtr(theMeshShape), theMeshShape, Box.getCPtr(theBox), theBox, Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  public static void ComputeMin(Shape theShape, Box theBox, Transformation theOutTransformation) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_ComputeMin__SWIG_0(Shape.getCPtr(theShape), theShape, Box.getCPtr(theBox), theBox, Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  /**
   * Takes one input and one output transformation, both by address. Passing the same object for
   * both hands the native code one address twice.
   */
  public static void ComputeMin(Shape theShape, Transformation theTransformation, Box theBox, Transformation theOutTransformation) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_ComputeMin__SWIG_1(Shape.getCPtr(theShape), theShape, Transformation.getCPtr(theTransformation), theTransformation, Box.getCPtr(theBox), theBox, Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  public static void ComputeOptimal(Model theModel, Box theBox, Transformation theOutTransformation) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_0(Model.getCPtr(theModel), theModel, Box.getCPtr(theBox), theBox, Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  public static void ComputeOptimal(Part thePart, Box theBox, Transformation theOutTransformation) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_1(Part.getCPtr(thePart), thePart, Box.getCPtr(theBox), theBox, Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  public static void ComputeOptimal(Body theBody, Box theBox, Transformation theOutTransformation) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_2(Body.getCPtr(theBody), theBody, Box.getCPtr(theBox), theBox, Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  public static void ComputeOptimal(Shape theShape, Box theBox, Transformation theOutTransformation) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_3(Shape.getCPtr(theShape), theShape, Box.getCPtr(theBox), theBox, Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  public static void ComputeOptimal(MeshShape theMeshShape, Box theBox, Transformation theOutTransformation) {
    MTKCoreJNI.torlatro_Measurements_BoundingBox_ComputeOptimal__SWIG_4(MeshShape.getCPtr(theMeshShape), theMeshShape, Box.getCPtr(theBox), theBox, Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  /**
   * Builds an owning wrapper around a fresh native object even though every computation here is
   * static.
   */
  public BoundingBox() {
    this(MTKCoreJNI.new_torlatro_Measurements_BoundingBox(), true);
  }

}
