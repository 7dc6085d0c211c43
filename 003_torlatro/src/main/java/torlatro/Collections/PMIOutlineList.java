/*
 * Presents a native list of Outline elements as a random-access java.util.List, passing every call
 * to MTKCoreJNI with the address kept in swigCPtr. Structural changes bump modCount before
 * reaching the private do* helpers, which turn elements into native addresses and results back
 * into Outline wrappers. delete frees the native list once while swigCMemOwn is set and finalize
 * calls it, while swigRelease clears the flag first so the caller keeps the address.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.PMI.Outline;

import java.util.AbstractList;
import java.util.RandomAccess;

public class PMIOutlineList extends AbstractList<Outline> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public PMIOutlineList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null list maps to address 0, which native calls receive when there is no list.
   */
  public static long getCPtr(PMIOutlineList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the list; afterwards the wrapper holds 0 and the caller owns
   * the returned address.
   */
  public static long swigRelease(PMIOutlineList obj) {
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
   * Clears the flag before freeing and zeroes the address after, so repeat calls, finalize
   * included, free the native list at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_PMIOutlineList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves the array length up front, so appending each element in array order avoids repeated
   * native growth.
   */
  public PMIOutlineList(Outline[] initialElements) {
    this();
    reserve(initialElements.length);

    for (Outline element : initialElements) {
      add(element);
    }
  }

  public PMIOutlineList(Iterable<Outline> initialElements) {
    this();
    for (Outline element : initialElements) {
      add(element);
    }
  }

  public Outline get(int index) {
    return doGet(index);
  }

  public Outline set(int index, Outline e) {
    return doSet(index, e);
  }

  /**
   * modCount changes make AbstractList iterators fail fast after edits made during iteration.
   */
  public boolean add(Outline e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Outline e) {
    modCount++;
    doAdd(index, e);
  }

  public Outline remove(int index) {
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

  public PMIOutlineList() {
    this(MTKCoreJNI.new_std_PMIOutlineList__SWIG_0(), true);
  }

  /**
   * The copy gets its own native list, owned by the new wrapper, so deleting either leaves the
   * other intact.
   */
  public PMIOutlineList(PMIOutlineList other) {
    this(MTKCoreJNI.new_std_PMIOutlineList__SWIG_1(PMIOutlineList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_PMIOutlineList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_PMIOutlineList_clear(swigCPtr, this);
  }

  public PMIOutlineList(int count, Outline value) {
    this(MTKCoreJNI.new_std_PMIOutlineList__SWIG_2(count, Outline.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_PMIOutlineList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_PMIOutlineList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_PMIOutlineList_doSize(swigCPtr, this);
  }

  private void doAdd(Outline x) {
    MTKCoreJNI.std_PMIOutlineList_doAdd__SWIG_0(swigCPtr, this, Outline.getCPtr(x), x);
  }

  private void doAdd(int index, Outline x) {
    MTKCoreJNI.std_PMIOutlineList_doAdd__SWIG_1(swigCPtr, this, index, Outline.getCPtr(x), x);
  }

  /**
   * A removed element comes back as an owning wrapper; a zero address gives null.
   */
  private Outline doRemove(int index) {
    long cPtr = MTKCoreJNI.std_PMIOutlineList_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Outline(cPtr, true);
  }

  /**
   * Not owning: deleting the returned Outline leaves the element in the list alone.
   */
  private Outline doGet(int index) {
    long cPtr = MTKCoreJNI.std_PMIOutlineList_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new Outline(cPtr, false);
  }

  /**
   * The native result is wrapped as owning, the same as a removed element.
   */
  private Outline doSet(int index, Outline val) {
    long cPtr = MTKCoreJNI.std_PMIOutlineList_doSet(swigCPtr, this, index, Outline.getCPtr(val), val);
    return (cPtr == 0) ? null : new Outline(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_PMIOutlineList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
