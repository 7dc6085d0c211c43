/*
 * Exposes a native list of SemanticAttribute elements as a random-access java.util.List,
 * forwarding every operation through MTKCoreJNI with the native address in swigCPtr. Public List
 * methods add modCount bookkeeping where the structure changes and then call private do* helpers,
 * which pass element addresses to native code and wrap returned addresses, mapping 0 to null.
 * Ownership is tracked by swigCMemOwn: delete frees the native list only when it is set, finalize
 * calls delete, and swigRelease clears the flag so the returned address outlives the wrapper.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.PMI.SemanticAttribute;

import java.util.AbstractList;
import java.util.RandomAccess;

public class PMISemanticAttributeList extends AbstractList<SemanticAttribute> implements RandomAccess {
  /**
   * Native address of the list; 0 after delete or release, and then passed as 0 to native calls.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native list; other code can clear it to keep the list alive.
   */
  public transient boolean swigCMemOwn;

  public PMISemanticAttributeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PMISemanticAttributeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * For a null wrapper returns 0; otherwise throws unless owned, then returns the address after
   * delete has only zeroed the field.
   */
  public static long swigRelease(PMISemanticAttributeList obj) {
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
   * Synchronized, with the flag cleared before the native free and the address zeroed after, so
   * the list is freed at most once across delete and finalize.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_PMISemanticAttributeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserving the array's length first lets the native list grow once; elements are then appended
   * in array order.
   */
  public PMISemanticAttributeList(SemanticAttribute[] initialElements) {
    this();
    reserve(initialElements.length);

    for (SemanticAttribute element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve, since an Iterable gives no size ahead of the loop.
   */
  public PMISemanticAttributeList(Iterable<SemanticAttribute> initialElements) {
    this();
    for (SemanticAttribute element : initialElements) {
      add(element);
    }
  }

  public SemanticAttribute get(int index) {
    return doGet(index);
  }

  public SemanticAttribute set(int index, SemanticAttribute e) {
    return doSet(index, e);
  }

  /**
   * Bumping modCount makes AbstractList iterators throw ConcurrentModificationException if the
   * list changes mid-iteration; true is returned every time.
   */
  public boolean add(SemanticAttribute e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, SemanticAttribute e) {
    modCount++;
    doAdd(index, e);
  }

  public SemanticAttribute remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * subList(...).clear() reaches this method through AbstractList.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Read from native code on each call; no count is cached in Java.
   */
  public int size() {
    return doSize();
  }

  public int capacity() {
    return doCapacity();
  }

  /**
   * Affects only the native capacity; size is unchanged.
   */
  public void reserve(int n) {
    doReserve(n);
  }

  public PMISemanticAttributeList() {
    this(MTKCoreJNI.new_std_PMISemanticAttributeList__SWIG_0(), true);
  }

  /**
   * Builds a new native list from other's address; this wrapper owns it, so each list is freed on
   * its own.
   */
  public PMISemanticAttributeList(PMISemanticAttributeList other) {
    this(MTKCoreJNI.new_std_PMISemanticAttributeList__SWIG_1(PMISemanticAttributeList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_PMISemanticAttributeList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_PMISemanticAttributeList_clear(swigCPtr, this);
  }

  /**
   * Native list created from count and value's address, owned by this wrapper.
   */
  public PMISemanticAttributeList(int count, SemanticAttribute value) {
    this(MTKCoreJNI.new_std_PMISemanticAttributeList__SWIG_2(count, SemanticAttribute.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_PMISemanticAttributeList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_PMISemanticAttributeList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_PMISemanticAttributeList_doSize(swigCPtr, this);
  }

  private void doAdd(SemanticAttribute x) {
    MTKCoreJNI.std_PMISemanticAttributeList_doAdd__SWIG_0(swigCPtr, this, SemanticAttribute.getCPtr(x), x);
  }

  /**
   * The element's Java object is passed with its address so it stays reachable during the native
   * call.
   */
  private void doAdd(int index, SemanticAttribute x) {
    MTKCoreJNI.std_PMISemanticAttributeList_doAdd__SWIG_1(swigCPtr, this, index, SemanticAttribute.getCPtr(x), x);
  }

  /**
   * A zero address gives null; otherwise the removed element is wrapped as owning, so that wrapper
   * frees it.
   */
  private SemanticAttribute doRemove(int index) {
    long cPtr = MTKCoreJNI.std_PMISemanticAttributeList_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new SemanticAttribute(cPtr, true);
  }

  /**
   * A zero address yields null, so a null result can mean either an empty native slot or no
   * element.
   */
  private SemanticAttribute doGet(int index) {
    long cPtr = MTKCoreJNI.std_PMISemanticAttributeList_doGet(swigCPtr, this, index);
    // Every get() returns a fresh non-owning wrapper, so identity comparison between two calls on the
    // same index is false.
    return (cPtr == 0) ? null : new SemanticAttribute(cPtr, false);
  }

  /**
   * The native result is wrapped as owning, as a removed element is; 0 maps to null.
   */
  private SemanticAttribute doSet(int index, SemanticAttribute val) {
    long cPtr = MTKCoreJNI.std_PMISemanticAttributeList_doSet(swigCPtr, this, index, SemanticAttribute.getCPtr(val), val);
    return (cPtr == 0) ? null : new SemanticAttribute(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_PMISemanticAttributeList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
