/*
 * Wraps a container of double values as a java.util.AbstractList of Double, boxing values on the
 * way out and unboxing them on the way in. Values cross to MTKCoreJNI as plain doubles, so unlike
 * the object lists there are no element handles or element ownership to manage. Only the container
 * handle in swigCPtr and its swigCMemOwn flag matter, and delete, swigRelease and finalize handle
 * them. Adds and removes bump modCount so AbstractList iterators fail fast.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;

public class DoubleList extends java.util.AbstractList< Double > implements java. util.RandomAccess   {
  /**
   * Handle of the container; 0 once deleted or released.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  public DoubleList(long cPtr, boolean cMemoryOwn)  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public static long getCPtr(DoubleList obj)  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Throws for a non-owning list; otherwise clears ownership so delete only zeroes the handle,
   * then returns it for the caller to own.
   */
  public static long swigRelease(DoubleList obj)  {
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
   * Safe to call more than once: the flag is cleared before the free call and the handle is reset
   * to 0 after it.
   */
  public synchronized void delete()  {
    if (swigCPtr != 0)  {
      if (swigCMemOwn)  {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_DoubleList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  DoubleList(double[] initialElements) {
    this();
    // Reserving first means an array of 1000 doubles fills the list without regrowing it.
    reserve(initialElements.length);

    for (double element : initialElements) {
      // Each double is boxed to call add(Double), which unboxes it again.
      add(element);
    }
  }

  /**
   * No reserve is done here because the size of an Iterable is unknown.
   */
  public  DoubleList(Iterable<Double> initialElements) {
    this();
    for (Double element : initialElements) {
      add(element);
    }
  }

  /**
   * Get element at index.
   */
  public Double get(int index) {
    return doGet(index);
  }

  /**
   * Set element at index.
   */
  public Double set(int index, Double e) {
    // e is unboxed when it is passed to doSet(int, double), so a null e throws
    // NullPointerException; the old value comes back boxed.
    return doSet(index, e);
  }

  /**
   * Add an element.
   */
  public boolean add(Double e) {
    modCount++;
    // doubleValue throws NullPointerException on null, so a null element can never be stored.
    doAdd(e.doubleValue());
    return true;
  }

  /**
   * Add an elment to specified position.
   */
  public void add(int index, Double e) {
    modCount++;
    doAdd(index, e.doubleValue());
  }

  /**
   * Remove element at index.
   */
  public Double remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Public removal of a range in one container call, bumping modCount once.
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
  public  DoubleList() {
    this(MTKCoreJNI.new_std_DoubleList__SWIG_0(), true);
  }

  /**
   * Create a collection that is a copy of the one given.
   */
  public  DoubleList(DoubleList other) {
    // A null other is passed as handle 0.
    this(MTKCoreJNI.new_std_DoubleList__SWIG_1(DoubleList.getCPtr(other), other), true);
  }

  /**
   * Check if empty.
   */
  public boolean isEmpty() {
    return MTKCoreJNI.std_DoubleList_isEmpty(swigCPtr, this);
  }

  /**
   * Clear all elements.
   */
  public void clear() {
    MTKCoreJNI.std_DoubleList_clear(swigCPtr, this);
  }

  /**
   * Create a collection with nStartSize entries.
   * Each entry is copy of element described by pDummy.
   */
  public  DoubleList(int nStartSize, double pDummy) {
    // The fill value is a plain double, so no handle is needed for it.
    this(MTKCoreJNI.new_std_DoubleList__SWIG_2(nStartSize,pDummy), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_DoubleList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_DoubleList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_DoubleList_doSize(swigCPtr, this);
  }

  private void doAdd(double x) {
    MTKCoreJNI.std_DoubleList_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, double x) {
    MTKCoreJNI.std_DoubleList_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private double doRemove(int index) {
    // The removed value comes back as a primitive and is boxed by remove.
    return MTKCoreJNI.std_DoubleList_doRemove(swigCPtr, this, index);
  }

  private double doGet(int index) {
    return MTKCoreJNI.std_DoubleList_doGet(swigCPtr, this, index);
  }

  private double doSet(int index, double val) {
    return MTKCoreJNI.std_DoubleList_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_DoubleList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
