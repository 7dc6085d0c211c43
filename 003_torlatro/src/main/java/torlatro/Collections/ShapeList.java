/*
 * Presents a native list of Shape objects as a random-access java.util.List, with every public
 * operation going through a private do* method that calls MTKCoreJNI with the handle in swigCPtr.
 * Ownership of the native list is tracked in swigCMemOwn, and delete and swigRelease clear it
 * before zeroing the handle. Wrappers returned by get, set and remove own their native Shape, and
 * a handle of 0 from the native side comes back as null.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.Shape;

public class ShapeList extends java.util.AbstractList<Shape> implements java.util.RandomAccess {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native list. The handle constructor takes this value from its
   * caller; the other constructors always pass true.
   */
  public transient boolean swigCMemOwn;

  public ShapeList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShapeList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives up ownership. It throws if this wrapper does not own the list; otherwise it returns the
   * handle, after delete has zeroed it without freeing, because the flag was cleared first. A null
   * input yields 0.
   */
  public static long swigRelease(ShapeList obj) {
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
  public void finalize() {
    delete();
  }

  /**
   * Once the handle is 0, further calls do nothing, so finalize running after an explicit delete
   * frees nothing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_ShapeList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ShapeList( Shape[] initialElements ) {
    this();
    // Reserves room for every array element, then adds each one through the overridden add, which
    // raises modCount each time.
    reserve( initialElements.length );
    for( Shape element : initialElements ) add( element );
  }

  public ShapeList( Iterable<Shape> initialElements ) {
    this();
    for( Shape element : initialElements ) add( element );
  }

  public Shape get( int index ) { return doGet( index ); }
  public Shape set( int index, Shape e ) { return doSet( index, e ); }
  /**
   * Only calls that change the size raise modCount, so AbstractList iterators detect adds and
   * removes but not set.
   */
  public boolean add( Shape e ) { modCount++; doAdd( e ); return true; }
  public void add( int index, Shape e ) { modCount++; doAdd( index, e ); }
  public Shape remove( int index ) { modCount++; return doRemove( index ); }
  public void removeRange( int fromIndex, int toIndex ) { modCount++; doRemoveRange( fromIndex, toIndex ); }
  public int size() { return doSize(); }

  public int capacity() { return doCapacity(); }
  public void reserve( int n ) { doReserve( n ); }

  public ShapeList() {
    this(MTKCoreJNI.new_std_ShapeList__SWIG_0(), true);
  }

  public ShapeList(ShapeList other) {
    this(MTKCoreJNI.new_std_ShapeList__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_ShapeList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_ShapeList_clear(swigCPtr, this);
  }

  public ShapeList(int count, Shape value) {
    this(MTKCoreJNI.new_std_ShapeList__SWIG_2(count, Shape.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_ShapeList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_ShapeList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_ShapeList_doSize(swigCPtr, this);
  }

  private void doAdd(Shape x) {
    MTKCoreJNI.std_ShapeList_doAdd__SWIG_0(swigCPtr, this, Shape.getCPtr(x), x);
  }

  private void doAdd(int index, Shape x) {
    MTKCoreJNI.std_ShapeList_doAdd__SWIG_1(swigCPtr, this, index, Shape.getCPtr(x), x);
  }

  private Shape doRemove(int index) {
    long cPtr = MTKCoreJNI.std_ShapeList_doRemove(swigCPtr, this, index);
    // A 0 handle is returned as null; any other handle becomes a wrapper that owns, and on delete
    // frees, its native Shape.
    if (cPtr != 0)
      return new Shape(cPtr, true);
    else
      return null;
  }

  private Shape doGet(int index) {
    long cPtr = MTKCoreJNI.std_ShapeList_doGet(swigCPtr, this, index);
    // Elements read with get are also wrapped as owned, the same as those returned by remove and
    // set.
    if (cPtr != 0)
      return new Shape(cPtr, true);
    else
      return null;
  }

  private Shape doSet(int index, Shape val) {
    long cPtr = MTKCoreJNI.std_ShapeList_doSet(swigCPtr, this, index, Shape.getCPtr(val), val);
    if (cPtr != 0)
      return new Shape(cPtr, true);
    else
      return null;
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_ShapeList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
