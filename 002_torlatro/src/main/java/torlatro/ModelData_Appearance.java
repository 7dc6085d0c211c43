/*
 * Wraps a native appearance that combines an optional generic color, an optional material, line
 * properties and a texture set. Each setter and getter forwards to TorlaTroCoreJNI using the
 * handle kept with the base object. Getters return new owning wrappers, or null where a zero
 * address is checked. Equality and hashing both go to native code, through IsEqual and
 * ModelData_AppearanceHash.
 */
package torlatro;

public class ModelData_Appearance extends ModelData_BaseObject {
  /**
   * This class's view of the native object; the base object holds the upcast address.
   */
  private transient long swigCPtr;

  protected ModelData_Appearance(long cPtr, boolean cMemoryOwn) {
    // The upcast address is stored by the parent because the base view may differ from this
    // address; the parent also stores the ownership flag.
    super(TorlaTroCoreJNI.torlatro_ModelData_Appearance_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Appearance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the address for a new owner and clears ownership first, so the delete call does not
   * free it; it throws when this wrapper does not own the memory.
   */
  protected static long swigRelease(ModelData_Appearance obj) {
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
   * Frees the native object only when owned, then zeroes the address so repeat calls, including
   * from the finalizer, are no-ops, and finally clears the base handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Appearance(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Private entry used by the no-argument constructor; the initialized marker only selects this
   * native constructor overload.
   */
  private ModelData_Appearance(ModelData_BaseObject.initialized theInitialized) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Appearance__SWIG_0(ModelData_BaseObject.initialized.getCPtr(theInitialized), theInitialized), true);
  }

  public ModelData_Appearance(ModelData_Color theGenericColor) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Appearance__SWIG_1(ModelData_Color.getCPtr(theGenericColor), theGenericColor), true);
  }

  public ModelData_Appearance(ModelData_ColorObject theGenericColor) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Appearance__SWIG_2(ModelData_ColorObject.getCPtr(theGenericColor), theGenericColor), true);
  }

  public ModelData_Appearance(ModelData_Material theMaterial) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Appearance__SWIG_3(ModelData_Material.getCPtr(theMaterial), theMaterial), true);
  }

  public ModelData_Appearance(ModelData_MaterialObject theMaterial) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Appearance__SWIG_4(ModelData_MaterialObject.getCPtr(theMaterial), theMaterial), true);
  }

  public void Set(ModelData_Color theGenericColor) {
    TorlaTroCoreJNI.torlatro_ModelData_Appearance_Set__SWIG_0(swigCPtr, this, ModelData_Color.getCPtr(theGenericColor), theGenericColor);
  }

  public void Set(ModelData_ColorObject theGenericColor) {
    TorlaTroCoreJNI.torlatro_ModelData_Appearance_Set__SWIG_1(swigCPtr, this, ModelData_ColorObject.getCPtr(theGenericColor), theGenericColor);
  }

  public ModelData_ColorObject GenericColor() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Appearance_GenericColor(swigCPtr, this);
    // A zero address yields null, meaning no generic color is set. Otherwise the wrapper owns its
    // native object and is freed on its own delete or finalization, independent of this
    // appearance.
    return (cPtr == 0) ? null : new ModelData_ColorObject(cPtr, true);
  }

  public void Set(ModelData_Material theMaterial) {
    TorlaTroCoreJNI.torlatro_ModelData_Appearance_Set__SWIG_2(swigCPtr, this, ModelData_Material.getCPtr(theMaterial), theMaterial);
  }

  public void Set(ModelData_MaterialObject theMaterial) {
    TorlaTroCoreJNI.torlatro_ModelData_Appearance_Set__SWIG_3(swigCPtr, this, ModelData_MaterialObject.getCPtr(theMaterial), theMaterial);
  }

  public ModelData_MaterialObject Material() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Appearance_Material(swigCPtr, this);
    // Same pattern as GenericColor: null on a zero address, else an owning wrapper.
    return (cPtr == 0) ? null : new ModelData_MaterialObject(cPtr, true);
  }

  public boolean ToColor(ModelData_Color theColor) {
    return TorlaTroCoreJNI.torlatro_ModelData_Appearance_ToColor(swigCPtr, this, ModelData_Color.getCPtr(theColor), theColor);
  }

  public boolean ToMaterial(ModelData_Material theMaterial) {
    return TorlaTroCoreJNI.torlatro_ModelData_Appearance_ToMaterial(swigCPtr, this, ModelData_Material.getCPtr(theMaterial), theMaterial);
  }

  public boolean HasLineProperties() {
    return TorlaTroCoreJNI.torlatro_ModelData_Appearance_HasLineProperties(swigCPtr, this);
  }

  public void Set(ModelData_LineProperties theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_Appearance_Set__SWIG_4(swigCPtr, this, ModelData_LineProperties.getCPtr(theValue), theValue);
  }

  public ModelData_LineProperties LineProperties() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Appearance_LineProperties(swigCPtr, this);
    // No zero check here, unlike GenericColor and Material: a wrapper is always built and owns
    // whatever address native returns.
    return new ModelData_LineProperties(cPtr, true);
  }

  public void SetTextureSet(ModelData_TextureSet theTextureSet) {
    TorlaTroCoreJNI.torlatro_ModelData_Appearance_SetTextureSet(swigCPtr, this, ModelData_TextureSet.getCPtr(theTextureSet), theTextureSet);
  }

  public void Add(ModelData_Texture theTexture) {
    TorlaTroCoreJNI.torlatro_ModelData_Appearance_Add(swigCPtr, this, ModelData_Texture.getCPtr(theTexture), theTexture);
  }

  public ModelData_TextureSet TextureSet() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Appearance_TextureSet(swigCPtr, this);
    // Null when native returns 0; otherwise an owning texture-set wrapper.
    return (cPtr == 0) ? null : new ModelData_TextureSet(cPtr, true);
  }

  public void CopyAndOverrideWith(ModelData_Appearance theOther) {
    TorlaTroCoreJNI.torlatro_ModelData_Appearance_CopyAndOverrideWith(swigCPtr, this, ModelData_Appearance.getCPtr(theOther), theOther);
  }

  public void CopyAndCombineWith(ModelData_Appearance theOther) {
    TorlaTroCoreJNI.torlatro_ModelData_Appearance_CopyAndCombineWith(swigCPtr, this, ModelData_Appearance.getCPtr(theOther), theOther);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_Appearance_GetTypeId();
  }

  public ModelData_Appearance() {
    // Builds a fresh initialized marker and routes through the private constructor, so the
    // no-argument form and the marker form share one native call.
    this(new ModelData_BaseObject.initialized());
  }

  public boolean IsEqual(ModelData_Appearance theObj) {
    return TorlaTroCoreJNI.torlatro_ModelData_Appearance_IsEqual(swigCPtr, this, ModelData_Appearance.getCPtr(theObj), theObj);
  }

  @Override
  public int hashCode() {
    // A new hasher is created on every call, and the value from Apply is narrowed by the int cast.
    // It is paired with equals so both go through native code.
    ModelData_AppearanceHash anObjHash = new ModelData_AppearanceHash();
    return (int) anObjHash.Apply(this);
  }

  @Override
  public boolean equals(Object o) {
    // The identity check skips the native call. A null argument or a non-appearance fails the
    // instanceof test and returns false.
    if (o == this)
      return true;
    if ((o instanceof ModelData_Appearance))
      return this.IsEqual((ModelData_Appearance) o);
    return false;
  }

}
