/*
 * Exposes a native list of ModelData_Point2d as a java.util.List: size and get call into native
 * code each time, add appends there, and List methods not overridden, such as set or remove, fall
 * back to AbstractList, which throws UnsupportedOperationException.
 */
package torlatro;

/**
 * Proxy of a native list of 2D points.
 */
public class ModelData_Point2dList extends java.util.AbstractList<ModelData_Point2d> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_Point2dList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Point2dList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_std_ModelData_Point2dList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves room for all elements first, then appends them in array order; a null array throws
   * NullPointerException.
   */
  public ModelData_Point2dList(ModelData_Point2d[] initialElements) {
    this();
    reserve(initialElements.length);
    for (ModelData_Point2d element : initialElements) {
      add(element);
    }
  }

  @Override
  public ModelData_Point2d get(int index) {
    return doGet(index);
  }

  @Override
  public boolean add(ModelData_Point2d e) {
    // Bumping modCount lets AbstractList iterators detect an add made while they run.
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public int size() {
    return doSize();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public ModelData_Point2dList() {
    this(TorlaTroCoreJNI.new_std_ModelData_Point2dList(), true);
  }

  private void doReserve(int n) {
    TorlaTroCoreJNI.std_ModelData_Point2dList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return TorlaTroCoreJNI.std_ModelData_Point2dList_doSize(swigCPtr, this);
  }

  private void doAdd(ModelData_Point2d x) {
    TorlaTroCoreJNI.std_ModelData_Point2dList_doAdd(swigCPtr, this, ModelData_Point2d.getCPtr(x), x);
  }

  /**
   * Each call wraps the result in a new owning wrapper, so repeated gets of one index return
   * distinct Java objects.
   */
  private ModelData_Point2d doGet(int index) {
    return new ModelData_Point2d(TorlaTroCoreJNI.std_ModelData_Point2dList_doGet(swigCPtr, this, index), true);
  }
}
