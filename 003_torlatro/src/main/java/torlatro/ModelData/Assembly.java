package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Collections.InstanceList;
import torlatro.Geom.Transformation;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Describes an assembly in the model.
 *
 * Assembly is a model element that holds instances of other model elements (parts, other assemblies).
 */
public class Assembly extends ModelElement {
  /**
   * Pointer to the native Assembly itself. The base class holds the upcast pointer, which need not
   * be the same address.
   */
  private transient long swigCPtr;

  public Assembly(long cPtr, boolean cMemoryOwn) {
    // The base receives the upcast pointer while this class keeps the original one. Native calls
    // here must use swigCPtr.
    super(MTKCoreJNI.torlatro_ModelData_Assembly_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Assembly obj) {
    // A null wrapper maps to 0, so null arguments reach the native side as a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller and throws if this wrapper does not own it. Ownership
   * is cleared before delete(), so the native object survives and only the wrapper is zeroed.
   */
  public static long swigRelease(Assembly obj) {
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
  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    // Frees an owned native object when the wrapper is collected. delete() tolerates repeated
    // calls because it zeroes the pointer.
    delete();
  }

  @Override
  public synchronized void delete() {
    // Zeroing the pointer makes a second delete() a no-op. The native destructor runs only if this
    // wrapper owns the object, then the base wrapper is released too.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Assembly(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /// Assembly(\link BaseObject.Initialized\endlink theTag) -> assembly element without a name.
  public Assembly(BaseObject.Initialized arg0) {
    this(MTKCoreJNI.new_torlatro_ModelData_Assembly__SWIG_0(BaseObject.Initialized.getCPtr(arg0), arg0), true);
  }

  /// Assembly(theName) -> assembly element with a given name.
  public Assembly(UTF16String theName) {
    this(MTKCoreJNI.new_torlatro_ModelData_Assembly__SWIG_1(UTF16String.getCPtr(theName), theName), true);
  }

  /**
   * AddInstance(\link Part\endlink (or assembly) theElement) -> Creates new instance of
   * theElement and adds it to the assembly.
   */
  public Instance AddInstance(ModelElement theElement) {
    // A null element is passed as pointer 0.
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_0(swigCPtr, this, ModelElement.getCPtr(theElement), theElement);
    // A zero result becomes null. A non-zero result is wrapped as owned, so the Instance frees its
    // native object when deleted.
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }

  /// AddInstance(part, theName) -> Creates new named instance of part and adds it to the assembly.
  public Instance AddInstance(Part thePart, UTF16String theInstanceName) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_1(swigCPtr, this, Part.getCPtr(thePart), thePart, UTF16String.getCPtr(theInstanceName), theInstanceName);
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }

  /// AddInstance(part) -> Creates new instance of part and adds it to the assembly.
  public Instance AddInstance(Part thePart) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_2(swigCPtr, this, Part.getCPtr(thePart), thePart);
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }

  /**
   * AddInstance(part, theTransformation, theName) -> Creates instance of part with theTransformation and name
   * theName and adds it to the assembly.
   */
  public Instance AddInstance(Part thePart, Transformation theTransformation, UTF16String theInstanceName) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_3(swigCPtr, this, Part.getCPtr(thePart), thePart, Transformation.getCPtr(theTransformation), theTransformation, UTF16String.getCPtr(theInstanceName), theInstanceName);
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }

  /// AddInstance(part, theTransformation) -> Creates instance of part with theTransformation and adds it to the assembly.
  public Instance AddInstance(Part thePart, Transformation theTransformation) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_4(swigCPtr, this, Part.getCPtr(thePart), thePart, Transformation.getCPtr(theTransformation), theTransformation);
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }

  /// AddInstance(assembly, theName) -> Creates new named instance of assembly and adds it to the assembly.
  public Instance AddInstance(Assembly theAssembly, UTF16String theInstanceName) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_5(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly, UTF16String.getCPtr(theInstanceName), theInstanceName);
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }

  /// AddInstance(assembly) -> Creates instance of assembly and adds it to the assembly.
  public Instance AddInstance(Assembly theAssembly) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_6(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly);
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }

  /**
   * AddInstance(assembly, theTransformation, theName) -> Creates instance of assembly with
   * the specified transformation and name theName and adds it to the assembly.
   */
  public Instance AddInstance(Assembly theAssembly, Transformation theTransformation, UTF16String theInstanceName) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_7(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly, Transformation.getCPtr(theTransformation), theTransformation, UTF16String.getCPtr(theInstanceName), theInstanceName);
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }

  /**
   * AddInstance(assembly, theTransformation) -> Creates instance of assembly with theTransformation and adds it to
   * the assembly.
   */
  public Instance AddInstance(Assembly theAssembly, Transformation theTransformation) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_AddInstance__SWIG_8(swigCPtr, this, Assembly.getCPtr(theAssembly), theAssembly, Transformation.getCPtr(theTransformation), theTransformation);
    return (cPtr != 0) ? new Instance(cPtr, true) : null;
  }

  /// RemoveInstance(theInstance) -> Removes theInstance from the assembly.
  public boolean RemoveInstance(Instance theInstance) {
    // The instance is identified by its native pointer; a null Instance is passed as 0.
    return MTKCoreJNI.torlatro_ModelData_Assembly_RemoveInstance(swigCPtr, this, Instance.getCPtr(theInstance), theInstance);
  }

  /// Instances() -> iterate over assembly instances.
  public InstanceList Instances() {
    // The list wrapper is created without ownership, so deleting it never frees the native list.
    return new InstanceList(MTKCoreJNI.torlatro_ModelData_Assembly_Instances(swigCPtr, this), false);
  }

  /// The number of instances that the assembly contains.
  public long NumberOfInstances() {
    // A native count returned as a Java long.
    return MTKCoreJNI.torlatro_ModelData_Assembly_NumberOfInstances(swigCPtr, this);
  }

  /**
   * Type test on the native object behind theObject; a null argument is passed as pointer 0.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_ModelData_Assembly_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public static Assembly Cast(ModelElement theBase) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Assembly_Cast(ModelElement.getCPtr(theBase), theBase);
    // A zero native result, meaning theBase could not be cast, becomes null. Otherwise a new
    // owning Assembly wrapper is returned.
    return (cPtr != 0) ? new Assembly(cPtr, true) : null;
  }

}
