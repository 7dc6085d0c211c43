package torlatro.Collections;

import torlatro.MTKCoreJNI;

/** Class for List of torlatro.Geom.Point objects.
 */
public class PointList extends java.util.AbstractList<torlatro.Geom.Point> implements java.util.RandomAccess {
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
  public PointList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0.
   */
  public static long getCPtr(PointList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes the native pointer to the caller, who becomes its owner; null gives 0.
   */
  public static long swigRelease(PointList obj) {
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
        MTKCoreJNI.delete_std_PointList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**
  * Constructs list from array.
  * @param[in] initialValues
  */
  public PointList(torlatro.Geom.Point[] initialValues) {
    this();
    // Reserving the array length up front avoids reallocations while adding.
    reserve(initialValues.length);
    for (torlatro.Geom.Point element : initialValues) {
      add(element);
    }
  }

/**
  * Constructs list from Iterable<T>
  * @param[in] initialValues
  */
  public PointList(Iterable<torlatro.Geom.Point> initialValues) {
    this();
    for (torlatro.Geom.Point element : initialValues) {
      add(element);
    }
  }

/**
  * Returns the element at the specified position.
  * @param[in] idx - index of the element to return.
  * @return the element at the specified position.
  */
  public torlatro.Geom.Point get(int idx) {
    return doGet(idx);
  }

  /**
  * Replaces the element at the specified position.
  * @param[in] idx - index of the element to replace.
  * @param[in] val - element to be stored at the specified position.
  * @return the element previously at the specified position.
  */
  public torlatro.Geom.Point set(int idx, torlatro.Geom.Point val) {
    return doSet(idx, val);
  }

  /**
  * Adds an element to the end of the list.
  * @param[in] val - element to be added.
  * @return \c true
  */
  public boolean add(torlatro.Geom.Point val) {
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
  public void add(int idx, torlatro.Geom.Point val) {
    modCount++;
    doAdd(idx, val);
  }

  /**
  * Removes the element at the specified position.
  * @param[in] idx
  * @return the element removed from the list.
  */
  public torlatro.Geom.Point remove(int idx) {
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
  public PointList() {
    this(MTKCoreJNI.new_std_PointList__SWIG_0(), true);
  }

  /**
   * Builds a new owned native list from other's native list.
   */
  public PointList(PointList other) {
    this(MTKCoreJNI.new_std_PointList__SWIG_1(PointList.getCPtr(other), other), true);
  }

  /**
  * Tests for emptiness.
  * @return \c true if list is empty, \c false otherwise.
  */
  public boolean isEmpty() {
    return MTKCoreJNI.std_PointList_isEmpty(swigCPtr, this);
  }

  /**
  * Removes all elements.
  */
  public void clear() {
    // Clears natively without bumping modCount.
    MTKCoreJNI.std_PointList_clear(swigCPtr, this);
  }

  /**
   * Creates an owned list of n entries, each equal to value.
   */
  public PointList(int n, torlatro.Geom.Point value) {
    this(MTKCoreJNI.new_std_PointList__SWIG_2(n, torlatro.Geom.Point.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_PointList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_PointList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_PointList_doSize(swigCPtr, this);
  }

  private void doAdd(torlatro.Geom.Point x) {
    MTKCoreJNI.std_PointList_doAdd__SWIG_0(swigCPtr, this, torlatro.Geom.Point.getCPtr(x), x);
  }

  private void doAdd(int i, torlatro.Geom.Point x) {
    MTKCoreJNI.std_PointList_doAdd__SWIG_1(swigCPtr, this, i, torlatro.Geom.Point.getCPtr(x), x);
  }

  private torlatro.Geom.Point doRemove(int i) {
    // The removed element is wrapped as owned by the caller.
    return new torlatro.Geom.Point(MTKCoreJNI.std_PointList_doRemove(swigCPtr, this, i), true);
  }

  private torlatro.Geom.Point doGet(int i) {
    long cPtr = MTKCoreJNI.std_PointList_doGet(swigCPtr, this, i);
    // Each call yields a new non-owning wrapper; the list keeps ownership of the element.
    return new torlatro.Geom.Point(cPtr, false);
  }

  private torlatro.Geom.Point doSet(int i, torlatro.Geom.Point item) {
    // The returned previous element is wrapped as owned by the caller.
    return new torlatro.Geom.Point(MTKCoreJNI.std_PointList_doSet(swigCPtr, this, i, torlatro.Geom.Point.getCPtr(item), item), true);
  }

  private void doRemoveRange(int i, int j) {
    MTKCoreJNI.std_PointList_doRemoveRange(swigCPtr, this, i, j);
  }

}
