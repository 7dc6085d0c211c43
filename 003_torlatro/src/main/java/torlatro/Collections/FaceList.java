/*
 * Presents a native list of Face values, reached through the address in swigCPtr, as a
 * RandomAccess java.util List. Public methods delegate to private do* helpers or directly to
 * MTKCoreJNI, passing the address together with the wrapper. Adds, removes and range removals
 * raise modCount first, so AbstractList iterators notice structural change. delete, whether called
 * directly, from swigRelease or from finalize, frees the native list only when swigCMemOwn is set,
 * and then zeroes the address.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.Face;

import java.util.AbstractList;
import java.util.RandomAccess;

public class FaceList extends AbstractList<Face> implements RandomAccess {
  /**
   * Address of the native list; set to 0 once delete has run.
   */
  private transient long swigCPtr;
  /**
   * Decides whether delete frees the native list.
   */
  public transient boolean swigCMemOwn;
  public FaceList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(FaceList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** Used to release ownership of an underlying C++ object. That C++ object will not be destroyed
      when finalizing the Java object.
      @return the address of the underlying C++ object */
  public static long swigRelease(FaceList obj) {
    long ptr = 0;
    if (obj != null) {
      // A wrapper that does not own its list has no ownership to hand over, so a RuntimeException
      // is thrown.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership first makes the following delete only zero swigCPtr, so the address
      // returned to the caller stays valid.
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
   * Has effect only once: after the first call swigCPtr is 0, and later calls skip both branches.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_FaceList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public FaceList(Face[] initialElements) {
    this();
    // The length is known, so space is reserved before adding; an empty array gives reserve(0) and
    // no adds.
    reserve(initialElements.length);

    for (Face element : initialElements) {
      add(element);
    }
  }

  public FaceList(Iterable<Face> initialElements) {
    this();
    for (Face element : initialElements) {
      add(element);
    }
  }

  public Face get(int index) {
    return doGet(index);
  }

  public Face set(int index, Face e) {
    // set leaves modCount alone, because replacing an element does not change the size.
    return doSet(index, e);
  }

  public boolean add(Face e) {
    modCount++;
    doAdd(e);
    return true;
  }

  public void add(int index, Face e) {
    modCount++;
    doAdd(index, e);
  }

  public Face remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Overriding removeRange sends a whole range, such as one cleared through subList, to a single
   * native call instead of removing element by element.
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

  public FaceList() {
    this(MTKCoreJNI.new_std_FaceList__SWIG_0(), true);
  }

  public FaceList(FaceList other) {
    // A null other passes address 0; the new list is owned by this wrapper.
    this(MTKCoreJNI.new_std_FaceList__SWIG_1(FaceList.getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_FaceList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_FaceList_clear(swigCPtr, this);
  }

  public FaceList(int count, Face value) {
    this(MTKCoreJNI.new_std_FaceList__SWIG_2(count, Face.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_FaceList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_FaceList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_FaceList_doSize(swigCPtr, this);
  }

  private void doAdd(Face x) {
    MTKCoreJNI.std_FaceList_doAdd__SWIG_0(swigCPtr, this, Face.getCPtr(x), x);
  }

  private void doAdd(int index, Face x) {
    MTKCoreJNI.std_FaceList_doAdd__SWIG_1(swigCPtr, this, index, Face.getCPtr(x), x);
  }

  private Face doRemove(int index) {
    long cPtr = MTKCoreJNI.std_FaceList_doRemove(swigCPtr, this, index);
    // The removed element is wrapped as owning its native address; address 0 yields null.
    return (cPtr == 0) ? null : new Face(cPtr, true);
  }

  private Face doGet(int index) {
    long cPtr = MTKCoreJNI.std_FaceList_doGet(swigCPtr, this, index);
    // The Face returned by get is created owning its native address, so deleting or finalizing it
    // frees that address; address 0 yields null.
    return (cPtr == 0) ? null : new Face(cPtr, true);
  }

  private Face doSet(int index, Face val) {
    long cPtr = MTKCoreJNI.std_FaceList_doSet(swigCPtr, this, index, Face.getCPtr(val), val);
    return (cPtr == 0) ? null : new Face(cPtr, true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_FaceList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
