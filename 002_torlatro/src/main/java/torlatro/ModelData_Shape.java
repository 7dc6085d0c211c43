package torlatro;

/**
 * Topological entity (such as wire, face, shell etc.) applied to a geometric model. The same shape instance
 * can be used several times within the model, and each time it will be represented by a ModelData_Shape
 * object in a particular position and orientation.
 * This object provides basic functionalities of all shape types
 *
 */
public class ModelData_Shape {
  private transient long swigCPtr;
  /**
   * True when delete must free the native shape. False when the shape only borrows the native
   * object.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_Shape(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Shape obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_Shape obj) {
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
   * Safe to call repeatedly: after the first call swigCPtr is 0 and nothing happens.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Shape(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Builds a new ModelData_OrientedShapeHash on every call and narrows its result to int with a
   * cast.
   */
  public int hashCode() {
    ModelData_OrientedShapeHash anObjHash = new ModelData_OrientedShapeHash();
    return (int) anObjHash.Apply(this);
  }

  public static class Iterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected Iterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(Iterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(Iterator obj) {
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

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Shape_Iterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Creates iterator for traversal of the shape
     * 
     * @param theShape A shape to be traversed
     */
    public Iterator(ModelData_Shape theShape) {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Shape_Iterator__SWIG_0(ModelData_Shape.getCPtr(theShape), theShape), true);
    }

    /**
     * Creates iterator for traversal of shape of the specified type
     * 
     * @param theShape A shape to be traversed
     * @param theType  Type of shape to be traversed
     */
    public Iterator(ModelData_Shape theShape, ModelData_ShapeType theType) {
      // theType must not be null, since swigValue() is called on it.
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Shape_Iterator__SWIG_1(ModelData_Shape.getCPtr(theShape), theShape, theType.swigValue()), true);
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_Shape_Iterator_HasNext(swigCPtr, this);
    }

    public ModelData_Shape Next() {
      long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Shape_Iterator_Next(swigCPtr, this);
      // A zero native result becomes null. Any other result is owned by the returned proxy and
      // freed when that proxy is deleted or finalized.
      return (cPtr == 0) ? null : new ModelData_Shape(cPtr, true);
    }

  }

  /**
   * Creates shape with the same properties as specified shape
   * 
   * @param theOther A shape to copy properties from
   */
  public ModelData_Shape(ModelData_Shape theOther) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Shape__SWIG_0(ModelData_Shape.getCPtr(theOther), theOther), true);
  }

  /**
   * Provides specific type of the given shape
   * 
   * @return a type of the shape
   */
  public ModelData_ShapeType Type() {
    // Throws IllegalArgumentException if the native code returns a value that matches no
    // ModelData_ShapeType constant.
    return ModelData_ShapeType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_Shape_Type(swigCPtr, this));
  }

  /**
   * Returns the orientation state of the shape
   */
  public ModelData_ShapeOrientation Orientation() {
    return ModelData_ShapeOrientation.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_Shape_Orientation(swigCPtr, this));
  }

  /**
   * Provides reversed version of the shape
   * 
   * @return the reversed version
   */
  public ModelData_Shape Reversed() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Shape_Reversed(swigCPtr, this);
    // The returned shape owns its native object. A zero pointer yields null.
    return (cPtr == 0) ? null : new ModelData_Shape(cPtr, true);
  }

  /**
   * Returns a version of the shape with specified orientation
   * 
   * @param theOrientation An orientation of the shape to be returned
   * @return shape with specified orientation
   */
  public ModelData_Shape Oriented(ModelData_ShapeOrientation theOrientation) {
    // theOrientation must not be null, since swigValue() is called on it.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Shape_Oriented(swigCPtr, this, theOrientation.swigValue());
    return (cPtr == 0) ? null : new ModelData_Shape(cPtr, true);
  }

  /**
   * Sets shape as null
   */
  @Deprecated
  public void Nullify() {
    TorlaTroCoreJNI.torlatro_ModelData_Shape_Nullify(swigCPtr, this);
  }

  /**
   * Returns true if shape is null
   */
  @Deprecated
  public boolean IsNull() {
    return TorlaTroCoreJNI.torlatro_ModelData_Shape_IsNull(swigCPtr, this);
  }

  /**
   * Returns true if two shapes have the same parameters
   * 
   * @return true if shape equals to the other shape
   */
  public boolean IsEqual(ModelData_Shape theOther) {
    // A null theOther is passed to native code as pointer 0.
    return TorlaTroCoreJNI.torlatro_ModelData_Shape_IsEqual(swigCPtr, this, ModelData_Shape.getCPtr(theOther), theOther);
  }

  /**
   * Returns true if two shapes are the same
   * 
   * @param theOther A shape to compare with
   */
  public boolean IsSame(ModelData_Shape theOther) {
    return TorlaTroCoreJNI.torlatro_ModelData_Shape_IsSame(swigCPtr, this, ModelData_Shape.getCPtr(theOther), theOther);
  }

  /**
   * Implementation of standard Java method
   * 
   * @param o Object to be compared
   * @return true if the shapes are equal
   */
  public boolean equals(Object o) {
    // Identity is checked first. null and objects of other types fail the instanceof test and give
    // false. Anything else is decided by IsEqual, not IsSame.
    if (o == this)
      return true;
    if (o instanceof ModelData_Shape)
      return IsEqual((ModelData_Shape) o);
    return false;
  }

}
