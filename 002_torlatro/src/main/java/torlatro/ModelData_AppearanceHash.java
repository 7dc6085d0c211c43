/*
 * Wraps a native hasher for ModelData_Appearance values; the public constructor creates an owned
 * one, and Apply returns the hash it computes.
 */
package torlatro;

/**
 * Native hash of a ModelData_Appearance, as used by its hashCode().
 */
public class ModelData_AppearanceHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_AppearanceHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_AppearanceHash obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_AppearanceHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_AppearanceHash() {
    // Ownership true means delete() or finalization frees the hasher.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_AppearanceHash(), true);
  }

  public long Apply(ModelData_Appearance theObject) {
    // Sends the appearance's address, 0 for null, plus the Java object so it stays reachable
    // during the call.
    return TorlaTroCoreJNI.torlatro_ModelData_AppearanceHash_Apply(swigCPtr, this, ModelData_Appearance.getCPtr(theObject), theObject);
  }
}
