/*
 * Root Java proxy for a native 2D point of doubles; it declares the ownership flag that subclasses
 * such as ModelData_Point2d clear before chaining to this delete, so the native object is freed by
 * one deleter only.
 */
package torlatro;

/**
 * Two-dimensional point of double coordinates.
 */
public class ModelData_Point2dd {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Point2dd(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Point2dd obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Point2dd(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
