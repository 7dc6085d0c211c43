/*
 * Stores the qualifier text as a UTF16String on the native attribute: the constructors and
 * SetQualifier pass the string's native pointer, and Qualifier() wraps the native result. Lifetime
 * handling matches the other semantic attributes, with delete() freeing this level first and then
 * the superclass part.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * PMI attribute that represents a qualifier. The qualifier is a short text that specifies some
 * important information about a dimension, such as measuring method and tolerance zone shape, for
 * example.
 */
public class QualifierAttribute extends SemanticAttribute {
  /**
   * Native address of this object at the QualifierAttribute level, distinct from the upcast
   * address handed to SemanticAttribute.
   */
  private transient long swigCPtr;

  public QualifierAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_QualifierAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(QualifierAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(QualifierAttribute obj) {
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
        MTKCoreJNI.delete_torlatro_PMI_QualifierAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public QualifierAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_QualifierAttribute__SWIG_0(), true);
  }

  public QualifierAttribute(UTF16String theQualifier) {
    this(MTKCoreJNI.new_torlatro_PMI_QualifierAttribute__SWIG_1(UTF16String.getCPtr(theQualifier), theQualifier), true);
  }

  public void SetQualifier(UTF16String theQualifier) {
    MTKCoreJNI.torlatro_PMI_QualifierAttribute_SetQualifier(swigCPtr, this, UTF16String.getCPtr(theQualifier), theQualifier);
  }

  public UTF16String Qualifier() {
    long cPtr = MTKCoreJNI.torlatro_PMI_QualifierAttribute_Qualifier(swigCPtr, this);
    // Unlike getters that test for 0, the result is always wrapped and marked as owned, so the
    // returned UTF16String frees its native string when deleted.
    return new UTF16String(cPtr, true);
  }

  public static boolean CompareType(BaseObject theObject) {
    // Static type check on a BaseObject; passing null sends pointer 0.
    return MTKCoreJNI.torlatro_PMI_QualifierAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
