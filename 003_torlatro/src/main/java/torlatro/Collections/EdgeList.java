/*
 * Wraps a native list of Edge objects, held by address in swigCPtr, as a java.util List so
 * ordinary Java code can index, iterate and edit it. Each public List method forwards to a private
 * do* helper, or straight to an MTKCoreJNI call that receives the address together with the
 * wrapper. Structural edits raise modCount so AbstractList iterators fail fast. delete frees the
 * native list only while swigCMemOwn is true, and after delete every call passes address 0.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.Edge;

import java.util.AbstractList;
import java.util.RandomAccess;

public class EdgeList extends AbstractList<Edge> implements RandomAccess {
  /**
   * Native address of the list; becomes 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native list; a wrapper built with false never frees it.
   */
  public transient boolean swigCMemOwn;
  public EdgeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(EdgeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Used to release ownership of an underlying C++ object. That C++ object will not be destroyed
      when finalizing the Java object.
      @return the address of the underlying C++ object */
  public static long swigRelease(EdgeList obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper can give up ownership; otherwise a RuntimeException is thrown.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete, so delete only zeroes swigCPtr and the returned
      // address still points at a live list.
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
   * Repeat calls, such as finalize after an explicit delete, find swigCPtr at 0 and do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_EdgeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public EdgeList(Edge[] initialElements) {
    this();
    // The length is known, so it is reserved before the adds; for example, 3 edges give reserve(3)
    // followed by three add calls, leaving modCount at 3.
    reserve(initialElements.length);

    for (Edge element : initialElements) {
      add(element);
    }
  }

  /**
   * An Iterable's size is unknown, so no reserve is made.
   */
  public EdgeList(Iterable<Edge> initialElements) {
    this();
    for (Edge element : initialElements) {
      add(element);
    }
  }

  public Edge get(int index) {
    return doGet(index);
  }

  public Edge set(int index, Edge e) {
    return doSet(index, e);
  }

  public boolean add(Edge e) {
    // modCount is raised before the native call so iterators over this list detect the change.
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Edge e) {
    modCount++;
    doAdd(index, e);
  }

  public Edge remove(int index) {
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

  public EdgeList() {
    this(MTKCoreJNI.new_std_EdgeList__SWIG_0(), true);
  }

  public EdgeList(EdgeList other) {
    // getCPtr yields 0 for a null other; the new list is owned by this wrapper.
    this(MTKCoreJNI.new_std_EdgeList__SWIG_1(EdgeList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_EdgeList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_EdgeList_clear(swigCPtr, this);
  }

  public EdgeList(int count, Edge value) {
    this(MTKCoreJNI.new_std_EdgeList__SWIG_2(count, Edge.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_EdgeList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_EdgeList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_EdgeList_doSize(swigCPtr, this);
  }

  private void doAdd(Edge x) {
    MTKCoreJNI.std_EdgeList_doAdd__SWIG_0(swigCPtr, this, Edge.getCPtr(x), x);
  }

  private void doAdd(int index, Edge x) {
    MTKCoreJNI.std_EdgeList_doAdd__SWIG_1(swigCPtr, this, index, Edge.getCPtr(x), x);
  }

  private Edge doRemove(int index) {
    long cPtr = MTKCoreJNI.std_EdgeList_doRemove(swigCPtr, this, index);
    // The removed element comes back as an owning Edge that frees its native address when deleted;
    // address 0 maps to null.
    return (cPtr == 0) ? null : new Edge(cPtr, true);
  }

  private Edge doGet(int index) {
    long cPtr = MTKCoreJNI.std_EdgeList_doGet(swigCPtr, this, index);
    // The Edge is created with ownership false, so deleting or finalizing it never frees the
    // native element; address 0 maps to null.
    return (cPtr == 0) ? null : new Edge(cPtr, false);
  }

  private Edge doSet(int index, Edge val) {
    long cPtr = MTKCoreJNI.std_EdgeList_doSet(swigCPtr, this, index, Edge.getCPtr(val), val);
    return (cPtr == 0) ? null : new Edge(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_EdgeList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
