/*
 * Steps through the edges of a wire with a native iterator that is created from that wire and a
 * face. The Java object keeps only the native address and an ownership flag. HasNext, Next and
 * IsValid each query or advance the native iterator, so the order of calls decides which edge Next
 * returns. Next gives null when the native side returns address zero.
 */
package torlatro;

public class ModelData_OrderedWireIterator {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  /**
   * Used by the public constructor with ownership set to true.
   */
  protected ModelData_OrderedWireIterator(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_OrderedWireIterator obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_OrderedWireIterator obj) {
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

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent finalize and delete calls free the native iterator only once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_OrderedWireIterator(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Null arguments reach the native side as address 0.
   */
  public ModelData_OrderedWireIterator(ModelData_Wire theWire, ModelData_Face theFace) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_OrderedWireIterator(ModelData_Wire.getCPtr(theWire), theWire, ModelData_Face.getCPtr(theFace), theFace), true);
  }

  public boolean HasNext() {
    return TorlaTroCoreJNI.torlatro_ModelData_OrderedWireIterator_HasNext(swigCPtr, this);
  }

  /**
   * Each call advances the native iterator. A zero address gives null, and any other address gives
   * an owning edge wrapper.
   */
  public ModelData_Edge Next() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_OrderedWireIterator_Next(swigCPtr, this);
    return (cPtr == 0) ? null : new ModelData_Edge(cPtr, true);
  }

  public boolean IsValid() {
    return TorlaTroCoreJNI.torlatro_ModelData_OrderedWireIterator_IsValid(swigCPtr, this);
  }

}
