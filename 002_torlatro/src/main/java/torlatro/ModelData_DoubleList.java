/*
 * Wraps a natively held list of doubles as a java.util.List, so Java code can read and edit it
 * through the AbstractList API. Each public list operation forwards to a private do-method, which
 * passes the stored native handle and the proxy itself to a TorlaTroCoreJNI call. Structural edits
 * also bump modCount, so AbstractList iterators fail fast. The ownership flag decides whether
 * delete, finalize or swigRelease frees the native list.
 */
package torlatro;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Proxy of a native list of doubles.
 */
public class ModelData_DoubleList extends AbstractList<Double> implements RandomAccess {
  /**
   * Native handle passed to every call; it is zero after delete, and getCPtr yields zero for a
   * null proxy.
   */
  private transient long swigCPtr;
  /**
   * True only when this proxy must free the native list; it is cleared before freeing, so a second
   * delete does nothing.
   */
  protected transient boolean swigCMemOwn;
  
  protected ModelData_DoubleList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelData_DoubleList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Hands the native list to a new owner: it throws if this proxy does not own the list, clears
   * the flag, and then delete only zeroes the handle without freeing. The old handle is returned
   * to the caller.
   */
  protected static long swigRelease(ModelData_DoubleList obj) {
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
  
  /**
   * Synchronized so that finalize and an explicit call cannot both free the list.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_std_ModelData_DoubleList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_DoubleList(double[] initialElements) {
    this();
    // The known length lets capacity be reserved once, before each value is appended in order.
    reserve(initialElements.length);

    for (double element : initialElements) {
      add(element);
    }
  }

  public ModelData_DoubleList(Iterable<Double> initialElements) {
    this();
    // Each Double is unboxed here, so a null element throws NullPointerException partway through,
    // leaving the earlier values added.
    for (double element : initialElements) {
      add(element);
    }
  }

  public Double get(int index) {
    return doGet(index);
  }

  /**
   * Unboxes e, so a null value throws NullPointerException; replacing a value is not a structural
   * change, so modCount stays as it was.
   */
  public Double set(int index, Double e) {
    return doSet(index, e);
  }

  public boolean add(Double e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Double e) {
    modCount++;
    doAdd(index, e);
  }

  public Double remove(int index) {
    modCount++;
    return doRemove(index);
  }

  protected void removeRange(int fromIndex, int toIndex) {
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

  public ModelData_DoubleList() {
    this(TorlaTroCoreJNI.new_std_ModelData_DoubleList__SWIG_0(), true);
  }

  public ModelData_DoubleList(ModelData_DoubleList other) {
    this(TorlaTroCoreJNI.new_std_ModelData_DoubleList__SWIG_1(ModelData_DoubleList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    // Passing this along with the handle keeps the proxy reachable, so finalize cannot free the
    // list during the native call.
    return TorlaTroCoreJNI.std_ModelData_DoubleList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    TorlaTroCoreJNI.std_ModelData_DoubleList_clear(swigCPtr, this);
  }

  public ModelData_DoubleList(int count, double value) {
    this(TorlaTroCoreJNI.new_std_ModelData_DoubleList__SWIG_2(count, value), true);
  }

  private int doCapacity() {
    return TorlaTroCoreJNI.std_ModelData_DoubleList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    TorlaTroCoreJNI.std_ModelData_DoubleList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return TorlaTroCoreJNI.std_ModelData_DoubleList_doSize(swigCPtr, this);
  }

  private void doAdd(double x) {
    TorlaTroCoreJNI.std_ModelData_DoubleList_doAdd__SWIG_0(swigCPtr, this, x);
  }

  private void doAdd(int index, double x) {
    TorlaTroCoreJNI.std_ModelData_DoubleList_doAdd__SWIG_1(swigCPtr, this, index, x);
  }

  private double doRemove(int index) {
    return TorlaTroCoreJNI.std_ModelData_DoubleList_doRemove(swigCPtr, this, index);
  }

  private double doGet(int index) {
    return TorlaTroCoreJNI.std_ModelData_DoubleList_doGet(swigCPtr, this, index);
  }

  private double doSet(int index, double val) {
    return TorlaTroCoreJNI.std_ModelData_DoubleList_doSet(swigCPtr, this, index, val);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    TorlaTroCoreJNI.std_ModelData_DoubleList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
