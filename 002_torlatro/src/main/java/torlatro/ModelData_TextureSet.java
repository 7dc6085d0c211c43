package torlatro;

/**
 * <p>Java wrapper for C++ class <code>ModelData_TextureSet</code>.</p>
 * <p>TextureSet class.</p>
 */
public class ModelData_TextureSet extends ModelData_BaseObject {
  private transient long swigCPtr;

  /**
   * <p>Convert the object pointer to the Java long value.</p>
   * @param obj object of this class
   * @return converted value
   */
  protected static long getCPtr(ModelData_TextureSet obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * <p>Release ownership of the native object and return its pointer.</p>
   * @param obj object of this class
   * @return released pointer
   */
  protected static long swigRelease(ModelData_TextureSet obj) {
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

  protected ModelData_TextureSet(long cPtr, boolean cMemoryOwn) {
    // The upcast pointer goes to the base wrapper, the set pointer stays here.
    super(TorlaTroCoreJNI.torlatro_ModelData_TextureSet_SWIGUpcast(cPtr), cMemoryOwn);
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_TextureSet(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * <p>Constructor ModelData_TextureSet.</p>
   * @param theInitialized initialization
   */
  private ModelData_TextureSet(initialized theInitialized) {
    // Private; reached only through the public no-argument constructor.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_TextureSet(initialized.getCPtr(theInitialized), theInitialized), true);
  }

  /**
   * <p>Returns boolean.</p>
   * @return True if the set is empty and false otherwise
   */
  public boolean IsEmpty() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureSet_IsEmpty(swigCPtr, this);
  }

  /**
   * <p>Returns number.</p>
   * @return the number of textures in the set
   */
  public long NumberOfTextures() {
    // Returned as long to hold a native unsigned count.
    return TorlaTroCoreJNI.torlatro_ModelData_TextureSet_NumberOfTextures(swigCPtr, this);
  }

  /**
   * <p>Attempts to add a texture in the set.</p>
   * @param theTexture texture added in the set
   * @return True if the texture was successfully added to the set and false otherwise
   */
  public boolean Add(ModelData_Texture theTexture) {
    // The result says whether the texture was added; a false result is not raised as an exception.
    return TorlaTroCoreJNI.torlatro_ModelData_TextureSet_Add(swigCPtr, this, ModelData_Texture.getCPtr(theTexture), theTexture);
  }

  /**
   * <p>Attempts to remove a texture from the set.</p>
   * @param theTexture texture removed from the set
   * @return True if the texture was successfully removed from the set and false otherwise
   */
  public boolean Remove(ModelData_Texture theTexture) {
    // False rather than an exception when the texture is not in the set.
    return TorlaTroCoreJNI.torlatro_ModelData_TextureSet_Remove(swigCPtr, this, ModelData_Texture.getCPtr(theTexture), theTexture);
  }

  /**
   * <p>Tests whether a texture exists in the set.</p>
   * @param theTexture texture presence on the set
   * @return True if the texture exists in the set and false otherwise
   */
  public boolean Contains(ModelData_Texture theTexture) {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureSet_Contains(swigCPtr, this, ModelData_Texture.getCPtr(theTexture), theTexture);
  }

  /**
   * <p>Implements the Visitor pattern entry point by getting ModelData_TextureVisitor.</p>
   * @param theVisitor parameter for ModelData_TextureVisitor
   */
  public void Accept(ModelData_TextureVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_TextureSet_Accept(swigCPtr, this, ModelData_TextureVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * <p>Wrapper for the C++ structure <code>ModelData_TextureSet::TextureIterator</code>.</p>
   * <p>Iterator that belongs to the TextureSet class.</p>
   */
  public static class TextureIterator {
    /**
     * This class has no wrapper base class, so it keeps its own ownership flag.
     */
    protected transient boolean swigCMemOwn;
    private transient long swigCPtr;

    /**
     * <p>Convert the object pointer to the Java long value.</p>
     * @param obj object of this class
     * @return converted value
     */
    protected static long getCPtr(TextureIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * <p>Release ownership of the native object and return its pointer.</p>
     * @param obj object of this class
     * @return released pointer
     */
    protected static long swigRelease(TextureIterator obj) {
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

    protected TextureIterator(long cPtr, boolean cMemoryOwn) {
      // No upcast is needed here because there is no base wrapper to initialise.
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      // Unlike the other wrappers, there is no super.delete to call.
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_TextureSet_TextureIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * <p>Iterator that belongs to the TextureSet class.</p>
     * @param theSet texture set
     */
    public TextureIterator(ModelData_TextureSet theSet) {
      // The set is passed with its pointer so it stays reachable during construction; the iterator
      // does not keep a reference to it.
      this(TorlaTroCoreJNI.new_torlatro_ModelData_TextureSet_TextureIterator(ModelData_TextureSet.getCPtr(theSet), theSet), true);
    }

    /**
     * <p>Checks that there are further Textures in the set.</p>
     * @return True if there are further Textures in the set and false otherwise
     */
    public boolean HasNext() {
      // Call this before Next; Next returns null on a zero pointer instead of throwing.
      return TorlaTroCoreJNI.torlatro_ModelData_TextureSet_TextureIterator_HasNext(swigCPtr, this);
    }

    /**
     * <p>Gets the current Texture pointed by the iterator.</p>
     * @return texture pointed by the iterator
     */
    public ModelData_Texture Next() {
      long cPtr = TorlaTroCoreJNI.torlatro_ModelData_TextureSet_TextureIterator_Next__SWIG_0(swigCPtr, this);
      // Each call wraps the result in a new owning Java object, so the same texture can have
      // several wrappers.
      return (cPtr == 0) ? null : new ModelData_Texture(cPtr, true);
    }
  }

  /**
   * <p>Get type id for this class.</p>
   * @return type id
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_TextureSet_GetTypeId();
  }

  public ModelData_TextureSet() {
    // Owns the fresh native set, which is freed by delete or finalization.
    this(new initialized());
  }
}
