/*
 * Java handle for a native band contour whose only data of its own is a float width. Reads and
 * writes go straight to TorlaTroCoreJNI with the stored native address, and ownership follows the
 * same delete() and swigRelease() rules as the other drawing wrappers.
 */
package torlatro;

public class ModelData_DrawingBandContour extends ModelData_DrawingPiecewiseContour {
  private transient long swigCPtr;

  protected ModelData_DrawingBandContour(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the upcast address for the piecewise-contour part, and this class keeps
    // the band-contour address.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingBandContour_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingBandContour obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingBandContour obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // delete() runs with ownership already cleared, so it only zeroes addresses and leaves the
      // native contour to whoever takes the returned address.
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingBandContour(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingBandContour() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingBandContour(), true);
  }

  public float Width() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingBandContour_Width(swigCPtr, this);
  }

  public void SetWidth(float theWidth) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingBandContour_SetWidth(swigCPtr, this, theWidth);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingBandContour_GetTypeId();
  }

}
