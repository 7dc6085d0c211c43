/*
 * Presents a native list of short values as a java.util.List by extending AbstractList. Public
 * list methods delegate to private do* helpers that call TorlaTroCoreJNI with the handle.
 * Ownership, release and finalization follow the same handle-and-flag pattern as the box wrappers.
 * add, remove and removeRange bump modCount first, so the iterators inherited from AbstractList
 * notice structural changes.
 */
package torlatro;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * AbstractList builds iteration, indexOf and equals from get and size; RandomAccess tells callers
 * that indexed get is the intended access path.
 */
public class ModelData_ByteList extends AbstractList<Short> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_ByteList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_ByteList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_ByteList obj) {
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

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_std_ModelData_ByteList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for every element before appending them one by one. A null array throws
   * NullPointerException when its length is read.
   */
  public ModelData_ByteList(short[] initialElements) {
    this();
    reserve(initialElements.length);

    for (short element : initialElements) {
      add(element);
    }
  }

  /**
   * Does not reserve, because the count is not known in advance. A null element throws
   * NullPointerException when it is unboxed to short.
   */
  public ModelData_ByteList(Iterable<Short> initialElements) {
    this();
    for (short element : initialElements) {
      add(element);
    }
  }

  public Short get(int index) {
    return doGet(index);
  }

  /**
   * Leaves modCount unchanged, because replacing a value does not change the size. A null e throws
   * when it is unboxed.
   */
  public Short set(int index, Short e) {
    return doSet(index, e);
  }

  /**
   * Always returns true, as the List contract requires of an add that succeeds.
   */
  public boolean add(Short e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Short e) {
    modCount++;
    doAdd(index, e);
  }

  public Short remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * AbstractList calls this, for example from subList(from, to).clear(), to drop the indexes from
   * fromIndex up to but not including toIndex in one native call.
   */
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  public boolean isEmpty() {
    return TorlaTroCoreJNI.std_ModelData_ByteList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    TorlaTroCoreJNI.std_ModelData_ByteList_clear(swigCPtr, this);
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public ModelData_ByteList() {
    this(TorlaTroCoreJNI.new_std_ModelData_ByteList__SWIG_0(), true);
  }

  /**
   * A null source list is passed as handle 0.
   */
  public ModelData_ByteList(ModelData_ByteList other) {
    this(TorlaTroCoreJNI.new_std_ModelData_ByteList__SWIG_1(ModelData_ByteList.getCPtr(other), other), true);
  }

  public ModelData_ByteList(int count, short value) {
    this(TorlaTroCoreJNI.new_std_ModelData_ByteList__SWIG_2(count, value), true);
  }

  /**
   * The private helpers below make the only calls into the native list; the public methods above
   * add boxing and modCount around them.
   */
  private int doCapacity() {
    return TorlaTroCoreJNI.std_ModelData_ByteList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    TorlaTroCoreJNI.std_ModelData_ByteList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return TorlaTroCoreJNI.std_ModelData_ByteList_doSize(swigCPtr, this);
  }

  private void doAdd(short x) {
    TorlaTroCoreJNI.std_ModelData_ByteList_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, short x) {
    TorlaTroCoreJNI.std_ModelData_ByteList_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private short doRemove(int index) {
    return TorlaTroCoreJNI.std_ModelData_ByteList_doRemove(swigCPtr, this, index);
  }

  private short doGet(int index) {
    return TorlaTroCoreJNI.std_ModelData_ByteList_doGet(swigCPtr, this, index);
  }

  private short doSet(int index, short val) {
    return TorlaTroCoreJNI.std_ModelData_ByteList_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    TorlaTroCoreJNI.std_ModelData_ByteList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
