/*
 * Exposes a native list of ModelData_Point as a random-access java.util.List whose size and
 * elements are read from native code on each call; only get, size and add are implemented, so
 * AbstractList rejects set and remove with UnsupportedOperationException.
 */
package torlatro;

/**
 * Proxy of a native list of points.
 */
public class ModelData_PointList extends java.util.AbstractList<ModelData_Point> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_PointList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PointList obj) {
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
        TorlaTroCoreJNI.delete_std_ModelData_PointList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Reserves the array length first, then adds each element in order; an empty array leaves the
   * list empty.
   */
  public ModelData_PointList(ModelData_Point[] initialElements) {
    this();
    reserve(initialElements.length);
    for (ModelData_Point element : initialElements) {
      add(element);
    }
  }

  @Override
  public ModelData_Point get(int index) {
    return doGet(index);
  }

  @Override
  public boolean add(ModelData_Point e) {
    // modCount counts structural changes so AbstractList iterators can throw
    // ConcurrentModificationException after an add.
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

  public ModelData_PointList() {
    this(TorlaTroCoreJNI.new_std_ModelData_PointList(), true);
  }

  private void doReserve(int n) {
    TorlaTroCoreJNI.std_ModelData_PointList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return TorlaTroCoreJNI.std_ModelData_PointList_doSize(swigCPtr, this);
  }

  private void doAdd(ModelData_Point x) {
    TorlaTroCoreJNI.std_ModelData_PointList_doAdd(swigCPtr, this, ModelData_Point.getCPtr(x), x);
  }

  /**
   * Returns a new owning wrapper per call, never the same Java object twice.
   */
  private ModelData_Point doGet(int index) {
    return new ModelData_Point(TorlaTroCoreJNI.std_ModelData_PointList_doGet(swigCPtr, this, index), true);
  }
}
