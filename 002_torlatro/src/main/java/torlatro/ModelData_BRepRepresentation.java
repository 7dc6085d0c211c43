/*
 * Wraps a native boundary representation; the superclass receives an upcast address and shares the
 * inherited ownership flag.
 */
package torlatro;

/**
 * Boundary representation of a part.
 */
public class ModelData_BRepRepresentation extends ModelData_Representation {
  private transient long swigCPtr;

  protected ModelData_BRepRepresentation(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_BRepRepresentation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_BRepRepresentation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the shared flag here stops super.delete() from freeing the object a second
        // time; it then only zeroes its address.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_BRepRepresentation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
}
