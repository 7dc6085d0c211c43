/*
 * Base wrapper shared by the drawing text modifiers, holding the range begin and end common to all
 * of them and the visitor entry point. Subclasses pass their upcast pointers up to it. Its delete
 * clears its own pointer before handing on to ModelData_BaseObject, freeing natively only if
 * ownership is still set when control reaches it.
 */
package torlatro;

public class ModelData_DrawingTextModifier extends ModelData_BaseObject {
  private transient long swigCPtr;

  protected ModelData_DrawingTextModifier(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifier_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingTextModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingTextModifier obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingTextModifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public void Accept(ModelData_DrawingTextModifierVisitor theVisitor) {
    // A null visitor is sent as pointer 0 by getCPtr, and the Java visitor object travels
    // alongside its pointer.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifier_Accept(swigCPtr, this, ModelData_DrawingTextModifierVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * Both ends go to native code as given; the Java side makes no check on their order or sign.
   */
  public void SetRange(long theRangeBegin, long theRangeEnd) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifier_SetRange(swigCPtr, this, theRangeBegin, theRangeEnd);
  }

  public long RangeBegin() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifier_RangeBegin(swigCPtr, this);
  }

  public long RangeEnd() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingTextModifier_RangeEnd(swigCPtr, this);
  }
}
