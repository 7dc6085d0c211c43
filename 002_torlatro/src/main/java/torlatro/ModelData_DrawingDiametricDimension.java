/*
 * Java handle for a native diametric dimension described by two chord points, a dimension end
 * point, a measurement value and a flag for starting from the center. Each accessor passes the
 * stored native address along with its arguments to TorlaTroCoreJNI. Point getters return new
 * owning wrappers, and point setters pass both address and object. Construction either creates a
 * default native dimension or builds one from the three points and the value.
 */
package torlatro;

public class ModelData_DrawingDiametricDimension extends ModelData_DrawingDimension {
  private transient long swigCPtr;

  protected ModelData_DrawingDiametricDimension(long cPtr, boolean cMemoryOwn) {
    // The superclass wrapper gets the address upcast to the dimension base type, so inherited
    // accessors such as MeasurementValue() work on the same native object.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingDiametricDimension obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingDiametricDimension obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing a wrapper that does not own its native object is refused with a
      // RuntimeException.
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is cleared first, and because it is inherited, the superclass's delete() sees
        // the object as not owned.
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingDiametricDimension(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingDiametricDimension() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingDiametricDimension__SWIG_0(), true);
  }

  public ModelData_DrawingDiametricDimension(ModelData_Point2d theFirstChordPoint, ModelData_Point2d theSecondChordPoint, ModelData_Point2d theDimensionEndPoint, double theMeasurementValue) {
    // theMeasurementValue goes to the native constructor alongside the points; a null point is
    // sent as address 0.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingDiametricDimension__SWIG_1(ModelData_Point2d.getCPtr(theFirstChordPoint), theFirstChordPoint, ModelData_Point2d.getCPtr(theSecondChordPoint), theSecondChordPoint, ModelData_Point2d.getCPtr(theDimensionEndPoint), theDimensionEndPoint, theMeasurementValue), true);
  }

  public ModelData_Point2d FirstChordPoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_FirstChordPoint(swigCPtr, this);
    // Ownership is true, so each call gives a new wrapper that is responsible for freeing its own
    // native point.
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetFirstChordPoint(ModelData_Point2d theFirstChordPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_SetFirstChordPoint(swigCPtr, this, ModelData_Point2d.getCPtr(theFirstChordPoint), theFirstChordPoint);
  }

  public ModelData_Point2d SecondChordPoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_SecondChordPoint(swigCPtr, this);
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetSecondChordPoint(ModelData_Point2d theSecondChordPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_SetSecondChordPoint(swigCPtr, this, ModelData_Point2d.getCPtr(theSecondChordPoint), theSecondChordPoint);
  }

  public ModelData_Point2d DimensionEndPoint() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_DimensionEndPoint(swigCPtr, this);
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetDimensionEndPoint(ModelData_Point2d theDimensionEndPoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_SetDimensionEndPoint(swigCPtr, this, ModelData_Point2d.getCPtr(theDimensionEndPoint), theDimensionEndPoint);
  }

  public boolean StartsFromCenter() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_StartsFromCenter(swigCPtr, this);
  }

  public void SetStartsFromCenter(boolean theStartsFromCenter) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_SetStartsFromCenter(swigCPtr, this, theStartsFromCenter);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDiametricDimension_GetTypeId();
  }

}
