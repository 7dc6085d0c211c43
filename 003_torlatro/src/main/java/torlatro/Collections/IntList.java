/*
 * Exposes a native list of int values, held by address in swigCPtr, as a java.util List<Integer>.
 * Public methods box and unbox between Integer and int and forward to private do* helpers, which
 * call MTKCoreJNI with the address and the wrapper. Structural edits raise modCount before the
 * native call, and delete frees the native list only while swigCMemOwn is true.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;

import java.util.AbstractList;
import java.util.RandomAccess;

public class IntList extends AbstractList<Integer> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  public IntList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(IntList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Used to release ownership of an underlying C++ object. That C++ object will not be destroyed
      when finalizing the Java object.
      @return the address of the underlying C++ object */
  public static long swigRelease(IntList obj) {
    long ptr = 0;
    if (obj != null) {
      // An unowned list cannot be released, so a RuntimeException is thrown.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership first keeps delete from freeing the list whose address is returned.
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
   * After the first call swigCPtr is 0, so later calls, including finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_IntList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public IntList(int[] initialElements) {
    this();
    reserve(initialElements.length);

    // Each int is boxed for add(Integer); for example, {4, 7} gives reserve(2) then two adds.
    for (int element : initialElements) {
      add(element);
    }
  }

  public IntList(Iterable<Integer> initialElements) {
    this();
    // Each Integer is unboxed here, so a null element throws NullPointerException partway through,
    // and the earlier elements stay added.
    for (int element : initialElements) {
      add(element);
    }
  }

  public Integer get(int index) {
    return doGet(index);
  }

  public Integer set(int index, Integer e) {
    return doSet(index, e);
  }

  public boolean add(Integer e) {
    modCount++;
    // e is unboxed for doAdd, so adding null throws NullPointerException after modCount has
    // already been raised.
    doAdd(e);
    return true;
  }

  public void add(int index, Integer e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * remove(int) removes by position; removing by value needs an Integer argument, which goes to
   * AbstractCollection.remove(Object).
   */
  public Integer remove(int index) {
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

  public IntList() {
    this(MTKCoreJNI.new_std_IntList__SWIG_0(), true);
  }

  public IntList(IntList other) {
    this(MTKCoreJNI.new_std_IntList__SWIG_1(IntList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_IntList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_IntList_clear(swigCPtr, this);
  }

  public IntList(int count, int value) {
    // count and value go to native as plain ints, with no element address.
    this(MTKCoreJNI.new_std_IntList__SWIG_2(count, value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_IntList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_IntList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_IntList_doSize(swigCPtr, this);
  }

  private void doAdd(int x) {
    MTKCoreJNI.std_IntList_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, int x) {
    MTKCoreJNI.std_IntList_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private int doRemove(int index) {
    // Values come back as plain ints, so there is no 0-to-null mapping: an element equal to 0 is
    // returned as 0.
    return MTKCoreJNI.std_IntList_doRemove(swigCPtr, this, index);
  }

  private int doGet(int index) {
    return MTKCoreJNI.std_IntList_doGet(swigCPtr, this, index);
  }

  private int doSet(int index, int val) {
    return MTKCoreJNI.std_IntList_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_IntList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
