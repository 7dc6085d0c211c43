/*
 * Represents a drawing layer on the native side: a container of drawing elements with a visibility
 * flag and an optional appearance. Elements are added, removed and tested for membership by their
 * native address, and Accept passes a visitor to native code. Ownership follows the same flag
 * rules as the other wrappers: the public constructors own their native layer, and delete frees it
 * only while owning.
 */
package torlatro;

public class ModelData_DrawingLayer extends ModelData_BaseObject {
  /**
   * Native address of the layer; it is 0 after delete.
   */
  private transient long swigCPtr;

  /**
   * The base class receives the upcast address, and this class keeps the original one.
   */
  protected ModelData_DrawingLayer(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clears ownership before delete so the native layer is not freed, and returns its address;
   * throws if this wrapper does not own it.
   */
  protected static long swigRelease(ModelData_DrawingLayer obj) {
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
   * The flag is cleared before the native delete and the pointer is zeroed after, so repeat calls
   * or a later finalize free nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Each of the three constructors creates a native layer through its own native entry point and
   * marks it owned: with no argument, from an initialized marker, or from a UTF-16 name.
   */
  public ModelData_DrawingLayer() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingLayer__SWIG_0(), true);
  }

  public ModelData_DrawingLayer(ModelData_BaseObject.initialized theInitialized) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingLayer__SWIG_1(ModelData_BaseObject.initialized.getCPtr(theInitialized), theInitialized), true);
  }

  public ModelData_DrawingLayer(Base_UTF16String theName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingLayer__SWIG_2(Base_UTF16String.getCPtr(theName), theName), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_GetTypeId();
  }

  public boolean IsVisible() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_IsVisible(swigCPtr, this);
  }

  public void SetIsVisible(boolean theIsVisible) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_SetIsVisible(swigCPtr, this, theIsVisible);
  }

  public void SetAppearance(ModelData_Appearance theAppearance) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_SetAppearance(swigCPtr, this, ModelData_Appearance.getCPtr(theAppearance), theAppearance);
  }

  public ModelData_Appearance Appearance() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_Appearance(swigCPtr, this);
    // A 0 address from native code means there is no appearance and becomes null; otherwise the
    // returned wrapper owns its native object.
    return (cPtr == 0) ? null : new ModelData_Appearance(cPtr, true);
  }

  public void Add(ModelData_DrawingElement theElement) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_Add(swigCPtr, this, ModelData_DrawingElement.getCPtr(theElement), theElement);
  }

  /**
   * The result is whatever native code reports, and a null element is passed as address 0.
   */
  public boolean Remove(ModelData_DrawingElement theElement) {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_Remove(swigCPtr, this, ModelData_DrawingElement.getCPtr(theElement), theElement);
  }

  public boolean Contains(ModelData_DrawingElement theElement) {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_Contains(swigCPtr, this, ModelData_DrawingElement.getCPtr(theElement), theElement);
  }

  /**
   * The visitor wrapper is passed with its address, which keeps it reachable while native code
   * uses it during the call.
   */
  public void Accept(ModelData_DrawingElementVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingLayer_Accept(swigCPtr, this, ModelData_DrawingElementVisitor.getCPtr(theVisitor), theVisitor);
  }

}
