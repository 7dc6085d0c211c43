/*
 * Exposes a native list of native double lists as a java.util.List of ModelData_DoubleList
 * proxies, using the same handle, ownership and modCount scheme as the double list. Rows cross the
 * boundary as handles: add, set and the fill constructor pass each row's handle, while get, set
 * and remove wrap returned handles in new row proxies. Whether such a proxy owns its row depends
 * on the call: rows from get are borrowed, while rows from set and remove are owned.
 */
package torlatro;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Proxy of a native list of double lists.
 */
public class ModelData_DoubleMatrix extends AbstractList<ModelData_DoubleList> implements RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;
  
  protected ModelData_DoubleMatrix(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  
  protected static long getCPtr(ModelData_DoubleMatrix obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  /**
   * Transfers the matrix to a new owner: the flag is cleared before delete, so the native matrix
   * is not freed and its handle goes to the caller; a non-owning proxy throws instead.
   */
  protected static long swigRelease(ModelData_DoubleMatrix obj) {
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
        TorlaTroCoreJNI.delete_std_ModelData_DoubleMatrix(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_DoubleMatrix(ModelData_DoubleList[] initialElements) {
    this();
    // Capacity for every row is reserved before the rows are appended in array order.
    reserve(initialElements.length);

    for (ModelData_DoubleList element : initialElements) {
      add(element);
    }
  }

  public ModelData_DoubleMatrix(Iterable<ModelData_DoubleList> initialElements) {
    this();
    // A null row reaches the native add as handle zero, because getCPtr maps null to zero.
    for (ModelData_DoubleList element : initialElements) {
      add(element);
    }
  }

  public ModelData_DoubleList get(int index) {
    return doGet(index);
  }

  /**
   * The replaced row comes back as an owned proxy, so deleting or collecting that proxy frees the
   * row.
   */
  public ModelData_DoubleList set(int index, ModelData_DoubleList e) {
    return doSet(index, e);
  }

  public boolean add(ModelData_DoubleList e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ModelData_DoubleList e) {
    modCount++;
    doAdd(index, e);
  }

  public ModelData_DoubleList remove(int index) {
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

  public ModelData_DoubleMatrix() {
    this(TorlaTroCoreJNI.new_std_ModelData_DoubleMatrix__SWIG_0(), true);
  }

  public ModelData_DoubleMatrix(ModelData_DoubleMatrix other) {
    this(TorlaTroCoreJNI.new_std_ModelData_DoubleMatrix__SWIG_1(ModelData_DoubleMatrix.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return TorlaTroCoreJNI.std_ModelData_DoubleMatrix_isEmpty(swigCPtr, this);
  }

  public void clear() {
    TorlaTroCoreJNI.std_ModelData_DoubleMatrix_clear(swigCPtr, this);
  }

  public ModelData_DoubleMatrix(int count, ModelData_DoubleList value) {
    // The value row is passed by handle, with a null value giving zero; the caller keeps its own
    // proxy for value.
    this(TorlaTroCoreJNI.new_std_ModelData_DoubleMatrix__SWIG_2(count, ModelData_DoubleList.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return TorlaTroCoreJNI.std_ModelData_DoubleMatrix_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    TorlaTroCoreJNI.std_ModelData_DoubleMatrix_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return TorlaTroCoreJNI.std_ModelData_DoubleMatrix_doSize(swigCPtr, this);
  }

  private void doAdd(ModelData_DoubleList x) {
    // The row's handle is sent together with the row proxy, which keeps that proxy reachable for
    // the length of the call.
    TorlaTroCoreJNI.std_ModelData_DoubleMatrix_doAdd__SWIG_0(swigCPtr, this, ModelData_DoubleList.getCPtr(x), x);
  }

  private void doAdd(int index, ModelData_DoubleList x) {
    TorlaTroCoreJNI.std_ModelData_DoubleMatrix_doAdd__SWIG_1(swigCPtr, this, index, ModelData_DoubleList.getCPtr(x), x);
  }

  private ModelData_DoubleList doRemove(int index) {
    // The removed row is wrapped as owned, so deleting or collecting the returned proxy frees it.
    return new ModelData_DoubleList(TorlaTroCoreJNI.std_ModelData_DoubleMatrix_doRemove(swigCPtr, this, index), true);
  }

  private ModelData_DoubleList doGet(int index) {
    // Wrapped with the ownership flag false, so deleting or collecting this proxy never frees the
    // row it points at.
    return new ModelData_DoubleList(TorlaTroCoreJNI.std_ModelData_DoubleMatrix_doGet(swigCPtr, this, index), false);
  }

  private ModelData_DoubleList doSet(int index, ModelData_DoubleList val) {
    return new ModelData_DoubleList(TorlaTroCoreJNI.std_ModelData_DoubleMatrix_doSet(swigCPtr, this, index, ModelData_DoubleList.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    TorlaTroCoreJNI.std_ModelData_DoubleMatrix_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
