/*
 * Wraps a native 3D vector as a subclass of ModelData_Vectord. It is built empty, as a copy, from
 * three coordinates or from two points, and it can be transformed by a ModelData_Transformation.
 * The class keeps its own native pointer while the base class holds the upcast pointer. They share
 * the inherited ownership flag, so the native object is freed once and both pointers end up zero.
 */
package torlatro;

@SuppressWarnings("unused")
public class ModelData_Vector extends ModelData_Vectord {
  private transient long swigCPtr;

  protected ModelData_Vector(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base class, and cPtr stays here for the calls specific to
    // this vector.
    super(TorlaTroCoreJNI.torlatro_ModelData_Vector_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Vector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_Vector obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Vector(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Reached after this class has cleared the shared flag, so the base class does not free the
    // object a second time.
    super.delete();
  }

  public ModelData_Vector() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Vector__SWIG_0(), true);
  }

  public ModelData_Vector(ModelData_Vector theOther) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Vector__SWIG_1(ModelData_Vector.getCPtr(theOther), theOther), true);
  }

  public ModelData_Vector(double theX, double theY, double theZ) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Vector__SWIG_2(theX, theY, theZ), true);
  }

  /**
   * The two points are passed to native code as pointers. getCPtr turns a null point into zero.
   */
  public ModelData_Vector(ModelData_Pointd theStart, ModelData_Pointd theEnd) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Vector__SWIG_3(ModelData_Pointd.getCPtr(theStart), theStart, ModelData_Pointd.getCPtr(theEnd), theEnd), true);
  }

  /**
   * Returns nothing, so any change stays on this vector's native object.
   */
  public void Transform(ModelData_Transformation theTransformation) {
    TorlaTroCoreJNI.torlatro_ModelData_Vector_Transform(swigCPtr, this, ModelData_Transformation.getCPtr(theTransformation), theTransformation);
  }

  /**
   * Transformed returns its result as a new owning wrapper.
   */
  public ModelData_Vector Transformed(ModelData_Transformation theTransformation) {
    return new ModelData_Vector(TorlaTroCoreJNI.torlatro_ModelData_Vector_Transformed(swigCPtr, this, ModelData_Transformation.getCPtr(theTransformation), theTransformation), true);
  }

}
