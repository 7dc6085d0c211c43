/*
 * Wraps a native material made of ambient, diffuse, specular and emission colors plus a shininess
 * value, with its address held in swigCPtr. Each getter and setter forwards that address to
 * TorlaTroCoreJNI. Color getters return new ModelData_Color wrappers that own what the native call
 * returned. Ownership, delete, finalize, equals and hashCode follow the same rules as the
 * line-properties wrapper.
 */
package torlatro;

public class ModelData_Material {
  /**
   * Native address; it becomes 0 after delete.
   */
  private transient long swigCPtr;
  /**
   * True when delete must free the native material.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_Material(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Material obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before calling delete, so the native material survives, and returns its
   * address to the caller. This throws when the wrapper is not the owner, and null gives 0.
   */
  protected static long swigRelease(ModelData_Material obj) {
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
   * Synchronized and idempotent: the flag is cleared before the native delete, and the zeroed
   * address makes a later call skip it.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Material(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Constructs an undefined material object.
   */
  public ModelData_Material() {
    // Builds the undefined material; this wrapper owns it.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Material__SWIG_0(), true);
  }

  /**
   * Constructs a material object from material characteristics.
   */
  public ModelData_Material(ModelData_Color theAmbientColor, ModelData_Color theDiffuseColor, ModelData_Color theSpecularColor, ModelData_Color theEmissionColor, float theShininess) {
    // Each color is passed both as an address and as its wrapper, which keeps the wrapper
    // reachable for the length of the call. A null color passes address 0.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Material__SWIG_1(ModelData_Color.getCPtr(theAmbientColor), theAmbientColor, ModelData_Color.getCPtr(theDiffuseColor), theDiffuseColor, ModelData_Color.getCPtr(theSpecularColor), theSpecularColor, ModelData_Color.getCPtr(theEmissionColor), theEmissionColor, theShininess), true);
  }

  /**
   * Constructs a material object by diffuse color only.
   */
  public ModelData_Material(ModelData_Color theDiffuseColor) {
    // Builds a material from the diffuse color alone; the other characteristics are set natively.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Material__SWIG_2(ModelData_Color.getCPtr(theDiffuseColor), theDiffuseColor), true);
  }

  /**
   * Returns ambient color of the material.
   */
  public ModelData_Color AmbientColor() {
    // The result is wrapped with ownership true, so each returned color is freed through its own
    // delete or finalize, apart from this material.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Material_AmbientColor(swigCPtr, this);
    return new ModelData_Color(cPtr, true);
  }

  /**
   * Returns diffuse color of the material.
   */
  public ModelData_Color DiffuseColor() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Material_DiffuseColor(swigCPtr, this);
    return new ModelData_Color(cPtr, true);
  }

  /**
   * Returns specular color of the material.
   */
  public ModelData_Color SpecularColor() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Material_SpecularColor(swigCPtr, this);
    return new ModelData_Color(cPtr, true);
  }

  /**
   * Returns emission color of the material.
   */
  public ModelData_Color EmissionColor() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Material_EmissionColor(swigCPtr, this);
    return new ModelData_Color(cPtr, true);
  }

  /**
   * Returns shininess of the material.
   */
  public float Shininess() {
    // Shininess is returned as the float the native side stores.
    return TorlaTroCoreJNI.torlatro_ModelData_Material_Shininess(swigCPtr, this);
  }

  /**
   * Compares this material with the material of another object.
   */
  public boolean IsEqual(ModelData_Material theObj) {
    return TorlaTroCoreJNI.torlatro_ModelData_Material_IsEqual(swigCPtr, this, ModelData_Material.getCPtr(theObj), theObj);
  }

  /**
   * Calculates a hash code value for this material.
   */
  public int hashCode() {
    // A new hash object is built per call, and its Apply result is narrowed by the (int) cast.
    ModelData_MaterialHash anObjHash = new ModelData_MaterialHash();
    return (int)anObjHash.Apply(this);
  }

  /**
   * Identity first, then value comparison through IsEqual. Null and non-material arguments return
   * false.
   */
  public boolean equals(Object o) {
    if (o == this)
        return true;
    if (o instanceof ModelData_Material)
        return IsEqual((ModelData_Material) o);
    return false;
  }

  /**
   * Sets ambient color.
   */
  public void SetAmbientColor(ModelData_Color theAmbientColor) {
    TorlaTroCoreJNI.torlatro_ModelData_Material_SetAmbientColor(swigCPtr, this, ModelData_Color.getCPtr(theAmbientColor), theAmbientColor);
  }

  /**
   * Sets diffuse color.
   */
  public void SetDiffuseColor(ModelData_Color theDiffuseColor) {
    TorlaTroCoreJNI.torlatro_ModelData_Material_SetDiffuseColor(swigCPtr, this, ModelData_Color.getCPtr(theDiffuseColor), theDiffuseColor);
  }

  /**
   * Sets specular color.
   */
  public void SetSpecularColor(ModelData_Color theSpecularColor) {
    TorlaTroCoreJNI.torlatro_ModelData_Material_SetSpecularColor(swigCPtr, this, ModelData_Color.getCPtr(theSpecularColor), theSpecularColor);
  }

  /**
   * Sets emission color.
   */
  public void SetEmissionColor(ModelData_Color theEmissionColor) {
    TorlaTroCoreJNI.torlatro_ModelData_Material_SetEmissionColor(swigCPtr, this, ModelData_Color.getCPtr(theEmissionColor), theEmissionColor);
  }

  /**
   * Sets shininess.
   */
  public void SetShininess(float theShininess) {
    // The float is passed unchanged; no range check is made here.
    TorlaTroCoreJNI.torlatro_ModelData_Material_SetShininess(swigCPtr, this, theShininess);
  }

}
