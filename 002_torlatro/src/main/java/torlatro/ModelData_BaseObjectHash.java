/*
 * Wraps a native hasher for ModelData_BaseObject values; a wrapper built with the public
 * constructor owns the hasher, and Apply asks it for one object's hash.
 */
package torlatro;

/**
 * Native hash of a ModelData_BaseObject, as used by its hashCode().
 */
public class ModelData_BaseObjectHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_BaseObjectHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_BaseObjectHash obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_BaseObjectHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_BaseObjectHash() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_BaseObjectHash(), true);
  }

  public long Apply(ModelData_BaseObject theObject) {
    // Gives both the object's address, 0 for null, and the Java reference, which keeps the object
    // reachable while native code runs.
    return TorlaTroCoreJNI.torlatro_ModelData_BaseObjectHash_Apply(swigCPtr, this, ModelData_BaseObject.getCPtr(theObject), theObject);
  }
}
