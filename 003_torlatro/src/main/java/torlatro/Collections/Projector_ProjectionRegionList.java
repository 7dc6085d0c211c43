/*
 * Wraps a native list of Projector_ProjectionRegion values as a java.util.List, so Java code can
 * index, add and remove elements while the data stays on the native side behind MTKCoreJNI calls.
 * Each public list operation forwards to a private do* method, which passes the handle held in
 * swigCPtr to the matching native function. The swigCMemOwn flag decides whether delete frees the
 * native list. delete, finalize and swigRelease all end with the handle at 0, so later deletes do
 * nothing.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.Projector_ProjectionRegion;

public class Projector_ProjectionRegionList extends java.util.AbstractList<Projector_ProjectionRegion> implements java.util.RandomAccess {
  /**
   * Handle of the native list, passed to every native call; 0 means no list is held, either
   * because none was attached or because it was already deleted.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native list; it is cleared before the native delete runs,
   * so that delete happens at most once.
   */
  public transient boolean swigCMemOwn;

  public Projector_ProjectionRegionList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Projector_ProjectionRegionList obj) {
    // A null wrapper maps to handle 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native list over to the caller. It throws unless this wrapper owns the list, then
   * clears ownership so that the delete below only zeroes the handle without freeing, and returns
   * the old handle. A null argument returns 0.
   */
  public static long swigRelease(Projector_ProjectionRegionList obj) {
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
   * Synchronized so that finalize and an explicit call cannot both pass the non-zero check and
   * free the same list twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_Projector_ProjectionRegionList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Projector_ProjectionRegionList( Projector_ProjectionRegion[] initialElements ) {
    // this() creates an empty native list that this wrapper owns, and reserve passes the array
    // length to the native side before the adds; a null array throws NullPointerException at
    // length.
    this();
    reserve( initialElements.length );
    for( Projector_ProjectionRegion element : initialElements ) add( element );
  }

  public Projector_ProjectionRegionList( Iterable<Projector_ProjectionRegion> initialElements ) {
    this();
    // An Iterable gives no size up front, so elements are added one at a time with no reserve.
    for( Projector_ProjectionRegion element : initialElements ) add( element );
  }

  /**
   * get and set leave modCount alone, while add, remove and removeRange raise it, so iterators
   * from AbstractList fail fast only on changes in size.
   */
  public Projector_ProjectionRegion get( int index ) { return doGet( index ); }
  public Projector_ProjectionRegion set( int index, Projector_ProjectionRegion e ) { return doSet( index, e ); }
  public boolean add( Projector_ProjectionRegion e ) { modCount++; doAdd( e ); return true; }
  public void add( int index, Projector_ProjectionRegion e ) { modCount++; doAdd( index, e ); }
  public Projector_ProjectionRegion remove( int index ) { modCount++; return doRemove( index ); }
  /**
   * Widens AbstractList's protected removeRange to public and sends the range straight to the
   * native list.
   */
  public void removeRange( int fromIndex, int toIndex ) { modCount++; doRemoveRange( fromIndex, toIndex ); }
  public int size() { return doSize(); }

  public int capacity() { return doCapacity(); }
  public void reserve( int n ) { doReserve( n ); }

  public Projector_ProjectionRegionList() {
    this(MTKCoreJNI.new_std_Projector_ProjectionRegionList__SWIG_0(), true);
  }

  public Projector_ProjectionRegionList(Projector_ProjectionRegionList other) {
    this(MTKCoreJNI.new_std_Projector_ProjectionRegionList__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_Projector_ProjectionRegionList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_Projector_ProjectionRegionList_clear(swigCPtr, this);
  }

  public Projector_ProjectionRegionList(int count, Projector_ProjectionRegion value) {
    this(MTKCoreJNI.new_std_Projector_ProjectionRegionList__SWIG_2(count, Projector_ProjectionRegion.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_Projector_ProjectionRegionList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_Projector_ProjectionRegionList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_Projector_ProjectionRegionList_doSize(swigCPtr, this);
  }

  private void doAdd(Projector_ProjectionRegion x) {
    MTKCoreJNI.std_Projector_ProjectionRegionList_doAdd__SWIG_0(swigCPtr, this, Projector_ProjectionRegion.getCPtr(x), x);
  }

  private void doAdd(int index, Projector_ProjectionRegion x) {
    MTKCoreJNI.std_Projector_ProjectionRegionList_doAdd__SWIG_1(swigCPtr, this, index, Projector_ProjectionRegion.getCPtr(x), x);
  }

  private Projector_ProjectionRegion doRemove(int index) {
      return new Projector_ProjectionRegion(MTKCoreJNI.std_Projector_ProjectionRegionList_doRemove(swigCPtr, this, index), true);
  }

  private Projector_ProjectionRegion doGet(int index) {
      // The element wrapper is made without ownership, so deleting it leaves the native memory
      // alone; doRemove and doSet instead return owned wrappers that free their native objects
      // when deleted.
      return new Projector_ProjectionRegion(MTKCoreJNI.std_Projector_ProjectionRegionList_doGet(swigCPtr, this, index), false);
  }

  private Projector_ProjectionRegion doSet(int index, Projector_ProjectionRegion val) {
      return new Projector_ProjectionRegion(MTKCoreJNI.std_Projector_ProjectionRegionList_doSet(swigCPtr, this, index, Projector_ProjectionRegion.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_Projector_ProjectionRegionList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
