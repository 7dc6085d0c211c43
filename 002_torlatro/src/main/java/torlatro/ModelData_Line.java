package torlatro;

/**
 * This class represents a line in ModelData_Domain.
 */
public class ModelData_Line extends ModelData_Curve {
  private transient long swigCPtr;

  protected ModelData_Line(long cPtr, boolean cMemoryOwn) {
    // The base class gets the pointer converted to its curve type; this class keeps the original
    // line pointer.
    super(TorlaTroCoreJNI.torlatro_ModelData_Line_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Line obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if the wrapper does not own its memory; on success the native object is left alive and
   * the caller takes it over.
   */
  protected static long swigRelease(ModelData_Line obj) {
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
   * Zeroing the pointer makes repeat calls harmless, and the base wrapper is always detached
   * afterwards.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Line(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a line object from its location and direction.
   */
  public ModelData_Line(ModelData_Point theLocation, ModelData_Direction theDirection) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Line(ModelData_Point.getCPtr(theLocation), theLocation, ModelData_Direction.getCPtr(theDirection), theDirection), true);
  }

  /**
   * Returns point of a line.
   */
  public ModelData_Point Location() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Line_Location(swigCPtr, this);
    // The result owns its native point, so it is freed with the returned wrapper and not with this
    // line.
    return new ModelData_Point(cPtr, true);
  }

  /**
   * Returns direction of a line.
   */
  public ModelData_Direction Direction() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Line_Direction(swigCPtr, this);
    return new ModelData_Direction(cPtr, true);
  }

  /**
   * Returns parameter of point in line coordinate system.
   */
  public double Parameter(ModelData_Point thePoint) {
    return TorlaTroCoreJNI.torlatro_ModelData_Line_Parameter(swigCPtr, this, ModelData_Point.getCPtr(thePoint), thePoint);
  }

  /**
   * Creates a line from given curve. If the given curve is not a line, null pointer is returned.
   */
  public static ModelData_Line Cast(ModelData_Curve theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Line_Cast(ModelData_Curve.getCPtr(theBase), theBase);
    // A zero pointer means the curve is not a line; any other result is a new owning wrapper,
    // separate from theBase.
    return (cPtr == 0) ? null : new ModelData_Line(cPtr, true);
  }

}
