/*
 * Wraps a native manager of named configurations, each represented as a
 * ModelData_SceneGraphElement, and built on ModelData_BaseObject with its own address alongside
 * the upcast one. Configurations are added or looked up by Base_UTF16String name, and the manager
 * can be given a base configuration either at construction or later. The nested
 * ConfigurationIterator is made from a manager and steps through its configurations with HasNext
 * and Next. Every element lookup maps a native address of 0 to null.
 */
package torlatro;

public class ModelData_ConfigurationManager extends ModelData_BaseObject {
  /**
   * Address used for calls specific to the manager; the base class holds the upcast address.
   */
  private transient long swigCPtr;

  protected ModelData_ConfigurationManager(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_ConfigurationManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_ConfigurationManager obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");

      ptr             = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // Ownership is cleared before the base delete, so the native manager is freed only here.
        TorlaTroCoreJNI.delete_torlatro_ModelData_ConfigurationManager(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Standalone wrapper with its own address and ownership flag; it does not extend
   * ModelData_BaseObject.
   */
  public static class ConfigurationIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ConfigurationIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr    = cPtr;
    }

    protected static long getCPtr(ConfigurationIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ConfigurationIterator obj) {
      long ptr = 0;
      if (obj != null) {
        if (!obj.swigCMemOwn)
          throw new RuntimeException("Cannot release ownership as memory is not owned");

        ptr             = obj.swigCPtr;
        obj.swigCMemOwn = false;
        obj.delete();
      }
      return ptr;
    }

    @Override
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_ConfigurationManager_ConfigurationIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public ConfigurationIterator(ModelData_ConfigurationManager theManager) {
      // The native iterator is created from the manager's address, which is 0 when the manager is
      // null.
      this(TorlaTroCoreJNI.new_torlatro_ModelData_ConfigurationManager_ConfigurationIterator(ModelData_ConfigurationManager.getCPtr(theManager), theManager), true);
    }

    /**
     * Call before each Next: the intended loop is while (HasNext()) Next().
     */
    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_ConfigurationIterator_HasNext(swigCPtr, this);
    }

    public ModelData_SceneGraphElement Next() {
      long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_ConfigurationIterator_Next(swigCPtr, this);
      // A native result of 0 becomes null; otherwise the element is a new owning wrapper.
      return (cPtr == 0) ? null : new ModelData_SceneGraphElement(cPtr, true);
    }

  }

  public ModelData_ConfigurationManager() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ConfigurationManager__SWIG_0(), true);
  }

  public ModelData_ConfigurationManager(ModelData_SceneGraphElement theBaseConfiguration) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_ConfigurationManager__SWIG_1(ModelData_SceneGraphElement.getCPtr(theBaseConfiguration), theBaseConfiguration), true);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_GetTypeId();
  }

  public void SetBaseConfiguration(ModelData_SceneGraphElement theBaseConfiguration) {
    TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_SetBaseConfiguration(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theBaseConfiguration), theBaseConfiguration);
  }

  public ModelData_SceneGraphElement AddConfiguration(Base_UTF16String theName) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_AddConfiguration(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName);
    // Returns null when the native side yields no element for theName.
    return (cPtr == 0) ? null : new ModelData_SceneGraphElement(cPtr, true);
  }

  public ModelData_SceneGraphElement Configuration(Base_UTF16String theName) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_Configuration(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName);
    // Looks up a configuration by name and returns null when the native side returns 0.
    return (cPtr == 0) ? null : new ModelData_SceneGraphElement(cPtr, true);
  }

  public boolean IsEmpty() {
    return TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_IsEmpty(swigCPtr, this);
  }

  /**
   * The count comes back as a long.
   */
  public long NumberOfConfigurations() {
    return TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_NumberOfConfigurations(swigCPtr, this);
  }

  /**
   * Static: reads the name from the element alone, with no manager, and returns a new owning
   * string wrapper that is never null.
   */
  public static Base_UTF16String ConfigurationName(ModelData_SceneGraphElement theConfiguration) {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_ConfigurationManager_ConfigurationName(ModelData_SceneGraphElement.getCPtr(theConfiguration), theConfiguration), true);
  }

}
