/*
 * Wraps a native hasher for ModelData_Material values; the public constructor builds an owned one
 * and Apply reports its hash of one material.
 */
package torlatro;

/**
 * Native hash of a ModelData_Material, as used by its hashCode().
 */
public class ModelData_MaterialHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_MaterialHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_MaterialHash obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_MaterialHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_MaterialHash() {
    // Owned, so freed once by delete() or finalization.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_MaterialHash(), true);
  }

  public long Apply(ModelData_Material theObject) {
    // Passes the material's address, 0 for null, together with the Java object so it stays
    // reachable.
    return TorlaTroCoreJNI.torlatro_ModelData_MaterialHash_Apply(swigCPtr, this, ModelData_Material.getCPtr(theObject), theObject);
  }
}
