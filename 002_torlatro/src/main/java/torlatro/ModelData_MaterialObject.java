package torlatro;

/**
 * Class for material data.
 */
public class ModelData_MaterialObject extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_MaterialObject(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own type; this class keeps the original
    // for material calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_MaterialObject_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_MaterialObject obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if ownership is not held; otherwise the caller takes the native object and this wrapper
   * and its base are detached.
   */
  protected static long swigRelease(ModelData_MaterialObject obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object at most once, then always detaches the base wrapper.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_MaterialObject(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Internal constructor method. Use the no-arg public constructor that doesn't require
   * any special context.
   */
  private ModelData_MaterialObject(ModelData_BaseObject.initialized theInit) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_MaterialObject__SWIG_0(ModelData_BaseObject.initialized.getCPtr(theInit), theInit), true);
  }

  /**
   * Constructs the material object with the given value.
   */
  public ModelData_MaterialObject(ModelData_Material theValue) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_MaterialObject__SWIG_1(ModelData_Material.getCPtr(theValue), theValue), true);
  }

  /**
   * Returns material of the object.
   */
  public ModelData_Material Value() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_MaterialObject_Value__SWIG_0(swigCPtr, this);
    // The returned material owns its native data; to change this object's material, call SetValue.
    return new ModelData_Material(cPtr, true);
  }

  /**
   * Returns the type of the object.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_MaterialObject_GetTypeId();
  }

  /**
   * Constructs an object with the undefined material.
   */
  public ModelData_MaterialObject() {
    // The default object is created through the private constructor, which carries an undefined
    // material.
    this(new ModelData_BaseObject.initialized());
  }

  /**
   * Compares this material object with the material object from another.
   */
  public boolean IsEqual(ModelData_MaterialObject theObj) {
    return TorlaTroCoreJNI.torlatro_ModelData_MaterialObject_IsEqual(swigCPtr, this, ModelData_MaterialObject.getCPtr(theObj), theObj);
  }

  /**
   * Calculates the hash code value.
   */
  public int hashCode() {
    ModelData_MaterialObjectHash anObjHash = new ModelData_MaterialObjectHash();
    // Native hash, truncated to int, so equal objects give equal hash codes.
    return (int)anObjHash.Apply(this);
  }

  public boolean equals(Object o) {
    if (o == this)
        return true;
    // Only another material object can be equal, decided by IsEqual on content.
    if (o instanceof ModelData_MaterialObject)
        return IsEqual((ModelData_MaterialObject) o);
    return false;
  }

  /**
   * Sets the given value of the material.
   */
  public void SetValue(ModelData_Material theMaterial) {
    TorlaTroCoreJNI.torlatro_ModelData_MaterialObject_SetValue(swigCPtr, this, ModelData_Material.getCPtr(theMaterial), theMaterial);
  }

}
