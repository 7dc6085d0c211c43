/*
 * Offers static Compute and ComputeMin calls, each of which forwards its arguments to a matching
 * TorlaTroCoreJNI method as a raw handle plus the wrapper itself. Compute accepts a model, a scene
 * graph element, a representation with or without a transformation, or a shape with a
 * transformation, each with a box, or a face paired with a 2D box. ComputeMin takes a part,
 * representation or shape together with a box and an output transformation. None of them returns a
 * value, so results can reach the caller only through the passed objects.
 */
package torlatro;

public class ModelAlgo_BoundingBox {
  /**
   * Handle of the native object behind an instance; 0 once delete has run.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelAlgo_BoundingBox(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelAlgo_BoundingBox obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the handle and gives up ownership so that delete leaves the native object alive;
   * throws RuntimeException if this wrapper does not own it.
   */
  protected static long swigRelease(ModelAlgo_BoundingBox obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only if it is owned, then zeroes the handle so that later calls,
   * including the one from finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelAlgo_BoundingBox(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each overload calls its own JNI entry point; the versions without theForcedFlush use a
   * separate entry rather than passing a default value from Java.
   */
  public static void Compute(ModelData_Model theSG, ModelData_Box theBox, boolean theForcedFlush) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_Compute__SWIG_0(ModelData_Model.getCPtr(theSG), theSG, ModelData_Box.getCPtr(theBox), theBox, theForcedFlush);
  }

  public static void Compute(ModelData_Model theSG, ModelData_Box theBox) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_Compute__SWIG_1(ModelData_Model.getCPtr(theSG), theSG, ModelData_Box.getCPtr(theBox), theBox);
  }

  /**
   * A null argument reaches the native side as handle 0 through getCPtr.
   */
  public static void Compute(ModelData_SceneGraphElement theElement, ModelData_Box theBox, boolean theForcedFlush) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_Compute__SWIG_2(ModelData_SceneGraphElement.getCPtr(theElement), theElement, ModelData_Box.getCPtr(theBox), theBox, theForcedFlush);
  }

  public static void Compute(ModelData_SceneGraphElement theElement, ModelData_Box theBox) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_Compute__SWIG_3(ModelData_SceneGraphElement.getCPtr(theElement), theElement, ModelData_Box.getCPtr(theBox), theBox);
  }

  public static void Compute(ModelData_Representation theRep, ModelData_Box theBox) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_Compute__SWIG_4(ModelData_Representation.getCPtr(theRep), theRep, ModelData_Box.getCPtr(theBox), theBox);
  }

  public static void Compute(ModelData_Representation theRep, ModelData_Transformation theTransformation, ModelData_Box theBox) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_Compute__SWIG_5(ModelData_Representation.getCPtr(theRep), theRep, ModelData_Transformation.getCPtr(theTransformation), theTransformation, ModelData_Box.getCPtr(theBox), theBox);
  }

  public static void Compute(ModelData_Shape theShape, ModelData_Transformation theTransformation, ModelData_Box theBox) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_Compute__SWIG_6(ModelData_Shape.getCPtr(theShape), theShape, ModelData_Transformation.getCPtr(theTransformation), theTransformation, ModelData_Box.getCPtr(theBox), theBox);
  }

  /**
   * Unlike the other overloads, this one pairs a face with a 2D box.
   */
  public static void Compute(ModelData_Face theFace, ModelData_Box2d theBox) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_Compute__SWIG_7(ModelData_Face.getCPtr(theFace), theFace, ModelData_Box2d.getCPtr(theBox), theBox);
  }

  /**
   * theOutTransformation is handed over the same way as the box, as a handle the native side
   * receives alongside the input part.
   */
  public static void ComputeMin(ModelData_Part thePart, ModelData_Box theBox, ModelData_Transformation theOutTransformation, boolean theForcedFlush) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_ComputeMin__SWIG_0(ModelData_Part.getCPtr(thePart), thePart, ModelData_Box.getCPtr(theBox), theBox, ModelData_Transformation.getCPtr(theOutTransformation), theOutTransformation, theForcedFlush);
  }

  public static void ComputeMin(ModelData_Part thePart, ModelData_Box theBox, ModelData_Transformation theOutTransformation) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_ComputeMin__SWIG_1(ModelData_Part.getCPtr(thePart), thePart, ModelData_Box.getCPtr(theBox), theBox, ModelData_Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  public static void ComputeMin(ModelData_Representation theRep, ModelData_Box theBox, ModelData_Transformation theOutTransformation) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_ComputeMin__SWIG_2(ModelData_Representation.getCPtr(theRep), theRep, ModelData_Box.getCPtr(theBox), theBox, ModelData_Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  public static void ComputeMin(ModelData_Shape theShape, ModelData_Box theBox, ModelData_Transformation theOutTransformation) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_ComputeMin__SWIG_3(ModelData_Shape.getCPtr(theShape), theShape, ModelData_Box.getCPtr(theBox), theBox, ModelData_Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  /**
   * Takes both an input transformation and an output transformation, passed in that order after
   * the shape.
   */
  public static void ComputeMin(ModelData_Shape theShape, ModelData_Transformation theTransformation, ModelData_Box theBox, ModelData_Transformation theOutTransformation) {
    TorlaTroCoreJNI.torlatro_ModelAlgo_BoundingBox_ComputeMin__SWIG_4(ModelData_Shape.getCPtr(theShape), theShape, ModelData_Transformation.getCPtr(theTransformation), theTransformation, ModelData_Box.getCPtr(theBox), theBox, ModelData_Transformation.getCPtr(theOutTransformation), theOutTransformation);
  }

  /**
   * Builds an owned native instance, although every method above is static and does not use it.
   */
  public ModelAlgo_BoundingBox() {
    this(TorlaTroCoreJNI.new_torlatro_ModelAlgo_BoundingBox(), true);
  }

}
