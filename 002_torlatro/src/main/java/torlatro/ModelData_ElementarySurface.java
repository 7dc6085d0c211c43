/*
 * Wraps a native surface object behind a long handle and exposes its placement, origin point, axis
 * direction and the 2D parameter of a 3D point through JNI calls. The constructor keeps this
 * class's handle, while the superclass gets the upcast handle of the same native object. delete
 * frees that object at most once, starting at this level and moving up.
 */
package torlatro;

public class ModelData_ElementarySurface extends ModelData_Surface {
  private transient long swigCPtr;

  protected ModelData_ElementarySurface(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_ElementarySurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_ElementarySurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object over to a caller. It throws if this wrapper does not own it, clears
   * ownership so that delete only detaches, and returns the handle, or 0 for null.
   */
  protected static long swigRelease(ModelData_ElementarySurface obj) {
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

  /**
   * Synchronized so that a finalizer thread and an explicit call cannot both see a nonzero handle
   * and free the native object twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_ElementarySurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_Axis3Placement Position() {
    // Passing this along with the handle keeps the wrapper reachable during the native call. The
    // result is wrapped with ownership set to true.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ElementarySurface_Position(swigCPtr, this);
    return new ModelData_Axis3Placement(cPtr, true);
  }

  public ModelData_Point Location() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ElementarySurface_Location(swigCPtr, this);
    return new ModelData_Point(cPtr, true);
  }

  public ModelData_Direction Direction() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ElementarySurface_Direction(swigCPtr, this);
    return new ModelData_Direction(cPtr, true);
  }

  public ModelData_Point2d Parameter(ModelData_Point thePoint) {
    return new ModelData_Point2d(TorlaTroCoreJNI.torlatro_ModelData_ElementarySurface_Parameter(swigCPtr, this, ModelData_Point.getCPtr(thePoint), thePoint), true);
  }

  public static ModelData_ElementarySurface Cast(ModelData_Surface theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ElementarySurface_Cast(ModelData_Surface.getCPtr(theBase), theBase);
    // A zero handle from the native cast becomes null rather than a wrapper around nothing.
    return (cPtr != 0) ? new ModelData_ElementarySurface(cPtr, true) : null;
  }

}
