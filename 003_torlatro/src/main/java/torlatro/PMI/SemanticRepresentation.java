/*
 * Wraps a native collection of semantic components that is created from an Initialized marker or
 * seeded with one component, and grows through AddComponent. The count and emptiness queries, and
 * Accept with a visitor, are all forwarded to the native object through the stored address. Cast
 * and CompareType test whether an arbitrary BaseObject is of this type.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.Collections.PMISemanticComponentList;
import torlatro.MTKCoreJNI;

public class SemanticRepresentation extends BaseObject {
  private transient long swigCPtr;

  public SemanticRepresentation(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_SemanticRepresentation_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SemanticRepresentation obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Succeeds only on an owning wrapper: the flag is cleared before delete so the native object
   * survives and the returned address passes to the caller, while null gives 0.
   */
  public static long swigRelease(SemanticRepresentation obj) {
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

  /**
   * Frees the native object only when owned. Zeroing the address makes a second call, such as the
   * one from finalize, skip the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SemanticRepresentation(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SemanticRepresentation(BaseObject.Initialized theInitialized) {
    this(MTKCoreJNI.new_torlatro_PMI_SemanticRepresentation__SWIG_0(BaseObject.Initialized.getCPtr(theInitialized), theInitialized), true);
  }

  public SemanticRepresentation(SemanticComponent theComponent) {
    this(MTKCoreJNI.new_torlatro_PMI_SemanticRepresentation__SWIG_1(SemanticComponent.getCPtr(theComponent), theComponent), true);
  }

  public void AddComponent(SemanticComponent theComponent) {
    MTKCoreJNI.torlatro_PMI_SemanticRepresentation_AddComponent(swigCPtr, this, SemanticComponent.getCPtr(theComponent), theComponent);
  }

  public PMISemanticComponentList Components() {
    // The list wrapper is created with ownership off, so deleting or finalizing it never frees the
    // native list it points to.
    return new PMISemanticComponentList(MTKCoreJNI.torlatro_PMI_SemanticRepresentation_Components(swigCPtr, this), false);
  }

  /**
   * @return количество всех компонентов
   */
  public long NumberOfComponents() {
    return MTKCoreJNI.torlatro_PMI_SemanticRepresentation_NumberOfComponents(swigCPtr, this);
  }

  /**
   * @return пуст ли список семантических компонентов
   */
  public boolean IsEmpty() {
    return MTKCoreJNI.torlatro_PMI_SemanticRepresentation_IsEmpty(swigCPtr, this);
  }

  /**
   * Passes both the visitor's native address and its Java object, which lets a connected Java
   * visitor's Apply overrides be called back from native code.
   */
  public void Accept(SemanticComponentVisitor theVisitor) {
    MTKCoreJNI.torlatro_PMI_SemanticRepresentation_Accept(swigCPtr, this, SemanticComponentVisitor.getCPtr(theVisitor), theVisitor);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_SemanticRepresentation_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static SemanticRepresentation Cast(BaseObject theBase) {
    long cPtr = MTKCoreJNI.torlatro_PMI_SemanticRepresentation_Cast(BaseObject.getCPtr(theBase), theBase);
    // A 0 result from the native cast gives null, not a wrapper around address 0. Otherwise the
    // new wrapper owns the address, so its delete or finalize frees that native object.
    return (cPtr == 0) ? null : new SemanticRepresentation(cPtr, true);
  }

}
