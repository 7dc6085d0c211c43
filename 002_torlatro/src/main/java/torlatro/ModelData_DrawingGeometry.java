/*
 * Wraps a native drawing geometry element; it adds no operations of its own and only tracks its
 * native address for construction, release and deletion.
 */
package torlatro;

/** An abstract element of a drawing that represents curves. */
public class ModelData_DrawingGeometry extends ModelData_DrawingElement {
  private transient long swigCPtr;

  protected ModelData_DrawingGeometry(long cPtr, boolean cMemoryOwn) {
    // The base class gets the address converted by the upcast call, while this class keeps the
    // unconverted one.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingGeometry_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingGeometry obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero address means the object was already deleted, so only the base cleanup runs.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

}
