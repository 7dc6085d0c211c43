/*
 * Wraps a native model object through JNI so Java code can build, load, save, merge and traverse
 * it. Each proxy holds a native address plus an ownership flag, and every call passes that
 * address, together with the proxy itself, into TorlaTroCoreJNI. The nested visitor classes are
 * connected to native counterparts so that native traversal can call back into Java overrides. The
 * iterators walk scene-graph elements or layers. Accept(ElementVisitor) is assembled in Java from
 * an ElementIterator and a per-element Accept call. delete frees the native object only when the
 * proxy owns it, and finalize calls delete as a fallback.
 */
package torlatro;

public class ModelData_Model {
  /**
   * Native address of the wrapped model; 0 means the proxy was built around no object or has
   * already been deleted or released.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native object; when false, some other party owns it and delete
   * only forgets the address.
   */
  protected transient boolean swigCMemOwn;

  /**
   * Wraps an existing native address without allocating anything; the public constructors pass
   * true so the new proxy owns what they create.
   */
  protected ModelData_Model(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Yields 0 for a null proxy, so every wrapper call below can pass a null argument straight to
   * native code as a zero address.
   */
  protected static long getCPtr(ModelData_Model obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object over to a new owner: it returns the address and leaves this proxy
   * empty, and it returns 0 for a null proxy.
   */
  protected static long swigRelease(ModelData_Model obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning proxy can give ownership away; releasing a borrowed object would let two
      // parties free it.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag first makes delete skip the native free and only zero swigCPtr, so the
      // returned address stays live for whoever takes it.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Safe to call repeatedly: after the first call swigCPtr is 0 and later calls do nothing;
   * synchronized so finalize and an explicit call cannot both free the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so even a re-entrant delete cannot reach the
        // free a second time.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Model(swigCPtr);
      }
      // The address is zeroed whether or not this proxy owned it, so any later method call sends 0
      // to native code.
      swigCPtr = 0;
    }
  }

  /**
   * Allocates a new native model with the given name, and this proxy owns it; passing theName
   * alongside its address keeps the string proxy reachable during the call.
   */
  public ModelData_Model(Base_UTF16String theName) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Model__SWIG_0(Base_UTF16String.getCPtr(theName), theName), true);
  }

  public ModelData_Model() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Model__SWIG_1(), true);
  }

  /**
   * Merges theSrcModel into this model and reports progress through theProgressStatus; the source
   * proxy is passed with its address so it is not finalized mid-call.
   */
  public void Merge(ModelData_Model theSrcModel, Base_ProgressStatus theProgressStatus) {
    TorlaTroCoreJNI.torlatro_ModelData_Model_Merge__SWIG_0(swigCPtr, this, ModelData_Model.getCPtr(theSrcModel), theSrcModel, Base_ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  /**
   * Same merge, routed to a separate native entry point that takes no progress object.
   */
  public void Merge(ModelData_Model theSrcModel) {
    TorlaTroCoreJNI.torlatro_ModelData_Model_Merge__SWIG_1(swigCPtr, this, ModelData_Model.getCPtr(theSrcModel), theSrcModel);
  }

  public void SetName(Base_UTF16String theName) {
    TorlaTroCoreJNI.torlatro_ModelData_Model_SetName(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName);
  }

  /**
   * The returned wrapper is marked as owner, so it frees the native string it receives when it is
   * deleted or finalized.
   */
  public Base_UTF16String Name() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Model_Name(swigCPtr, this);
    return new Base_UTF16String(cPtr, true);
  }

  /**
   * Loads theFileName into this model, with theToAppend passed through to native code; the result
   * is the native success flag.
   */
  public boolean Open(Base_UTF16String theFileName, boolean theToAppend, Base_ProgressStatus theProgressStatus) {
    return TorlaTroCoreJNI.torlatro_ModelData_Model_Open__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theFileName), theFileName, theToAppend, Base_ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  /**
   * Each shorter Open overload maps to its own native entry point rather than forwarding to the
   * longer Java overload.
   */
  public boolean Open(Base_UTF16String theFileName, boolean theToAppend) {
    return TorlaTroCoreJNI.torlatro_ModelData_Model_Open__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theFileName), theFileName, theToAppend);
  }

  public boolean Open(Base_UTF16String theFileName) {
    return TorlaTroCoreJNI.torlatro_ModelData_Model_Open__SWIG_2(swigCPtr, this, Base_UTF16String.getCPtr(theFileName), theFileName);
  }

  /**
   * Saves with a progress object but no writer parameters, through a distinct native entry point.
   */
  public boolean Save(Base_UTF16String theFileName, Base_ProgressStatus theProgressStatus) {
    return TorlaTroCoreJNI.torlatro_ModelData_Model_Save__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theFileName), theFileName, Base_ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  /**
   * Fullest Save form, taking writer parameters and a progress object; returns the native success
   * flag.
   */
  public boolean Save(Base_UTF16String theFileName, ModelData_WriterParameters theParameters, Base_ProgressStatus theProgressStatus) {
    return TorlaTroCoreJNI.torlatro_ModelData_Model_Save__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theFileName), theFileName, ModelData_WriterParameters.getCPtr(theParameters), theParameters, Base_ProgressStatus.getCPtr(theProgressStatus), theProgressStatus);
  }

  public boolean Save(Base_UTF16String theFileName, ModelData_WriterParameters theParameters) {
    return TorlaTroCoreJNI.torlatro_ModelData_Model_Save__SWIG_2(swigCPtr, this, Base_UTF16String.getCPtr(theFileName), theFileName, ModelData_WriterParameters.getCPtr(theParameters), theParameters);
  }

  /**
   * Unlike the other shortcuts, this one fills in the default in Java: it builds a fresh
   * ModelData_WriterParameters and delegates to the two-argument Save.
   */
  public boolean Save(Base_UTF16String theFileName) {
    // This parameters proxy owns its native object and is not deleted here, so it is freed only
    // when finalized.
    ModelData_WriterParameters aParameters = new ModelData_WriterParameters();
    return Save(theFileName, aParameters);
  }

  public void Clear() {
    TorlaTroCoreJNI.torlatro_ModelData_Model_Clear(swigCPtr, this);
  }

  public boolean IsEmpty() {
    return TorlaTroCoreJNI.torlatro_ModelData_Model_IsEmpty(swigCPtr, this);
  }

  public void AssignUuids() {
    TorlaTroCoreJNI.torlatro_ModelData_Model_AssignUuids(swigCPtr, this);
  }

  /**
   * Yields null when native code returns address 0; otherwise it returns a new owning wrapper for
   * the returned element.
   */
  public ModelData_SceneGraphElement AddRoot(ModelData_SceneGraphElement theElement) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Model_AddRoot(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement);
    return (cPtr == 0) ? null : new ModelData_SceneGraphElement(cPtr, true);
  }

  /**
   * Returns the native result of removing theElement from the roots.
   */
  public boolean RemoveRoot(ModelData_SceneGraphElement theElement) {
    return TorlaTroCoreJNI.torlatro_ModelData_Model_RemoveRoot(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement);
  }

  /**
   * The native count arrives as a Java long.
   */
  public long NumberOfRoots() {
    return TorlaTroCoreJNI.torlatro_ModelData_Model_NumberOfRoots(swigCPtr, this);
  }

  public void SetDrawing(ModelData_Drawing theDrawing) {
    TorlaTroCoreJNI.torlatro_ModelData_Model_SetDrawing(swigCPtr, this, ModelData_Drawing.getCPtr(theDrawing), theDrawing);
  }

  /**
   * Unlike AddRoot there is no zero check here, so a wrapper is always created and owns whatever
   * address comes back.
   */
  public ModelData_Drawing Drawing() {
    return new ModelData_Drawing(TorlaTroCoreJNI.torlatro_ModelData_Model_Drawing(swigCPtr, this), true);
  }

  public void AddLayer(ModelData_Layer theLayer) {
    TorlaTroCoreJNI.torlatro_ModelData_Model_AddLayer(swigCPtr, this, ModelData_Layer.getCPtr(theLayer), theLayer);
  }

  /**
   * Base for Java-side element visitors: a native peer is created and connected to this object, so
   * a native traversal can invoke the Java overrides of the five abstract callbacks below.
   */
  public static abstract class ElementVisitor {
    /**
     * Native address of the peer visitor; subclasses keep their own address for their more derived
     * native type.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ElementVisitor(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ElementVisitor obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ElementVisitor obj) {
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
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Model_ElementVisitor(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Drops ownership and then deletes, so the proxy forgets the peer without freeing it.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Gives up ownership on both sides: the Java flag is cleared and native code is told that the
     * Java object no longer owns the peer.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_ModelData_Model_ElementVisitor_change_ownership(this, swigCPtr, false);
    }

    /**
     * Reverse of swigReleaseOwnership: the Java flag is set and native code is told, so delete
     * will free the peer again.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_ModelData_Model_ElementVisitor_change_ownership(this, swigCPtr, true);
    }

    /**
     * Subclasses must implement all five callbacks, since this base class gives none of them a
     * body.
     */
    public abstract void Apply(ModelData_Part thePart);

    public abstract boolean VisitEnter(ModelData_Assembly theAssembly);

    public abstract void VisitLeave(ModelData_Assembly theAssembly);

    public abstract boolean VisitEnter(ModelData_Instance theInstance);

    public abstract void VisitLeave(ModelData_Instance theInstance);

    /**
     * Creates the native peer first, because director_connect needs its address, and then links
     * that peer back to this Java object.
     */
    public ElementVisitor() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Model_ElementVisitor(), true);
      TorlaTroCoreJNI.torlatro_ModelData_Model_ElementVisitor_director_connect(this, swigCPtr, true, true);
    }

  }

  /**
   * Concrete visitor whose callbacks default to the native base behaviour, so a subclass can
   * override only the callbacks it needs.
   */
  public static class VoidElementVisitor extends ElementVisitor {
    /**
     * Hides the base class's swigCPtr and holds the address of the derived native type; the base
     * field keeps the upcast address.
     */
    private transient long swigCPtr;

    protected VoidElementVisitor(long cPtr, boolean cMemoryOwn) {
      // The base class receives the address converted to the base native type, which can differ
      // from cPtr under native inheritance.
      super(TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(VoidElementVisitor obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(VoidElementVisitor obj) {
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
    protected void finalize() {
      delete();
    }

    /**
     * Frees the derived native object and then calls super.delete; swigCMemOwn is a single
     * inherited field, so by then it is false and the base only zeroes its own address.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Model_VoidElementVisitor(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * Disconnecting never frees the peer; it only clears ownership and empties both stored
     * addresses through delete.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_change_ownership(this, swigCPtr, true);
    }

    /**
     * When the object is exactly VoidElementVisitor, the ordinary native call is made; for a
     * subclass, for example one calling super.Apply, the explicit variant runs the native base
     * body directly instead of dispatching back into the Java override and recursing.
     */
    public void Apply(ModelData_Part thePart) {
      if (getClass() == VoidElementVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_Apply(swigCPtr, this, ModelData_Part.getCPtr(thePart), thePart); else TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_ApplySwigExplicitVoidElementVisitor(swigCPtr, this, ModelData_Part.getCPtr(thePart), thePart);
    }

    /**
     * Same class test as Apply, choosing between the dispatching and explicit native VisitEnter
     * for assemblies.
     */
    public boolean VisitEnter(ModelData_Assembly theAssembly) {
      return (getClass() == VoidElementVisitor.class) ? TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_VisitEnter__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly) : TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_VisitEnterSwigExplicitVoidElementVisitor__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
    }

    public void VisitLeave(ModelData_Assembly theAssembly) {
      if (getClass() == VoidElementVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_VisitLeave__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly); else TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_VisitLeaveSwigExplicitVoidElementVisitor__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
    }

    /**
     * The instance overload of VisitEnter uses the second native overload pair but the same
     * exact-class test.
     */
    public boolean VisitEnter(ModelData_Instance theInstance) {
      return (getClass() == VoidElementVisitor.class) ? TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_VisitEnter__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance) : TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_VisitEnterSwigExplicitVoidElementVisitor__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
    }

    public void VisitLeave(ModelData_Instance theInstance) {
      if (getClass() == VoidElementVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_VisitLeave__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance); else TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_VisitLeaveSwigExplicitVoidElementVisitor__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
    }

    /**
     * Builds the derived native peer and connects it; the protected constructor derives the base
     * address through the upcast.
     */
    public VoidElementVisitor() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Model_VoidElementVisitor(), true);
      TorlaTroCoreJNI.torlatro_ModelData_Model_VoidElementVisitor_director_connect(this, swigCPtr, true, true);
    }

  }

  /**
   * Abstract visitor that adds VisitEnter and VisitLeave for any ModelData_SceneGraphElement; only
   * VisitEnter for that type must be implemented, and the other callbacks have native-backed
   * defaults.
   */
  public static abstract class CombinedElementVisitor extends ElementVisitor {
    /**
     * Derived-type address, as in VoidElementVisitor; swigCMemOwn stays the single flag shared
     * with ElementVisitor.
     */
    private transient long swigCPtr;

    protected CombinedElementVisitor(long cPtr, boolean cMemoryOwn) {
      super(TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(CombinedElementVisitor obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(CombinedElementVisitor obj) {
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
    protected void finalize() {
      delete();
    }

    /**
     * Frees the derived peer, then lets ElementVisitor.delete zero its upcast address; the shared
     * flag prevents a second free.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Model_CombinedElementVisitor(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_change_ownership(this, swigCPtr, true);
    }

    /**
     * getClass can only equal CombinedElementVisitor.class when the protected constructor wrapped
     * an existing peer, since the class is abstract; Java subclasses always take the explicit
     * branch.
     */
    public void Apply(ModelData_Part thePart) {
      if (getClass() == CombinedElementVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_Apply(swigCPtr, this, ModelData_Part.getCPtr(thePart), thePart); else TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_ApplySwigExplicitCombinedElementVisitor(swigCPtr, this, ModelData_Part.getCPtr(thePart), thePart);
    }

    public boolean VisitEnter(ModelData_Assembly theAssembly) {
      return (getClass() == CombinedElementVisitor.class) ? TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitEnter__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly) : TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitEnterSwigExplicitCombinedElementVisitor__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
    }

    public void VisitLeave(ModelData_Assembly theAssembly) {
      if (getClass() == CombinedElementVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitLeave__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly); else TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_0(swigCPtr, this, ModelData_Assembly.getCPtr(theAssembly), theAssembly);
    }

    public boolean VisitEnter(ModelData_Instance theInstance) {
      return (getClass() == CombinedElementVisitor.class) ? TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitEnter__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance) : TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitEnterSwigExplicitCombinedElementVisitor__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
    }

    public void VisitLeave(ModelData_Instance theInstance) {
      if (getClass() == CombinedElementVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitLeave__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance); else TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_1(swigCPtr, this, ModelData_Instance.getCPtr(theInstance), theInstance);
    }

    /**
     * The one callback a subclass must supply, receiving the general element type.
     */
    public abstract boolean VisitEnter(ModelData_SceneGraphElement theElement);

    /**
     * Default leave callback for any element, dispatched with the same exact-class test as the
     * other callbacks.
     */
    public void VisitLeave(ModelData_SceneGraphElement theElement) {
      if (getClass() == CombinedElementVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitLeave__SWIG_2(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement); else TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_VisitLeaveSwigExplicitCombinedElementVisitor__SWIG_2(swigCPtr, this, ModelData_SceneGraphElement.getCPtr(theElement), theElement);
    }

    /**
     * Creates and connects the native peer, exactly as the other visitor constructors do.
     */
    public CombinedElementVisitor() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Model_CombinedElementVisitor(), true);
      TorlaTroCoreJNI.torlatro_ModelData_Model_CombinedElementVisitor_director_connect(this, swigCPtr, true, true);
    }

  }

  /**
   * Iterator over scene-graph elements backed by a native iterator; Next yields owning wrappers,
   * so callers should delete each element once they are done with it.
   */
  public static class ElementIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ElementIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ElementIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(ElementIterator obj) {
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
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Model_ElementIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Iterates over the elements of a whole model; the model proxy is passed along to keep it
     * reachable during the call.
     */
    public ElementIterator(ModelData_Model theModel) {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Model_ElementIterator__SWIG_0(ModelData_Model.getCPtr(theModel), theModel), true);
    }

    /**
     * Iterates starting from a single scene-graph element instead of a model.
     */
    public ElementIterator(ModelData_SceneGraphElement theElement) {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Model_ElementIterator__SWIG_1(ModelData_SceneGraphElement.getCPtr(theElement), theElement), true);
    }

    /**
     * Iterates over the elements that belong to theLayer.
     */
    public ElementIterator(ModelData_Layer theLayer) {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Model_ElementIterator__SWIG_2(ModelData_Layer.getCPtr(theLayer), theLayer), true);
    }

    /**
     * Check before each Next; Accept below relies on this order.
     */
    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_Model_ElementIterator_HasNext(swigCPtr, this);
    }

    /**
     * Yields null when native code returns address 0; otherwise the caller receives an owning
     * wrapper.
     */
    public ModelData_SceneGraphElement Next() {
      long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Model_ElementIterator_Next__SWIG_0(swigCPtr, this);
      return (cPtr == 0) ? null : new ModelData_SceneGraphElement(cPtr, true);
    }

  }

  /**
   * Iterator over the layers of a model, with the same ownership rules as ElementIterator.
   */
  public static class LayerIterator {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected LayerIterator(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(LayerIterator obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(LayerIterator obj) {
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
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Model_LayerIterator(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    public LayerIterator(ModelData_Model theModel) {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Model_LayerIterator(ModelData_Model.getCPtr(theModel), theModel), true);
    }

    public boolean HasNext() {
      return TorlaTroCoreJNI.torlatro_ModelData_Model_LayerIterator_HasNext(swigCPtr, this);
    }

    /**
     * Returns null on a zero address; otherwise it returns an owning ModelData_Layer wrapper.
     */
    public ModelData_Layer Next() {
      long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Model_LayerIterator_Next__SWIG_0(swigCPtr, this);
      return (cPtr == 0) ? null : new ModelData_Layer(cPtr, true);
    }

  }

  /**
   * Base for Java layer visitors, connected to a native peer the same way as ElementVisitor;
   * subclasses implement Apply.
   */
  public static abstract class LayerVisitor {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected LayerVisitor(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    protected static long getCPtr(LayerVisitor obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    protected static long swigRelease(LayerVisitor obj) {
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
    protected void finalize() {
      delete();
    }

    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_Model_LayerVisitor(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_ModelData_Model_LayerVisitor_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_ModelData_Model_LayerVisitor_change_ownership(this, swigCPtr, true);
    }

    public abstract void Apply(ModelData_Layer theLayer);

    /**
     * The peer must exist before connecting, hence the this(...) call comes first.
     */
    public LayerVisitor() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_Model_LayerVisitor(), true);
      TorlaTroCoreJNI.torlatro_ModelData_Model_LayerVisitor_director_connect(this, swigCPtr, true, true);
    }

  }

  /**
   * Layer traversal is done in native code, which calls back into theVisitor's Apply through its
   * connected peer.
   */
  public void Accept(LayerVisitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_Model_Accept(swigCPtr, this, ModelData_Model.LayerVisitor.getCPtr(theVisitor), theVisitor);
  }

  public void AddProperties(ModelData_PropertyTable theProperties) {
    TorlaTroCoreJNI.torlatro_ModelData_Model_AddProperties(swigCPtr, this, ModelData_PropertyTable.getCPtr(theProperties), theProperties);
  }

  /**
   * Yields null when the model reports no property table, that is, a zero address.
   */
  public ModelData_PropertyTable Properties() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Model_Properties(swigCPtr, this);
    return (cPtr == 0) ? null : new ModelData_PropertyTable(cPtr, true);
  }

  /**
   * Element traversal is done in Java: each element produced by the iterator over this model is
   * handed the visitor in turn.
   */
  public void Accept(ElementVisitor theVisitor)
  {
    ModelData_Model.ElementIterator anIterator = new ModelData_Model.ElementIterator(this);
    while (anIterator.HasNext())
    {
      ModelData_SceneGraphElement anElement = anIterator.Next();
      // The element decides which visitor callbacks run.
      anElement.Accept(theVisitor);
      // Frees each element wrapper right away instead of leaving one native object per element for
      // finalize.
      anElement.delete();
    }
    // The iterator owns its native peer and is freed once the loop has ended.
    anIterator.delete();
  }
}
