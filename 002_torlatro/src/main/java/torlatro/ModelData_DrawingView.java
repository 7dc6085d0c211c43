/*
 * Wraps a native drawing view by forwarding each call through TorlaTroCoreJNI, passing this
 * wrapper's native pointer and each argument's pointer from getCPtr. The view holds a 2D
 * placement, a scale ratio, a set of drawing elements with per-element appearances, and an indexed
 * list of view breaks; two nested iterators walk the elements and the breaks. Native lifetime
 * follows the swigCMemOwn flag: delete frees only an owned object, swigRelease hands ownership
 * out, and finalize falls back to delete. Returned objects differ: Position and ElementAppearance
 * give owning wrappers, while Scale, ViewBreak and both iterators' Next give non-owning ones.
 */
package torlatro;

/**
*Class represents Drawing View.

*The view can be placed on the sheet, scaled, and customized with the style of each its elements.
*/
public class ModelData_DrawingView extends ModelData_BaseObject {
  /**
   * Pointer typed as a drawing view; the base class is given an upcast form of it, so this class
   * keeps its own copy.
   */
  private transient long swigCPtr;

  /**
   * The base constructor takes the upcast pointer; cMemoryOwn decides whether delete later frees
   * the native object.
   */
  protected ModelData_DrawingView(long cPtr, boolean cMemoryOwn)
  {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingView_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for a null wrapper, which is how a null argument reaches the native calls.
   */
  protected static long getCPtr(ModelData_DrawingView obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives native ownership to the caller: throws if this wrapper does not own its object, clears
   * the flag before delete so delete only zeroes the pointer instead of freeing, then returns the
   * raw pointer.
   */
  protected static long swigRelease(ModelData_DrawingView obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Fallback for wrappers never deleted explicitly; delete zeroes the pointer, so a second call
   * does nothing in this class.
   */
  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so two threads cannot both see an owned, non-zero pointer and free it twice; the
   * pointer is zeroed even when not owned, and the base class is always told to delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingView(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Both public constructors create a new native view and own it.
   */
  public ModelData_DrawingView() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingView__SWIG_0(), true);
  }

  public ModelData_DrawingView(ModelData_Axis2Placement2d thePosition) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingView__SWIG_1(ModelData_Axis2Placement2d.getCPtr(thePosition), thePosition), true);
  }

  /**
   * The placement wrapper is created as owning, so deleting it frees that copy apart from the
   * view.
   */
  public ModelData_Axis2Placement2d Position() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingView_Position(swigCPtr, this);
    return new ModelData_Axis2Placement2d(cPtr, true);
  }

  public void SetPosition(ModelData_Axis2Placement2d thePosition) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingView_SetPosition(swigCPtr, this, ModelData_Axis2Placement2d.getCPtr(thePosition), thePosition);
  }

  /**
   * Unlike Position, the ratio wrapper is created with ownership set to false.
   */
  public ModelData_Ratio Scale() {
    return new ModelData_Ratio(TorlaTroCoreJNI.torlatro_ModelData_DrawingView_Scale(swigCPtr, this), false);
  }

  public void SetScale(ModelData_Ratio theScale) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingView_SetScale(swigCPtr, this, ModelData_Ratio.getCPtr(theScale), theScale);
  }

  public long NumberOfElements() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingView_NumberOfElements(swigCPtr, this);
  }

  public void Add(ModelData_DrawingElement theElement) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingView_Add(swigCPtr, this, ModelData_DrawingElement.getCPtr(theElement), theElement);
  }

  public void SetElementAppearance(ModelData_DrawingElement theElement, ModelData_Appearance theAppearance) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingView_SetElementAppearance(swigCPtr, this, ModelData_DrawingElement.getCPtr(theElement), theElement, ModelData_Appearance.getCPtr(theAppearance), theAppearance);
  }

  /**
   * Yields null when native code returns a 0 pointer; otherwise the appearance wrapper is owning.
   */
  public ModelData_Appearance ElementAppearance(ModelData_DrawingElement theElement) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingView_ElementAppearance(swigCPtr, this, ModelData_DrawingElement.getCPtr(theElement), theElement);
    return (cPtr == 0) ? null : new ModelData_Appearance(cPtr, true);
  }

  /**
   * The index is passed to native code with no check on the Java side; the result is a non-owning
   * wrapper.
   */
  public ModelData_DrawingViewBreak ViewBreak(long theIndex) {
    return new ModelData_DrawingViewBreak(TorlaTroCoreJNI.torlatro_ModelData_DrawingView_ViewBreak__SWIG_0(swigCPtr, this, theIndex), false);
  }

  public void AddViewBreak(ModelData_DrawingViewBreak theViewBreak) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingView_AddViewBreak(swigCPtr, this, ModelData_DrawingViewBreak.getCPtr(theViewBreak), theViewBreak);
  }

  public void RemoveViewBreak(long theIndex) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingView_RemoveViewBreak(swigCPtr, this, theIndex);
  }

  public long NumberOfViewBreaks() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingView_NumberOfViewBreaks(swigCPtr, this);
  }

  /**
   * Element iterator with its own pointer and ownership flag and no base class, so delete frees
   * only the native iterator; the usual loop is while HasNext, then Next.
   */
  public static class ElementIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ElementIterator(long cPtr, boolean cMemoryOwn)
    {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ElementIterator obj)
    {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ElementIterator obj)
    {
      long ptr = 0;
      if (obj != null)
      {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingView_ElementIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Creates and owns a native iterator bound to theView; a null view arrives as pointer 0.
     */
    public ElementIterator(ModelData_DrawingView theView) {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingView_ElementIterator(ModelData_DrawingView.getCPtr(theView), theView), true);
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_DrawingView_ElementIterator_HasNext(swigCPtr, this);
    }

    /**
     * Each element comes back as a non-owning wrapper.
     */
    public ModelData_DrawingElement Next() {
      return new ModelData_DrawingElement(TorlaTroCoreJNI.torlatro_ModelData_DrawingView_ElementIterator_Next(swigCPtr, this), false);
    }

  }

  /**
   * Same lifecycle as ElementIterator, walking the view breaks instead of the elements.
   */
  public static class ViewBreakIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ViewBreakIterator(long cPtr, boolean cMemoryOwn)
    {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ViewBreakIterator obj)
    {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ViewBreakIterator obj)
    {
      long ptr = 0;
      if (obj != null)
      {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");
        ptr = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingView_ViewBreakIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public ViewBreakIterator(ModelData_DrawingView theView) {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingView_ViewBreakIterator(ModelData_DrawingView.getCPtr(theView), theView), true);
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_DrawingView_ViewBreakIterator_HasNext(swigCPtr, this);
    }

    /**
     * Breaks come back as non-owning wrappers, as in ViewBreak(long).
     */
    public ModelData_DrawingViewBreak Next() {
      return new ModelData_DrawingViewBreak(TorlaTroCoreJNI.torlatro_ModelData_DrawingView_ViewBreakIterator_Next__SWIG_0(swigCPtr, this), false);
    }

  }

  /**
   * Hands the visitor to native code by its pointer; which elements it sees is decided there.
   */
  public void Accept(ModelData_DrawingElementVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingView_Accept(swigCPtr, this, ModelData_DrawingElementVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * Static, so the type identifier comes from native code without any instance.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingView_GetTypeId();
  }

}
