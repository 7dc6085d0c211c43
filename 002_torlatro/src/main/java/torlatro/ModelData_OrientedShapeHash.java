/*
 * Wraps a native hasher whose Apply maps a ModelData_Shape to a long; the public constructor
 * allocates the native object and owns it, and delete, called directly or from finalize, frees it
 * at most once.
 */
package torlatro;

/**
 * Native hash of a ModelData_Shape, as used by its hashCode().
 */
public class ModelData_OrientedShapeHash {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_OrientedShapeHash(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_OrientedShapeHash obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the pointer turns later calls into no-ops, and a wrapper built without ownership only
   * forgets the pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_OrientedShapeHash(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_OrientedShapeHash() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_OrientedShapeHash(), true);
  }

  public long Apply(ModelData_Shape theObject) {
    return TorlaTroCoreJNI.torlatro_ModelData_OrientedShapeHash_Apply(swigCPtr, this, ModelData_Shape.getCPtr(theObject), theObject);
  }
}
