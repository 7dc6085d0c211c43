package torlatro;

/**
 * Implementation of the Face type of the shape entity.
 */
public class ModelData_Face extends ModelData_Shape {
  /**
   * Pointer to the native face; the base class keeps the upcast pointer to the shape.
   */
  private transient long swigCPtr;

  protected ModelData_Face(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Face_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Face obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership of the native face to the caller and empties this wrapper; throws if this
   * wrapper does not own it.
   */
  protected static long swigRelease(ModelData_Face obj) {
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
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native face only while this wrapper owns it; the zeroed pointer makes repeated calls
   * do nothing here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Face(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a Face entity with the given Surface.
   */
  public ModelData_Face(ModelData_Surface theSurface, boolean theMakeWire) {
    // A null surface passes pointer 0 to the native constructor.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Face__SWIG_0(ModelData_Surface.getCPtr(theSurface), theSurface, theMakeWire), true);
  }

  /**
   * Creates a Face entity with the given Surface.
   */
  public ModelData_Face(ModelData_Surface theSurface) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Face__SWIG_1(ModelData_Surface.getCPtr(theSurface), theSurface), true);
  }

  /**
   * Creates a Face entity with the given Surface and Wire.
   */
  public ModelData_Face(ModelData_Surface theSurface, ModelData_Wire theWire) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Face__SWIG_2(ModelData_Surface.getCPtr(theSurface), theSurface, ModelData_Wire.getCPtr(theWire), theWire), true);
  }

  /**
   * Creates a Face entity with the given Surface and bounds.
   */
  public ModelData_Face(ModelData_Surface theSurface, double theUMin, double theUMax, double theVMin, double theVMax) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Face__SWIG_3(ModelData_Surface.getCPtr(theSurface), theSurface, theUMin, theUMax, theVMin, theVMax), true);
  }

  /**
   * Appends the given Wire to the face's contour.
   */
  public boolean Append(ModelData_Wire theWire) {
    // The boolean result comes straight from the native call.
    return TorlaTroCoreJNI.torlatro_ModelData_Face_Append(swigCPtr, this, ModelData_Wire.getCPtr(theWire), theWire);
  }

  /**
   * Returns the Geometry that this Face contains.
   */
  public ModelData_Surface Surface() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Face_Surface(swigCPtr, this);
    // A returned pointer of 0 gives null, not an empty surface wrapper.
    return (cPtr != 0) ? new ModelData_Surface(cPtr, true) : null;
  }

  /**
   * Returns the outer Wire that bounds this Face.
   */
  public ModelData_Wire OuterWire() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Face_OuterWire(swigCPtr, this);
    // Null when the native side reports no outer wire.
    return (cPtr != 0) ? new ModelData_Wire(cPtr, true) : null;
  }

  public static ModelData_Face Cast(ModelData_Shape theShape) {
    // Null when the native cast returns 0, so callers must check before use.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Face_Cast__SWIG_0(ModelData_Shape.getCPtr(theShape), theShape);
    return (cPtr != 0) ? new ModelData_Face(cPtr, true) : null;
  }

}
