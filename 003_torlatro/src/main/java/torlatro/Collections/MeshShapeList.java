/*
 * Presents a list of MeshShape values, held behind a long handle, as an ordinary java.util List.
 * Every read and write goes through a private do* method that passes the handle to one MTKCoreJNI
 * call, and AbstractList builds iteration and searching on top of get and size. The ownership flag
 * decides whether delete passes the handle to delete_std_MeshShapeList, and delete is reached
 * directly, through swigRelease or from finalize. Delete then zeroes the handle, so a second call
 * does nothing. Structural changes bump modCount, so AbstractList iterators fail fast when the
 * list changes under them.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.MeshShape;

import java.util.AbstractList;
import java.util.RandomAccess;

public  class MeshShapeList extends AbstractList<MeshShape> implements RandomAccess {
  private transient long swigCPtr;
  /**
   * When true, delete frees the handle through delete_std_MeshShapeList; the no-argument,
   * other-list and count constructors all set it true.
   */
  public transient boolean swigCMemOwn;
  
  public MeshShapeList(long cPtr, boolean cMemoryOwn) {
                             swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeshShapeList obj) {
  	return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the handle to the caller: ownership is cleared before delete, so delete only zeroes
   * swigCPtr without freeing, and the saved value is returned; a null list yields 0 and an unowned
   * one throws.
   */
  public static long swigRelease(MeshShapeList obj) {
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
        // Cleared before the free so that a later delete, for example from finalize after an
        // explicit call, cannot free the same handle twice.
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_MeshShapeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MeshShapeList(MeshShape[] initialElements) {
    this();
    // Reserves the array length before appending, e.g. reserve(3) for three shapes followed by
    // three add calls; the Iterable constructor cannot know its count and skips this step.
    reserve(initialElements.length);

    for (MeshShape element : initialElements) {
      add(element);
    }
  }

  public MeshShapeList(Iterable<MeshShape> initialElements) {
    this();
    for (MeshShape element : initialElements) {
      add(element);
    }
  }

  public MeshShape get(int index)
  {
    return doGet(index);
  }

  public MeshShape set(int index, MeshShape e) {
    return doSet(index, e);
  }

  public boolean add(MeshShape e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, MeshShape e) {
    modCount++;
    doAdd(index, e);
  }

  public MeshShape remove(int index) {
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

  public MeshShapeList() {
    this(MTKCoreJNI.new_std_MeshShapeList__SWIG_0(), true);
  }

  public MeshShapeList(MeshShapeList other) {
    this(MTKCoreJNI.new_std_MeshShapeList__SWIG_1(MeshShapeList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_MeshShapeList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_MeshShapeList_clear(swigCPtr, this);
  }

  public MeshShapeList(int count, MeshShape value) {
    this(MTKCoreJNI.new_std_MeshShapeList__SWIG_2(count, MeshShape.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_MeshShapeList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_MeshShapeList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_MeshShapeList_doSize(swigCPtr, this);
  }

  private void doAdd(MeshShape x) {
    MTKCoreJNI.std_MeshShapeList_doAdd__SWIG_0(swigCPtr, this, MeshShape.getCPtr(x), x);
  }

  private void doAdd(int index, MeshShape x) {
    MTKCoreJNI.std_MeshShapeList_doAdd__SWIG_1(swigCPtr, this, index, MeshShape.getCPtr(x), x);
  }

  private MeshShape doRemove(int index) {
    long cPtr = MTKCoreJNI.std_MeshShapeList_doRemove(swigCPtr, this, index);
    return (cPtr == 0) ? null : new MeshShape(cPtr, true);
  }

  private MeshShape doGet(int index) {
    long cPtr =  MTKCoreJNI.std_MeshShapeList_doGet(swigCPtr, this, index);
  	// A zero handle maps to null; any other is wrapped in a new MeshShape with the ownership flag
  	// set, so each get returns a distinct wrapper object.
  	return (cPtr == 0) ? null : new MeshShape(cPtr, true);
  }

  private MeshShape doSet(int index, MeshShape val) {
    long cPtr =  MTKCoreJNI.std_MeshShapeList_doSet(swigCPtr, this, index, MeshShape.getCPtr(val), val);
  	return (cPtr == 0) ? null : new MeshShape(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_MeshShapeList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
