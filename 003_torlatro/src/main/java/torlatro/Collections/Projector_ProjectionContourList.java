package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.Projector_ProjectionContour;

/**
 * List wrapper over a native list of Projector_ProjectionContour; get hands out non-owning views,
 * unlike remove and set.
 */
public class Projector_ProjectionContourList extends java.util.AbstractList<Projector_ProjectionContour> implements java.util.RandomAccess {
  /**
   * Address of the native list; 0 once delete has run or ownership has been released.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native list; when false, it is left alone.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer; cMemoryOwn decides whether this wrapper frees it.
   */
  public Projector_ProjectionContourList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  public static long getCPtr(Projector_ProjectionContourList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the native pointer to the caller, who becomes its owner; null gives 0.
   */
  public static long swigRelease(Projector_ProjectionContourList obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Cleared before delete, so the returned memory is not freed here.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Freeing is routed through delete, which does nothing on a second call.
   */
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized, and the pointer is zeroed afterwards, so repeat calls are harmless.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_Projector_ProjectionContourList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**
  * Constructs list from array.
  * @param[in] initialValues
  */
  public Projector_ProjectionContourList(Projector_ProjectionContour[] initialValues) {
    this();
    // Reserving the array length up front avoids reallocations while adding.
    reserve(initialValues.length);
    for (Projector_ProjectionContour element : initialValues) {
      add(element);
    }
  }

/**
  * Constructs list from Iterable<T>
  * @param[in] initialValues
  */
  public Projector_ProjectionContourList(Iterable<Projector_ProjectionContour> initialValues) {
    this();
    for (Projector_ProjectionContour element : initialValues) {
      add(element);
    }
  }

/**
  * Returns the element at the specified position.
  * @param[in] idx - index of the element to return.
  * @return the element at the specified position.
  */
  public Projector_ProjectionContour get(int idx) {
    return doGet(idx);
  }

  /**
  * Replaces the element at the specified position.
  * @param[in] idx - index of the element to replace.
  * @param[in] val - element to be stored at the specified position.
  * @return the element previously at the specified position.
  */
  public Projector_ProjectionContour set(int idx, Projector_ProjectionContour val) {
    return doSet(idx, val);
  }

  /**
  * Adds an element to the end of the list.
  * @param[in] val - element to be added.
  * @return \c true
  */
  public boolean add(Projector_ProjectionContour val) {
    // Bumping modCount lets AbstractList iterators detect changes made during iteration.
    modCount++;
    doAdd(val);
    return true;
  }

  /**
  * Adds an element at the specified position in the list.
  * @param[in] idx - desired index of the element to insert.
  * @param[in] val - element to insert.
  */
  public void add(int idx, Projector_ProjectionContour val) {
    modCount++;
    doAdd(idx, val);
  }

  /**
  * Removes the element at the specified position.
  * @param[in] idx
  * @return the element removed from the list.
  */
  public Projector_ProjectionContour remove(int idx) {
    modCount++;
    return doRemove(idx);
  }

  /**
  * Removes all of the elements whose index is between fromIdx, inclusive, and toIdx, exclusive.
  * @param[in] fromIdx - the index of first element to remove.
  * @param[in] toIdx - the index after last element to remove.
  */
  public void removeRange(int fromIdx, int toIdx) {
    modCount++;
    doRemoveRange(fromIdx, toIdx);
  }

  /**
  * Returns the number of elements in the list.
  * @return number of elements in the list
  */
  public int size() {
    return doSize();
  }

  /**
  * Returns number of elements that can be stored in the list without internal reallocation.
  * @return list's capacity
  */
  public int capacity() {
    return doCapacity();
  }

  /**
  * Request a change in capacity.
  * @param[in] n - minimum capacity requested.
  */
  public void reserve(int n) {
    doReserve(n);
  }

  /**
   * Creates an empty native list that this wrapper owns.
   */
  public Projector_ProjectionContourList() {
    this(MTKCoreJNI.new_std_Projector_ProjectionContourList__SWIG_0(), true);
  }

  /**
   * Builds a new owned native list from other's native list.
   */
  public Projector_ProjectionContourList(Projector_ProjectionContourList other) {
    this(MTKCoreJNI.new_std_Projector_ProjectionContourList__SWIG_1(Projector_ProjectionContourList.getCPtr(other), other), true);
  }

  /**
  * Tests for emptiness.
  * @return \c true if list is empty, \c false otherwise.
  */
  public boolean isEmpty() {
    return MTKCoreJNI.std_Projector_ProjectionContourList_isEmpty(swigCPtr, this);
  }

  /**
  * Removes all elements.
  */
  public void clear() {
    // Clears natively without bumping modCount.
    MTKCoreJNI.std_Projector_ProjectionContourList_clear(swigCPtr, this);
  }

  /**
   * Creates an owned list of n entries, each equal to value.
   */
  public Projector_ProjectionContourList(int n, Projector_ProjectionContour value) {
    this(MTKCoreJNI.new_std_Projector_ProjectionContourList__SWIG_2(n, Projector_ProjectionContour.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_Projector_ProjectionContourList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_Projector_ProjectionContourList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_Projector_ProjectionContourList_doSize(swigCPtr, this);
  }

  private void doAdd(Projector_ProjectionContour x) {
    MTKCoreJNI.std_Projector_ProjectionContourList_doAdd__SWIG_0(swigCPtr, this, Projector_ProjectionContour.getCPtr(x), x);
  }

  private void doAdd(int i, Projector_ProjectionContour x) {
    MTKCoreJNI.std_Projector_ProjectionContourList_doAdd__SWIG_1(swigCPtr, this, i, Projector_ProjectionContour.getCPtr(x), x);
  }

  private Projector_ProjectionContour doRemove(int i) {
    // The removed element is wrapped as owned by the caller.
    return new Projector_ProjectionContour(MTKCoreJNI.std_Projector_ProjectionContourList_doRemove(swigCPtr, this, i), true);
  }

  private Projector_ProjectionContour doGet(int i) {
    // Unlike remove and set, the ownership flag is false, so the returned wrapper never frees the
    // element and refers to memory the list holds.
    return new Projector_ProjectionContour(MTKCoreJNI.std_Projector_ProjectionContourList_doGet(swigCPtr, this, i), false);
  }

  private Projector_ProjectionContour doSet(int i, Projector_ProjectionContour item) {
    // The returned previous element is wrapped as owned by the caller.
    return new Projector_ProjectionContour(MTKCoreJNI.std_Projector_ProjectionContourList_doSet(swigCPtr, this, i, Projector_ProjectionContour.getCPtr(item), item), true);
  }

  private void doRemoveRange(int i, int j) {
    MTKCoreJNI.std_Projector_ProjectionContourList_doRemoveRange(swigCPtr, this, i, j);
  }

}
