package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.ModelData.LengthUnit;

/**
 * Attribute that defines unit used to specify a length.
 * 
 * This attribute is used to specify a length unit for ordinate-like dimensions which do not have any
 * reference elements. Ordinate-like dimensions display the length without extension or leader lines and are usually
 * displayed with numbers only in some common unit (for example, millimetres or inches), without the unit name.
 */
public class LengthUnitAttribute extends SemanticAttribute {
  /**
   * Creates <i>LengthUnitAttribute</i> with specified length <i>theUnit</i>.
   */
  public LengthUnitAttribute(LengthUnit theUnit) {
    // The enum is passed to the native side as its numeric SWIG value, and true makes this wrapper
    // own the new native object.
    this(MTKCoreJNI.new_torlatro_PMI_LengthUnitAttribute__SWIG_1(theUnit.swigValue()), true);
  }

  /**
   * Sets length <i>theUnit</i>.
   */
  public void SetUnit(LengthUnit theUnit) {
    MTKCoreJNI.torlatro_PMI_LengthUnitAttribute_SetUnit(swigCPtr, this, theUnit.swigValue());
  }

  /**
   * Returns length unit.
   */
  public LengthUnit Unit() {
    return LengthUnit.swigToEnum(MTKCoreJNI.torlatro_PMI_LengthUnitAttribute_Unit(swigCPtr, this));
  }

  /**
   * Returns <i>true</i> when <i>theObject</i> is semantic attribute of the same type as self.
   */
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_LengthUnitAttribute_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Creates <i>LengthUnitAttribute</i>.
   * @see #LengthUnitAttribute(LengthUnit)
   */
  public LengthUnitAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_LengthUnitAttribute__SWIG_0(), true);
  }

  public LengthUnitAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_LengthUnitAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    // The subclass keeps its own native pointer next to the upcast one held by the base class, so
    // each level can free its own part.
    swigCPtr = cPtr;
  }

  public static long getCPtr(LengthUnitAttribute obj) {
    // A null wrapper maps to a zero pointer, which the native side receives as a null object.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(LengthUnitAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      // Ownership can only be handed off once; a second release or a borrowed wrapper throws here.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      // After release the wrapper is cleared without freeing native memory, so the caller must now
      // own the returned pointer.
      obj.delete();
    }
    return ptr;
  }

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // The flag is cleared before the native delete, so a second call from the finalizer cannot
      // free the object twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_LengthUnitAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The base class is cleared after this level, even when this wrapper never owned the native
    // object.
    super.delete();
  }

  private transient long swigCPtr;

}
