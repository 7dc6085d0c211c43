package torlatro;

/**
 * <p>Java wrapper for C++ class <code>ModelData_Texture</code>.</p>
 * <p>Texture.</p>
 */
public class ModelData_Texture extends ModelData_BaseObject {
  private transient long swigCPtr;

  /**
   * <p>Convert the object pointer to the Java long value.</p>
   * @param obj object of this class
   * @return converted value
   */
  protected static long getCPtr(ModelData_Texture obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * <p>Release ownership of the native object and return its pointer.</p>
   * @param obj object of this class
   * @return released pointer
   */
  protected static long swigRelease(ModelData_Texture obj) {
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

  protected ModelData_Texture(long cPtr, boolean cMemoryOwn) {
    // The base wrapper holds the upcast pointer; this class keeps its own for texture calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_Texture_SWIGUpcast(cPtr), cMemoryOwn);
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_Texture(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * <p>Returns the texture type (enum ModelData_TextureType).</p>
   * @return the texture type
   */
  public ModelData_TextureType Type() {
    // Throws IllegalArgumentException on a native type value unknown to the Java enum.
    return ModelData_TextureType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_Texture_Type(swigCPtr, this));
  }

  /**
   * <p>Sets the texture type (enum ModelData_TextureType).</p>
   * @param theType the texture type (enum ModelData_TextureType)
   */
  public void SetType(ModelData_TextureType theType) {
    // A null type throws NullPointerException before any native call is made.
    TorlaTroCoreJNI.torlatro_ModelData_Texture_SetType(swigCPtr, this, theType.swigValue());
  }

  /**
   * <p>Returns texture parameters.</p>
   * @return texture parameters
   */
  public ModelData_TextureParameters Parameters() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Texture_Parameters(swigCPtr, this);
    // The returned parameters are wrapped as owned, so they are freed along with that wrapper.
    return (cPtr == 0) ? null : new ModelData_TextureParameters(cPtr, true);
  }

  /**
   * <p>Sets texture parameters.</p>
   * @param theParameters texture parameters
   */
  public void SetParameters(ModelData_TextureParameters theParameters) {
    // A null argument is passed to native code as pointer 0.
    TorlaTroCoreJNI.torlatro_ModelData_Texture_SetParameters(swigCPtr, this, ModelData_TextureParameters.getCPtr(theParameters), theParameters);
  }

  /**
   * <p>Implements the Visitor pattern entry point by getting ModelData_TextureVisitor.</p>
   * @param theVisitor parameter for ModelData_TextureVisitor
   */
  public void Accept(ModelData_TextureVisitor theVisitor) {
    // The visitor object is passed along with its pointer so it stays reachable for the whole
    // native call.
    TorlaTroCoreJNI.torlatro_ModelData_Texture_Accept(swigCPtr, this, ModelData_TextureVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * <p>Compares Texture to template texture.</p>
   * @param theT template texture
   * @return boolean
   */
  public boolean IsEqual(ModelData_Texture theT) {
    // A null texture is passed as pointer 0; the result then depends entirely on native code.
    return TorlaTroCoreJNI.torlatro_ModelData_Texture_IsEqual(swigCPtr, this, getCPtr(theT), theT);
  }
}
