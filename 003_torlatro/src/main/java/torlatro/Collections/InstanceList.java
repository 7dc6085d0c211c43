/*
 * Adapts a native list of Instance values, located by the address in swigCPtr, to a RandomAccess
 * java.util List. Reads and writes go through private do* helpers into MTKCoreJNI, always with the
 * address and the wrapper, and Instance arguments are passed by their own native addresses. Adds
 * and removals raise modCount first so AbstractList iterators detect change. delete frees the
 * native list only while swigCMemOwn holds, and after it runs every call passes address 0.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.Instance;

import java.util.AbstractList;
import java.util.RandomAccess;

public class InstanceList extends AbstractList<Instance> implements RandomAccess {
  /**
   * Native address of the list; 0 once deleted or released.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native list; false leaves it to its other holder.
   */
  public transient boolean swigCMemOwn;
  public InstanceList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(InstanceList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Used to release ownership of an underlying C++ object. That C++ object will not be destroyed
      when finalizing the Java object.
      @return the address of the underlying C++ object */
  public static long swigRelease(InstanceList obj) {
    long ptr = 0;
    if (obj != null) {
      // Without ownership there is nothing to release, so a RuntimeException is thrown.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is dropped before delete, so the list is not freed and its address can be
      // returned.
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
   * Frees only when owned, then zeroes the address, so a second call or a later finalize does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_InstanceList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public InstanceList(Instance[] initialElements) {
    this();
    // Known length is reserved first; a 4-element array gives reserve(4) then four adds.
    reserve(initialElements.length);

    for (Instance element : initialElements) {
      add(element);
    }
  }

  /**
   * No reserve here, since an Iterable gives no count up front.
   */
  public InstanceList(Iterable<Instance> initialElements) {
    this();
    for (Instance element : initialElements) {
      add(element);
    }
  }

  public Instance get(int index) {
    return doGet(index);
  }

  public Instance set(int index, Instance e) {
    return doSet(index, e);
  }

  public boolean add(Instance e) {
    // Raising modCount first lets open iterators detect the structural change.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Instance e) {
    modCount++;
    doAdd(index, e);
  }

  public Instance remove(int index) {
    modCount++;
    return doRemove(index);
  }

  public void removeRange(int fromIndex, int toIndex) {
    // The range goes to native in one call; AbstractList's subList clearing reaches it.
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

  public InstanceList() {
    this(MTKCoreJNI.new_std_InstanceList__SWIG_0(), true);
  }

  public InstanceList(InstanceList other) {
    // getCPtr returns 0 for a null other; the result is owned by this wrapper.
    this(MTKCoreJNI.new_std_InstanceList__SWIG_1(InstanceList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_InstanceList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_InstanceList_clear(swigCPtr, this);
  }

  public InstanceList(int count, Instance value) {
    // The value is passed by its native address along with count; the new list is owned.
    this(MTKCoreJNI.new_std_InstanceList__SWIG_2(count, Instance.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_InstanceList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_InstanceList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_InstanceList_doSize(swigCPtr, this);
  }

  private void doAdd(Instance x) {
    MTKCoreJNI.std_InstanceList_doAdd__SWIG_0(swigCPtr, this, Instance.getCPtr(x), x);
  }

  private void doAdd(int index, Instance x) {
    MTKCoreJNI.std_InstanceList_doAdd__SWIG_1(swigCPtr, this, index, Instance.getCPtr(x), x);
  }

  private Instance doRemove(int index) {
    long cPtr = MTKCoreJNI.std_InstanceList_doRemove(swigCPtr, this, index);
    // The removed element becomes an owning Instance; address 0 gives null.
    return (cPtr == 0) ? null : new Instance(cPtr, true);
  }

  private Instance doGet(int index) {
    long cPtr = MTKCoreJNI.std_InstanceList_doGet(swigCPtr, this, index);
    // get returns an Instance that owns its native address, so deleting or finalizing it frees
    // that address; address 0 gives null.
    return (cPtr == 0) ? null : new Instance(cPtr, true);
  }

  private Instance doSet(int index, Instance val) {
    long cPtr = MTKCoreJNI.std_InstanceList_doSet(swigCPtr, this, index, Instance.getCPtr(val), val);
    return (cPtr == 0) ? null : new Instance(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_InstanceList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
