/*
 * Wraps a native object holding a single color, built on ModelData_BaseObject. The base class
 * receives an upcast address, while this class keeps its own address for the calls specific to
 * colors. The ownership flag is inherited and shared, and delete frees the native object through
 * this class before calling the base delete. equals and hashCode go to native IsEqual and
 * ModelData_ColorObjectHash.
 */
package torlatro;

public class ModelData_ColorObject extends ModelData_BaseObject {
  /**
   * Address of the native color object, separate from the upcast address kept by the base class.
   */
  private transient long swigCPtr;

  protected ModelData_ColorObject(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast address, and this class stores the original one for its own
    // native calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_ColorObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_ColorObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_ColorObject obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");

      ptr             = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is cleared before the base delete runs, so this free happens only here.
        TorlaTroCoreJNI.delete_torlatro_ModelData_ColorObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  private ModelData_ColorObject(ModelData_BaseObject.initialized unused) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ColorObject__SWIG_0(ModelData_BaseObject.initialized.getCPtr(unused), unused), true);
  }

  public ModelData_ColorObject(ModelData_Color theValue) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ColorObject__SWIG_1(ModelData_Color.getCPtr(theValue), theValue), true);
  }

  public ModelData_Color Value() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ColorObject_Value__SWIG_0(swigCPtr, this);
    // Returns a new wrapper that owns a native color.
    return new ModelData_Color(cPtr, true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_ColorObject_GetTypeId();
  }

  public ModelData_ColorObject() {
    // Builds an initialized marker and routes through the private constructor, which creates the
    // native object.
    this((new ModelData_BaseObject.initialized()));
  }

  public boolean IsEqual(ModelData_ColorObject theObj) {
    return TorlaTroCoreJNI.torlatro_ModelData_ColorObject_IsEqual(swigCPtr, this, ModelData_ColorObject.getCPtr(theObj), theObj);
  }

  @Override
  public int hashCode() {
    ModelData_ColorObjectHash anObjHash = new ModelData_ColorObjectHash();
    return (int) anObjHash.Apply(this);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true;
    else if (o instanceof ModelData_ColorObject) {
      return IsEqual((ModelData_ColorObject) o);
    } else {
      return false;
    }
  }

  public void SetValue(ModelData_Color theColor) {
    TorlaTroCoreJNI.torlatro_ModelData_ColorObject_SetValue(swigCPtr, this, ModelData_Color.getCPtr(theColor), theColor);
  }
}
