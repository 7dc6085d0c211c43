package torlatro.Collections;

import torlatro.MTKCoreJNI;

/**
 * Class for List of torlatro.PMI.SemanticComponent objects
 */
public class PMISemanticComponentList extends java.util.AbstractList<torlatro.PMI.SemanticComponent> implements java.util.RandomAccess {
  /**
   * Address of the native list this wrapper stands for; 0 once delete has run or ownership has
   * been released.
   */
  private transient long swigCPtr;
  /**
   * When true, delete frees the native list; when false, the native memory belongs elsewhere and
   * is left alone.
   */
  public transient boolean swigCMemOwn;

  /**
   * Wraps an existing native pointer without copying; cMemoryOwn decides whether this wrapper will
   * free it.
   */
  public PMISemanticComponentList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to pointer 0 so native calls can receive "no list".
   */
  public static long getCPtr(PMISemanticComponentList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller, who then owns it; a null argument returns 0.
   */
  public static long swigRelease(PMISemanticComponentList obj) {
    long ptr = 0;
    if (obj != null) {
      // Releasing a list that does not own its memory is refused, so ownership is never handed on
      // twice.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete, so delete only zeroes the pointer and does not free
      // the memory being returned.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * The garbage collector may call this at any time, so freeing goes through delete, which is safe
   * to repeat.
   */
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized, and the pointer is zeroed afterwards, so calling this again or from the
   * finalizer does nothing more.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native free, so a second call cannot free the same memory
        // again.
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_PMISemanticComponentList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

/**
  * Constructs list from array.
  * @param[in] initialValues
  */
  public PMISemanticComponentList(torlatro.PMI.SemanticComponent[] initialValues) {
    this();
    // Reserves the full length first, so adding the elements does not reallocate; a null array
    // throws before anything is added.
    reserve(initialValues.length);
    for (torlatro.PMI.SemanticComponent element : initialValues) {
      add(element);
    }
  }

/**
  * Constructs list from Iterable<T>
  * @param[in] initialValues
  */
  public PMISemanticComponentList(Iterable<torlatro.PMI.SemanticComponent> initialValues) {
    this();
    // The size is not known in advance, so nothing is reserved here.
    for (torlatro.PMI.SemanticComponent element : initialValues) {
      add(element);
    }
  }

/**
  * Returns the element at the specified position.
  * @param[in] idx - index of the element to return.
  * @return the element at the specified position.
  */
  public torlatro.PMI.SemanticComponent get(int idx) {
    return doGet(idx);
  }

  /**
  * Replaces the element at the specified position.
  * @param[in] idx - index of the element to replace.
  * @param[in] val - element to be stored at the specified position.
  * @return the element previously at the specified position.
  */
  public torlatro.PMI.SemanticComponent set(int idx, torlatro.PMI.SemanticComponent val) {
    return doSet(idx, val);
  }

  /**
  * Adds an element to the end of the list.
  * @param[in] val - element to be added.
  * @return \c true
  */
  public boolean add(torlatro.PMI.SemanticComponent val) {
    // Bumping modCount makes open iterators from AbstractList fail fast after a structural change.
    modCount++;
    doAdd(val);
    return true;
  }

  /**
  * Adds an element at the specified position in the list.
  * @param[in] idx - desired index of the element to insert.
  * @param[in] val - element to insert.
  */
  public void add(int idx, torlatro.PMI.SemanticComponent val) {
    modCount++;
    doAdd(idx, val);
  }

  /**
  * Removes the element at the specified position.
  * @param[in] idx
  * @return the element removed from the list.
  */
  public torlatro.PMI.SemanticComponent remove(int idx) {
    modCount++;
    return doRemove(idx);
  }

  /**
  * Removes all of the elements whose index is between fromIdx, inclusive, and toIdx, exclusive.
  * @param[in] fromIdx - the index of first element to remove.
  * @param[in] toIdx - the index after last element to remove.
  */
  public void removeRange(int fromIdx, int toIdx) {
    modCount++;
    doRemoveRange(fromIdx, toIdx);
  }

  /**
  * Returns the number of elements in the list.
  * @return number of elements in the list
  */
  public int size() {
    return doSize();
  }

  /**
  * Returns number of elements that can be stored in the list without internal reallocation.
  * @return list's capacity
  */
  public int capacity() {
    return doCapacity();
  }

  /**
  * Request a change in capacity.
  * @param[in] n - minimum capacity requested.
  */
  public void reserve(int n) {
    doReserve(n);
  }

  /**
   * Creates an empty native list that this wrapper owns.
   */
  public PMISemanticComponentList() {
    this(MTKCoreJNI.new_std_PMISemanticComponentList__SWIG_0(), true);
  }

  /**
   * Builds a new owned native list from other's native list.
   */
  public PMISemanticComponentList(PMISemanticComponentList other) {
    this(MTKCoreJNI.new_std_PMISemanticComponentList__SWIG_1(PMISemanticComponentList.getCPtr(other), other), true);
  }

  /**
  * Tests for emptiness.
  * @return \c true if list is empty, \c false otherwise.
  */
  public boolean isEmpty() {
    // Goes straight to the native list, not through size().
    return MTKCoreJNI.std_PMISemanticComponentList_isEmpty(swigCPtr, this);
  }

  /**
  * Removes all elements.
  */
  public void clear() {
    // Does not bump modCount, unlike add and remove.
    MTKCoreJNI.std_PMISemanticComponentList_clear(swigCPtr, this);
  }

  /**
   * Creates an owned list holding n entries of value.
   */
  public PMISemanticComponentList(int n, torlatro.PMI.SemanticComponent value) {
    this(MTKCoreJNI.new_std_PMISemanticComponentList__SWIG_2(n, torlatro.PMI.SemanticComponent.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_PMISemanticComponentList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_PMISemanticComponentList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_PMISemanticComponentList_doSize(swigCPtr, this);
  }

  private void doAdd(torlatro.PMI.SemanticComponent x) {
    MTKCoreJNI.std_PMISemanticComponentList_doAdd__SWIG_0(swigCPtr, this, torlatro.PMI.SemanticComponent.getCPtr(x), x);
  }

  private void doAdd(int i, torlatro.PMI.SemanticComponent x) {
    MTKCoreJNI.std_PMISemanticComponentList_doAdd__SWIG_1(swigCPtr, this, i, torlatro.PMI.SemanticComponent.getCPtr(x), x);
  }

  private torlatro.PMI.SemanticComponent doRemove(int i) {
    long cPtr = MTKCoreJNI.std_PMISemanticComponentList_doRemove(swigCPtr, this, i);
    // A 0 pointer from native code becomes null; otherwise the new wrapper owns the returned
    // object.
    if ( cPtr != 0 ) return new torlatro.PMI.SemanticComponent(cPtr, true);
    else return null;
  }

  private torlatro.PMI.SemanticComponent doGet(int i) {
    long cPtr = MTKCoreJNI.std_PMISemanticComponentList_doGet(swigCPtr, this, i);
    // Each call makes a new wrapper that owns what native code returned, so two gets at one index
    // give distinct Java objects.
    if ( cPtr != 0 ) return new torlatro.PMI.SemanticComponent(cPtr, true);
    else return null;
  }

  private torlatro.PMI.SemanticComponent doSet(int i, torlatro.PMI.SemanticComponent item) {
    long cPtr = MTKCoreJNI.std_PMISemanticComponentList_doSet(swigCPtr, this, i, torlatro.PMI.SemanticComponent.getCPtr(item), item);
    // Returns the previous element, owned by the caller, or null when native code returns 0.
    if ( cPtr != 0 ) return new torlatro.PMI.SemanticComponent(cPtr, true);
    else return null;
  }

  private void doRemoveRange(int i, int j) {
    MTKCoreJNI.std_PMISemanticComponentList_doRemoveRange(swigCPtr, this, i, j);
  }

}
