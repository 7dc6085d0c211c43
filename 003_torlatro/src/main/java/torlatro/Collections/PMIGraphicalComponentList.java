/*
 * Exposes a native list of GraphicalComponent elements as a random-access java.util.List,
 * forwarding every read and write through MTKCoreJNI with the native address held in swigCPtr.
 * Public List methods bump modCount where the structure changes, then delegate to private do*
 * helpers, which turn elements into native addresses and results back into wrappers. Lifetime
 * rests on swigCPtr and swigCMemOwn together: delete frees the native list only while this wrapper
 * owns it and then zeroes the address, while swigRelease hands ownership to the caller instead.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.PMI.GraphicalComponent;

import java.util.AbstractList;
import java.util.RandomAccess;

public class PMIGraphicalComponentList extends AbstractList<GraphicalComponent> implements RandomAccess {
  /**
   * Native address of the list; it becomes 0 after delete or release, and later native calls then
   * receive 0.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native list; being public, other code can clear it so that delete
   * only drops the address.
   */
  public transient boolean swigCMemOwn;

  public PMIGraphicalComponentList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PMIGraphicalComponentList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native list to the caller: the flag is cleared before delete, so delete just zeroes
   * swigCPtr and the returned address stays usable. Throws if this wrapper did not own it; null
   * yields 0.
   */
  public static long swigRelease(PMIGraphicalComponentList obj) {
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
   * Synchronized so a finalizer and an explicit call cannot both free; the flag is cleared before
   * the native free and the address zeroed after, so a second call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_PMIGraphicalComponentList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserving the array length first lets the native list grow once before the appends, which keep
   * array order.
   */
  public PMIGraphicalComponentList(GraphicalComponent[] initialElements) {
    this();
    reserve(initialElements.length);

    for (GraphicalComponent element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here, since an Iterable has no size to read up front.
   */
  public PMIGraphicalComponentList(Iterable<GraphicalComponent> initialElements) {
    this();
    for (GraphicalComponent element : initialElements) {
      add(element);
    }
  }

  public GraphicalComponent get(int index) {
    return doGet(index);
  }

  public GraphicalComponent set(int index, GraphicalComponent e) {
    return doSet(index, e);
  }

  /**
   * Incrementing modCount lets AbstractList iterators throw ConcurrentModificationException after
   * a change; the result is true every time, as Collection.add expects for lists.
   */
  public boolean add(GraphicalComponent e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, GraphicalComponent e) {
    modCount++;
    doAdd(index, e);
  }

  public GraphicalComponent remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList routes subList(...).clear() through this override.
   */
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

  public PMIGraphicalComponentList() {
    this(MTKCoreJNI.new_std_PMIGraphicalComponentList__SWIG_0(), true);
  }

  /**
   * Builds a separate native list from other's address and owns it; a null other passes address 0.
   */
  public PMIGraphicalComponentList(PMIGraphicalComponentList other) {
    this(MTKCoreJNI.new_std_PMIGraphicalComponentList__SWIG_1(PMIGraphicalComponentList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_PMIGraphicalComponentList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_PMIGraphicalComponentList_clear(swigCPtr, this);
  }

  public PMIGraphicalComponentList(int count, GraphicalComponent value) {
    this(MTKCoreJNI.new_std_PMIGraphicalComponentList__SWIG_2(count, GraphicalComponent.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_PMIGraphicalComponentList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_PMIGraphicalComponentList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_PMIGraphicalComponentList_doSize(swigCPtr, this);
  }

  /**
   * The Java object travels with its address so it stays reachable while native code uses it.
   */
  private void doAdd(GraphicalComponent x) {
    MTKCoreJNI.std_PMIGraphicalComponentList_doAdd__SWIG_0(swigCPtr, this, GraphicalComponent.getCPtr(x), x);
  }

  private void doAdd(int index, GraphicalComponent x) {
    MTKCoreJNI.std_PMIGraphicalComponentList_doAdd__SWIG_1(swigCPtr, this, index, GraphicalComponent.getCPtr(x), x);
  }

  /**
   * A zero address maps to null; otherwise the element is wrapped as owned, so the new wrapper
   * frees it when deleted or finalized.
   */
  private GraphicalComponent doRemove(int index) {
    long cPtr = MTKCoreJNI.std_PMIGraphicalComponentList_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new GraphicalComponent(cPtr, true);
  }

  /**
   * Wrapped with the ownership flag set, as removed elements are, so the returned object frees its
   * native element when deleted or finalized.
   */
  private GraphicalComponent doGet(int index) {
    long cPtr = MTKCoreJNI.std_PMIGraphicalComponentList_doGet(swigCPtr, this, index);
    return (cPtr == 0) ? null : new GraphicalComponent(cPtr, true);
  }

  private GraphicalComponent doSet(int index, GraphicalComponent val) {
    long cPtr = MTKCoreJNI.std_PMIGraphicalComponentList_doSet(swigCPtr, this, index, GraphicalComponent.getCPtr(val), val);
    return (cPtr == 0) ? null : new GraphicalComponent(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_PMIGraphicalComponentList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
