/*
 * Wraps a native 3D direction by address; the public constructor builds one from three components
 * and owns it.
 */
package torlatro;

/**
 * Three-dimensional unit vector.
 */
public class ModelData_Direction {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Direction(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Direction obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Repeat calls find address 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Direction(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_Direction(double theX, double theY, double theZ) {
    // Ownership true means delete() or finalization frees the new direction.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Direction(theX, theY, theZ), true);
  }
}
