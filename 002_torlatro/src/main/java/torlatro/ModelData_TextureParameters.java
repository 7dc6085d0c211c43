package torlatro;

/**
 * <p>Java wrapper for C++ class <code>ModelData_TextureParameters</code>.</p>
 * <p>Stores texture parameters.</p>
 */
public class ModelData_TextureParameters extends ModelData_BaseObject {
  private transient long swigCPtr;

  /**
   * <p>Convert the object pointer to the Java long value.</p>
   * @param obj object of this class
   * @return converted value
   */
  protected static long getCPtr(ModelData_TextureParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * <p>Release ownership of the native object and return its pointer.</p>
   * @param obj object of this class
   * @return released pointer
   */
  protected static long swigRelease(ModelData_TextureParameters obj) {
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

  protected ModelData_TextureParameters(long cPtr, boolean cMemoryOwn) {
    // Upcast pointer for the base class, derived pointer kept for parameter calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  @SuppressWarnings("deprecation")
  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_TextureParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * <p>ModelData_TextureParameters constructor.</p>
   * @param theInitialized initialization
   */
  private ModelData_TextureParameters(initialized theInitialized) {
    // Only reachable through the public no-argument constructor, which supplies a fresh marker
    // object.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_TextureParameters(initialized.getCPtr(theInitialized), theInitialized), true);
  }

  /**
   * <p>Sets whether or not mipmaps should be generated for this texture.</p>
   * @param theEnabled whether or not mipmaps should be generated for this texture
   */
  public void SetGenerateMipmaps(boolean theEnabled) {
    TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SetGenerateMipmaps(swigCPtr, this, theEnabled);
  }

  /**
   * <p>Returns boolean.</p>
   * @return whether or not mipmaps should be generated for this texture
   */
  public boolean GenerateMipmaps() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_GenerateMipmaps(swigCPtr, this);
  }

  /**
   * <p>Defines how the texture is sampled when the texture covers more than one pixel.</p>
   * @param theFilter how the texture is sampled when the texture covers more than one pixel
   */
  public void SetMagnificationFilter(ModelData_TextureMagnificationFilter theFilter) {
    // Filter enums travel as their integer values; a null argument throws NullPointerException.
    TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SetMagnificationFilter(swigCPtr, this, theFilter.swigValue());
  }

  /**
   * <p>Returns MagnificationFilter.</p>
   * @return magnification filter
   */
  public ModelData_TextureMagnificationFilter MagnificationFilter() {
    return ModelData_TextureMagnificationFilter.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_MagnificationFilter(swigCPtr, this));
  }

  /**
   * <p>Defines how the texture is sampled when the texture covers more than one image pixel.</p>
   * @param theFilter how the texture is sampled when the texture covers more than one image pixel
   */
  public void SetMinificationFilter(ModelData_TextureMinificationFilter theFilter) {
    TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SetMinificationFilter(swigCPtr, this, theFilter.swigValue());
  }

  /**
   * <p>Returns MinificationFilter.</p>
   * @return minification filter
   */
  public ModelData_TextureMinificationFilter MinificationFilter() {
    return ModelData_TextureMinificationFilter.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_MinificationFilter(swigCPtr, this));
  }

  /**
   * <p>Defines how the texture is wrapped over the u- and v-dimensions.</p>
   * @param theModeU how the texture is wrapped over the u-dimension
   * @param theModeV how the texture is wrapped over the v-dimension
   */
  public void SetWrapMode(ModelData_TextureWrapMode theModeU, ModelData_TextureWrapMode theModeV) {
    // Both modes are set in one call, and either being null throws before anything changes.
    TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SetWrapMode(swigCPtr, this, theModeU.swigValue(), theModeV.swigValue());
  }

  /**
   * <p>Returns WrapModeU.</p>
   * @return how the texture is wrapped over the u-dimension
   */
  public ModelData_TextureWrapMode WrapModeU() {
    // U and V are read separately though they are set together.
    return ModelData_TextureWrapMode.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_WrapModeU(swigCPtr, this));
  }

  /**
   * <p>Returns WrapModeV.</p>
   * @return how the texture is wrapped over the v-dimension
   */
  public ModelData_TextureWrapMode WrapModeV() {
    return ModelData_TextureWrapMode.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_WrapModeV(swigCPtr, this));
  }

  /**
   * <p>Defines how the texture is combined with the base color of the underlying shape.</p>
   * @param theMode texture combination
   */
  public void SetBlendMode(ModelData_TextureBlendMode theMode) {
    TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SetBlendMode(swigCPtr, this, theMode.swigValue());
  }

  /**
   * <p>Returns BlendMode.</p>
   * @return texture combination
   */
  public ModelData_TextureBlendMode BlendMode() {
    return ModelData_TextureBlendMode.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_BlendMode(swigCPtr, this));
  }

  /**
   * <p>Defines how texture coordinates are computed.</p>
   * @param theMode texture coordinate references
   */
  public void SetMappingMode(ModelData_TextureMappingMode theMode) {
    TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SetMappingMode(swigCPtr, this, theMode.swigValue());
  }

  /**
   * <p>Returns texture coordinate references.</p>
   * @return texture coordinate references
   */
  public ModelData_TextureMappingMode MappingMode() {
    return ModelData_TextureMappingMode.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_MappingMode(swigCPtr, this));
  }

  /**
   * <p>Defines the rotation of the texture surface.</p>
   * @param theAngle rotation of the texture
   */
  public void SetRotation(float theAngle) {
    TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SetRotation(swigCPtr, this, theAngle);
  }

  /**
   * <p>Returns rotation of the texture.</p>
   * @return rotation of the texture
   */
  public float Rotation() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_Rotation(swigCPtr, this);
  }

  /**
   * <p>Defines the scaling factor along both texture axes.</p>
   * @param theScaleU scaling factor along the u-axis
   * @param theScaleV scaling factor along the v-axis
   */
  public void SetScale(double theScaleU, double theScaleV) {
    // U and V scale are always set as a pair.
    TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SetScale(swigCPtr, this, theScaleU, theScaleV);
  }

  /**
   * <p>Returns ScaleU.</p>
   * @return scaling factor along the u-axis
   */
  public double ScaleU() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_ScaleU(swigCPtr, this);
  }

  /**
   * <p>Returns ScaleV.</p>
   * @return scaling factor along the v-axis
   */
  public double ScaleV() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_ScaleV(swigCPtr, this);
  }

  /**
   * <p>Defines translation along both texture axes.</p>
   * @param theTranslationU translation along the u-axis
   * @param theTranslationV translation along the v-axis
   */
  public void SetTranslation(double theTranslationU, double theTranslationV) {
    // U and V translation are always set as a pair.
    TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_SetTranslation(swigCPtr, this, theTranslationU, theTranslationV);
  }

  /**
   * <p>Returns TranslationU.</p>
   * @return translation along the u-axis
   */
  public double TranslationU() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_TranslationU(swigCPtr, this);
  }

  /**
   * <p>Returns TranslationV.</p>
   * @return translation along the v-axis
   */
  public double TranslationV() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_TranslationV(swigCPtr, this);
  }

  /**
   * <p>Get type id for this class.</p>
   * @return type id
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureParameters_GetTypeId();
  }

  public ModelData_TextureParameters() {
    // Builds the native object through the private initializer constructor and takes ownership of
    // it.
    this(new initialized());
  }
}
