/*
 * Exposes a native list of IndexedTriangleSet values, held by the address in swigCPtr, through the
 * java.util List interface, marked RandomAccess so generic algorithms use indexed loops. Each
 * public operation calls a private do* helper or MTKCoreJNI directly, and every native call
 * receives both the address and this wrapper. Structural edits raise modCount before the native
 * call so AbstractList iterators fail fast. Native memory is released by delete, directly or from
 * finalize, only while swigCMemOwn is true; after that, every call passes address 0.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.IndexedTriangleSet;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IndexedTriangleSetList extends AbstractList<IndexedTriangleSet> implements RandomAccess {
  /**
   * Native address of the list, 0 after delete or swigRelease.
   */
  private transient long swigCPtr;
  /**
   * True while this wrapper is responsible for freeing the native list.
   */
  public transient boolean swigCMemOwn;
  public IndexedTriangleSetList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IndexedTriangleSetList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Used to release ownership of an underlying C++ object. That C++ object will not be destroyed
      when finalizing the Java object.
      @return the address of the underlying C++ object */
  public static long swigRelease(IndexedTriangleSetList obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing requires ownership; an unowned wrapper throws RuntimeException instead.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Dropping ownership before delete means the native list survives and only this wrapper is
      // detached from it.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized so concurrent delete and finalize cannot both free the list; the zeroed address
   * makes repeat calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_IndexedTriangleSetList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IndexedTriangleSetList(IndexedTriangleSet[] initialElements) {
    this();
    // Reserving the array length first means, for example, that a 5-element array triggers
    // reserve(5) and then five add calls.
    reserve(initialElements.length);

    for (IndexedTriangleSet element : initialElements) {
      add(element);
    }
  }

  /**
   * Elements are added one at a time without a reserve, since an Iterable has no size.
   */
  public IndexedTriangleSetList(Iterable<IndexedTriangleSet> initialElements) {
    this();
    for (IndexedTriangleSet element : initialElements) {
      add(element);
    }
  }

  public IndexedTriangleSet get(int index) {
    return doGet(index);
  }

  public IndexedTriangleSet set(int index, IndexedTriangleSet e) {
    return doSet(index, e);
  }

  public boolean add(IndexedTriangleSet e) {
    // Each add raises modCount, so an iterator opened earlier throws
    // ConcurrentModificationException on its next step.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, IndexedTriangleSet e) {
    modCount++;
    doAdd(index, e);
  }

  public IndexedTriangleSet remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * A single native call removes the whole range, and modCount rises by one rather than once per
   * element.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  /**
   * capacity and reserve expose native storage size, separate from size(), which counts elements.
   */
  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public IndexedTriangleSetList() {
    this(MTKCoreJNI.new_std_IndexedTriangleSetList__SWIG_0(), true);
  }

  public IndexedTriangleSetList(IndexedTriangleSetList other) {
    // A null other passes address 0 to the native constructor; the new list is owned.
    this(MTKCoreJNI.new_std_IndexedTriangleSetList__SWIG_1(IndexedTriangleSetList.getCPtr(other), other), true);
  }

  /**
   * Answered natively rather than by comparing size() with 0.
   */
  public boolean isEmpty() {
    return MTKCoreJNI.std_IndexedTriangleSetList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_IndexedTriangleSetList_clear(swigCPtr, this);
  }

  public IndexedTriangleSetList(int count, IndexedTriangleSet value) {
    // count and the value's native address go to the native constructor, and the resulting list is
    // owned by this wrapper.
    this(MTKCoreJNI.new_std_IndexedTriangleSetList__SWIG_2(count, IndexedTriangleSet.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_IndexedTriangleSetList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_IndexedTriangleSetList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_IndexedTriangleSetList_doSize(swigCPtr, this);
  }

  private void doAdd(IndexedTriangleSet x) {
    MTKCoreJNI.std_IndexedTriangleSetList_doAdd__SWIG_0(swigCPtr, this, IndexedTriangleSet.getCPtr(x), x);
  }

  private void doAdd(int index, IndexedTriangleSet x) {
    MTKCoreJNI.std_IndexedTriangleSetList_doAdd__SWIG_1(swigCPtr, this, index, IndexedTriangleSet.getCPtr(x), x);
  }

  private IndexedTriangleSet doRemove(int index) {
    long cPtr = MTKCoreJNI.std_IndexedTriangleSetList_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new IndexedTriangleSet(cPtr, true);
  }

  private IndexedTriangleSet doGet(int index) {
    long cPtr = MTKCoreJNI.std_IndexedTriangleSetList_doGet(swigCPtr, this, index);
    // The returned element owns its native address and frees it when deleted or finalized; address
    // 0 becomes null.
    return (cPtr == 0) ? null : new IndexedTriangleSet(cPtr, true);
  }

  private IndexedTriangleSet doSet(int index, IndexedTriangleSet val) {
    long cPtr = MTKCoreJNI.std_IndexedTriangleSetList_doSet(swigCPtr, this, index, IndexedTriangleSet.getCPtr(val), val);
    // The returned element likewise owns its address; address 0 becomes null.
    return (cPtr == 0) ? null : new IndexedTriangleSet(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_IndexedTriangleSetList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
