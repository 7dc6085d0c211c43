/*
 * Presents a native list of Vector2d values as a random-access java.util.List, with each public
 * operation forwarding through a private do* method to MTKCoreJNI using the handle in swigCPtr.
 * swigCMemOwn decides whether delete frees the native list, and delete, finalize and swigRelease
 * all leave the handle at 0 afterwards. Elements returned by get, set and remove come back as
 * owned Vector2d wrappers, with no check for a 0 handle.
 */
package torlatro.Collections;

import torlatro.Geom.Vector2d;
import torlatro.MTKCoreJNI;

public class Vector2dList extends java.util.AbstractList<Vector2d> implements java.util.RandomAccess {
  private transient long swigCPtr;
  /**
   * When true, delete frees the native list; it is cleared before freeing so that the free runs at
   * most once.
   */
  public transient boolean swigCMemOwn;

  public Vector2dList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Vector2dList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers the native list to the caller: it throws if not owned, clears ownership so that the
   * following delete just zeroes the handle, and returns the old handle. A null argument returns
   * 0.
   */
  public static long swigRelease(Vector2dList obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_Vector2dList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Vector2dList( Vector2d[] initialElements ) {
    this();
    // Reserves for the array length first, then appends each element, raising modCount once per
    // add.
    reserve( initialElements.length );
    for( Vector2d element : initialElements ) add( element );
  }

  public Vector2dList( Iterable<Vector2d> initialElements ) {
    this();
    for( Vector2d element : initialElements ) add( element );
  }

  public Vector2d get( int index ) { return doGet( index ); }
  public Vector2d set( int index, Vector2d e ) { return doSet( index, e ); }
  /**
   * Only calls that change the size raise modCount, so AbstractList iterators fail fast on adds
   * and removes but not on set.
   */
  public boolean add( Vector2d e ) { modCount++; doAdd( e ); return true; }
  public void add( int index, Vector2d e ) { modCount++; doAdd( index, e ); }
  public Vector2d remove( int index ) { modCount++; return doRemove( index ); }
  public void removeRange( int fromIndex, int toIndex ) { modCount++; doRemoveRange( fromIndex, toIndex ); }
  public int size() { return doSize(); }

  public int capacity() { return doCapacity(); }
  public void reserve( int n ) { doReserve( n ); }

  public Vector2dList() {
    this(MTKCoreJNI.new_std_Vector2dList__SWIG_0(), true);
  }

  public Vector2dList(Vector2dList other) {
    this(MTKCoreJNI.new_std_Vector2dList__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_Vector2dList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_Vector2dList_clear(swigCPtr, this);
  }

  public Vector2dList(int count, Vector2d value) {
    this(MTKCoreJNI.new_std_Vector2dList__SWIG_2(count, Vector2d.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_Vector2dList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_Vector2dList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_Vector2dList_doSize(swigCPtr, this);
  }

  private void doAdd(Vector2d x) {
    MTKCoreJNI.std_Vector2dList_doAdd__SWIG_0(swigCPtr, this, Vector2d.getCPtr(x), x);
  }

  private void doAdd(int index, Vector2d x) {
    MTKCoreJNI.std_Vector2dList_doAdd__SWIG_1(swigCPtr, this, index, Vector2d.getCPtr(x), x);
  }

  private Vector2d doRemove(int index) {
      return new Vector2d(MTKCoreJNI.std_Vector2dList_doRemove(swigCPtr, this, index), true);
  }

  private Vector2d doGet(int index) {
    long cPtr = MTKCoreJNI.std_Vector2dList_doGet(swigCPtr, this, index);
    // The handle is wrapped as owned with no check for 0, the same way doRemove and doSet wrap
    // theirs.
    return new Vector2d(cPtr, true);
  }

  private Vector2d doSet(int index, Vector2d val) {
      return new Vector2d(MTKCoreJNI.std_Vector2dList_doSet(swigCPtr, this, index, Vector2d.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_Vector2dList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
