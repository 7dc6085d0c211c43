package torlatro;

/**
 * The ModelData_Instance entity allows including a ModelData_Part into the aggregate of another ModelData_Part. The
 * ModelData_Instance refers to the ModelData_Part (the startup ModelData_Part to be included) and contains the specific attribute.
 *
 * The ModelData_Instance is a successor of the ModelData_SceneGraphElement interface.
 */
public
class ModelData_Instance extends ModelData_SceneGraphElement {
  /**
   * Native address of this instance; it becomes 0 after delete(), after which methods pass a null
   * native pointer.
   */
  private transient long swigCPtr;

  /**
   * The superclass keeps the upcast pointer to the scene graph element base, while this field
   * keeps the derived one.
   */
  protected ModelData_Instance(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Instance_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Instance obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership and detaches the wrapper; only a wrapper that owns its native object may do
   * this, otherwise it throws.
   */
  protected static long swigRelease(ModelData_Instance obj) {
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

  /**
   * Clears ownership before the native delete so a repeated call or a later finalize never frees
   * twice, then lets the superclass clean up its own handle.
   */
  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Instance(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

	/**
	 * Returns the element referenced by the instance, or null if there is none.
	 */
  public 
	ModelData_SceneGraphElement Reference()
	{
	  // The iterator yields at most the single referenced element, so the first item, if any, is
	  // the reference.
	  ModelData_Model.ElementIterator anIterator = new ModelData_Model.ElementIterator(this);
	  if (anIterator.HasNext()) {
	    return anIterator.Next();
	  }
	  return null;
	}

	/**
	 * Visits the referenced element between VisitEnter and VisitLeave; VisitLeave runs even when
	 * VisitEnter returns false and the subtree is skipped.
	 */
	@Override
  public
	void Accept(ModelData_Model.ElementVisitor theVisitor)
	{
	  if (theVisitor.VisitEnter(this)) {
	    // Reference() returns a fresh wrapper each time, so it must be deleted after the visit to
	    // free its native handle without waiting for the garbage collector.
	    ModelData_SceneGraphElement anElement = Reference();
	    if (anElement != null)
	    {
	      anElement.Accept(theVisitor);
	      anElement.delete(); // release the wrapper returned by Reference()
      }
	  }
	  theVisitor.VisitLeave(this);
	}

  private ModelData_Instance(ModelData_BaseObject.initialized info) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Instance__SWIG_0(ModelData_BaseObject.initialized.getCPtr(info), info), true);
  }

	/**
	 * Constructs a ModelData_Instance object with the title 'theName'
	 */
  public 
	ModelData_Instance(Base_UTF16String theName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Instance__SWIG_1(Base_UTF16String.getCPtr(theName), theName), true);
  }

	/**
	 * Constructs the ModelData_Instance object with the theElement's ModelData_SceneGraphElement reference and the title 'theName'
	 */

  public 
	ModelData_Instance(ModelData_SceneGraphElement theElement, Base_UTF16String theName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Instance__SWIG_2(ModelData_SceneGraphElement.getCPtr(theElement), theElement, Base_UTF16String.getCPtr(theName), theName), true);
  }

	/** Constructs the ModelData_Instance object by the ModelData_SceneGraphElement reference */
  public 
	ModelData_Instance(ModelData_SceneGraphElement theElement) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Instance__SWIG_3(ModelData_SceneGraphElement.getCPtr(theElement), theElement), true);
  }

	/**
	 * Constructs the ModelData_Instance object with the theElement reference, theTrsf transformation, and the title 'theName'
	 */
  public 
	ModelData_Instance(ModelData_SceneGraphElement theElement, ModelData_Transformation theTrsf, Base_UTF16String theName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Instance__SWIG_4(ModelData_SceneGraphElement.getCPtr(theElement), theElement, ModelData_Transformation.getCPtr(theTrsf), theTrsf, Base_UTF16String.getCPtr(theName), theName), true);
  }

	/** Constructs the ModelData_Instance with the 'theElement' reference and the transformation theTrsf */
  public 
	ModelData_Instance(ModelData_SceneGraphElement theElement, ModelData_Transformation theTrsf) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Instance__SWIG_5(ModelData_SceneGraphElement.getCPtr(theElement), theElement, ModelData_Transformation.getCPtr(theTrsf), theTrsf), true);
  }

	/** Sets the ModelData_SceneGraphElement element, referenced by the instance */
  public 
	void SetReference(ModelData_SceneGraphElement theElement) {
    TorlaTroCoreJNI.torlatro_ModelData_Instance_SetReference(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement);
  }

	/** Sets the ModelData_Transformation in the given ModelData_Instance, which is applied to the reference geometry */
  public 
	void SetTransformation(ModelData_Transformation theTrsf) {
    TorlaTroCoreJNI.torlatro_ModelData_Instance_SetTransformation(swigCPtr, this, ModelData_Transformation.getCPtr(theTrsf), theTrsf);
  }

	/** Checks if the ModelData_Transformation transformation for the given ModelData_Instance exists */
  public 
	boolean HasTransformation() {
    return TorlaTroCoreJNI.torlatro_ModelData_Instance_HasTransformation(swigCPtr, this);
  }

	/** Returns the transformation that is applied to the instance reference. */
  public 
	ModelData_Transformation Transformation() {
    return new ModelData_Transformation(TorlaTroCoreJNI.torlatro_ModelData_Instance_Transformation(swigCPtr, this), true);
  }

	/**
	 * Returns the main configuration. This configuration is the top configuration in the hierarchy of instances that
	 * leads to the main object, represented by The ModelData_SceneGraphElement that is not instanced.
	 */
  public 
	ModelData_SceneGraphElement ReferenceBaseConfiguration() {
    // A native result of 0 means no base configuration and is returned as null.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Instance_ReferenceBaseConfiguration(swigCPtr, this);
    return (cPtr == 0) ? null : new ModelData_SceneGraphElement(cPtr, true);
  }

	/**
	 * Sets the name of the reference configuration.
   */
  public 
	void SetReferenceConfigurationName(Base_UTF16String theName) {
    TorlaTroCoreJNI.torlatro_ModelData_Instance_SetReferenceConfigurationName(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName);
  }

	/** Returns the name of the reference configuration that is used with the instance */
  public 
	Base_UTF16String ReferenceConfigurationName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_Instance_ReferenceConfigurationName(swigCPtr, this), true);
  }

  /** Returns integer type ID */
  public static
	int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_Instance_GetTypeId();
  }

	/**
	 * Casts the 'theBase' object to ModelData_Instance type. If 'theBase' is of 'ModelData_Instance' type, the function returns
	 * the object. If 'theBase' is not of type 'ModelData_Instance' the function returns null.
	 */
  public static
	ModelData_Instance Cast(ModelData_SceneGraphElement theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Instance_Cast(ModelData_SceneGraphElement.getCPtr(theBase), theBase);
    // The returned wrapper owns its native handle independently of theBase; null means theBase is
    // not an instance.
    return (cPtr == 0) ? null : new ModelData_Instance(cPtr, true);
  }



	/** Constructs an empty ModelData_Instance object */
  public 
	ModelData_Instance() {
    this(new ModelData_BaseObject.initialized());
  }


}
