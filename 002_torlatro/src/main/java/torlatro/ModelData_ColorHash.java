/*
 * Wraps a native hasher for ModelData_Color values; the public constructor makes an owned one and
 * Apply returns its hash of a color.
 */
package torlatro;

/**
 * Native hash of a ModelData_Color, as used by its hashCode().
 */
public class ModelData_ColorHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_ColorHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_ColorHash obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_ColorHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_ColorHash() {
    // Owned, so the hasher is freed on delete() or finalization.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ColorHash(), true);
  }

  public long Apply(ModelData_Color theObject) {
    // The Java color is passed with its address so it stays reachable during the call.
    return TorlaTroCoreJNI.torlatro_ModelData_ColorHash_Apply(swigCPtr, this, ModelData_Color.getCPtr(theObject), theObject);
  }
}
