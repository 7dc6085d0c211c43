/*
 * Holds rows of doubles as a list of DoubleList wrappers, giving a two-dimensional table the
 * java.util.AbstractList interface. Row arguments travel to MTKCoreJNI as DoubleList handles
 * obtained through DoubleList.getCPtr. Rows that come back are new DoubleList wrappers around the
 * returned handles. Rows returned by get do not own their memory, while rows returned by remove
 * and set do. The matrix's own handle and swigCMemOwn flag follow the same delete, swigRelease and
 * finalize rules as the element lists.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;

public class DoubleMatrix extends java.util.AbstractList< DoubleList > implements java. util.RandomAccess   {
  /**
   * Handle of the matrix container; 0 after delete or release.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the matrix container itself.
   */
  public transient boolean swigCMemOwn;
  public DoubleMatrix(long cPtr, boolean cMemoryOwn)  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public static long getCPtr(DoubleMatrix obj)  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Gives the handle to the caller. A non-owning matrix throws; otherwise the flag is cleared
   * first, so delete zeroes the handle without freeing it.
   */
  public static long swigRelease(DoubleMatrix obj)  {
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
   * Repeat calls are harmless because the flag is cleared before the free call and the handle is
   * zeroed after it.
   */
  public synchronized void delete()  {
    if (swigCPtr != 0)  {
      if (swigCMemOwn)  {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_DoubleMatrix(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  DoubleMatrix(DoubleList[] initialElements) {
    this();
    // For an array of 4 rows, capacity 4 is reserved before the rows are added one by one.
    reserve(initialElements.length);

    for (DoubleList element : initialElements) {
      add(element);
    }
  }

  public  DoubleMatrix(Iterable<DoubleList> initialElements) {
    this();
    // Rows from an Iterable are appended one by one, without a reserve, because their count is not
    // known in advance.
    for (DoubleList element : initialElements) {
      add(element);
    }
  }

  /**
   * Get element at index.
   */
  public DoubleList get(int index) {
    return doGet(index);
  }

  /**
   * Set element at index.
   */
  public DoubleList set(int index, DoubleList e) {
    return doSet(index, e);
  }

  /**
   * Add an element.
   */
  public boolean add(DoubleList e) {
    // modCount tracks row additions so an iterator over the rows fails fast.
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Add an elment to specified position.
   */
  public void add(int index, DoubleList e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Remove element at index.
   */
  public DoubleList remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Public range removal over rows, done in one container call.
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
  public  DoubleMatrix() {
    this(MTKCoreJNI.new_std_DoubleMatrix__SWIG_0(), true);
  }

  /**
   * Create a collection that is a copy of the one given.
   */
  public  DoubleMatrix(DoubleMatrix other) {
    // The new matrix owns what it receives; a null other passes handle 0.
    this(MTKCoreJNI.new_std_DoubleMatrix__SWIG_1(DoubleMatrix.getCPtr(other), other), true);
  }

  /**
   * Check if empty.
   */
  public boolean isEmpty() {
    return MTKCoreJNI.std_DoubleMatrix_isEmpty(swigCPtr, this);
  }

  /**
   * Clear all elements.
   */
  public void clear() {
    MTKCoreJNI.std_DoubleMatrix_clear(swigCPtr, this);
  }

  /**
   * Create a collection with nStartSize entries.
   * Each entry is copy of element described by pDummy.
   */
  public  DoubleMatrix(int nStartSize, DoubleList pDummy) {
    // A null pDummy row is passed as handle 0.
    this(MTKCoreJNI.new_std_DoubleMatrix__SWIG_2(nStartSize, DoubleList.getCPtr(pDummy), pDummy), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_DoubleMatrix_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_DoubleMatrix_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_DoubleMatrix_doSize(swigCPtr, this);
  }

  private void doAdd(DoubleList x) {
    // A null row reaches the container as handle 0 through DoubleList.getCPtr.
    MTKCoreJNI.std_DoubleMatrix_doAdd__SWIG_0(swigCPtr, this, DoubleList.getCPtr(x), x);
  }

  private void doAdd(int index, DoubleList x) {
    MTKCoreJNI.std_DoubleMatrix_doAdd__SWIG_1(swigCPtr, this, index, DoubleList.getCPtr(x), x);
  }

  private DoubleList doRemove(int index) {
    // The removed row is wrapped as owning, so deleting it frees that row.
    return new DoubleList(MTKCoreJNI.std_DoubleMatrix_doRemove(swigCPtr, this, index), true);
  }

  private DoubleList doGet(int index) {
    // The row returned by get does not own its memory, so deleting it leaves the matrix untouched.
    return new DoubleList(MTKCoreJNI.std_DoubleMatrix_doGet(swigCPtr, this, index), false);
  }

  private DoubleList doSet(int index, DoubleList val) {
    // The replaced row is returned as an owning DoubleList.
    return new DoubleList(MTKCoreJNI.std_DoubleMatrix_doSet(swigCPtr, this, index, DoubleList.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_DoubleMatrix_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
