package torlatro.PMI;

import torlatro.Collections.PMIElementList;
import torlatro.Collections.PMISavedViewList;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Semantic markup data set.
*/
public class Data extends torlatro.BaseObject {
  private transient long swigCPtr;

  /** @exclude */
  public Data(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_Data_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /** @exclude */
  public static long getCPtr(Data obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @exclude */
  public static long swigRelease(Data obj) {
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

  public void finalize() {
    delete();
  }

  /**
   * Safe to call more than once: the native object is deleted only while owned and the pointer is
   * nonzero.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_Data(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Creates a new empty semantic data set.
  */
  public  Data(torlatro.BaseObject.Initialized theInitialized) {
    // The Initialized argument picks the constructor that builds a native data set.
    this(MTKCoreJNI.new_torlatro_PMI_Data__SWIG_0(torlatro.BaseObject.Initialized.getCPtr(theInitialized), theInitialized), true);
  }

  /**
   * Creates a new empty semantic data set with given name.
  */
  public  Data(UTF16String theName) {
    this(MTKCoreJNI.new_torlatro_PMI_Data__SWIG_1(UTF16String.getCPtr(theName), theName), true);
  }

  /**
   * Creates new semantic data set with one element.
  */
  public  Data(Element theElement) {
    this(MTKCoreJNI.new_torlatro_PMI_Data__SWIG_2(Element.getCPtr(theElement), theElement), true);
  }

  /**
   * Creates new semantic data set with a given set of elements.
  */
  public  Data(PMIElementList theElements) {
    this(MTKCoreJNI.new_torlatro_PMI_Data__SWIG_3(PMIElementList.getCPtr(theElements), theElements), true);
  }

  /**
   * Adds element to the data set.
   * @note This method has an overload which accepts an other instance of torlatro::PMI::Data and
   * adds elements of this data set to the current data set.
  */
  public void Add(Element theElement) {
    MTKCoreJNI.torlatro_PMI_Data_Add__SWIG_0(swigCPtr, this, Element.getCPtr(theElement), theElement);
  }

  /**
   * Returns elements of the data set.
  */
  public PMIElementList Elements() {
    // Non-owning view on the internal element list; it must not outlive this Data.
    return new PMIElementList(MTKCoreJNI.torlatro_PMI_Data_Elements(swigCPtr, this), false);
  }

  /**
   * Returns the number of the elements in this data set.
  */
  public long NumberOfElements() {
    return MTKCoreJNI.torlatro_PMI_Data_NumberOfElements(swigCPtr, this);
  }

  /**
   * Adds elements of an other semantic data set to this one.
  */
  public void Add(Data theData) {
    // Elements are added from theData; passing this same object is not guarded on the Java side.
    MTKCoreJNI.torlatro_PMI_Data_Add__SWIG_1(swigCPtr, this, Data.getCPtr(theData), theData);
  }

  /**
   * Adds a saved view to the current drawing's list of saved views.
  */
  public void AddView(SavedView theView) {
    MTKCoreJNI.torlatro_PMI_Data_AddView(swigCPtr, this, SavedView.getCPtr(theView), theView);
  }

  /**
   * Returns a list of the saved views in the current drawing.
  */
  public PMISavedViewList SavedViews() {
    // Non-owning list of saved views tied to this Data's lifetime.
    return new PMISavedViewList(MTKCoreJNI.torlatro_PMI_Data_SavedViews(swigCPtr, this), false);
  }

  /**
   * Returns a number of the saved views in the current drawing.
  */
  public long NumberOfSavedViews() {
    return MTKCoreJNI.torlatro_PMI_Data_NumberOfSavedViews(swigCPtr, this);
  }

  /**
   * Assigns the given name to the data set.
  */
  public void SetName(UTF16String theName) {
    MTKCoreJNI.torlatro_PMI_Data_SetName(swigCPtr, this, UTF16String.getCPtr(theName), theName);
  }

  /**
   * Returns the name of the data set.
  */
  public UTF16String Name() {
    // Returns an owned string copy wrapper that frees its own native memory.
    return new UTF16String(MTKCoreJNI.torlatro_PMI_Data_Name(swigCPtr, this), true);
  }

  /**
   * Checks if the data set is empty. Returns true if there is no elements in the data set.
  */
  public boolean IsEmpty() {
    return MTKCoreJNI.torlatro_PMI_Data_IsEmpty(swigCPtr, this);
  }

  /**
   * Remove elements from the data set.
  */
  public void Clear() {
    MTKCoreJNI.torlatro_PMI_Data_Clear(swigCPtr, this);
  }

  /**
   * Returns true if the object is of the torlatro::PMI::Data type. Returns false otherwise.
  */
  public static boolean CompareType(torlatro.BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_Data_CompareType(torlatro.BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Returns pointer to an object of the torlatro::PMI::Data type. Returns null if the class can not be casted to an object of the torlatro::PMI::Data type.
  */
  public static Data Cast(torlatro.BaseObject theBase) {
    // A zero pointer means the object is not a Data, and the method returns null; otherwise an
    // owning wrapper is created.
    long cPtr = MTKCoreJNI.torlatro_PMI_Data_Cast(torlatro.BaseObject.getCPtr(theBase), theBase);
    return (cPtr == 0) ? null : new Data(cPtr, true);
  }

}
