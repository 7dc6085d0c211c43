package torlatro;

/**
 * List of shapes
 */
public class ModelData_ShapeList {
  private transient long swigCPtr;
  /**
   * True when delete must free the native list.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_ShapeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_ShapeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_ShapeList obj) {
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
   * Frees the native list only once. The pointer is zeroed even when the list is not owned.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_ShapeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Creates empty shape list
   */
  public ModelData_ShapeList() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ShapeList(), true);
  }

  /**
   * Appends specified shape at the end of the list
   * 
   * @param theElement A shape to be appended
   */
  public void Append(ModelData_Shape theElement) {
    // A null theElement reaches native code as pointer 0.
    TorlaTroCoreJNI.torlatro_ModelData_ShapeList_Append(swigCPtr, this, ModelData_Shape.getCPtr(theElement), theElement);
  }

  /**
   * Returns number of shapes in the list
   * 
   * @return the size of the list 
   */
  public long Size() {
    // The count is returned as long, matching the index type used by Element, Access and
    // SetElement.
    return TorlaTroCoreJNI.torlatro_ModelData_ShapeList_Size(swigCPtr, this);
  }

  /**
   * Determines if shape list empty
   */
  public boolean IsEmpty() {
    return TorlaTroCoreJNI.torlatro_ModelData_ShapeList_IsEmpty(swigCPtr, this);
  }

  /**
   * Returns first element of the list
   * 
   * @return first element of the list
   */
  public ModelData_Shape First() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ShapeList_First(swigCPtr, this);
    // Any non-zero result is wrapped as an owned shape, so deleting or finalizing it frees its
    // native object. Zero yields null.
    return (cPtr == 0) ? null : new ModelData_Shape(cPtr, true);
  }

  /**
   * Returns shape with specified index
   * 
   * @param theIndex An index of the shape
   * @return shape with specified index
   */
  public ModelData_Shape Element(long theIndex) {
    // theIndex is passed straight to native code with no range check here.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ShapeList_Element__SWIG_0(swigCPtr, this, theIndex);
    return (cPtr == 0) ? null : new ModelData_Shape(cPtr, true);
  }

  /**
   * Returns shape with specified index
   * 
   * @param theIndex An index of the shape
   * @return shape with specified index
   */
  public ModelData_Shape Access(long theIndex) {
    // Same call shape as Element, with its own native entry point. The index is not checked here
    // either.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ShapeList_Access__SWIG_0(swigCPtr, this, theIndex);
    return (cPtr == 0) ? null : new ModelData_Shape(cPtr, true);
  }

  /**
   * Replaces existing shape with the specified new shape
   * 
   * @param theIndex An index of the shape to be replaced
   * @param theShape Shape to replace existing
   */
  public void SetElement(long theIndex, ModelData_Shape theShape) {
    // theIndex is not checked here. A null theShape is passed as pointer 0.
    TorlaTroCoreJNI.torlatro_ModelData_ShapeList_SetElement(swigCPtr, this, theIndex, ModelData_Shape.getCPtr(theShape), theShape);
  }

}
