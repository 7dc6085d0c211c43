/*
 * Wraps a sequence of ModelElement values stored behind a long handle so that Java code can use it
 * as an ordinary List. Public methods delegate to private do* helpers, which pass swigCPtr and the
 * list itself to MTKCoreJNI, while AbstractList builds iteration, equality and hashing on get and
 * size. swigCMemOwn records whether this object must free the handle. Explicit calls, swigRelease
 * and finalize all go through delete, which frees only when the handle is owned and then zeroes
 * it.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.ModelElement;

import java.util.AbstractList;
import java.util.RandomAccess;

public  class ModelElementList extends AbstractList<ModelElement> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public ModelElementList(long cPtr, boolean cMemoryOwn) {
                             swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null list yields handle 0 rather than throwing.
   */
  public static long getCPtr(ModelElementList obj) {
  	return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(ModelElementList obj) {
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

  @SuppressWarnings({"deprecation", "removal"})
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_ModelElementList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelElementList(ModelElement[] initialElements) {
    this();
    reserve(initialElements.length);

    for (ModelElement element : initialElements) {
      add(element);
    }
  }

  public ModelElementList(Iterable<ModelElement> initialElements) {
    this();
    for (ModelElement element : initialElements) {
      add(element);
    }
  }

  public ModelElement get(int index)
  {
    return doGet(index);
  }

  public ModelElement set(int index, ModelElement e) {
    return doSet(index, e);
  }

  public boolean add(ModelElement e) {
    // Counting structural changes lets AbstractList iterators and sublists throw
    // ConcurrentModificationException when the list changes under them; set leaves the count alone
    // because it does not change the size.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, ModelElement e) {
    modCount++;
    doAdd(index, e);
  }

  public ModelElement remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Widens AbstractList's protected hook to public; AbstractList's subList(from, to).clear() also
   * reaches this method.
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

  public ModelElementList() {
    this(MTKCoreJNI.new_std_ModelElementList__SWIG_0(), true);
  }

  public ModelElementList(ModelElementList other) {
    this(MTKCoreJNI.new_std_ModelElementList__SWIG_1(ModelElementList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_ModelElementList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_ModelElementList_clear(swigCPtr, this);
  }

  /**
   * Passes count together with value's handle to create a new owned list filled from that one
   * element.
   */
  public ModelElementList(int count, ModelElement value) {
    this(MTKCoreJNI.new_std_ModelElementList__SWIG_2(count, ModelElement.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_ModelElementList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_ModelElementList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_ModelElementList_doSize(swigCPtr, this);
  }

  private void doAdd(ModelElement x) {
    MTKCoreJNI.std_ModelElementList_doAdd__SWIG_0(swigCPtr, this, ModelElement.getCPtr(x), x);
  }

  private void doAdd(int index, ModelElement x) {
    MTKCoreJNI.std_ModelElementList_doAdd__SWIG_1(swigCPtr, this, index, ModelElement.getCPtr(x), x);
  }

  private ModelElement doRemove(int index) {
    long cPtr = MTKCoreJNI.std_ModelElementList_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new ModelElement(cPtr, true);
  }

  private ModelElement doGet(int index) {
    long cPtr =  MTKCoreJNI.std_ModelElementList_doGet(swigCPtr, this, index);
  	// A zero result becomes null; otherwise the element is wrapped as owning its handle, and each
  	// call builds a fresh wrapper rather than returning one cached in the list.
  	return (cPtr == 0) ? null : new ModelElement(cPtr, true);
  }

  private ModelElement doSet(int index, ModelElement val) {
    long cPtr =  MTKCoreJNI.std_ModelElementList_doSet(swigCPtr, this, index, ModelElement.getCPtr(val), val);
  	return (cPtr == 0) ? null : new ModelElement(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_ModelElementList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
