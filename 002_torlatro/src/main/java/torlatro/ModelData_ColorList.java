/*
 * Presents a native list of colors as a java.util.List: the AbstractList methods forward to
 * private do* helpers, and each helper passes the list's native address to TorlaTroCoreJNI. add,
 * remove and removeRange raise modCount so that AbstractList iterators can detect changes made
 * during iteration. Elements cross the boundary as ModelData_Color wrappers, and every element
 * returned by get, set or remove is a new wrapper that owns its own native object.
 */
package torlatro;

public class ModelData_ColorList extends java.util.AbstractList<ModelData_Color> implements java.util.RandomAccess {
  /**
   * Native address of the list; it becomes 0 after delete.
   */
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_ColorList(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr    = cPtr;
  }

  protected static long getCPtr(ModelData_ColorList obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_ColorList obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");

      ptr             = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  @Override
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_std_ModelData_ColorList(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ModelData_ColorList(ModelData_Color[] initialElements)
  {
    this();
    // The array length is known, so capacity is reserved once before adding; a null array throws
    // at .length.
    reserve(initialElements.length);

    for (ModelData_Color element : initialElements)
    {
      add(element);
    }
  }

  public ModelData_ColorList(Iterable<ModelData_Color> initialElements)
  {
    // An Iterable has no size, so elements are added without reserving first.
    this();
    for (ModelData_Color element : initialElements)
    {
      add(element);
    }
  }

  @Override
  public ModelData_Color get(int index)
  {
    return doGet(index);
  }

  @Override
  public ModelData_Color set(int index, ModelData_Color e) {
    return doSet(index, e);
  }

  @Override
  public boolean add(ModelData_Color e) {
    // Bumping modCount makes an open iterator throw ConcurrentModificationException on its next
    // step.
    modCount++;
    doAdd(e);
    return true;
  }

  @Override
  public void add(int index, ModelData_Color e) {
    modCount++;
    doAdd(index, e);
  }

  @Override
  public ModelData_Color remove(int index) {
    modCount++;
    return doRemove(index);
  }

  @Override
  protected void removeRange(int fromIndex, int toIndex) {
    modCount++;
    // AbstractList calls this for subList(from, to).clear(), with fromIndex inclusive and toIndex
    // exclusive.
    doRemoveRange(fromIndex, toIndex);
  }

  @Override
  public int size() {
    return doSize();
  }

  public int capacity() {
    return doCapacity();
  }

  public void reserve(int n) {
    doReserve(n);
  }

  public ModelData_ColorList() {
    this(TorlaTroCoreJNI.new_std_ModelData_ColorList__SWIG_0(), true);
  }

  public ModelData_ColorList(ModelData_ColorList other) {
    // Copies the native contents of other; a null other is passed as address 0.
    this(TorlaTroCoreJNI.new_std_ModelData_ColorList__SWIG_1(ModelData_ColorList.getCPtr(other), other), true);
  }

  @Override
  public boolean isEmpty() {
    return TorlaTroCoreJNI.std_ModelData_ColorList_isEmpty(swigCPtr, this);
  }

  @Override
  public void clear() {
    TorlaTroCoreJNI.std_ModelData_ColorList_clear(swigCPtr, this);
  }

  public ModelData_ColorList(int count, ModelData_Color value) {
    // Builds a list holding count copies of value.
    this(TorlaTroCoreJNI.new_std_ModelData_ColorList__SWIG_2(count, ModelData_Color.getCPtr(value), value), true);
  }

  private int doCapacity() {
    return TorlaTroCoreJNI.std_ModelData_ColorList_doCapacity(swigCPtr, this);
  }

  private void doReserve(int n) {
    TorlaTroCoreJNI.std_ModelData_ColorList_doReserve(swigCPtr, this, n);
  }

  private int doSize() {
    return TorlaTroCoreJNI.std_ModelData_ColorList_doSize(swigCPtr, this);
  }

  private void doAdd(ModelData_Color x) {
    TorlaTroCoreJNI.std_ModelData_ColorList_doAdd__SWIG_0(swigCPtr, this, ModelData_Color.getCPtr(x), x);
  }

  private void doAdd(int index, ModelData_Color x) {
    TorlaTroCoreJNI.std_ModelData_ColorList_doAdd__SWIG_1(swigCPtr, this, index, ModelData_Color.getCPtr(x), x);
  }

  private ModelData_Color doRemove(int index) {
    // The removed element comes back as a new wrapper that owns its native object.
    return new ModelData_Color(TorlaTroCoreJNI.std_ModelData_ColorList_doRemove(swigCPtr, this, index), true);
  }

  private ModelData_Color doGet(int index) {
    long cPtr = TorlaTroCoreJNI.std_ModelData_ColorList_doGet(swigCPtr, this, index);
    // Each call returns a distinct owning wrapper, so two gets at the same index are never ==,
    // though equals can still match them.
    return new ModelData_Color(cPtr, true);
  }

  private ModelData_Color doSet(int index, ModelData_Color val) {
    return new ModelData_Color(TorlaTroCoreJNI.std_ModelData_ColorList_doSet(swigCPtr, this, index, ModelData_Color.getCPtr(val), val), true);
  }

  private void doRemoveRange(int fromIndex, int toIndex) {
    TorlaTroCoreJNI.std_ModelData_ColorList_doRemoveRange(swigCPtr, this, fromIndex, toIndex);
  }

}
