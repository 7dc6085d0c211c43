package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/**
 * @brief
 * <p>
 * Describes an OFFSET SURFACE which is an offset (distance) along normal direction from the other surface.
 * </p><p>
 * Java wrapper for <code>torlatro::Geom::OffsetSurface</code> class.
 * </p>
 */

public class OffsetSurface extends Surface {
  /**
   * This class keeps its own pointer to the derived native type; the base class keeps the upcast
   * one.
   */
  private transient long swigCPtr;

  public OffsetSurface(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted to its own native type, with the same
    // ownership flag.
    super(MTKCoreJNI.torlatro_Geom_OffsetSurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OffsetSurface obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out; this throws if this wrapper never owned the memory.
   */
  public static long swigRelease(OffsetSurface obj) {
    long ptr = 0L;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  /**
   * Frees the derived native object once, then lets the base class clear its own pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Flag cleared before the free so the native object is released only once.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_OffsetSurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * @brief Constructs offset surface from basis surface to set offset value along its normal direction.
   */


  public OffsetSurface(Surface theBasisSurface, double theOffset) {
    this(MTKCoreJNI.new_torlatro_Geom_OffsetSurface(Surface.getCPtr(theBasisSurface), theBasisSurface, theOffset), true);
  }

  /**
   * @brief
   * <p>
   * Returns basis surface on which offset surface is based.
   * </p>
   */

  public Surface BasisSurface() {
    long cPtr = MTKCoreJNI.torlatro_Geom_OffsetSurface_BasisSurface(swigCPtr, this);
    // A zero pointer means no basis surface and yields null.
    return (cPtr == 0) ? null : new Surface(cPtr, true);
  }

  /**
   * @brief
   * <p>
   * Returns offset value between basis surface and offset surface.
   * </p>
   */

  public double Offset() {
    return MTKCoreJNI.torlatro_Geom_OffsetSurface_Offset(swigCPtr, this);
  }

  /**
   * @param theObject
   * @brief Checks whether parameter object is of type OffsetSurface.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_Geom_OffsetSurface_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * @param theBase
   * @brief Casts parameter object to offset surface if it's possible.
   */
  public static OffsetSurface Cast(Surface theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_OffsetSurface_Cast(Surface.getCPtr(theBase), theBase);
    // Zero means theBase is not an offset surface, so null is returned.
    return (cPtr == 0) ? null : new OffsetSurface(cPtr, true);
  }

}
