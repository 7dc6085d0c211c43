/*
 * Abstract visitor with one Apply overload per modifier type, which a Java subclass implements.
 * The public constructor creates a native counterpart and then connects it to this Java object.
 * Ownership can be switched later with swigReleaseOwnership and swigTakeOwnership, which update
 * the native side as well. delete frees the native object only while this wrapper owns it.
 */
package torlatro;

public abstract class ModelData_DrawingTextModifierVisitor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_DrawingTextModifierVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextModifierVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingTextModifierVisitor obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextModifierVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped before delete, so the native object stays alive and only this wrapper's
   * pointer is zeroed.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // The flag change is passed to native code as well, so both sides record the same owner.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVisitor_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVisitor_change_ownership(this, swigCPtr, true);
  }

  public abstract void Apply(ModelData_DrawingTextColorModifier theColorModifier);

  public abstract void Apply(ModelData_DrawingTextFontModifier theFontModifier);

  public abstract void Apply(ModelData_DrawingTextFontSizeModifier theFontSizeModifier);

  public abstract void Apply(ModelData_DrawingTextModeModifier theModeModifier);

  public abstract void Apply(ModelData_DrawingTextSlantModifier theSlantModifier);

  public abstract void Apply(ModelData_DrawingTextSpacingModifier theSpacingModifier);

  public abstract void Apply(ModelData_DrawingTextStackModifier theStackModifier);

  public abstract void Apply(ModelData_DrawingTextWidthModifier theWidthModifier);

  public abstract void Apply(ModelData_DrawingTextAlignModifier theAlignModifier);

  public abstract void Apply(ModelData_DrawingTextLineSpacingModifier theLineSpacingModifier);

  /**
   * Unlike the other overloads this one is concrete and forwards to the native implementation, so
   * subclasses need not override it.
   */
  public void Apply(SWIGTYPE_p_torlatro__internal__ModelData_DrawingTextUnformattedModifier theModifier) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVisitor_Apply__SWIG_10(swigCPtr, this, SWIGTYPE_p_torlatro__internal__ModelData_DrawingTextUnformattedModifier.getCPtr(theModifier));
  }

  public ModelData_DrawingTextModifierVisitor() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingTextModifierVisitor(), true);
    // Connecting has to follow the this(...) call because it needs the swigCPtr that call stores.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifierVisitor_director_connect(this, swigCPtr, true, true);
  }

}
