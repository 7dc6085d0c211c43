/*
 * Base Java handle for native drawing element attributes. The tolerance and display order
 * attribute classes reach its constructor by passing their own pointer through a SWIGUpcast call.
 */
package torlatro;

public class ModelData_DrawingElementAttribute extends torlatro.ModelData_BaseObject {
  private transient long swigCPtr;

  /**
   * cMemoryOwn goes to the base class, which holds the ownership flag read by delete and
   * swigRelease.
   */
  protected ModelData_DrawingElementAttribute(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingElementAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingElementAttribute obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingElementAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void Accept(ModelData_DrawingElementAttributeVisitor theVisitor) {
    // Dispatch happens in native code, and a null visitor is sent as pointer 0.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttribute_Accept(swigCPtr, this, ModelData_DrawingElementAttributeVisitor.getCPtr(theVisitor), theVisitor);
  }

}
