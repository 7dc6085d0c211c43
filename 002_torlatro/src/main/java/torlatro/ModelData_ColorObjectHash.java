/*
 * Wraps a native hasher for ModelData_ColorObject values; wrappers made by the public constructor
 * own their hasher, and Apply returns one object's hash.
 */
package torlatro;

/**
 * Native hash of a ModelData_ColorObject, as used by its hashCode().
 */
public class ModelData_ColorObjectHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_ColorObjectHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_ColorObjectHash obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_ColorObjectHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_ColorObjectHash() {
    // Creates the native hasher first, then records it as owned.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ColorObjectHash(), true);
  }

  public long Apply(ModelData_ColorObject theObject) {
    // Null becomes address 0; the Java object is sent as well so it stays reachable while native
    // code uses it.
    return TorlaTroCoreJNI.torlatro_ModelData_ColorObjectHash_Apply(swigCPtr, this, ModelData_ColorObject.getCPtr(theObject), theObject);
  }
}
