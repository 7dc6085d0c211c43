/*
 * Wraps a native property table so Java code can use it: each instance holds a native address in
 * swigCPtr, and every public method forwards that address, the Java object and the native
 * addresses of its arguments to a static method of TorlaTroCoreJNI, so all storage and lookup
 * happen natively. The nested TimeType wraps a native value with one long field, and Visitor with
 * its subclasses VoidVisitor and CombinedVisitor are objects that native code can call back into
 * once Accept hands one over. Each wrapper records in swigCMemOwn whether it must free its native
 * object; delete frees it at most once, and swigRelease passes that duty to the caller.
 */
package torlatro;

public class ModelData_PropertyTable extends ModelData_BaseObject {
  /**
   * The table's own native address, kept apart from the one the superclass stores, because the
   * superclass is given the address converted to its own type by the upcast call, which may
   * differ.
   */
  private transient long swigCPtr;

  /**
   * Wraps an existing native object; cMemoryOwn says whether this wrapper must free it. The
   * superclass gets the upcast address so calls made through base-class methods reach the right
   * part of the native object.
   */
  protected ModelData_PropertyTable(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Maps a null table to address 0, so passing null to a native call sends a null address instead
   * of failing in Java.
   */
  protected static long getCPtr(ModelData_PropertyTable obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller: returns its address and leaves this wrapper with
   * address 0 and no ownership, so the wrapper must not be used afterwards. A null argument gives
   * 0; a wrapper that never owned its object throws instead.
   */
  protected static long swigRelease(ModelData_PropertyTable obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Must come before delete, which would otherwise free the very object whose address is being
      // returned.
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
   * Synchronized so an explicit call and the finalizer cannot both reach the native free. The
   * native object is freed only when owned, but the address is zeroed either way, so any later
   * call on this wrapper passes 0 to native code. super.delete then lets the base level drop its
   * own address.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Cleared before the native call so a repeated or re-entrant delete sees no ownership and
        // cannot free the object twice.
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_PropertyTable(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Static, so no table is needed; the number is whatever type identifier the native library
   * reports for this class.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_GetTypeId();
  }

  /**
   * Carries a time value for the TimeType overloads of Add, FindProperty and Apply. It has no
   * superclass, so its delete ends at this level and does not chain further.
   */
  public static class TimeType {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * Wraps an existing native value; cMemoryOwn decides whether delete frees it.
     */
    protected TimeType(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * A null TimeType is passed to native code as address 0.
     */
    protected static long getCPtr(TimeType obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Returns the address and leaves this wrapper without ownership and with address 0; throws if
     * ownership was never held, returns 0 for null.
     */
    protected static long swigRelease(TimeType obj) {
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
     * Frees only when owned and zeroes the address in all cases, so getMyValue or setMyValue after
     * delete pass address 0 to native code.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_PropertyTable_TimeType(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * Creates a native value with the native default constructor; this wrapper owns it.
     */
    public TimeType() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_PropertyTable_TimeType__SWIG_0(), true);
    }

    /**
     * Creates an owned native value, passing theValue to the native constructor.
     */
    public TimeType(long theValue) {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_PropertyTable_TimeType__SWIG_1(theValue), true);
    }

    /**
     * Writes the native myValue field directly; no range check is made on the Java side.
     */
    public void setMyValue(long value) {
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_TimeType_myValue_set(swigCPtr, this, value);
    }

    /**
     * Reads the native myValue field each call; nothing is cached in Java.
     */
    public long getMyValue() {
      return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_TimeType_myValue_get(swigCPtr, this);
    }

  }

  /**
   * Private, so within this class it is reached only from the public no-argument constructor; the
   * initialized marker and its native address go to the native constructor, and the resulting
   * table is owned by this wrapper.
   */
  private ModelData_PropertyTable(ModelData_BaseObject.initialized initObj) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_PropertyTable(ModelData_BaseObject.initialized.getCPtr(initObj), initObj), true);
  }

  /**
   * The Java type of theValue picks the native overload: Add(name, 5) comes here, Add(name, 5L)
   * goes to the long overload and Add(name, 5.0) to the double one. A null name reaches native
   * code as address 0.
   */
  public void Add(Base_UTF16String theName, int theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Add__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
  }

  public void Add(Base_UTF16String theName, long theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Add__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
  }

  public void Add(Base_UTF16String theName, float theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Add__SWIG_2(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
  }

  public void Add(Base_UTF16String theName, double theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Add__SWIG_3(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
  }

  /**
   * Object-valued overloads pass the value's native address, so the TimeType, string, point or box
   * must not have been deleted before the call.
   */
  public void Add(Base_UTF16String theName, ModelData_PropertyTable.TimeType theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Add__SWIG_4(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_PropertyTable.TimeType.getCPtr(theValue), theValue);
  }

  public void Add(Base_UTF16String theName, Base_UTF16String theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Add__SWIG_5(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, Base_UTF16String.getCPtr(theValue), theValue);
  }

  public void Add(Base_UTF16String theName, ModelData_Point theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Add__SWIG_6(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Point.getCPtr(theValue), theValue);
  }

  public void Add(Base_UTF16String theName, ModelData_Box theValue) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Add__SWIG_7(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Box.getCPtr(theValue), theValue);
  }

  /**
   * Takes a whole table instead of a name and value; how names already present are treated is
   * decided natively.
   */
  public void Add(ModelData_PropertyTable theTable) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Add__SWIG_8(swigCPtr, this, ModelData_PropertyTable.getCPtr(theTable), theTable);
  }

  /**
   * theFlushProviders is passed through unchanged; the one-argument overload leaves that choice to
   * the native default.
   */
  public boolean HasProperty(Base_UTF16String theName, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_HasProperty__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theFlushProviders);
  }

  public boolean HasProperty(Base_UTF16String theName) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_HasProperty__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName);
  }

  /**
   * The result comes straight from native code; nothing is tracked on the Java side.
   */
  public boolean IsEmpty() {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_IsEmpty(swigCPtr, this);
  }

  /**
   * Returned as a long, as the native call yields it.
   */
  public long Size() {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Size(swigCPtr, this);
  }

  /**
   * Acts on the native table; Java wrappers passed earlier as values keep their own native
   * objects.
   */
  public void Clear() {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Clear(swigCPtr, this);
  }

  /**
* @brief An interface for property visitors.
*/
  public abstract static class Visitor {
    /**
     * Visitor-level native address; each subclass keeps a separate one for its own type.
     */
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    /**
     * Wraps an existing native visitor; cMemoryOwn decides whether delete frees it.
     */
    protected Visitor(long cPtr, boolean cMemoryOwn) {
      swigCMemOwn = cMemoryOwn;
      swigCPtr = cPtr;
    }

    /**
     * A null visitor becomes address 0, which is what Accept then passes on.
     */
    protected static long getCPtr(ModelData_PropertyTable.Visitor obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Returns the address and leaves this wrapper without ownership and with address 0; throws if
     * ownership was never held.
     */
    protected static long swigRelease(ModelData_PropertyTable.Visitor obj) {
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
     * Frees the native visitor only when owned; zeroes the address in all cases, so the visitor
     * must not be handed to Accept afterwards.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_PropertyTable_Visitor(swigCPtr);
        }
        swigCPtr = 0;
      }
    }

    /**
     * A concrete visitor implements one Apply for each of the eight value types that Add and
     * FindProperty accept; the director connection made in the constructor is what lets native
     * code call these Java methods.
     */
    public abstract void Apply(Base_UTF16String theName, int theValue);
    public abstract void Apply(Base_UTF16String theName, long theValue);
    public abstract void Apply(Base_UTF16String theName, float theValue);
    public abstract void Apply(Base_UTF16String theName, double theValue);
    public abstract void Apply(Base_UTF16String theName, ModelData_PropertyTable.TimeType theValue);
    public abstract void Apply(Base_UTF16String theName, Base_UTF16String theValue);
    public abstract void Apply(Base_UTF16String theName, ModelData_Point theValue);
    public abstract void Apply(Base_UTF16String theName, ModelData_Box theValue);

    /**
     * Clears ownership first so delete only drops the Java-side address and leaves the native
     * object alone.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Hands ownership to native code: the Java flag is cleared and the native side is told, so
     * Java's delete and finalizer stop freeing the object.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Visitor_change_ownership(this, swigCPtr, false);
    }

    /**
     * Takes ownership back, so delete and the finalizer free the native object again.
     */
    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Visitor_change_ownership(this, swigCPtr, true);
    }

    /**
     * The native object must exist before director_connect, since the connect call needs swigCPtr;
     * it links the new native visitor to this Java object.
     */
    public Visitor() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_PropertyTable_Visitor(), true);
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Visitor_director_connect(this, swigCPtr, true, true);
    }

  }

  /**
   * Passes the table's and the visitor's native addresses; a null visitor becomes address 0. A
   * visitor that has been deleted also has address 0 here.
   */
  public void Accept(ModelData_PropertyTable.Visitor theVisitor) {
    TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Accept(swigCPtr, this, ModelData_PropertyTable.Visitor.getCPtr(theVisitor), theVisitor);
  }

  /**
   * Each of these static methods wraps a freshly returned native string in a new owned
   * Base_UTF16String, so two calls give two distinct Java objects, each freed on its own delete.
   */
  public static Base_UTF16String NamePropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_NamePropertyName(), true);
  }

  public static Base_UTF16String SurfaceAreaPropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_SurfaceAreaPropertyName(), true);
  }

  public static Base_UTF16String VolumePropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VolumePropertyName(), true);
  }

  public static Base_UTF16String CentroidPropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CentroidPropertyName(), true);
  }

  public static Base_UTF16String BoundingBoxPropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_BoundingBoxPropertyName(), true);
  }

  public static Base_UTF16String ExternalFilenamePropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_ExternalFilenamePropertyName(), true);
  }

  public static Base_UTF16String OriginalLengthUnitPropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_OriginalLengthUnitPropertyName(), true);
  }

  public static Base_UTF16String OriginalAngleUnitPropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_OriginalAngleUnitPropertyName(), true);
  }

  public static Base_UTF16String IsSuppressedElementPropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_IsSuppressedElementPropertyName(), true);
  }

  public static Base_UTF16String IsHiddenElementPropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_IsHiddenElementPropertyName(), true);
  }

  public static Base_UTF16String GeometryFolderPathPropertyName() {
    return new Base_UTF16String(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_GeometryFolderPathPropertyName(), true);
  }

  /**
   * The array is passed to native code unchanged and the boolean comes back as the native call
   * returns it; the flag overload forwards theFlushProviders, the other leaves it to the native
   * default.
   */
  public boolean FindProperty(Base_UTF16String theName, int[] theValue, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue, theFlushProviders);
  }

  public boolean FindProperty(Base_UTF16String theName, int[] theValue) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
  }

  /**
   * Same pattern as the int overloads, for long values.
   */
  public boolean FindProperty(Base_UTF16String theName, long[] theValue, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_2(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue, theFlushProviders);
  }

  public boolean FindProperty(Base_UTF16String theName, long[] theValue) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_3(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
  }

  /**
   * Same pattern for float values; the array's element type picks the native overload.
   */
  public boolean FindProperty(Base_UTF16String theName, float[] theValue, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_4(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue, theFlushProviders);
  }

  public boolean FindProperty(Base_UTF16String theName, float[] theValue) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_5(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
  }

  /**
   * Same pattern for double values.
   */
  public boolean FindProperty(Base_UTF16String theName, double[] theValue, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_6(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue, theFlushProviders);
  }

  public boolean FindProperty(Base_UTF16String theName, double[] theValue) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_7(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
  }

  /**
   * Object overloads pass the caller's own wrapper and its address, so the TimeType, string, point
   * or box supplied must be live; a deleted one reaches native code as address 0.
   */
  public boolean FindProperty(Base_UTF16String theName, ModelData_PropertyTable.TimeType theValue, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_8(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_PropertyTable.TimeType.getCPtr(theValue), theValue, theFlushProviders);
  }

  public boolean FindProperty(Base_UTF16String theName, ModelData_PropertyTable.TimeType theValue) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_9(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_PropertyTable.TimeType.getCPtr(theValue), theValue);
  }

  public boolean FindProperty(Base_UTF16String theName, Base_UTF16String theValue, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_10(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, Base_UTF16String.getCPtr(theValue), theValue, theFlushProviders);
  }

  public boolean FindProperty(Base_UTF16String theName, Base_UTF16String theValue) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_11(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, Base_UTF16String.getCPtr(theValue), theValue);
  }

  public boolean FindProperty(Base_UTF16String theName, ModelData_Point theValue, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_12(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Point.getCPtr(theValue), theValue, theFlushProviders);
  }

  public boolean FindProperty(Base_UTF16String theName, ModelData_Point theValue) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_13(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Point.getCPtr(theValue), theValue);
  }

  public boolean FindProperty(Base_UTF16String theName, ModelData_Box theValue, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_14(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Box.getCPtr(theValue), theValue, theFlushProviders);
  }

  public boolean FindProperty(Base_UTF16String theName, ModelData_Box theValue) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_FindProperty__SWIG_15(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Box.getCPtr(theValue), theValue);
  }

  /**
   * The boolean comes straight from the native call; the flag overload forwards theFlushProviders.
   */
  public boolean Remove(Base_UTF16String theName, boolean theFlushProviders) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Remove__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theFlushProviders);
  }

  public boolean Remove(Base_UTF16String theName) {
    return TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_Remove__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName);
  }

/**
* @brief A void property visitor.
*/
  public static class VoidVisitor extends ModelData_PropertyTable.Visitor {
    /**
     * VoidVisitor-level native address, separate from the upcast address stored in Visitor.
     */
    private transient long swigCPtr;

    /**
     * Visitor receives the upcast address so calls made at Visitor level reach the right part of
     * the native object.
     */
    protected VoidVisitor(long cPtr, boolean cMemoryOwn) {
      super(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelData_PropertyTable.VoidVisitor obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Returns the address and leaves the wrapper with no ownership and address 0 at both levels;
     * throws if ownership was never held.
     */
    protected static long swigRelease(ModelData_PropertyTable.VoidVisitor obj) {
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
     * Frees the VoidVisitor-level object if owned, then super.delete zeroes Visitor's address.
     * swigCMemOwn is the field inherited from Visitor and is cleared here first, so Visitor.delete
     * sees no ownership and does not free the object again.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_PropertyTable_VoidVisitor(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * Drops only the Java-side addresses; the native object is not freed from here.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Tells the native side that it now owns the object, so Java's delete and finalizer stop
     * freeing it.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_change_ownership(this, swigCPtr, true);
    }

    /**
     * The class check picks the native entry: an exact VoidVisitor uses the ordinary Apply, while
     * a Java subclass uses the explicit variant, which runs the native VoidVisitor body directly.
     * So a subclass overriding only the Box overload still gets native behaviour for the other
     * seven, and its super.Apply calls reach native code.
     */
    public void Apply(Base_UTF16String theName, int theValue) {
      if (getClass() == VoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_Apply__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_ApplySwigExplicitVoidVisitor__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
    }

    public void Apply(Base_UTF16String theName, long theValue) {
      if (getClass() == VoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_Apply__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_ApplySwigExplicitVoidVisitor__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
    }

    public void Apply(Base_UTF16String theName, float theValue) {
      if (getClass() == VoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_Apply__SWIG_2(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_ApplySwigExplicitVoidVisitor__SWIG_2(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
    }

    public void Apply(Base_UTF16String theName, double theValue) {
      if (getClass() == VoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_Apply__SWIG_3(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_ApplySwigExplicitVoidVisitor__SWIG_3(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
    }

    public void Apply(Base_UTF16String theName, ModelData_PropertyTable.TimeType theValue) {
      if (getClass() == VoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_Apply__SWIG_4(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_PropertyTable.TimeType.getCPtr(theValue), theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_ApplySwigExplicitVoidVisitor__SWIG_4(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_PropertyTable.TimeType.getCPtr(theValue), theValue);
    }

    public void Apply(Base_UTF16String theName, Base_UTF16String theValue) {
      if (getClass() == VoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_Apply__SWIG_5(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, Base_UTF16String.getCPtr(theValue), theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_ApplySwigExplicitVoidVisitor__SWIG_5(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, Base_UTF16String.getCPtr(theValue), theValue);
    }

    public void Apply(Base_UTF16String theName, ModelData_Point theValue) {
      if (getClass() == VoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_Apply__SWIG_6(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Point.getCPtr(theValue), theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_ApplySwigExplicitVoidVisitor__SWIG_6(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Point.getCPtr(theValue), theValue);
    }

    public void Apply(Base_UTF16String theName, ModelData_Box theValue) {
      if (getClass() == VoidVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_Apply__SWIG_7(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Box.getCPtr(theValue), theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_ApplySwigExplicitVoidVisitor__SWIG_7(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Box.getCPtr(theValue), theValue);
    }

    /**
     * Creates an owned native visitor, then connects it to this Java object so native code can
     * call overridden Apply methods.
     */
    public VoidVisitor() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_PropertyTable_VoidVisitor(), true);
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_VoidVisitor_director_connect(this, swigCPtr, true, true);
    }

  }

/**
* @brief A combined property visitor that also visits property names.
*/
  public abstract static class CombinedVisitor extends ModelData_PropertyTable.Visitor {
    /**
     * CombinedVisitor-level native address, separate from the upcast address kept by Visitor.
     */
    private transient long swigCPtr;

    /**
     * Visitor is given the upcast address so calls made at Visitor level reach the right part of
     * the native object.
     */
    protected CombinedVisitor(long cPtr, boolean cMemoryOwn) {
      super(TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_SWIGUpcast(cPtr), cMemoryOwn);
      swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelData_PropertyTable.CombinedVisitor obj) {
      return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Returns the address and leaves the wrapper with no ownership and address 0; throws if
     * ownership was never held.
     */
    protected static long swigRelease(ModelData_PropertyTable.CombinedVisitor obj) {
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
     * As in VoidVisitor, ownership is cleared before super.delete, so the inherited flag stops
     * Visitor.delete from freeing a second time.
     */
    public synchronized void delete() {
      if (swigCPtr != 0) {
        if (swigCMemOwn) {
          swigCMemOwn = false;
          TorlaTroCoreJNI.delete_torlatro_ModelData_PropertyTable_CombinedVisitor(swigCPtr);
        }
        swigCPtr = 0;
      }
      super.delete();
    }

    /**
     * Drops the Java-side addresses without freeing the native object.
     */
    protected void swigDirectorDisconnect() {
      swigCMemOwn = false;
      delete();
    }

    /**
     * Ownership moves to native code on both sides, so Java no longer frees the object.
     */
    public void swigReleaseOwnership() {
      swigCMemOwn = false;
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_change_ownership(this, swigCPtr, false);
    }

    public void swigTakeOwnership() {
      swigCMemOwn = true;
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_change_ownership(this, swigCPtr, true);
    }

    /**
     * An exact CombinedVisitor takes the ordinary native path and a Java subclass the explicit
     * one, which runs the native CombinedVisitor body directly; since this class is abstract,
     * every instance is a subclass and the explicit branch is the one taken.
     */
    public void Apply(Base_UTF16String theName, int theValue) {
      if (getClass() == CombinedVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_Apply__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_ApplySwigExplicitCombinedVisitor__SWIG_0(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
    }

    public void Apply(Base_UTF16String theName, long theValue) {
      if (getClass() == CombinedVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_Apply__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_ApplySwigExplicitCombinedVisitor__SWIG_1(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
    }

    public void Apply(Base_UTF16String theName, float theValue) {
      if (getClass() == CombinedVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_Apply__SWIG_2(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_ApplySwigExplicitCombinedVisitor__SWIG_2(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
    }

    public void Apply(Base_UTF16String theName, double theValue) {
      if (getClass() == CombinedVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_Apply__SWIG_3(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_ApplySwigExplicitCombinedVisitor__SWIG_3(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, theValue);
    }

    public void Apply(Base_UTF16String theName, ModelData_PropertyTable.TimeType theValue) {
      if (getClass() == CombinedVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_Apply__SWIG_4(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_PropertyTable.TimeType.getCPtr(theValue), theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_ApplySwigExplicitCombinedVisitor__SWIG_4(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_PropertyTable.TimeType.getCPtr(theValue), theValue);
    }

    public void Apply(Base_UTF16String theName, Base_UTF16String theValue) {
      if (getClass() == CombinedVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_Apply__SWIG_5(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, Base_UTF16String.getCPtr(theValue), theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_ApplySwigExplicitCombinedVisitor__SWIG_5(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, Base_UTF16String.getCPtr(theValue), theValue);
    }

    public void Apply(Base_UTF16String theName, ModelData_Point theValue) {
      if (getClass() == CombinedVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_Apply__SWIG_6(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Point.getCPtr(theValue), theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_ApplySwigExplicitCombinedVisitor__SWIG_6(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Point.getCPtr(theValue), theValue);
    }

    public void Apply(Base_UTF16String theName, ModelData_Box theValue) {
      if (getClass() == CombinedVisitor.class) TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_Apply__SWIG_7(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Box.getCPtr(theValue), theValue); else TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_ApplySwigExplicitCombinedVisitor__SWIG_7(swigCPtr, this, Base_UTF16String.getCPtr(theName), theName, ModelData_Box.getCPtr(theValue), theValue);
    }

    /**
     * The only abstract method left, so a concrete subclass must supply it; it receives a property
     * name with no value.
     */
    public abstract void Visit(Base_UTF16String theName);

    /**
     * Builds the owned native visitor first, then connects it to this Java object.
     */
    public CombinedVisitor() {
      this(TorlaTroCoreJNI.new_torlatro_ModelData_PropertyTable_CombinedVisitor(), true);
      TorlaTroCoreJNI.torlatro_ModelData_PropertyTable_CombinedVisitor_director_connect(this, swigCPtr, true, true);
    }

  }

  /**
   * Public entry point; a fresh initialized marker is created for each table and passed to the
   * private constructor.
   */
  public ModelData_PropertyTable() {
    this(new ModelData_BaseObject.initialized());
  }

}
