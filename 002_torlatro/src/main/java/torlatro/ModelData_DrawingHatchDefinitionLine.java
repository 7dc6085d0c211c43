/*
 * Holds one line of a hatch definition on the native side: its angle, base point, offset vector,
 * list of dash values, color and line width. Each value is read and written through
 * TorlaTroCoreJNI using the stored pointer. Ownership follows the same flag rules as
 * ModelData_DrawingHatch: the public constructor owns its native object, swigRelease hands it
 * over, and delete frees it only while owning.
 */
package torlatro;

public class ModelData_DrawingHatchDefinitionLine extends ModelData_BaseObject {
  /**
   * Native address of this line; it is 0 after delete.
   */
  private transient long swigCPtr;

  /**
   * The base class gets the upcast address, and this class keeps the original one for its own
   * native calls.
   */
  protected ModelData_DrawingHatchDefinitionLine(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingHatchDefinitionLine obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears the owning flag before delete so the native line survives, then returns its address to
   * the caller; throws if this wrapper does not own it.
   */
  protected static long swigRelease(ModelData_DrawingHatchDefinitionLine obj) {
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
   * Frees the native line at most once, because the flag is cleared first and the pointer is
   * zeroed after; later calls only reach super.delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingHatchDefinitionLine(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingHatchDefinitionLine() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingHatchDefinitionLine(), true);
  }

  public void SetAngle(double theAngle) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_SetAngle(swigCPtr, this, theAngle);
  }

  public double Angle() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_Angle(swigCPtr, this);
  }

  /**
   * The point is passed by address, together with its wrapper so that it stays reachable during
   * the call.
   */
  public void SetBasePoint(ModelData_Point2d thePoint) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_SetBasePoint(swigCPtr, this, ModelData_Point2d.getCPtr(thePoint), thePoint);
  }

  /**
   * The result is wrapped as owning, unlike the non-owning wrappers that
   * ModelData_DrawingHatch.DefinitionLine returns.
   */
  public ModelData_Point2d BasePoint() {
    return new ModelData_Point2d(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_BasePoint(swigCPtr, this), true);
  }

  public void SetOffset(ModelData_Vector2d theOffset) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_SetOffset(swigCPtr, this, ModelData_Vector2d.getCPtr(theOffset), theOffset);
  }

  public ModelData_Vector2d Offset() {
    return new ModelData_Vector2d(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_Offset(swigCPtr, this), true);
  }

  public void AddDash(double theDash) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_AddDash(swigCPtr, this, theDash);
  }

  public long NumberOfDashes() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_NumberOfDashes(swigCPtr, this);
  }

  /**
   * theIndex is expected to be below NumberOfDashes, and the Java side does no bounds check.
   */
  public double Dash(long theIndex) {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_Dash(swigCPtr, this, theIndex);
  }

  public void SetColor(ModelData_Color theColor) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_SetColor(swigCPtr, this, ModelData_Color.getCPtr(theColor), theColor);
  }

  /**
   * Also wrapped as owning, like BasePoint and Offset.
   */
  public ModelData_Color Color() {
    return new ModelData_Color(TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_Color(swigCPtr, this), true);
  }

  public void SetLineWidth(float theLineWidth) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_SetLineWidth(swigCPtr, this, theLineWidth);
  }

  public float LineWidth() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_LineWidth(swigCPtr, this);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingHatchDefinitionLine_GetTypeId();
  }

}
