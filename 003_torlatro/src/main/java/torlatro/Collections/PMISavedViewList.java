/*
 * Presents a native list of SavedView elements as a random-access java.util.List; each call
 * forwards to MTKCoreJNI with the address in swigCPtr. Public methods that change structure bump
 * modCount and then call private do* helpers, which pass elements as native addresses and wrap
 * what comes back. swigCMemOwn decides whether delete frees the native list; delete runs from
 * finalize or explicitly and zeroes swigCPtr, while swigRelease gives the address to the caller
 * without freeing it.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.PMI.SavedView;

import java.util.AbstractList;
import java.util.RandomAccess;

public class PMISavedViewList extends AbstractList<SavedView> implements RandomAccess {
  /**
   * Native address of the list; 0 once deleted or released.
   */
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PMISavedViewList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PMISavedViewList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Clearing the flag before delete turns delete into a plain reset, so the returned address
   * survives; throws if the list was not owned.
   */
  public static long swigRelease(PMISavedViewList obj) {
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
   * Synchronized so an explicit delete and the finalizer cannot both reach the native free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_PMISavedViewList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * One reserve for the array length, then appends in array order; an empty array leaves an empty
   * list.
   */
  public PMISavedViewList(SavedView[] initialElements) {
    this();
    reserve(initialElements.length);

    for (SavedView element : initialElements) {
      add(element);
    }
  }

  /**
   * Appends in iteration order without reserving, since an Iterable gives no size.
   */
  public PMISavedViewList(Iterable<SavedView> initialElements) {
    this();
    for (SavedView element : initialElements) {
      add(element);
    }
  }

  public SavedView get(int index) {
    return doGet(index);
  }

  public SavedView set(int index, SavedView e) {
    return doSet(index, e);
  }

  /**
   * modCount lets AbstractList iterators detect the change; the result is true every time.
   */
  public boolean add(SavedView e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, SavedView e) {
    modCount++;
    doAdd(index, e);
  }

  public SavedView remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public PMISavedViewList() {
    this(MTKCoreJNI.new_std_PMISavedViewList__SWIG_0(), true);
  }

  /**
   * A fresh native list built from other's address, owned by this wrapper.
   */
  public PMISavedViewList(PMISavedViewList other) {
    this(MTKCoreJNI.new_std_PMISavedViewList__SWIG_1(PMISavedViewList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_PMISavedViewList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_PMISavedViewList_clear(swigCPtr, this);
  }

  public PMISavedViewList(int count, SavedView value) {
    this(MTKCoreJNI.new_std_PMISavedViewList__SWIG_2(count, SavedView.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_PMISavedViewList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_PMISavedViewList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_PMISavedViewList_doSize(swigCPtr, this);
  }

  private void doAdd(SavedView x) {
    MTKCoreJNI.std_PMISavedViewList_doAdd__SWIG_0(swigCPtr, this, SavedView.getCPtr(x), x);
  }

  private void doAdd(int index, SavedView x) {
    MTKCoreJNI.std_PMISavedViewList_doAdd__SWIG_1(swigCPtr, this, index, SavedView.getCPtr(x), x);
  }

  /**
   * Every call returns a new SavedView that owns the removed element, so freeing it falls to that
   * wrapper.
   */
  private SavedView doRemove(int index) {
    return new SavedView(MTKCoreJNI.std_PMISavedViewList_doRemove(swigCPtr, this, index), true);
  }

  /**
   * Each call builds a new non-owning SavedView, so deleting it leaves the element in the list.
   */
  private SavedView doGet(int index) {
    return new SavedView(MTKCoreJNI.std_PMISavedViewList_doGet(swigCPtr, this, index), false);
  }

  /**
   * The native result is wrapped as owning, as a removed element is.
   */
  private SavedView doSet(int index, SavedView val) {
    return new SavedView(MTKCoreJNI.std_PMISavedViewList_doSet(swigCPtr, this, index, SavedView.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_PMISavedViewList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
