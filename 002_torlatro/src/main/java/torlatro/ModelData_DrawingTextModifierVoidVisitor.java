/*
 * Wraps a native visitor over drawing-text modifiers whose Apply overloads return nothing, and
 * lets Java subclasses override those overloads. The public constructor creates the native object
 * and links it back to this Java object. Each Apply then passes the native pointer, this object
 * and the modifier's native pointer across JNI. Two pointers are kept: this class's own, and the
 * upcast one held by the parent visitor. delete frees the native object only while the inherited
 * ownership flag is set, then lets the parent clear its copy.
 */
package torlatro;

/**
 * Visitor over text modifiers whose Apply methods return nothing.
*/
public class ModelData_DrawingTextModifierVoidVisitor extends ModelData_DrawingTextModifierVisitor {
  /**
   * Native address of this object as its own type; zero once deleted or released, and every native
   * call below passes it.
   */
  private transient long swigCPtr;

  /**
   * The parent is given the pointer converted to the parent type, while this class keeps the
   * unconverted one, so each level calls native code with the pointer of its own type.
   */
  protected ModelData_DrawingTextModifierVoidVisitor(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Null maps to 0, so a missing visitor reaches native code as a null pointer.
   */
  protected static long getCPtr(ModelData_DrawingTextModifierVoidVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if this object does not own its native memory. Otherwise the flag is cleared before
   * delete, so delete only zeroes the pointers and frees nothing. An owned object with address p
   * returns p and is left holding 0.
   */
  protected static long swigRelease(ModelData_DrawingTextModifierVoidVisitor obj) {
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

  /**
   * Lets garbage collection free an object that was never deleted by hand; the guards in delete
   * make a later or earlier explicit call harmless.
   */
  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and zeroing swigCPtr makes a second call do nothing here; super.delete runs last
   * so the parent drops its own pointer too.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextModifierVoidVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Clears ownership first, so the native object is not destroyed; only the Java side lets go of
   * it.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Clears the flag and tells the native side, so this object's delete and finalize no longer free
   * the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_change_ownership(this, swigCPtr, false);
  }

  /**
   * Sets the flag and tells the native side, so delete will free the native object again.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_change_ownership(this, swigCPtr, true);
  }

  /**
   * When the runtime class is exactly this one, the plain native Apply entry is used. A subclass
   * goes through the separate Explicit entry instead, so an override that calls super.Apply
   * reaches the native base behaviour rather than dispatching back into itself. Every overload
   * below follows this same split.
   */
  public void Apply(ModelData_DrawingTextColorModifier colorModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_0(swigCPtr, this, ModelData_DrawingTextColorModifier.getCPtr(colorModifier), colorModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_0(swigCPtr, this, ModelData_DrawingTextColorModifier.getCPtr(colorModifier), colorModifier);
  }

  public void Apply(ModelData_DrawingTextFontModifier fontModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_1(swigCPtr, this, ModelData_DrawingTextFontModifier.getCPtr(fontModifier), fontModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_1(swigCPtr, this, ModelData_DrawingTextFontModifier.getCPtr(fontModifier), fontModifier);
  }

  public void Apply(ModelData_DrawingTextFontSizeModifier fontSizeModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_2(swigCPtr, this, ModelData_DrawingTextFontSizeModifier.getCPtr(fontSizeModifier), fontSizeModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_2(swigCPtr, this, ModelData_DrawingTextFontSizeModifier.getCPtr(fontSizeModifier), fontSizeModifier);
  }

  public void Apply(ModelData_DrawingTextModeModifier modeModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_3(swigCPtr, this, ModelData_DrawingTextModeModifier.getCPtr(modeModifier), modeModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_3(swigCPtr, this, ModelData_DrawingTextModeModifier.getCPtr(modeModifier), modeModifier);
  }

  public void Apply(ModelData_DrawingTextSlantModifier slantModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_4(swigCPtr, this, ModelData_DrawingTextSlantModifier.getCPtr(slantModifier), slantModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_4(swigCPtr, this, ModelData_DrawingTextSlantModifier.getCPtr(slantModifier), slantModifier);
  }

  public void Apply(ModelData_DrawingTextSpacingModifier spacingModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_5(swigCPtr, this, ModelData_DrawingTextSpacingModifier.getCPtr(spacingModifier), spacingModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_5(swigCPtr, this, ModelData_DrawingTextSpacingModifier.getCPtr(spacingModifier), spacingModifier);
  }

  public void Apply(ModelData_DrawingTextStackModifier stackModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_6(swigCPtr, this, ModelData_DrawingTextStackModifier.getCPtr(stackModifier), stackModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_6(swigCPtr, this, ModelData_DrawingTextStackModifier.getCPtr(stackModifier), stackModifier);
  }

  public void Apply(ModelData_DrawingTextWidthModifier widthModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_7(swigCPtr, this, ModelData_DrawingTextWidthModifier.getCPtr(widthModifier), widthModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_7(swigCPtr, this, ModelData_DrawingTextWidthModifier.getCPtr(widthModifier), widthModifier);
  }

  public void Apply(ModelData_DrawingTextAlignModifier alignModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_8(swigCPtr, this, ModelData_DrawingTextAlignModifier.getCPtr(alignModifier), alignModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_8(swigCPtr, this, ModelData_DrawingTextAlignModifier.getCPtr(alignModifier), alignModifier);
  }

  public void Apply(ModelData_DrawingTextLineSpacingModifier lineSpacingModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_9(swigCPtr, this, ModelData_DrawingTextLineSpacingModifier.getCPtr(lineSpacingModifier), lineSpacingModifier); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_9(swigCPtr, this, ModelData_DrawingTextLineSpacingModifier.getCPtr(lineSpacingModifier), lineSpacingModifier);
  }

  /**
   * Unlike the other overloads, only the raw pointer of this modifier is passed, with no Java
   * object after it.
   */
  public void Apply(SWIGTYPE_p_torlatro__internal__ModelData_DrawingTextUnformattedModifier unformattedModifier) {
    if (getClass() == ModelData_DrawingTextModifierVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_Apply__SWIG_10(swigCPtr, this, SWIGTYPE_p_torlatro__internal__ModelData_DrawingTextUnformattedModifier.getCPtr(unformattedModifier)); else TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_ApplySwigExplicitModelData_DrawingTextModifierVoidVisitor__SWIG_10(swigCPtr, this, SWIGTYPE_p_torlatro__internal__ModelData_DrawingTextUnformattedModifier.getCPtr(unformattedModifier));
  }

  /**
   * Links the native object to this Java object only after this(...) has stored swigCPtr, because
   * the link call needs that pointer; after it, native calls to Apply can reach a Java override.
   */
  public ModelData_DrawingTextModifierVoidVisitor() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextModifierVoidVisitor(), true);
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVoidVisitor_director_connect(this, swigCPtr, true, true);
  }

}
