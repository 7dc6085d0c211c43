package torlatro.ModelAlgo;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.ModelData.Body;
import torlatro.ModelData.MeshShape;
import torlatro.ModelData.Model;
import torlatro.ModelData.Part;
import torlatro.ModelData.Shape;
import torlatro.ProgressStatus;

// Generates tessellated representation of a model.
public class MeshGenerator extends BaseObject {
  /**
   * Holds the address of the derived type; the base class keeps its own upcast address, which can
   * differ under multiple inheritance.
   */
  private transient long swigCPtr;

  public MeshGenerator(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before reaching the base constructor, so base methods work on the
    // correct subobject.
    super(MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeshGenerator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(MeshGenerator obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete, so neither this class nor the base frees the object
      // that is handed out.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Frees the derived native object first, then lets the base clear its own address; because the
   * owner flag is already false by then, the base never frees the object a second time.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelAlgo_MeshGenerator(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /** Create generator with default parameters. */
  public MeshGenerator() {
    this(MTKCoreJNI.new_torlatro_ModelAlgo_MeshGenerator__SWIG_0(), true);
  }

  /** Create generator with given parameters. */
  public MeshGenerator(MeshGeneratorParameters theParameters) {
    this(MTKCoreJNI.new_torlatro_ModelAlgo_MeshGenerator__SWIG_1(MeshGeneratorParameters.getCPtr(theParameters), theParameters), true);
  }

  /** Returns current parameters. */
  public MeshGeneratorParameters Parameters() {
    // The returned parameters are borrowed from this generator: they do not own their memory and
    // must not be used after the generator is deleted.
    return new MeshGeneratorParameters(MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Parameters(swigCPtr, this), false);
  }

  /** Sets parameters. */
  public void SetParameters(MeshGeneratorParameters theParameters) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_SetParameters(swigCPtr, this, MeshGeneratorParameters.getCPtr(theParameters), theParameters);
  }

  /** Generates tessellated representation of model and all its parts. */
  public void Generate(Model theModel, boolean theEnforceGeneration) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_0(swigCPtr, this, Model.getCPtr(theModel), theModel, theEnforceGeneration);
  }

  /** Generates tessellated representation of model and all its parts. */
  public void Generate(Model theModel) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_1(swigCPtr, this, Model.getCPtr(theModel), theModel);
  }

  /** Generates tessellated representation of part and of all lower level elements. */
  public void Generate(Part thePart, boolean theEnforceGeneration) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_2(swigCPtr, this, Part.getCPtr(thePart), thePart, theEnforceGeneration);
  }

  /** Generates tessellated representation of part and of all lower level elements. */
  public void Generate(Part thePart) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_3(swigCPtr, this, Part.getCPtr(thePart), thePart);
  }

  /** Generates tessellated representation of body and of all lower level elements. */
  public void Generate(Body theBody, boolean theEnforceGeneration) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_4(swigCPtr, this, Body.getCPtr(theBody), theBody, theEnforceGeneration);
  }

  /** Generates tessellated representation of body and of all lower level elements. */
  public void Generate(Body theBody) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_5(swigCPtr, this, Body.getCPtr(theBody), theBody);
  }

  /** Generates tessellated representation of shape and returns a new shape that contains it.
   * @param theShape A shape for which representation is generated.
   * @param theEnforceGeneration whether generation will be performed even if passed shape is considered already meshed.
   * @return Newly created shape with meshed representation, or null if none was created. */
  public MeshShape Generate(Shape theShape, boolean theEnforceGeneration) {
    // Address zero means no mesh shape was made; otherwise the caller owns the new shape.
    long cPtr = MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_6(swigCPtr, this, Shape.getCPtr(theShape), theShape, theEnforceGeneration);
    return (cPtr == 0) ? null : new MeshShape(cPtr, true);
  }

  /** Generates tessellated representation of shape and returns a new shape that contains it.
   * @param theShape A shape for which representation is generated.
   * @return Newly created shape with meshed representation, or null if none was created. */
  public MeshShape Generate(Shape theShape) {
    long cPtr = MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Generate__SWIG_7(swigCPtr, this, Shape.getCPtr(theShape), theShape);
    return (cPtr == 0) ? null : new MeshShape(cPtr, true);
  }

  /** Sets progress status object. */
  public void SetProgressStatus(ProgressStatus theStatus) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_SetProgressStatus(swigCPtr, this, ProgressStatus.getCPtr(theStatus), theStatus);
  }

  /** Returns progress status. */
  public ProgressStatus ProgressStatus() {
    long cPtr = MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_ProgressStatus(swigCPtr, this);
    // Wrapped as owning, so the returned status is freed when its wrapper is deleted or finalized.
    return new ProgressStatus(cPtr, true);
  }

  public static MeshGenerator Cast(BaseObject theBase) {
    // The result owns whatever the native cast returns, and this is not checked for zero, so a
    // failed cast gives a wrapper with address zero.
    return new MeshGenerator(MTKCoreJNI.torlatro_ModelAlgo_MeshGenerator_Cast(BaseObject.getCPtr(theBase), theBase), true);
  }

}
