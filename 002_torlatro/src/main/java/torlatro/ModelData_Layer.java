package torlatro;

/**
 * Class for layer data.
 */
public class ModelData_Layer extends ModelData_BaseObject {
  /**
   * Address of the native layer as this class sees it; the base class holds the upcast address, so
   * the two may differ.
   */
  private transient long swigCPtr;

  protected ModelData_Layer(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own native type, while this class keeps
    // the original for its own calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_Layer_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Layer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_Layer obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing a pointer that this wrapper does not own would hand the caller memory that
      // something else will free.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete so the native object survives and only the Java wrapper
      // is detached.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  protected void finalize() {
    delete();
  }

  /**
   * Safe to call more than once: the pointer is zeroed after the first call, so a later call or
   * the finalizer does nothing native.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Layer(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this class owned nothing, so the base wrapper is always detached too.
    super.delete();
  }

  /**
   * Internal constructor method. Use the no-arg public constructor that doesn't require
   * any special context.
   */
  private ModelData_Layer(ModelData_BaseObject.initialized theInit) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Layer__SWIG_0(ModelData_BaseObject.initialized.getCPtr(theInit), theInit), true);
  }

  /**
   * Constructs the layer object with the given name.
   */
  public ModelData_Layer(Base_UTF16String theName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Layer__SWIG_1(Base_UTF16String.getCPtr(theName), theName), true);
  }

  /**
   * Returns the type of the object.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_Layer_GetTypeId();
  }

  /**
   * Returns true if at least one item on the layer is shown.
   */
  public boolean IsVisible() {
    return TorlaTroCoreJNI.torlatro_ModelData_Layer_IsVisible__SWIG_0(swigCPtr, this);
  }

  /**
   * Adds an item to the layer.
   */
  public void Add(ModelData_SceneGraphElement theElement) {
    TorlaTroCoreJNI.torlatro_ModelData_Layer_Add(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement);
  }

  /**
   * Removes an item from the layer.
   */
  public boolean Remove(ModelData_SceneGraphElement theElement) {
    return TorlaTroCoreJNI.torlatro_ModelData_Layer_Remove(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement);
  }

  /**
   * Returns true if the item is present on the current layer.
   */
  public boolean Find(ModelData_SceneGraphElement theElement) {
    return TorlaTroCoreJNI.torlatro_ModelData_Layer_Find(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement);
  }

  /**
   * Visitor interface watches for any element on current layer or its BRep representation.
   */
  public static abstract class ItemVisitor {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * A wrapper built with cMemoryOwn false never frees the native visitor.
     */
    protected ItemVisitor(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ItemVisitor obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ItemVisitor obj) {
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

    @SuppressWarnings({"deprecation", "removal"})
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Layer_ItemVisitor(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Clears ownership first so delete only detaches the Java side and leaves the native object
     * alone.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Both the Java flag and the native side are updated so exactly one of them frees the visitor.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_ModelData_Layer_ItemVisitor_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_ModelData_Layer_ItemVisitor_change_ownership(this, swigCPtr, true);
    }

    public abstract void Apply(ModelData_SceneGraphElement theElement);

    public abstract void Apply(ModelData_Shape theShape, ModelData_BRepRepresentation theRepresentation);

    /**
     * The director link must be made after the native object exists, since it needs swigCPtr; it
     * lets native code call the Apply overrides.
     */
    public ItemVisitor() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Layer_ItemVisitor(), true);
      TorlaTroCoreJNI.torlatro_ModelData_Layer_ItemVisitor_director_connect(this, swigCPtr, true, true);
    }

  }

  /**
   * Accepts item visitor and calls it with any element on the current layer and its BRep representations.
   */
  public void Accept(ModelData_Layer.ItemVisitor theVisitor) {
    // The visitor must stay reachable for the whole call, because native code calls back into its
    // Apply methods.
    TorlaTroCoreJNI.torlatro_ModelData_Layer_Accept(swigCPtr, this, ModelData_Layer.ItemVisitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * Constructs an object with the default name.
   */
  public ModelData_Layer() {
    // Routes through the private constructor so that the default-named layer is built by the
    // separate native entry point.
    this(new ModelData_BaseObject.initialized());
  }

}
