/*
 * Java handle for a native datum element with three parts: an arrowhead location point, a frame
 * made of curves, and a text label. Each setter sends its part to the native datum. The getters
 * differ in ownership: ArrowheadLocation returns an owning point wrapper, while Frame and Label
 * return wrappers that do not own their native objects.
 */
package torlatro;

public class ModelData_DrawingDatum extends ModelData_DrawingElement {
  private transient long swigCPtr;

  protected ModelData_DrawingDatum(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingDatum_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingDatum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingDatum obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingDatum(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingDatum() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingDatum(), true);
  }

  public void SetArrowheadLocation(ModelData_Point2d theLocation) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDatum_SetArrowheadLocation(swigCPtr, this, ModelData_Point2d.getCPtr(theLocation), theLocation);
  }

  public ModelData_Point2d ArrowheadLocation() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingDatum_ArrowheadLocation(swigCPtr, this);
    // Owning wrapper: deleting it frees the returned native point.
    return new ModelData_Point2d(cPtr, true);
  }

  public void SetFrame(ModelData_DrawingCurveSet theFrame) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDatum_SetFrame(swigCPtr, this, ModelData_DrawingCurveSet.getCPtr(theFrame), theFrame);
  }

  public ModelData_DrawingCurveSet Frame() {
    // Created with ownership false, so deleting or collecting this wrapper never frees the native
    // frame.
    return new ModelData_DrawingCurveSet(TorlaTroCoreJNI.torlatro_ModelData_DrawingDatum_Frame(swigCPtr, this), false);
  }

  public void SetLabel(ModelData_DrawingText theLabel) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingDatum_SetLabel(swigCPtr, this, ModelData_DrawingText.getCPtr(theLabel), theLabel);
  }

  public ModelData_DrawingText Label() {
    // Non-owning like Frame(), unlike ModelData_DrawingDimension.Text(), which returns an owning
    // text wrapper.
    return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingDatum_Label(swigCPtr, this), false);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingDatum_GetTypeId();
  }

}
