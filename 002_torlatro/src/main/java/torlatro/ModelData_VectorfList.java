/*
 * Java list view over a native vector list. Each list operation forwards to a private do-method,
 * which passes the native address and this proxy to the JNI layer. Only get, add and size are
 * overridden, so AbstractList's set, add at an index and remove throw
 * UnsupportedOperationException.
 */
package torlatro;

/**
 * Proxy of a native list of float vectors.
 */
public class ModelData_VectorfList extends java.util.AbstractList<ModelData_Vectorf> implements java.util.RandomAccess {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_VectorfList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_VectorfList obj) {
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
        TorlaTroCoreJNI.delete_std_ModelData_VectorfList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_VectorfList(ModelData_Vectorf[] initialElements) {
    this();
    // Reserves the full length first, then appends in array order. A null array throws
    // NullPointerException here, before anything is added.
    reserve(initialElements.length);
    for (ModelData_Vectorf element : initialElements) {
      add(element);
    }
  }

  @Override
  public ModelData_Vectorf get(int index) {
    return doGet(index);
  }

  @Override
  public boolean add(ModelData_Vectorf e) {
    // Bumping modCount makes iterators that AbstractList handed out earlier fail fast after an
    // add.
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

  public ModelData_VectorfList() {
    this(TorlaTroCoreJNI.new_std_ModelData_VectorfList(), true);
  }

  private void doReserve(int n) {
    TorlaTroCoreJNI.std_ModelData_VectorfList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return TorlaTroCoreJNI.std_ModelData_VectorfList_doSize(swigCPtr, this);
  }

  private void doAdd(ModelData_Vectorf x) {
    TorlaTroCoreJNI.std_ModelData_VectorfList_doAdd(swigCPtr, this, ModelData_Vectorf.getCPtr(x), x);
  }

  private ModelData_Vectorf doGet(int index) {
    // Each call builds a new owning Java proxy, so two gets of the same index return distinct
    // objects.
    return new ModelData_Vectorf(TorlaTroCoreJNI.std_ModelData_VectorfList_doGet(swigCPtr, this, index), true);
  }
}
