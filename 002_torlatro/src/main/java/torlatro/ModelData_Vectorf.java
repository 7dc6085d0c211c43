/*
 * Proxy of a native float vector. The public constructor creates an owned native vector from three
 * coordinates, and the delete method frees it once, then zeroes the address.
 */
package torlatro;

/**
 * Three-dimensional vector of float coordinates.
 */
public class ModelData_Vectorf {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Vectorf(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Vectorf obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Vectorf(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_Vectorf(float theX, float theY, float theZ) {
    // The proxy owns the vector built from the three floats, so delete or finalize will free it.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Vectorf(theX, theY, theZ), true);
  }
}
