/*
 * Wraps a native PMI semantic component that holds a list of semantic attributes. Attributes are
 * added, counted and listed through MTKCoreJNI calls on the stored native address. Accept takes
 * either an attribute visitor or a component visitor, and each goes to its own native overload.
 * Ownership and release follow the same pattern as the other wrappers: the upcast address goes to
 * BaseObject, and delete clears this level before super.delete.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.Collections.PMISemanticAttributeList;
import torlatro.MTKCoreJNI;

/**
 * PMI Semantic Component base class.
 */
public class SemanticComponent extends BaseObject {
  private transient long swigCPtr;

  public SemanticComponent(long cPtr, boolean cMemoryOwn) {

    // BaseObject receives the address converted to the base type; swigCPtr keeps the derived one
    // for the component calls.
    super(MTKCoreJNI.torlatro_PMI_SemanticComponent_SWIGUpcast(cPtr), cMemoryOwn);

    swigCPtr = cPtr;
  }

  public static long getCPtr(SemanticComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Release ownership of C++ object pointed by this object.
   * Ownership is released only if this object owns C++ pointer.
   * If this object does not owns the pointer, RuntimeException is thrown.
   *
   *
   */
  public static long swigRelease(SemanticComponent obj) {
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



  @SuppressWarnings({"deprecation", "unchecked", "all"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SemanticComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }



	public void AddAttribute(SemanticAttribute theAttribute) {
		// A null attribute is sent as address 0; the Java object is passed alongside its address.
		MTKCoreJNI.torlatro_PMI_SemanticComponent_AddAttribute(swigCPtr, this, SemanticAttribute.getCPtr(theAttribute), theAttribute);
	}

	public PMISemanticAttributeList Attributes() {
		// The list wrapper is built with ownership false, so dropping or deleting it frees nothing
		// native.
		return new PMISemanticAttributeList(MTKCoreJNI.torlatro_PMI_SemanticComponent_Attributes(swigCPtr, this), false);
	}

	public boolean HasAttributes() {
		return MTKCoreJNI.torlatro_PMI_SemanticComponent_HasAttributes(swigCPtr, this);
	}

	/**
	 * The count comes back as a long from the native call and is not narrowed to int.
	 */
	public long NumberOfAttributes() {
		return MTKCoreJNI.torlatro_PMI_SemanticComponent_NumberOfAttributes(swigCPtr, this);
	}


	/**
	 * Hands the visitor to the native component, which calls its Apply overloads for the
	 * attributes; a Java subclass receives them through its director link.
	 */
	public void Accept(SemanticAttributeVisitor theVisitor) {
		MTKCoreJNI.torlatro_PMI_SemanticComponent_Accept__SWIG_0(swigCPtr, this, SemanticAttributeVisitor.getCPtr(theVisitor), theVisitor);
	}

	/**
	 * Component visitors have a separate overload, so the two visitor kinds never share one entry.
	 */
	public void Accept(SemanticComponentVisitor theVisitor) {
		MTKCoreJNI.torlatro_PMI_SemanticComponent_Accept__SWIG_1(swigCPtr, this, SemanticComponentVisitor.getCPtr(theVisitor), theVisitor);
	}


	public static boolean CompareType(BaseObject theObject) {
		return MTKCoreJNI.torlatro_PMI_SemanticComponent_CompareType(BaseObject.getCPtr(theObject), theObject);
	}

	public static SemanticComponent Cast(BaseObject theBase) {
		long cPtr = MTKCoreJNI.torlatro_PMI_SemanticComponent_Cast(BaseObject.getCPtr(theBase), theBase);
		// A zero address means the object could not be cast, and the result is null instead of a
		// wrapper.
		return (cPtr == 0) ? null : new SemanticComponent(cPtr, true);
	}

}
