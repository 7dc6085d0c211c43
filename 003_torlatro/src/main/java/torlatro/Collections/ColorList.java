/*
 * Presents a list of Color values held behind a long handle as a java.util.AbstractList, so
 * standard list code and iterators work on it. Each public list method forwards either to a
 * private do* helper or straight to an MTKCoreJNI call that receives swigCPtr. Adds and removes
 * bump modCount so AbstractList iterators fail fast. The swigCMemOwn flag decides whether delete
 * frees the container, whether delete is called directly, through swigRelease or from finalize.
 * After delete the handle is 0 and the list must not be used again.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.Materials.Color;

/**
 * The list container
 *
 */
public class ColorList extends java.util.AbstractList< Color > implements java. util.RandomAccess   {
  /**
   * Handle of the underlying container; 0 means there is none or it was already deleted.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the container; it is public so ownership can be handed over
   * from outside.
   */
  public transient boolean swigCMemOwn;
  public ColorList(long cPtr, boolean cMemoryOwn)  {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }
  public static long getCPtr(ColorList obj)  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  /**
   * Hands the handle to the caller. The flag is cleared before delete, so delete only zeroes
   * swigCPtr without freeing it. A null list yields 0, and a list that does not own its container
   * throws.
   */
  public static long swigRelease(ColorList obj)  {
    long ptr = 0;
    if (obj != null)  {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  @SuppressWarnings( "deprecation" )
  public void finalize()  {
    delete();
  }
  /**
   * Safe to repeat: the flag is cleared before the free call and the handle is zeroed after it, so
   * a later call, for instance from finalize, does nothing.
   */
  public synchronized void delete()  {
    if (swigCPtr != 0)  {
      if (swigCMemOwn)  {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_ColorList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public  ColorList(Color[] initialElements) {
    this();
    // Reserving the array length first lets the adds below fill the list without repeated growth.
    reserve(initialElements.length);

    for (Color element : initialElements) {
      add(element);
    }
  }

  public  ColorList(Iterable<Color> initialElements) {
    this();
    for (Color element : initialElements) {
      add(element);
    }
  }

  /**
   * Get element at index.
   */
  public Color get(int index) {
    return doGet(index);
  }

  /**
   * Set element at index.
   */
  public Color set(int index, Color e) {
    return doSet(index, e);
  }

  /**
   * Add an element.
   */
  public boolean add(Color e) {
    // Counting the change lets AbstractList iterators fail fast when the list is altered
    // mid-iteration; set leaves modCount alone because it does not change the size.
    modCount++;
    doAdd(e);
    return true;
  }

  /**
   * Add an elment to specified position.
   */
  public void add(int index, Color e) {
    modCount++;
    doAdd(index, e);
  }

  /**
   * Remove element at index.
   */
  public Color remove(int index) {
    modCount++;
    return doRemove(index);
  }

  /**
   * Public here, unlike AbstractList's protected version, and removes the range in one container
   * call instead of the default element-by-element loop.
   */
  public void removeRange(int fromIndex, int toIndex) {
    modCount++;
    doRemoveRange(fromIndex, toIndex);
  }

  /**
   * Get number of elements.
   */
  public int size() {
    return doSize();
  }

  /**
   * How many elements can be contained before resizing is needed.
   */
  public int capacity() {
    return doCapacity();
  }

  /**
   * Reserve capacity for n elements.
   */
  public void reserve(int n) {
    doReserve(n);
  }

  /**
   * Create an empty collection.
   */
  public  ColorList() {
    this(MTKCoreJNI.new_std_ColorList__SWIG_0(), true);
  }

  /**
   * Create a collection that is a copy of the one given.
   */
  public  ColorList(ColorList other) {
    // A null other gives handle 0 through getCPtr; the new list always owns what it receives.
    this(MTKCoreJNI.new_std_ColorList__SWIG_1(ColorList.getCPtr(other), other), true);
  }

  /**
   * Check if empty.
   */
  public boolean isEmpty() {
    return MTKCoreJNI.std_ColorList_isEmpty(swigCPtr, this);
  }

  /**
   * Clear all elements.
   */
  public void clear() {
    MTKCoreJNI.std_ColorList_clear(swigCPtr, this);
  }

  /**
   * Create a collection with nStartSize entries.
   * Each entry is copy of element described by pDummy.
   */
  public  ColorList(int nStartSize, Color pDummy) {
    this(MTKCoreJNI.new_std_ColorList__SWIG_2(nStartSize, Color.getCPtr(pDummy), pDummy), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_ColorList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_ColorList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_ColorList_doSize(swigCPtr, this);
  }

  private void doAdd(Color x) {
    MTKCoreJNI.std_ColorList_doAdd__SWIG_0(swigCPtr, this, Color.getCPtr(x), x);
  }

  private void doAdd(int index, Color x) {
    MTKCoreJNI.std_ColorList_doAdd__SWIG_1(swigCPtr, this, index, Color.getCPtr(x), x);
  }

  private Color doRemove(int index) {
    // The removed element comes back as an owning Color, so its own delete frees it.
    return new Color(MTKCoreJNI.std_ColorList_doRemove(swigCPtr, this, index), true);
  }

  private Color doGet(int index) {
    // The Color returned by get does not own its memory, so deleting it leaves the list's element
    // in place.
    return new Color(MTKCoreJNI.std_ColorList_doGet(swigCPtr, this, index), false);
  }

  private Color doSet(int index, Color val) {
    // The previous element is returned as an owning Color.
    return new Color(MTKCoreJNI.std_ColorList_doSet(swigCPtr, this, index, Color.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_ColorList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
