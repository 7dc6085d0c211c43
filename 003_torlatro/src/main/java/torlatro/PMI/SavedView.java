package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.Collections.PMIElementList;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/**
 * Object that stores a camera location, a name and a list of PMI Element entities for a view.
 */
public class SavedView extends BaseObject {
  private transient long swigCPtr;

  public SavedView(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_SavedView_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SavedView obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SavedView obj) {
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

  public synchronized void delete() {
    // Like each subclass, this frees only its own native pointer and then lets the base class
    // clear its upcast pointer.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SavedView(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SavedView() {
    this(MTKCoreJNI.new_torlatro_PMI_SavedView__SWIG_0(), true);
  }

  /**
   * Constructs a saved view with a specified camera.
   * @param theCamera the camera location
   */
  public SavedView(Camera theCamera) {
    this(MTKCoreJNI.new_torlatro_PMI_SavedView__SWIG_1(Camera.getCPtr(theCamera), theCamera), true);
  }

  /**
   * Constructs a saved view with a specified camera and name of the view.
   * @param theCamera the camera location
   * @param theName the name for the view
   */
  public SavedView(Camera theCamera, UTF16String theName) {
    this(MTKCoreJNI.new_torlatro_PMI_SavedView__SWIG_2(Camera.getCPtr(theCamera), theCamera, UTF16String.getCPtr(theName), theName), true);
  }

  /**
   * Sets a camera location for the view.
   * @param theCamera the camera location to set
   */
  public void SetCamera(Camera theCamera) {
    MTKCoreJNI.torlatro_PMI_SavedView_SetCamera(swigCPtr, this, Camera.getCPtr(theCamera), theCamera);
  }

  /**
   * Returns a camera location of the view.
   * @return a camera location of the view
   */
  public Camera Camera() {
    // Each call wraps a fresh owning native value, so changes to the result do not update the view
    // unless it is passed back to SetCamera.
    return new Camera(MTKCoreJNI.torlatro_PMI_SavedView_Camera(swigCPtr, this), true);
  }

  /**
   * Sets a name for the view.
   * @param theName the name of the view
   */
  public void SetName(UTF16String theName) {
    MTKCoreJNI.torlatro_PMI_SavedView_SetName(swigCPtr, this, UTF16String.getCPtr(theName), theName);
  }

  /**
   * Returns the name of the view.
   * @return the name of the view
   */
  public UTF16String Name() {
    return new UTF16String(MTKCoreJNI.torlatro_PMI_SavedView_Name(swigCPtr, this), true);
  }

  /**
   * Adds a PMI Element entity to the list of elements included into the view.
   * @param theElement the PMI Element entity to be added to the view
   */
  public void AddElement(Element theElement) {
    MTKCoreJNI.torlatro_PMI_SavedView_AddElement(swigCPtr, this, Element.getCPtr(theElement), theElement);
  }

  /**
   * Returns the list of PMI Element entities included into the view.
   * @return list of PMI Element entities in the saved view
   */
  public PMIElementList Elements() {
    // This list is not owned by the wrapper (false). It stays valid only while this SavedView is
    // alive, and deleting it does not free the list.
    return new PMIElementList(MTKCoreJNI.torlatro_PMI_SavedView_Elements(swigCPtr, this), false);
  }

  /**
   * Returns a number of elements included into the view.
   * @return a number of elements included into the view
   */
  public long NumberOfElements() {
    // The count is read from native code. It is not derived from the list returned by Elements.
    return MTKCoreJNI.torlatro_PMI_SavedView_NumberOfElements(swigCPtr, this);
  }

  /**
   * Checks if a given object is an instance of SavedView.
   * @param theObject a modeler object to be checked
   * @return true if a given object is an instance of SavedView, false otherwise
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_SavedView_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Retrieves a SavedView object from a given <code>BaseObject</code> object.
   * @param theBase the object to retrieve SavedView from
   * @return the retrieved SavedView object
   */
  public static SavedView Cast(BaseObject theBase) {
    // The result is wrapped without checking for a zero pointer. Call CompareType first, because a
    // failed cast yields a wrapper with no native object behind it.
    return new SavedView(MTKCoreJNI.torlatro_PMI_SavedView_Cast(BaseObject.getCPtr(theBase), theBase), true);
  }

}
