/*
 * Wraps a native body shape. A body can be created from a shape, can take further shapes with
 * Append, and reports its kind as a ModelData_BodyType. It keeps its own pointer alongside the
 * upcast one given to ModelData_Shape.
 */
package torlatro;

public class ModelData_Body extends ModelData_Shape {
  private transient long swigCPtr;

  protected ModelData_Body(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Body_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Body obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_Body obj) {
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
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Body(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_BodyType BodyType() {
    // The native result arrives as an int and is mapped to the enum by swigToEnum.
    return ModelData_BodyType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_Body_BodyType(swigCPtr, this));
  }

  /**
   * Returns null when the native side makes no body from theShape; otherwise the wrapper owns the
   * new body.
   */
  public static ModelData_Body Create(ModelData_Shape theShape) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Body_Create(ModelData_Shape.getCPtr(theShape), theShape);
    return (cPtr == 0) ? null : new ModelData_Body(cPtr, true);
  }

  public boolean Append(ModelData_Shape theShape) {
    // The native side reports whether theShape was added.
    return TorlaTroCoreJNI.torlatro_ModelData_Body_Append(swigCPtr, this, ModelData_Shape.getCPtr(theShape), theShape);
  }

  /**
   * A 0 pointer from the native cast becomes null.
   */
  public static ModelData_Body Cast(ModelData_Shape theShape) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Body_Cast__SWIG_0(ModelData_Shape.getCPtr(theShape), theShape);
    return (cPtr == 0) ? null : new ModelData_Body(cPtr, true);
  }
}
