/*
 * Java handle to a native drawing element that holds attributes. AddAttribute passes an
 * attribute's native pointer in, HasAttributes and NumberOfAttributes query it, and two Accept
 * overloads hand either an element visitor or an attribute visitor to native code. The nested
 * AttributeIterator walks an element's attributes with HasNext and Next, returning each result as
 * a new owned Java wrapper.
 */
package torlatro;

public class ModelData_DrawingElement extends torlatro.ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_DrawingElement(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingElement_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingElement obj) {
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

  @Override
  protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingElement(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void AddAttribute(ModelData_DrawingElementAttribute theAttribute) {
    // A null attribute becomes native pointer 0 through getCPtr. The Java attribute is passed too,
    // so it is not collected during the call.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElement_AddAttribute(swigCPtr, this, ModelData_DrawingElementAttribute.getCPtr(theAttribute), theAttribute);
  }

  public boolean HasAttributes() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingElement_HasAttributes(swigCPtr, this);
  }

  public long NumberOfAttributes() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingElement_NumberOfAttributes(swigCPtr, this);
  }

  public void Accept(ModelData_DrawingElementVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElement_Accept__SWIG_0(swigCPtr, this, ModelData_DrawingElementVisitor.getCPtr(theVisitor), theVisitor);
  }

  public void Accept(ModelData_DrawingElementAttributeVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElement_Accept__SWIG_1(swigCPtr, this, ModelData_DrawingElementAttributeVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * Standalone handle with its own ownership flag, so its delete has no superclass to call.
   */
  public static class AttributeIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected AttributeIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(AttributeIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(AttributeIterator obj) {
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

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingElement_AttributeIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public AttributeIterator(ModelData_DrawingElement theElement) {
      // Built from the element's native pointer. The wrapper owns the new native iterator, which
      // delete or finalization frees.
      this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingElement_AttributeIterator(ModelData_DrawingElement.getCPtr(theElement), theElement), true);
    }

    /**
     * Check this before Next. The walk's position lives in the native iterator, not in this
     * wrapper.
     */
    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_DrawingElement_AttributeIterator_HasNext(swigCPtr, this);
    }

    public ModelData_DrawingElementAttribute Next() {
      // A zero pointer maps to null. Otherwise the result is wrapped as the base attribute type
      // with ownership true, so each call yields a separate Java object whose delete frees the
      // native object it points to, and subclass methods such as LowerDeviation are not available
      // on it directly.
      long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingElement_AttributeIterator_Next__SWIG_0(swigCPtr, this);
      return (cPtr == 0) ? null : new ModelData_DrawingElementAttribute(cPtr, true);
    }

  }

}
