/*
 * Wraps a native datum target attribute that holds an index and a description, through MTKCoreJNI
 * calls on a native pointer. Constructors that create a native object own it, and delete frees it
 * at most once before the superclass clears its part.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/** The attribute describes a datum target by its index and description. */
public class DatumTargetAttribute extends SemanticAttribute {
  private transient long swigCPtr;

  public DatumTargetAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_DatumTargetAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DatumTargetAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DatumTargetAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      // The pointer is captured before delete zeroes swigCPtr. The flag was cleared just above, so
      // delete only drops the Java side.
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
        MTKCoreJNI.delete_torlatro_PMI_DatumTargetAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DatumTargetAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_DatumTargetAttribute__SWIG_0(), true);
  }

  /** Initializes attribute content. */
  public DatumTargetAttribute(long theIndex, UTF16String theDescription) {
    // A null description reaches native code as a zero pointer, because getCPtr maps null to 0.
    this(MTKCoreJNI.new_torlatro_PMI_DatumTargetAttribute__SWIG_1(theIndex, UTF16String.getCPtr(theDescription), theDescription), true);
  }

  /** Sets index of a datum target. */
  public void SetIndex(long theIndex) {
    MTKCoreJNI.torlatro_PMI_DatumTargetAttribute_SetIndex(swigCPtr, this, theIndex);
  }

  /** Index of a datum target. */
  public long Index() {
    return MTKCoreJNI.torlatro_PMI_DatumTargetAttribute_Index(swigCPtr, this);
  }

  /** Sets description of a datum target. */
  public void SetDescription(UTF16String theValue) {
    MTKCoreJNI.torlatro_PMI_DatumTargetAttribute_SetDescription(swigCPtr, this, UTF16String.getCPtr(theValue), theValue);
  }

  /** Description of a datum target. */
  public UTF16String Description() {
    long cPtr = MTKCoreJNI.torlatro_PMI_DatumTargetAttribute_Description(swigCPtr, this);
    // Each call builds a separate owning UTF16String wrapper, which frees its own native string
    // when deleted.
    return new UTF16String(cPtr, true);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_DatumTargetAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
