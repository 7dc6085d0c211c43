/*
 * A java.util list of ints whose elements live in a native vector reached through a pointer
 * handle. Each public list method forwards to a private do* method that calls TorlaTroCoreJNI, so
 * the list keeps no Java-side copy of the elements. The ownership flag decides whether delete
 * frees the native vector, and swigRelease hands that duty to the caller.
 */
package torlatro;

import java.util.AbstractList;
import java.util.RandomAccess;

public
class ModelData_IntList extends AbstractList<Integer> implements RandomAccess {
  /**
   * Handle to the native vector; delete sets it to 0, and getCPtr returns 0 for a null list.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native vector; when false, only the handle is dropped.
   */
  protected transient boolean swigCMemOwn;

  protected ModelData_IntList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_IntList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the native pointer and gives up ownership. It throws if this list does not own the
   * memory, and it clears the flag before delete, so delete zeroes the handle without freeing.
   * Returns 0 for null.
   */
  protected static long swigRelease(ModelData_IntList obj) {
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

  @Override
  protected void finalize() {
    delete();
  }

  /**
   * Repeated calls do nothing, since the handle is already 0 after the first call.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_std_ModelData_IntList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public 
	ModelData_IntList(int[] initialElements)
	{
	  this();
	  // Reserving the array length first lets the adds fill the vector without regrowing it, e.g.
	  // 1000 ints cause one allocation.
	  reserve(initialElements.length);
	  for (int element : initialElements) {
	    add(element);
	  }
	}

	public 
	ModelData_IntList(Iterable<Integer> initialElements)
	{
	  this();
	  // The elements are unboxed to int, so a null element throws NullPointerException.
	  for (int element : initialElements) {
	    add(element);
	  }
	}

  @Override
  public Integer get(int index) {
    return doGet(index);
  }

  @Override
  public Integer set(int index, Integer e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(Integer e) {
    // Counting structural changes in modCount lets iterators inherited from AbstractList fail
    // fast; set is not structural and leaves the count alone.
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, Integer e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public Integer remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public 
	int capacity() {
    return doCapacity();
  }

  public 
	void reserve(int n) {
    doReserve(n);
  }

  public 
	ModelData_IntList() {
    this(TorlaTroCoreJNI.new_std_ModelData_IntList__SWIG_0(), true);
  }

  public 
	ModelData_IntList(ModelData_IntList other) {
    this(TorlaTroCoreJNI.new_std_ModelData_IntList__SWIG_1(ModelData_IntList.getCPtr(other), other), true);
  }

  @Override
  public 
	boolean isEmpty() {
    return TorlaTroCoreJNI.std_ModelData_IntList_isEmpty(swigCPtr, this);
  }

  @Override
  public 
	void clear() {
    TorlaTroCoreJNI.std_ModelData_IntList_clear(swigCPtr, this);
  }

  /**
   * Builds a list holding count copies of value, e.g. (3, 7) gives [7, 7, 7].
   */
  public 
	ModelData_IntList(int count, 
			int value) {
    this(TorlaTroCoreJNI.new_std_ModelData_IntList__SWIG_2(count, value), true);
  }

  private 
	int doCapacity() {
    return TorlaTroCoreJNI.std_ModelData_IntList_doCapacity(swigCPtr, this);
  }

  private 
	void doReserve(int n) {
    TorlaTroCoreJNI.std_ModelData_IntList_doReserve(swigCPtr, this, n);
  }

  private 
	int doSize() {
    return TorlaTroCoreJNI.std_ModelData_IntList_doSize(swigCPtr, this);
  }

  private 
	void doAdd(int x) {
    TorlaTroCoreJNI.std_ModelData_IntList_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private 
	void doAdd(int index, int x) {
    TorlaTroCoreJNI.std_ModelData_IntList_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private 
	int doRemove(int index) {
    return TorlaTroCoreJNI.std_ModelData_IntList_doRemove(swigCPtr, this, index);
  }

  private 
	int doGet(int index) {
    return TorlaTroCoreJNI.std_ModelData_IntList_doGet(swigCPtr, this, index);
  }

  private 
	int doSet(int index, int val) {
    return TorlaTroCoreJNI.std_ModelData_IntList_doSet(swigCPtr, this, index, val);
  }

  private 
	void doRemoveRange(int fromIndex, int toIndex) {
    TorlaTroCoreJNI.std_ModelData_IntList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
