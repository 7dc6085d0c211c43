/*
 * Java proxy for a native 2D point under ModelData_Point2dd; delete frees the owned object and
 * clears the flag declared in ModelData_Point2dd, so the base's delete only zeroes its pointer.
 */
package torlatro;

/**
 * Two-dimensional point.
 */
public class ModelData_Point2d extends ModelData_Point2dd {
  private transient long swigCPtr;

  protected ModelData_Point2d(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Point2d_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Point2d obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Point2d(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
