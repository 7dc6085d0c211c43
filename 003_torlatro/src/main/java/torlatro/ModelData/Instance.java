/*
 * Java handle for a native model element that points at another ModelElement, optionally with a
 * Transformation and a name. Constructors forward their arguments through MTKCoreJNI and take
 * ownership of the new native instance. Accessors forward in the same way, and delete, finalize
 * and swigRelease manage the two-level pointer ownership as in the other ModelData wrappers.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Geom.Transformation;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

public class Instance extends ModelElement {
  /**
   * Native address of this instance; it becomes 0 after delete.
   */
  private transient long swigCPtr;

  public Instance(long cPtr, boolean cMemoryOwn) {
    // ModelElement keeps the upcast pointer, and this class keeps cPtr itself.
    super(MTKCoreJNI.torlatro_ModelData_Instance_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Instance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless obj owns its native instance. It drops ownership before delete so the native
   * object stays, and returns the pointer; null gives 0.
   */
  public static long swigRelease(Instance obj) {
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
   * Frees the native instance only while owned and zeroes the pointer, so a repeat call or
   * finalize is harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Instance(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Instance(BaseObject.Initialized theInitialized) {
    this(MTKCoreJNI.new_torlatro_ModelData_Instance__SWIG_0(BaseObject.Initialized.getCPtr(theInitialized), theInitialized), true);
  }

  public Instance(UTF16String theName) {this(MTKCoreJNI.new_torlatro_ModelData_Instance__SWIG_1(UTF16String.getCPtr(theName), theName), true);}

  /**
   * Each overload passes its arguments' native pointers, so a null argument reaches the native
   * side as 0.
   */
  public Instance(ModelElement theElement, UTF16String theName) {this(MTKCoreJNI.new_torlatro_ModelData_Instance__SWIG_2(ModelElement.getCPtr(theElement), theElement, UTF16String.getCPtr(theName), theName), true);}

  public Instance(ModelElement theElement) {this(MTKCoreJNI.new_torlatro_ModelData_Instance__SWIG_3(ModelElement.getCPtr(theElement), theElement), true);}

  public Instance(ModelElement theElement, Transformation theTransformation, UTF16String theName) {this(MTKCoreJNI.new_torlatro_ModelData_Instance__SWIG_4(ModelElement.getCPtr(theElement), theElement, Transformation.getCPtr(theTransformation), theTransformation, UTF16String.getCPtr(theName), theName), true);}

  public Instance(ModelElement theElement, Transformation theTransformation) {this(MTKCoreJNI.new_torlatro_ModelData_Instance__SWIG_5(ModelElement.getCPtr(theElement), theElement, Transformation.getCPtr(theTransformation), theTransformation), true);}

  public void SetReference(ModelElement theElement) {MTKCoreJNI.torlatro_ModelData_Instance_SetReference(swigCPtr, this, ModelElement.getCPtr(theElement), theElement);}

  /**
   * Null when the native call yields 0; otherwise a new owning ModelElement, not the same Java
   * object given to SetReference.
   */
  public ModelElement Reference() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Instance_Reference(swigCPtr, this);
    return (cPtr != 0) ? new ModelElement(cPtr, true) : null;
  }

  public void SetTransformation(Transformation theTrsf) {MTKCoreJNI.torlatro_ModelData_Instance_SetTransformation(swigCPtr, this, Transformation.getCPtr(theTrsf), theTrsf);}

  public boolean HasTransformation() {return MTKCoreJNI.torlatro_ModelData_Instance_HasTransformation(swigCPtr, this);}

  /**
   * No null check: the returned pointer is wrapped directly as an owning Transformation, whether
   * or not HasTransformation is true.
   */
  public Transformation Transformation() {return new Transformation(MTKCoreJNI.torlatro_ModelData_Instance_Transformation(swigCPtr, this), true);}

  public static boolean CompareType(BaseObject theObject) {return MTKCoreJNI.torlatro_ModelData_Instance_CompareType(BaseObject.getCPtr(theObject), theObject);}

  /**
   * Null when the native cast yields 0; otherwise a new owning Instance.
   */
  public static Instance Cast(ModelElement theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Instance_Cast(ModelElement.getCPtr(theBase), theBase);
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }
}
