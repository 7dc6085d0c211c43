/*
 * Proxy of a native hasher for 2D transformations. Construct it, then pass a transformation to
 * Apply to get the native hash as a long. The delete method frees the hasher only while this proxy
 * owns it, then zeroes the address.
 */
package torlatro;

/**
 * Native hash of a ModelData_Transformation2d, as used by its hashCode().
 */
public class ModelData_Transformation2dHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Transformation2dHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Transformation2dHash obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Transformation2dHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_Transformation2dHash() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Transformation2dHash(), true);
  }

  public long Apply(ModelData_Transformation2d theObject) {
    // Passes the transformation's native address along with the proxy object; a null
    // transformation is passed as address 0.
    return TorlaTroCoreJNI.torlatro_ModelData_Transformation2dHash_Apply(swigCPtr, this, ModelData_Transformation2d.getCPtr(theObject), theObject);
  }
}
