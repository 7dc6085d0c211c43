/*
 * Wraps a native outline that groups other outlines, as a subtype of ModelData_PMIOutline. Append
 * adds one outline to the group, and IsEmpty, NumberOfOutlines and Outline read the group back by
 * index. CompareType is a static test on any outline. The two-level address handling and the
 * shared ownership flag follow the same pattern as the other subtype wrappers.
 */
package torlatro;

public class ModelData_PMICompositeOutline extends ModelData_PMIOutline {
  /**
   * Subtype address. The base wrapper keeps the upcast address.
   */
  private transient long swigCPtr;

  protected ModelData_PMICompositeOutline(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PMICompositeOutline_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PMICompositeOutline obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_PMICompositeOutline obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_PMICompositeOutline(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This level has already cleared swigCMemOwn, so the base delete only resets its own address.
    super.delete();
  }

  /**
   * Static, so it needs no composite instance. A null outline is passed as address 0.
   */
  public static boolean CompareType(ModelData_PMIOutline theOutline) {
    return TorlaTroCoreJNI.torlatro_ModelData_PMICompositeOutline_CompareType(ModelData_PMIOutline.getCPtr(theOutline), theOutline);
  }

  public void Append(ModelData_PMIOutline theOutline) {
    // A null outline is passed as address 0.
    TorlaTroCoreJNI.torlatro_ModelData_PMICompositeOutline_Append(swigCPtr, this, ModelData_PMIOutline.getCPtr(theOutline), theOutline);
  }

  public boolean IsEmpty() {
    return TorlaTroCoreJNI.torlatro_ModelData_PMICompositeOutline_IsEmpty(swigCPtr, this);
  }

  /**
   * The count is returned as a Java long, the same type that Outline takes as its index.
   */
  public long NumberOfOutlines() {
    return TorlaTroCoreJNI.torlatro_ModelData_PMICompositeOutline_NumberOfOutlines(swigCPtr, this);
  }

  public ModelData_PMIOutline Outline(long theIndex) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_PMICompositeOutline_Outline(swigCPtr, this, theIndex);
    // A zero native address becomes null. Any other address becomes an owning outline wrapper.
    return (cPtr == 0) ? null : new ModelData_PMIOutline(cPtr, true);
  }

}
