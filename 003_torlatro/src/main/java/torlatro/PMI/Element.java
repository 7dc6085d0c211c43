/*
 * Wraps a native PMI element that carries a name, an ElementType and optional graphical and
 * semantic representations, all kept on the native side and reached through MTKCoreJNI. Setters
 * pass the native pointers of the given objects. Getters build fresh wrappers around what native
 * code returns, so two calls give two distinct Java objects. Cast and CompareType take any
 * BaseObject, to convert it to an element or to test its type.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/** A single PMI element with a name, a type and its graphical and semantic representations. */
public class Element extends BaseObject {
  private transient long swigCPtr;

  public Element(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_Element_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Element obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Element obj) {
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
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_Element(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Element(BaseObject.Initialized initialized) {
    this(MTKCoreJNI.new_torlatro_PMI_Element__SWIG_0(BaseObject.Initialized.getCPtr(initialized), initialized), true);
  }

  public Element(GraphicalRepresentation theRepresentation) {
    this(MTKCoreJNI.new_torlatro_PMI_Element__SWIG_1(GraphicalRepresentation.getCPtr(theRepresentation), theRepresentation), true);
  }

  public Element(ElementType theType) {
    // theType must not be null, because its swigValue() is called before the native constructor
    // runs.
    this(MTKCoreJNI.new_torlatro_PMI_Element__SWIG_2(theType.swigValue()), true);
  }

  public Element(ElementType theType, UTF16String theName) {
    this(MTKCoreJNI.new_torlatro_PMI_Element__SWIG_3(theType.swigValue(), UTF16String.getCPtr(theName), theName), true);
  }

  /** Sets graphical representation of element. */
  public void SetGraphicalRepresentation(GraphicalRepresentation theRepresentation) {
    MTKCoreJNI.torlatro_PMI_Element_SetGraphicalRepresentation(swigCPtr, this, GraphicalRepresentation.getCPtr(theRepresentation), theRepresentation);
  }

  /** Returns graphical representation of element, or null if there is none. */
  public GraphicalRepresentation GraphicalRepresentation() {
    long cPtr = MTKCoreJNI.torlatro_PMI_Element_GraphicalRepresentation(swigCPtr, this);
    // A non-null result is created with ownership, so deleting it frees the returned native
    // object.
    return (cPtr == 0) ? null : new GraphicalRepresentation(cPtr, true);
  }

  /** Sets semantic representation of element. */
  public void SetSemanticRepresentation(SemanticRepresentation theRepresentation) {
    MTKCoreJNI.torlatro_PMI_Element_SetSemanticRepresentation(swigCPtr, this, SemanticRepresentation.getCPtr(theRepresentation), theRepresentation);
  }

  /** Returns semantic representation of element, or null if there is none. */
  public SemanticRepresentation SemanticRepresentation() {
    long cPtr = MTKCoreJNI.torlatro_PMI_Element_SemanticRepresentation(swigCPtr, this);
    return (cPtr == 0) ? null : new SemanticRepresentation(cPtr, true);
  }

  /** Set name of element. */
  public void SetName(UTF16String theName) {
    MTKCoreJNI.torlatro_PMI_Element_SetName(swigCPtr, this, UTF16String.getCPtr(theName), theName);
  }

  /** Returns name of element. */
  public UTF16String Name() {
    // There is no null check here: the result is always a new owning UTF16String.
    return new UTF16String(MTKCoreJNI.torlatro_PMI_Element_Name(swigCPtr, this), true);
  }

  /** Sets type of element. */
  public void SetType(ElementType theType) {
    MTKCoreJNI.torlatro_PMI_Element_SetType(swigCPtr, this, theType.swigValue());
  }

  /** Returns type of element. */
  public ElementType Type() {
    // Note through Section map to 0 through 11. Undefined takes its value from native code, and
    // UserDefined gets that value plus one, so swigToEnum may find these two by its linear scan
    // instead of the index lookup.
    return ElementType.swigToEnum(MTKCoreJNI.torlatro_PMI_Element_Type(swigCPtr, this));
  }

  /** Returns true if element is empty. */
  public boolean IsEmpty() {
    return MTKCoreJNI.torlatro_PMI_Element_IsEmpty(swigCPtr, this);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_Element_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Element Cast(BaseObject theBase) {
    long cPtr = MTKCoreJNI.torlatro_PMI_Element_Cast(BaseObject.getCPtr(theBase), theBase);
    // Returns null when native code gives back a zero pointer. Otherwise the result is an Element
    // wrapper that owns its pointer.
    return (cPtr == 0) ? null : new Element(cPtr, true);
  }

}
