package torlatro;

/**
 * Drawing notes or captions
 */
public class ModelData_DrawingText extends ModelData_DrawingElement {
  /**
   * Native text address, kept apart from the base element pointer; 0 after delete.
   */
  private transient long swigCPtr;

  protected ModelData_DrawingText(long cPtr, boolean cMemoryOwn) {
    // The base class holds the upcast address, so each class level deletes its own native part.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingText_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingText obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected static long swigRelease(ModelData_DrawingText obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can pass its native object on; a borrowed one, such as TableName(),
      // throws here.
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingText(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Base cleanup runs after this level has released the derived native object.
    super.delete();
  }

/**
 * Constructs a text in UTF-16 encoding, 0 string length is allowed
 */
  public ModelData_DrawingText() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingText(), true);
  }

/**
 * Sets a text in UTF-16 encoding, 0 string length is allowed
 */
  public void SetText(Base_UTF16String theText) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingText_SetText(swigCPtr, this, Base_UTF16String.getCPtr(theText), theText);
  }

/**
 * Returns a text in UTF-16 encoding, 0 string length is allowed
 */
  public Base_UTF16String Text() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingText_Text(swigCPtr, this);
    // The string returned is an owned copy handle freed with its wrapper; an empty string is
    // allowed.
    return new Base_UTF16String(cPtr, true);
  }

/**
 * Sets the origin point of the text
 */
  public void SetTextOrigin(ModelData_Point2d theTextOrigin) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingText_SetTextOrigin(swigCPtr, this, ModelData_Point2d.getCPtr(theTextOrigin), theTextOrigin);
  }

/**
 * Returns the origin point of the text
 */
  public ModelData_Point2d TextOrigin() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingText_TextOrigin(swigCPtr, this);
    // The owned point wrapper is freed independently of this text.
    return new ModelData_Point2d(cPtr, true);
  }

/**
 * Sets the size of the text font
 */
  public void SetFontSize(float theFontSize) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingText_SetFontSize(swigCPtr, this, theFontSize);
  }

/**
 * Returns the size of the text font
 */
  public float FontSize() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingText_FontSize(swigCPtr, this);
  }

/**
 * Sets the properties that are applied to text as default values
 */
  public void SetTextProperties(ModelData_TextProperties theTextProperties) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingText_SetTextProperties(swigCPtr, this, ModelData_TextProperties.getCPtr(theTextProperties), theTextProperties);
  }

/**
 * Returns the properties that are applied to text as default values
 */
  public ModelData_TextProperties TextProperties() {
    // The properties are returned as an owned wrapper, so they are freed with it and not with the
    // text.
    return new ModelData_TextProperties(TorlaTroCoreJNI.torlatro_ModelData_DrawingText_TextProperties(swigCPtr, this), true);
  }

/**
 * Adds modifier to text
 */
  public void AddModifier(ModelData_DrawingTextModifier theModifier) {
    // Each call adds one more modifier; ClearModifiers is the only shown way to remove them.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingText_AddModifier(swigCPtr, this, ModelData_DrawingTextModifier.getCPtr(theModifier), theModifier);
  }

/**
 * Removes all current text modifiers
 */
  public void ClearModifiers() {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingText_ClearModifiers(swigCPtr, this);
  }

/**
 * Returns true if modifiers are present, otherwise false
 */
  public boolean HasModifiers() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingText_HasModifiers(swigCPtr, this);
  }

  /**
   * Returns 0 exactly when HasModifiers is false.
   */
  public long NumberOfModifiers() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingText_NumberOfModifiers(swigCPtr, this);
  }

/**
 * Accepts visitor of its element interface
 */
  public void Accept(ModelData_DrawingElementVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingText_Accept__SWIG_0(swigCPtr, this, ModelData_DrawingElementVisitor.getCPtr(theVisitor), theVisitor);
  }

/**
 * Passes itself to the visitor method that corresponds to its element interface
 */
  public void Accept(ModelData_DrawingElementAttributeVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingText_Accept__SWIG_1(swigCPtr, this, ModelData_DrawingElementAttributeVisitor.getCPtr(theVisitor), theVisitor);
  }

/**
 * Passes itself to the visitor method that corresponds to its element interface
 */
  public void Accept(ModelData_DrawingTextModifierVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingText_Accept__SWIG_2(swigCPtr, this, ModelData_DrawingTextModifierVisitor.getCPtr(theVisitor), theVisitor);
  }

/**
 * Collection iterator
 */
  public static class ModifierIterator {
    /**
     * Native iterator handle over this text's modifiers; 0 after delete.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ModifierIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ModifierIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    @SuppressWarnings("deprecation")
    protected static long swigRelease(ModifierIterator obj) {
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
          // Frees only the iterator state, not the text or its modifiers.
          TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingText_ModifierIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public ModifierIterator(ModelData_DrawingText theText) {
      // Created here, so the iterator always owns its native state.
      this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingText_ModifierIterator(ModelData_DrawingText.getCPtr(theText), theText), true);
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_DrawingText_ModifierIterator_HasNext(swigCPtr, this);
    }

    public ModelData_DrawingTextModifier Next() {
      // Returned modifiers are borrowed, so the text must stay alive while they are in use.
      return new ModelData_DrawingTextModifier(TorlaTroCoreJNI.torlatro_ModelData_DrawingText_ModifierIterator_Next__SWIG_0(swigCPtr, this), false);
    }

  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingText_GetTypeId();
  }

}
