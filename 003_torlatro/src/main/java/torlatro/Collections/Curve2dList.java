/*
 * Exposes a list of Curve2d objects behind a long handle through java.util.AbstractList, so it can
 * be indexed and iterated like any Java list. Public methods delegate to private do* helpers,
 * which pass swigCPtr and the element handles to MTKCoreJNI. Adds and removes bump modCount so
 * iteration fails fast. Every element returned by get, set or remove is an owning Curve2d wrapper,
 * or null when the call yields handle 0. Ownership of the container itself follows swigCMemOwn,
 * which delete and swigRelease clear.
 */
package torlatro.Collections;

import torlatro.Geom.Curve2d;
import torlatro.MTKCoreJNI;

/**
 * The list container
 *
 */
public class Curve2dList extends java.util.AbstractList< Curve2d > implements java. util.RandomAccess   {
  /**
   * Handle of the container; it is zero once the list is deleted or released.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  public Curve2dList(long cPtr, boolean cMemoryOwn)  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public static long getCPtr(Curve2dList obj)  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Lets the caller take over the container. A non-owning list throws; otherwise ownership is
   * cleared so the following delete forgets the handle without freeing it, and the handle is
   * returned.
   */
  public static long swigRelease(Curve2dList obj)  {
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
   * Clearing the flag before freeing and zeroing the handle afterwards makes repeat calls
   * harmless, which matters because finalize calls this again.
   */
  public synchronized void delete()  {
    if (swigCPtr != 0)  {
      if (swigCMemOwn)  {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_Curve2dList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  Curve2dList(Curve2d[] initialElements) {
    this();
    // Capacity for every array item is reserved before the adds, so the container grows at most
    // once.
    reserve(initialElements.length);

    for (Curve2d element : initialElements) {
      add(element);
    }
  }

  public  Curve2dList(Iterable<Curve2d> initialElements) {
    this();
    for (Curve2d element : initialElements) {
      add(element);
    }
  }

  /**
   * Get element at index.
   */
  public Curve2d get(int index) {
    return doGet(index);
  }

  /**
   * Set element at index.
   */
  public Curve2d set(int index, Curve2d e) {
    return doSet(index, e);
  }

  /**
   * Add an element.
   */
  public boolean add(Curve2d e) {
    // Structural change: bumping modCount makes an open iterator throw
    // ConcurrentModificationException on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Add an elment to specified position.
   */
  public void add(int index, Curve2d e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Remove element at index.
   */
  public Curve2d remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * A single container call replaces AbstractList's default removal loop; modCount is bumped once
   * for the whole range.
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
  public  Curve2dList() {
    this(MTKCoreJNI.new_std_Curve2dList__SWIG_0(), true);
  }

  /**
   * Create a collection that is a copy of the one given.
   */
  public  Curve2dList(Curve2dList other) {
    this(MTKCoreJNI.new_std_Curve2dList__SWIG_1(Curve2dList.getCPtr(other), other), true);
  }

  /**
   * Check if empty.
   */
  public boolean isEmpty() {
    return MTKCoreJNI.std_Curve2dList_isEmpty(swigCPtr, this);
  }

  /**
   * Clear all elements.
   */
  public void clear() {
    MTKCoreJNI.std_Curve2dList_clear(swigCPtr, this);
  }

  /**
   * Create a collection with nStartSize entries.
   * Each entry is copy of element described by pDummy.
   */
  public  Curve2dList(int nStartSize, Curve2d pDummy) {
    // A null pDummy is passed on as handle 0.
    this(MTKCoreJNI.new_std_Curve2dList__SWIG_2(nStartSize, Curve2d.getCPtr(pDummy), pDummy), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_Curve2dList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_Curve2dList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_Curve2dList_doSize(swigCPtr, this);
  }

  private void doAdd(Curve2d x) {
    MTKCoreJNI.std_Curve2dList_doAdd__SWIG_0(swigCPtr, this, Curve2d.getCPtr(x), x);
  }

  private void doAdd(int index, Curve2d x) {
    MTKCoreJNI.std_Curve2dList_doAdd__SWIG_1(swigCPtr, this, index, Curve2d.getCPtr(x), x);
  }

  private Curve2d doRemove(int index) {
    long cPtr = MTKCoreJNI.std_Curve2dList_doRemove(swigCPtr, this, index);
    // A zero handle maps to null rather than to a wrapper around nothing; otherwise the Curve2d
    // owns the removed element.
    return (cPtr == 0) ? null : new Curve2d(cPtr, true);
  }

  private Curve2d doGet(int index) {
    long cPtr = MTKCoreJNI.std_Curve2dList_doGet(swigCPtr, this, index);
    // The result owns its handle, so its delete or finalize frees it; a zero handle gives null.
    return (cPtr == 0) ? null : new Curve2d(cPtr, true);
  }

  private Curve2d doSet(int index, Curve2d val) {
    long cPtr = MTKCoreJNI.std_Curve2dList_doSet(swigCPtr, this, index, Curve2d.getCPtr(val), val);
    // The replaced element is returned as an owning wrapper, or as null for a zero handle.
    return (cPtr == 0) ? null : new Curve2d(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_Curve2dList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
