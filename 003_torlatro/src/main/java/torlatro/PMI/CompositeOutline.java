package torlatro.PMI;

import torlatro.Collections.PMIOutlineList;
import torlatro.MTKCoreJNI;

/**
 * Defines a composite outline of graphical elements which represents a bounding contour of the given element.
 * @note A composite outline can contain various types of objects.
*/
public class CompositeOutline extends Outline {
  private transient long swigCPtr;

  /** @exclude */
  public CompositeOutline(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_CompositeOutline_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /** @exclude */
  public static long getCPtr(CompositeOutline obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @exclude */
  public static long swigRelease(CompositeOutline obj) {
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
   * Ownership is cleared before the native delete and the pointer is zeroed after, so repeated
   * delete or finalize is harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_CompositeOutline(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public  CompositeOutline() {
    this(MTKCoreJNI.new_torlatro_PMI_CompositeOutline(), true);
  }

  /**
   * Adds the outline to the end of the list.
  */
  public void Append(Outline theOutline) {
    MTKCoreJNI.torlatro_PMI_CompositeOutline_Append(swigCPtr, this, Outline.getCPtr(theOutline), theOutline);
  }

  /**
   * Returns the list of outlines.
  */
  public PMIOutlineList Outlines() {
    // The list wrapper is not owning: it refers to storage inside this outline and must not
    // outlive it.
    return new PMIOutlineList(MTKCoreJNI.torlatro_PMI_CompositeOutline_Outlines(swigCPtr, this), false);
  }

  /**
   * Returns the number of outlines in the list.
  */
  public long NumberOfOutlines() {
    return MTKCoreJNI.torlatro_PMI_CompositeOutline_NumberOfOutlines(swigCPtr, this);
  }

  /**
   * Returns true when the list is empty.
  */
  public boolean IsEmpty() {
    return MTKCoreJNI.torlatro_PMI_CompositeOutline_IsEmpty(swigCPtr, this);
  }

  /**
   * Returns the outline with the given index from the list.
  */
  public Outline Outline(long theIndex) {
    // A zero native pointer, for example for an index with no outline, becomes null; callers must
    // check for it.
    long cPtr = MTKCoreJNI.torlatro_PMI_CompositeOutline_Outline(swigCPtr, this, theIndex);
    return (cPtr == 0) ? null : new Outline(cPtr, true);
  }

  /**
   * Returns true if the object is of the torlatro::PMI::CompositeOutline type. returns false otherwise.
  */
  public static boolean CompareType(torlatro.BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_CompositeOutline_CompareType(torlatro.BaseObject.getCPtr(theObject), theObject);
  }

}
