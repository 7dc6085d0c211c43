/*
 * Wraps a native compartment that groups datum references, nested compartments and modifier
 * attributes, and reaches it through a native pointer and MTKCoreJNI calls. Items are added with
 * AddReference or AddModifierAttribute and read back by index. NumberOfReferences and
 * NumberOfModifierAttributes give the valid index ranges. delete frees the native object only when
 * this wrapper owns it.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/** A collection of DatumRefAttributes and ModifierAttributes. */
public class DatumRefCompartmentAttribute extends SemanticAttribute {
  private transient long swigCPtr;

  public DatumRefCompartmentAttribute(long cPtr, boolean cMemoryOwn) {
    // The superclass receives the pointer converted to its base type, while this class keeps the
    // raw pointer in swigCPtr for its own native calls.
    super(MTKCoreJNI.torlatro_PMI_DatumRefCompartmentAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatumRefCompartmentAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DatumRefCompartmentAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may hand its pointer over. The flag is cleared before delete, so
      // the native object stays alive and the caller becomes responsible for freeing it.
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
        // Clearing the flag first, and zeroing the pointer after, makes a second call to delete or
        // finalize a no-op.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_DatumRefCompartmentAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DatumRefCompartmentAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_DatumRefCompartmentAttribute(), true);
  }

  /** Adds datum reference into the collection. */
  public void AddReference(DatumRefAttribute theReference) {
    MTKCoreJNI.torlatro_PMI_DatumRefCompartmentAttribute_AddReference__SWIG_0(swigCPtr, this, DatumRefAttribute.getCPtr(theReference), theReference);
  }

  /** Adds nested compartment into the collection. */
  public void AddReference(DatumRefCompartmentAttribute theReference) {
    MTKCoreJNI.torlatro_PMI_DatumRefCompartmentAttribute_AddReference__SWIG_1(swigCPtr, this, getCPtr(theReference), theReference);
  }

  /** Number of references in current collection. */
  public long NumberOfReferences() {
    return MTKCoreJNI.torlatro_PMI_DatumRefCompartmentAttribute_NumberOfReferences(swigCPtr, this);
  }

  /** Reference with certain index. */
  public SemanticAttribute Reference(long theIndex) {
    long cPtr = MTKCoreJNI.torlatro_PMI_DatumRefCompartmentAttribute_Reference(swigCPtr, this, theIndex);
    // Entries come back typed as the base attribute and with ownership, so deleting the returned
    // wrapper frees the native object it points to.
    return (cPtr == 0) ? null : new SemanticAttribute(cPtr, true);
  }

  /** Adds modifier into the collection. */
  public void AddModifierAttribute(ModifierAttribute theAttribute) {
    MTKCoreJNI.torlatro_PMI_DatumRefCompartmentAttribute_AddModifierAttribute(swigCPtr, this, ModifierAttribute.getCPtr(theAttribute), theAttribute);
  }

  /** Number of modifier attributes in the collection. */
  public long NumberOfModifierAttributes() {
    return MTKCoreJNI.torlatro_PMI_DatumRefCompartmentAttribute_NumberOfModifierAttributes(swigCPtr, this);
  }

  /** Modifier attribute with certain index. */
  public ModifierAttribute ModifierAttribute(long theIndex) {
    // Unlike Reference, this wrapper is created without ownership and without a null check, so
    // deleting it frees nothing on the native side.
    return new ModifierAttribute(MTKCoreJNI.torlatro_PMI_DatumRefCompartmentAttribute_ModifierAttribute(swigCPtr, this, theIndex), false);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_DatumRefCompartmentAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
