/*
 * Wraps a native feature control frame, a drawing element whose content is a table that SetFrame
 * stores and Frame reads back. Lifetime follows the same pattern as the other wrappers. Delete
 * frees the native object only while this wrapper owns it, then lets the base class clear its own
 * address.
 */
package torlatro;

/** Definition of GD&T frame annotation. */
public class ModelData_DrawingFeatureControlFrame extends ModelData_DrawingElement {
  private transient long swigCPtr;

  protected ModelData_DrawingFeatureControlFrame(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingFeatureControlFrame_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingFeatureControlFrame obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingFeatureControlFrame obj) {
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
      // Freed only while owned; the address is zeroed either way, so a second delete skips
      // straight to the base cleanup.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingFeatureControlFrame(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingFeatureControlFrame() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingFeatureControlFrame(), true);
  }

  /** Set content of this frame. */
  public void SetFrame(ModelData_DrawingTable theFrame) {
    // A null table is passed as address 0.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingFeatureControlFrame_SetFrame(swigCPtr, this, ModelData_DrawingTable.getCPtr(theFrame), theFrame);
  }

  /** Returns content of this frame. */
  public ModelData_DrawingTable Frame() {
    // The returned table wrapper is built with ownership false, so deleting or collecting it never
    // frees the native table.
    return new ModelData_DrawingTable(TorlaTroCoreJNI.torlatro_ModelData_DrawingFeatureControlFrame_Frame(swigCPtr, this), false);
  }

  /** Returns the unique identifier of the <tt>ModelData_DrawingFeatureControlFrame</tt> type. */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingFeatureControlFrame_GetTypeId();
  }

}
