/*
 * Presents a native list of Shell objects as a random-access java.util.List, where each public
 * operation calls a private do* method that forwards to MTKCoreJNI with the handle in swigCPtr.
 * swigCMemOwn records whether this wrapper frees the native list on delete; swigRelease and delete
 * clear that flag and zero the handle. Element wrappers from get, set and remove are owned by the
 * caller, and null stands for a 0 handle returned by the native side.
 */
package torlatro.Collections;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.Shell;

public class ShellList extends java.util.AbstractList<Shell> implements java.util.RandomAccess {
  private transient long swigCPtr;
  /**
   * Ownership flag: the no-argument, copy and fill constructors set it to true, while the handle
   * constructor takes it from the caller.
   */
  public transient boolean swigCMemOwn;

  public ShellList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ShellList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws unless this wrapper owns the list; otherwise it clears ownership so that delete only
   * resets the handle, and returns the old handle for the caller to own. A null argument gives 0.
   */
  public static long swigRelease(ShellList obj) {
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
   * The flag is cleared before the native delete, and the handle is zeroed even when not owned, so
   * any repeat call skips both steps.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_std_ShellList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ShellList( Shell[] initialElements ) {
    this();
    // Builds an empty owned list, reserves room for the array length, then adds each element in
    // order.
    reserve( initialElements.length );
    for( Shell element : initialElements ) add( element );
  }

  public ShellList( Iterable<Shell> initialElements ) {
    this();
    // Without a known size there is no reserve; elements are added in iteration order.
    for( Shell element : initialElements ) add( element );
  }

  public Shell get( int index ) { return doGet( index ); }
  public Shell set( int index, Shell e ) { return doSet( index, e ); }
  /**
   * add, remove and removeRange raise modCount, so an AbstractList iterator notices a change in
   * size, while get and set do not raise it.
   */
  public boolean add( Shell e ) { modCount++; doAdd( e ); return true; }
  public void add( int index, Shell e ) { modCount++; doAdd( index, e ); }
  public Shell remove( int index ) { modCount++; return doRemove( index ); }
  public void removeRange( int fromIndex, int toIndex ) { modCount++; doRemoveRange( fromIndex, toIndex ); }
  public int size() { return doSize(); }

  public int capacity() { return doCapacity(); }
  public void reserve( int n ) { doReserve( n ); }

  public ShellList() {
    this(MTKCoreJNI.new_std_ShellList__SWIG_0(), true);
  }

  public ShellList(ShellList other) {
    this(MTKCoreJNI.new_std_ShellList__SWIG_1(getCPtr(other), other), true);
  }

  public boolean isEmpty() {
    return MTKCoreJNI.std_ShellList_isEmpty(swigCPtr, this);
  }

  public void clear() {
    MTKCoreJNI.std_ShellList_clear(swigCPtr, this);
  }

  public ShellList(int count, Shell value) {
    this(MTKCoreJNI.new_std_ShellList__SWIG_2(count, Shell.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return MTKCoreJNI.std_ShellList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    MTKCoreJNI.std_ShellList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return MTKCoreJNI.std_ShellList_doSize(swigCPtr, this);
  }

  private void doAdd(Shell x) {
    MTKCoreJNI.std_ShellList_doAdd__SWIG_0(swigCPtr, this, Shell.getCPtr(x), x);
  }

  private void doAdd(int index, Shell x) {
    MTKCoreJNI.std_ShellList_doAdd__SWIG_1(swigCPtr, this, index, Shell.getCPtr(x), x);
  }

  private Shell doRemove(int index) {
    long cPtr = MTKCoreJNI.std_ShellList_doRemove(swigCPtr, this, index);
    // A handle of 0 yields null; otherwise the returned Shell owns its native object and frees it
    // when deleted.
    if (cPtr != 0)
      return new Shell(cPtr, true);
    else
      return null;
  }

  private Shell doGet(int index) {
    long cPtr = MTKCoreJNI.std_ShellList_doGet(swigCPtr, this, index);
    // get wraps the element as owned too, like remove and set.
    if (cPtr != 0)
      return new Shell(cPtr, true);
    else
      return null;
  }

  private Shell doSet(int index, Shell val) {
    long cPtr = MTKCoreJNI.std_ShellList_doSet(swigCPtr, this, index, Shell.getCPtr(val), val);
    if (cPtr != 0)
      return new Shell(cPtr, true);
    else
      return null;
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    MTKCoreJNI.std_ShellList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
