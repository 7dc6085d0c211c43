package torlatro;

/**
 * Represents texture that uses the file as data source.
 */
public class ModelData_FileTexture extends ModelData_Texture {
  /**
   * Pointer to the native file texture; the base class keeps the upcast pointer to the texture.
   */
  private transient long swigCPtr;

  protected ModelData_FileTexture(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_FileTexture_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_FileTexture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Moves ownership of the native texture to the caller; throws if this wrapper does not own it,
   * returns 0 for null.
   */
  protected static long swigRelease(ModelData_FileTexture obj) {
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
   * Clears ownership before the native delete so finalize cannot free the texture again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_FileTexture(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Private route for the no-argument public constructor; the initialized marker selects the first
   * native constructor overload.
   */
  private ModelData_FileTexture(ModelData_BaseObject.initialized init) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_FileTexture__SWIG_0(ModelData_BaseObject.initialized.getCPtr(init), init), true);
  }

  /**
   * Constructor with parameters. Creates Texture with FilePath from theFilePath
   * and default value for TextureType enum.
   */
  public ModelData_FileTexture(Base_UTF16String theFilePath) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_FileTexture__SWIG_1(Base_UTF16String.getCPtr(theFilePath), theFilePath), true);
  }

  /**
   * Constructor with parameters. Creates Texture with FilePath from theFilePath,
   * textureType from TextureType enum. default value for TextureParameters.
   */
  public ModelData_FileTexture(Base_UTF16String theFilePath, ModelData_TextureType theTextureType) {
    // Passes the enum as its swig integer value, so a null type throws NullPointerException before
    // the native call.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_FileTexture__SWIG_2(Base_UTF16String.getCPtr(theFilePath), theFilePath, theTextureType.swigValue()), true);
  }

  /**
   * Constructor with parameters. Creates Texture with FilePath from theFilePath,
   * textureType from TextureType enum and parameters from
   * theTextureParameters.
   */
  public ModelData_FileTexture(Base_UTF16String theFilePath, ModelData_TextureType theTextureType, ModelData_TextureParameters theParameters) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_FileTexture__SWIG_3(Base_UTF16String.getCPtr(theFilePath), theFilePath, theTextureType.swigValue(), ModelData_TextureParameters.getCPtr(theParameters), theParameters), true);
  }

  /**
   * Path to the file with data for the texture.
   */
  public Base_UTF16String FilePath() {
    // Each call builds a new owning string wrapper, so changing it does not change the texture;
    // use SetFilePath for that.
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_FileTexture_FilePath(swigCPtr, this), true);
  }

  /**
   * Path to the file with data for the texture.
   */
  public void SetFilePath(Base_UTF16String theFilePath) {
    TorlaTroCoreJNI.torlatro_ModelData_FileTexture_SetFilePath(swigCPtr, this, Base_UTF16String.getCPtr(theFilePath), theFilePath);
  }

  /**
   * Returns unique ID of type ModelData_FileTexture.
   */
  public static int GetTypeId() {
    // Static and native; no instance is needed.
    return TorlaTroCoreJNI.torlatro_ModelData_FileTexture_GetTypeId();
  }

  public static ModelData_FileTexture Cast(ModelData_Texture theBase) {
    // Null when the texture is not a file texture or the argument is null.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_FileTexture_Cast(ModelData_Texture.getCPtr(theBase), theBase);
    return (cPtr != 0) ? new ModelData_FileTexture(cPtr, true) : null;
  }

  public ModelData_FileTexture() {
    // Goes through the private initialized constructor so the native default object is created.
    this(new ModelData_BaseObject.initialized());
  }

}
