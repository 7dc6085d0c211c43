/*
 * Wraps a native surface built from a basis surface and an offset distance, as a subtype of
 * ModelData_Surface. It follows the same two-level pattern as the curve wrappers: the base gets
 * the upcast address, this class keeps the subtype address, and delete clears this level before
 * calling the base delete. BasisSurface and Cast map a zero native result to null.
 */
package torlatro;

public class ModelData_OffsetSurface extends ModelData_Surface {
  /**
   * Subtype address. It is zero after delete.
   */
  private transient long swigCPtr;

  protected ModelData_OffsetSurface(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_OffsetSurface_SWIGUpcast(cPtr), cMemoryOwn);
    // The ownership flag set by the superclass is the single flag for both levels.
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_OffsetSurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_OffsetSurface obj) {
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
        TorlaTroCoreJNI.delete_torlatro_ModelData_OffsetSurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Because swigCMemOwn was cleared above, the base delete only zeroes the base address.
    super.delete();
  }

  public ModelData_OffsetSurface(ModelData_Surface theBasisSurface, double theOffset) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_OffsetSurface(ModelData_Surface.getCPtr(theBasisSurface), theBasisSurface, theOffset), true);
  }

  public ModelData_Surface BasisSurface() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_OffsetSurface_BasisSurface(swigCPtr, this);
    // Null for address zero. Otherwise the wrapper owns the native result.
    return (cPtr == 0) ? null : new ModelData_Surface(cPtr, true);
  }

  public double Offset() {
    return TorlaTroCoreJNI.torlatro_ModelData_OffsetSurface_Offset(swigCPtr, this);
  }

  public static ModelData_OffsetSurface Cast(ModelData_Surface theBase) {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_OffsetSurface_Cast(ModelData_Surface.getCPtr(theBase), theBase);
    // A zero native result, including the result for a null theBase, becomes null.
    return (cPtr == 0) ? null : new ModelData_OffsetSurface(cPtr, true);
  }

}
