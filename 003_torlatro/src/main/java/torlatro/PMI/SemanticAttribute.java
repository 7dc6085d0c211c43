/*
 * Wraps a native PMI semantic attribute: the Java object keeps the native address, forwards
 * Accept, CompareType and Cast to MTKCoreJNI, and frees the native object only while it holds
 * ownership. The constructor gives BaseObject an upcast address and keeps its own, so delete
 * clears this class's pointer first and then hands off to super.delete.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * PMI Semantic Attribute base class.
 */
public class SemanticAttribute extends BaseObject {
  private transient long swigCPtr;

  public SemanticAttribute(long cPtr, boolean cMemoryOwn) {

    // BaseObject gets the address converted to the base type, which may differ from cPtr, so each
    // level stores its own pointer.
    super(MTKCoreJNI.torlatro_PMI_SemanticAttribute_SWIGUpcast(cPtr), cMemoryOwn);

    swigCPtr = cPtr;
  }

  public static long getCPtr(SemanticAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Release ownership of C++ object pointed by this object.
   * Ownership is released only if this object owns C++ pointer.
   * If this object does not owns the pointer, RuntimeException is thrown.
   *
   *
   */
  public static long swigRelease(SemanticAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // Ownership was cleared just above, so delete only zeroes the pointers and the returned
      // address stays alive for the new owner.
      obj.delete();
    }
    return ptr;
  }



  @SuppressWarnings({"deprecation", "unchecked", "all"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SemanticAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }



	public void Accept(SemanticAttributeVisitor theVisitor) {
		MTKCoreJNI.torlatro_PMI_SemanticAttribute_Accept(swigCPtr, this, SemanticAttributeVisitor.getCPtr(theVisitor), theVisitor);
	}

	public static boolean CompareType(BaseObject theObject) {
		return MTKCoreJNI.torlatro_PMI_SemanticAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
	}

	public static SemanticAttribute Cast(BaseObject theBase) {
		long cPtr = MTKCoreJNI.torlatro_PMI_SemanticAttribute_Cast(BaseObject.getCPtr(theBase), theBase);
		// A zero address from the native cast gives null instead of a wrapper.
		return (cPtr == 0) ? null : new SemanticAttribute(cPtr, true);
	}

}
