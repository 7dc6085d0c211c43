/*
 * Lets Java code treat a list of PMI Element values, held through a long handle, as a
 * random-access java.util List. The public List methods hand off to private do* helpers, each a
 * single MTKCoreJNI call carrying swigCPtr and this. get, set and remove turn a zero handle into
 * null and any other into a new owning Element. swigCMemOwn guards freeing: delete frees only an
 * owned handle and then zeroes it, and swigRelease clears ownership first so the handle survives
 * for its new holder.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.PMI.Element;

import java.util.AbstractList;
import java.util.RandomAccess;

public  class PMIElementList extends AbstractList<Element> implements RandomAccess {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;
  
  public PMIElementList(long cPtr, boolean cMemoryOwn) {
                             swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PMIElementList obj) {
  	return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(PMIElementList obj) {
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
        MTKCoreJNI.delete_std_PMIElementList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PMIElementList(Element[] initialElements) {
    this();
    // For example, an array of 10 elements gives reserve(10) and then ten add calls, each of which
    // raises modCount.
    reserve(initialElements.length);

    for (Element element : initialElements) {
      add(element);
    }
  }

  public PMIElementList(Iterable<Element> initialElements) {
    // An Iterable gives no count up front, so elements are appended one by one without a reserve.
    this();
    for (Element element : initialElements) {
      add(element);
    }
  }

  public Element get(int index)
  {
    return doGet(index);
  }

  public Element set(int index, Element e) {
    return doSet(index, e);
  }

  public boolean add(Element e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Element e) {
    modCount++;
    doAdd(index, e);
  }

  public Element remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Public override of AbstractList's protected hook, which subList(from, to).clear() also
   * reaches.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  public int size() {
    return doSize();
  }

  /**
   * Reported through its own call, separate from size(); AbstractList's inherited methods use
   * size() and never this.
   */
  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public PMIElementList() {
    this(MTKCoreJNI.new_std_PMIElementList__SWIG_0(), true);
  }

  public PMIElementList(PMIElementList other) {
    this(MTKCoreJNI.new_std_PMIElementList__SWIG_1(PMIElementList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    // Asks the underlying list directly instead of using AbstractCollection's size() == 0 test.
    return MTKCoreJNI.std_PMIElementList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_PMIElementList_clear(swigCPtr, this);
  }

  public PMIElementList(int count, Element value) {
    this(MTKCoreJNI.new_std_PMIElementList__SWIG_2(count, Element.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_PMIElementList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_PMIElementList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_PMIElementList_doSize(swigCPtr, this);
  }

  private void doAdd(Element x) {
    MTKCoreJNI.std_PMIElementList_doAdd__SWIG_0(swigCPtr, this, Element.getCPtr(x), x);
  }

  private void doAdd(int index, Element x) {
    MTKCoreJNI.std_PMIElementList_doAdd__SWIG_1(swigCPtr, this, index, Element.getCPtr(x), x);
  }

  private Element doRemove(int index) {
    long cPtr = MTKCoreJNI.std_PMIElementList_doRemove(swigCPtr, this, index);
    // A nonzero handle becomes a new Element constructed with ownership true, so each call yields
    // a distinct wrapper.
    return (cPtr == 0) ? null : new Element(cPtr, true);
  }

  private Element doGet(int index) {
    long cPtr =  MTKCoreJNI.std_PMIElementList_doGet(swigCPtr, this, index);
  	return (cPtr == 0) ? null : new Element(cPtr, true);
  }

  private Element doSet(int index, Element val) {
    long cPtr =  MTKCoreJNI.std_PMIElementList_doSet(swigCPtr, this, index, Element.getCPtr(val), val);
  	return (cPtr == 0) ? null : new Element(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_PMIElementList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
