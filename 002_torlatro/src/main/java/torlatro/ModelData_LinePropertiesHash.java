/*
 * Wraps a native hasher for ModelData_LineProperties values; the public constructor creates one
 * this wrapper owns, and Apply returns the hash of given line properties.
 */
package torlatro;

/**
 * Native hash of a ModelData_LineProperties, as used by its hashCode().
 */
public class ModelData_LinePropertiesHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_LinePropertiesHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_LinePropertiesHash obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_LinePropertiesHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_LinePropertiesHash() {
    // True marks ownership, so delete() or finalization frees the hasher.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_LinePropertiesHash(), true);
  }

  public long Apply(ModelData_LineProperties theObject) {
    // The Java argument rides along with its address, 0 for null, keeping it reachable during the
    // call.
    return TorlaTroCoreJNI.torlatro_ModelData_LinePropertiesHash_Apply(swigCPtr, this, ModelData_LineProperties.getCPtr(theObject), theObject);
  }
}
