/*
 * Exposes a list of Nesting_Sheet values, held behind a long handle, through the java.util List
 * interface. Each operation is forwarded by a private do* helper to a matching MTKCoreJNI call.
 * Its three lookups wrap whatever handle comes back with no mapping to null: get wraps it without
 * ownership, while remove and set wrap it as owned. Lifetime follows the swigCMemOwn flag, which
 * delete checks before freeing; delete then clears the flag and zeroes the handle.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.Nesting_Sheet;

import java.util.AbstractList;
import java.util.RandomAccess;

public  class Nesting_SheetList extends AbstractList<Nesting_Sheet> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public Nesting_SheetList(long cPtr, boolean cMemoryOwn) {
                             // Adopts an existing handle; pass cMemoryOwn true only when this
                             // wrapper should free that handle on delete.
                             swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Nesting_SheetList obj) {
  	return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Nesting_SheetList obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can give its handle away, so an unowned one throws; a null list
      // returns 0 without touching anything.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_Nesting_SheetList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Nesting_SheetList(Nesting_Sheet[] initialElements) {
    this();
    reserve(initialElements.length);

    for (Nesting_Sheet element : initialElements) {
      add(element);
    }
  }

  public Nesting_SheetList(Iterable<Nesting_Sheet> initialElements) {
    this();
    for (Nesting_Sheet element : initialElements) {
      add(element);
    }
  }

  public Nesting_Sheet get(int index)
  {
    return doGet(index);
  }

  public Nesting_Sheet set(int index, Nesting_Sheet e) {
    return doSet(index, e);
  }

  public boolean add(Nesting_Sheet e) {
    // A bulk add from an array of n sheets therefore raises modCount n times, once for each
    // appended element.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Nesting_Sheet e) {
    modCount++;
    doAdd(index, e);
  }

  public Nesting_Sheet remove(int index) {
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

  public Nesting_SheetList() {
    this(MTKCoreJNI.new_std_Nesting_SheetList__SWIG_0(), true);
  }

  public Nesting_SheetList(Nesting_SheetList other) {
    // Builds a new owned list from other's handle; the result owns its handle whatever other's
    // ownership flag says.
    this(MTKCoreJNI.new_std_Nesting_SheetList__SWIG_1(Nesting_SheetList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_Nesting_SheetList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    // Empties the list in one MTKCoreJNI call instead of AbstractList's default, which goes
    // through removeRange(0, size()).
    MTKCoreJNI.std_Nesting_SheetList_clear(swigCPtr, this);
  }

  public Nesting_SheetList(int count, Nesting_Sheet value) {
    this(MTKCoreJNI.new_std_Nesting_SheetList__SWIG_2(count, Nesting_Sheet.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_Nesting_SheetList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_Nesting_SheetList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_Nesting_SheetList_doSize(swigCPtr, this);
  }

  private void doAdd(Nesting_Sheet x) {
    MTKCoreJNI.std_Nesting_SheetList_doAdd__SWIG_0(swigCPtr, this, Nesting_Sheet.getCPtr(x), x);
  }

  private void doAdd(int index, Nesting_Sheet x) {
    MTKCoreJNI.std_Nesting_SheetList_doAdd__SWIG_1(swigCPtr, this, index, Nesting_Sheet.getCPtr(x), x);
  }

  private Nesting_Sheet doRemove(int index) {
    return new Nesting_Sheet(MTKCoreJNI.std_Nesting_SheetList_doRemove(swigCPtr, this, index), true);
  }

  private Nesting_Sheet doGet(int index) {
    // Passes false as the ownership flag, so the returned sheet is marked as not responsible for
    // freeing this handle, unlike the wrappers made by doRemove and doSet.
    return new Nesting_Sheet(MTKCoreJNI.std_Nesting_SheetList_doGet(swigCPtr, this, index), false);
  }

  private Nesting_Sheet doSet(int index, Nesting_Sheet val) {
    return new Nesting_Sheet(MTKCoreJNI.std_Nesting_SheetList_doSet(swigCPtr, this, index, Nesting_Sheet.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_Nesting_SheetList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
