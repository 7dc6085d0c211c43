/*
 * Wraps a native angle-unit semantic attribute by passing the stored native pointer to MTKCoreJNI
 * on each call. AngleUnit values cross as their swigValue integers and come back through
 * swigToEnum. The owning wrapper frees the native object through delete.
 */
package torlatro.PMI;

import torlatro.MTKCoreJNI;
import torlatro.ModelData.AngleUnit;

public class AngleUnitAttribute extends SemanticAttribute {
  private transient long swigCPtr;

  /** @exclude */
  public AngleUnitAttribute(long cPtr, boolean cMemoryOwn) {
    // The superclass gets the pointer upcast to its own native type, while this class keeps the
    // original for its own calls.
    super(MTKCoreJNI.torlatro_PMI_AngleUnitAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /** @exclude */
  public static long getCPtr(AngleUnitAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /** @exclude */
  public static long swigRelease(AngleUnitAttribute obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing ownership first makes delete zero the pointer without freeing it, so the caller
      // now owns the returned address.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  public void finalize() {
    delete();
  }

  public synchronized void delete() {
    // A zero pointer means already deleted or released, so repeated calls do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_AngleUnitAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public  AngleUnitAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_AngleUnitAttribute__SWIG_0(), true);
  }

  public  AngleUnitAttribute(AngleUnit theUnit) {
    this(MTKCoreJNI.new_torlatro_PMI_AngleUnitAttribute__SWIG_1(theUnit.swigValue()), true);
  }

  public void SetUnit(AngleUnit theUnit) {
    MTKCoreJNI.torlatro_PMI_AngleUnitAttribute_SetUnit(swigCPtr, this, theUnit.swigValue());
  }

  public AngleUnit Unit() {
    return AngleUnit.swigToEnum(MTKCoreJNI.torlatro_PMI_AngleUnitAttribute_Unit(swigCPtr, this));
  }

  public static boolean CompareType(torlatro.BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_AngleUnitAttribute_CompareType(torlatro.BaseObject.getCPtr(theObject), theObject);
  }

}
