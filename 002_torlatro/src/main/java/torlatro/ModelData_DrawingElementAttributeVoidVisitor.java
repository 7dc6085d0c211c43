/*
 * Java side of a native attribute visitor whose Apply overloads take the tolerance and display
 * order attributes. Construction creates a native visitor and connects it to this Java object, so
 * native code can call overrides in Java subclasses. Each Apply picks between the ordinary native
 * call and an explicit base-class call, depending on the runtime class.
 */
package torlatro;

public class ModelData_DrawingElementAttributeVoidVisitor extends torlatro.ModelData_DrawingElementAttributeVisitor {
  private transient long swigCPtr;

  protected ModelData_DrawingElementAttributeVoidVisitor(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttributeVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingElementAttributeVoidVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_DrawingElementAttributeVoidVisitor obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingElementAttributeVoidVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("deprecation")

  protected void swigDirectorDisconnect() {
    // Ownership is dropped before delete, so the native visitor is not freed here and only the
    // Java pointers are zeroed.
    swigCMemOwn = false;
    delete();
  }

  @SuppressWarnings("deprecation")

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Both the Java flag and the native side are switched, so delete on this wrapper will no
    // longer free the native visitor. swigTakeOwnership reverses this.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttributeVoidVisitor_change_ownership(this, swigCPtr, false);
  }

  @SuppressWarnings("deprecation")

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttributeVoidVisitor_change_ownership(this, swigCPtr, true);
  }

  @Override
  public void Apply(ModelData_DrawingDimensionToleranceAttribute theAttribute) {
    // When getClass is exactly this class, the normal native Apply runs. For a subclass reaching
    // here through super.Apply, the explicit entry runs the native base behavior instead of
    // dispatching back into the Java override, which would recurse.
    if (getClass() == ModelData_DrawingElementAttributeVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttributeVoidVisitor_Apply__SWIG_0(swigCPtr, this, ModelData_DrawingDimensionToleranceAttribute.getCPtr(theAttribute), theAttribute); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttributeVoidVisitor_ApplySwigExplicitModelData_DrawingElementAttributeVoidVisitor__SWIG_0(swigCPtr, this, ModelData_DrawingDimensionToleranceAttribute.getCPtr(theAttribute), theAttribute);
  }

  @Override
  public void Apply(ModelData_DrawingDisplayOrderAttribute theAttribute) {
    if (getClass() == ModelData_DrawingElementAttributeVoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttributeVoidVisitor_Apply__SWIG_1(swigCPtr, this, ModelData_DrawingDisplayOrderAttribute.getCPtr(theAttribute), theAttribute); else TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttributeVoidVisitor_ApplySwigExplicitModelData_DrawingElementAttributeVoidVisitor__SWIG_1(swigCPtr, this, ModelData_DrawingDisplayOrderAttribute.getCPtr(theAttribute), theAttribute);
  }

  public ModelData_DrawingElementAttributeVoidVisitor() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingElementAttributeVoidVisitor(), true);
    // Connecting must follow the native construction, because it needs the swigCPtr that this(...)
    // has just set.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttributeVoidVisitor_director_connect(this, swigCPtr, true, true);
  }

}
