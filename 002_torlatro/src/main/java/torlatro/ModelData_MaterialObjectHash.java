/*
 * Wraps a native hasher for ModelData_MaterialObject values; wrappers from the public constructor
 * own the hasher, and Apply asks it to hash one material object.
 */
package torlatro;

/**
 * Native hash of a ModelData_MaterialObject, as used by its hashCode().
 */
public class ModelData_MaterialObjectHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_MaterialObjectHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_MaterialObjectHash obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_MaterialObjectHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_MaterialObjectHash() {
    // The native hasher is created first, then marked as owned by this wrapper.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_MaterialObjectHash(), true);
  }

  public long Apply(ModelData_MaterialObject theObject) {
    // A null argument arrives as address 0; the Java reference goes along so the object stays
    // reachable.
    return TorlaTroCoreJNI.torlatro_ModelData_MaterialObjectHash_Apply(swigCPtr, this, ModelData_MaterialObject.getCPtr(theObject), theObject);
  }
}
