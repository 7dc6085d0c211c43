/*
 * Adapts a container of Curve objects, reached through the long handle swigCPtr, to
 * java.util.AbstractList with random access. Reads and writes go through private do* helpers that
 * call MTKCoreJNI with the list handle and, for arguments, the element handle from Curve.getCPtr.
 * Handles that come back are wrapped as owning Curve objects, and a zero handle becomes null.
 * Structural changes bump modCount for fail-fast iteration. Freeing is governed by swigCMemOwn
 * through delete, swigRelease and finalize.
 */
package torlatro.Collections;

import torlatro.Geom.Curve;
import torlatro.MTKCoreJNI;

/**
 * The list container
 *
 */
public class CurveList extends java.util.AbstractList< Curve > implements java. util.RandomAccess   {
  /**
   * Container handle; zero after delete or swigRelease.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the container or only forgets the handle.
   */
  public transient boolean swigCMemOwn;
  public CurveList(long cPtr, boolean cMemoryOwn)  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public static long getCPtr(CurveList obj)  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Transfers ownership out: it throws if this list does not own the container, and otherwise
   * clears the flag so delete just zeroes the handle, which is returned.
   */
  public static long swigRelease(CurveList obj)  {
    long ptr = 0;
    if (obj != null)  {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  @SuppressWarnings( "deprecation" )
  public void finalize()  {
    delete();
  }
  /**
   * The flag is cleared before the free call and the handle is zeroed after it, so a second call
   * never frees twice.
   */
  public synchronized void delete()  {
    if (swigCPtr != 0)  {
      if (swigCMemOwn)  {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_CurveList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  CurveList(Curve[] initialElements) {
    this();
    // With a 5-element array, capacity 5 is reserved first and then filled by 5 adds.
    reserve(initialElements.length);

    for (Curve element : initialElements) {
      add(element);
    }
  }

  /**
   * The element count of an Iterable is unknown, so no reserve is done and the container grows as
   * items are added.
   */
  public  CurveList(Iterable<Curve> initialElements) {
    this();
    for (Curve element : initialElements) {
      add(element);
    }
  }

  /**
   * Get element at index.
   */
  public Curve get(int index) {
    return doGet(index);
  }

  /**
   * Set element at index.
   */
  public Curve set(int index, Curve e) {
    return doSet(index, e);
  }

  /**
   * Add an element.
   */
  public boolean add(Curve e) {
    // Incrementing modCount signals a structural change to any running AbstractList iterator.
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Add an elment to specified position.
   */
  public void add(int index, Curve e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Remove element at index.
   */
  public Curve remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Widens AbstractList's protected method to public and removes the span in one call.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Get number of elements.
   */
  public int size() {
    return doSize();
  }

  /**
   * How many elements can be contained before resizing is needed.
   */
  public int capacity() {
    return doCapacity();
  }

  /**
   * Reserve capacity for n elements.
   */
  public void reserve(int n) {
    doReserve(n);
  }

  /**
   * Create an empty collection.
   */
  public  CurveList() {
    this(MTKCoreJNI.new_std_CurveList__SWIG_0(), true);
  }

  /**
   * Create a collection that is a copy of the one given.
   */
  public  CurveList(CurveList other) {
    // The copy is owned by the new list; a null source passes handle 0.
    this(MTKCoreJNI.new_std_CurveList__SWIG_1(CurveList.getCPtr(other), other), true);
  }

  /**
   * Check if empty.
   */
  public boolean isEmpty() {
    return MTKCoreJNI.std_CurveList_isEmpty(swigCPtr, this);
  }

  /**
   * Clear all elements.
   */
  public void clear() {
    MTKCoreJNI.std_CurveList_clear(swigCPtr, this);
  }

  /**
   * Create a collection with nStartSize entries.
   * Each entry is copy of element described by pDummy.
   */
  public  CurveList(int nStartSize, Curve pDummy) {
    this(MTKCoreJNI.new_std_CurveList__SWIG_2(nStartSize, Curve.getCPtr(pDummy), pDummy), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_CurveList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_CurveList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_CurveList_doSize(swigCPtr, this);
  }

  private void doAdd(Curve x) {
    MTKCoreJNI.std_CurveList_doAdd__SWIG_0(swigCPtr, this, Curve.getCPtr(x), x);
  }

  private void doAdd(int index, Curve x) {
    MTKCoreJNI.std_CurveList_doAdd__SWIG_1(swigCPtr, this, index, Curve.getCPtr(x), x);
  }

  private Curve doRemove(int index) {
    long cPtr = MTKCoreJNI.std_CurveList_doRemove(swigCPtr, this, index);
    // A zero handle gives null; otherwise the caller receives an owning wrapper for the removed
    // curve.
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }

  private Curve doGet(int index) {
    long cPtr = MTKCoreJNI.std_CurveList_doGet(swigCPtr, this, index);
    // Returns an owning Curve wrapper around the handle from the container, or null for handle 0.
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }

  private Curve doSet(int index, Curve val) {
    long cPtr = MTKCoreJNI.std_CurveList_doSet(swigCPtr, this, index, Curve.getCPtr(val), val);
    // The value set returns is the element that was replaced, wrapped as owning, or null.
    return (cPtr == 0) ? null : new Curve(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_CurveList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
