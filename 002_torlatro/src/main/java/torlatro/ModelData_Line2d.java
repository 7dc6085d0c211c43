package torlatro;

/**
 * This class represents a 2D line.
 */
public class ModelData_Line2d extends ModelData_Curve2d {
  private transient long swigCPtr;

  protected ModelData_Line2d(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its 2D curve type; this class keeps the
    // original pointer for its own calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_Line2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Line2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if the wrapper does not own its memory; otherwise the pointer is handed out and this
   * wrapper is emptied without freeing it.
   */
  protected static long swigRelease(ModelData_Line2d obj) {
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
   * Synchronized and idempotent, so an explicit call and the finalizer cannot free the native line
   * twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Line2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a line object from its location and direction.
   */
  public ModelData_Line2d(ModelData_Point2d theLocation, ModelData_Direction2d theDirection) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Line2d(ModelData_Point2d.getCPtr(theLocation), theLocation, ModelData_Direction2d.getCPtr(theDirection), theDirection), true);
  }

  /**
   * Returns location of a line.
   */
  public ModelData_Point2d Location() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Line2d_Location(swigCPtr, this);
    // The returned point owns its native object independently of this line.
    return new ModelData_Point2d(cPtr, true);
  }

  /**
   * Returns direction of a line.
   */
  public ModelData_Direction2d Direction() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Line2d_Direction(swigCPtr, this);
    return new ModelData_Direction2d(cPtr, true);
  }

  /**
   * Returns parameter of point in line coordinate system.
   */
  public double Parameter(ModelData_Point2d thePoint) {
    return TorlaTroCoreJNI.torlatro_ModelData_Line2d_Parameter(swigCPtr, this, ModelData_Point2d.getCPtr(thePoint), thePoint);
  }

  /**
   * Creates a line from given curve. If the given curve is not a line, null pointer is returned.
   */
  public static ModelData_Line2d Cast(ModelData_Curve2d theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Line2d_Cast(ModelData_Curve2d.getCPtr(theBase), theBase);
    // Null when the curve is not a 2D line; a non-null result owns its native reference.
    return (cPtr == 0) ? null : new ModelData_Line2d(cPtr, true);
  }

}
