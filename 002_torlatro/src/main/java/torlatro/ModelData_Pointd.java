/*
 * Root Java proxy for a native 3D point of doubles; ModelData_Point extends it and clears the
 * shared swigCMemOwn flag first, so when its delete chains here no second native free happens.
 */
package torlatro;

/**
 * Three-dimensional point of double coordinates.
 */
public class ModelData_Pointd {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Pointd(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Pointd obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Pointd(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
