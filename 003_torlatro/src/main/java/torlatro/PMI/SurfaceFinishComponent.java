/*
 * Wraps a native surface-finish component with four settings: a material-removal rule (any,
 * required or prohibited), a lay direction, an all-around flag and a manufacturing-method string.
 * Each getter and setter crosses to native code, converting the two nested enums to and from
 * integer codes with swigValue and swigToEnum. The enums number their constants in declaration
 * order through a counter kept in a nested holder class.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

public class SurfaceFinishComponent extends SemanticComponent {
  private transient long swigCPtr;

  public SurfaceFinishComponent(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(SurfaceFinishComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SurfaceFinishComponent obj) {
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

  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * The native object is freed only while owned, and zeroing the address makes any later call skip
   * straight to the base class.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SurfaceFinishComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public SurfaceFinishComponent() {
    this(MTKCoreJNI.new_torlatro_PMI_SurfaceFinishComponent__SWIG_0(), true);
  }

  /**
   * A null theValue throws NullPointerException in the swigValue call before any native object is
   * created.
   */
  public SurfaceFinishComponent(SurfaceFinishComponent.MaterialRemovalType theValue) {
    this(MTKCoreJNI.new_torlatro_PMI_SurfaceFinishComponent__SWIG_1(theValue.swigValue()), true);
  }

  /**
   * Both enum arguments are turned into codes before the native constructor runs, so a null for
   * either throws first.
   */
  public SurfaceFinishComponent(SurfaceFinishComponent.MaterialRemovalType theValue, SurfaceFinishComponent.LayDirectionType theDirection, boolean theAllAroundFlag, UTF16String theMethod) {
    this(MTKCoreJNI.new_torlatro_PMI_SurfaceFinishComponent__SWIG_2(theValue.swigValue(), theDirection.swigValue(), theAllAroundFlag, UTF16String.getCPtr(theMethod), theMethod), true);
  }

  public void SetMaterialRemoval(SurfaceFinishComponent.MaterialRemovalType theValue) {
    MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_SetMaterialRemoval(swigCPtr, this, theValue.swigValue());
  }

  public SurfaceFinishComponent.MaterialRemovalType MaterialRemoval() {
    // swigToEnum turns the native code back into a constant and throws IllegalArgumentException if
    // no constant has that code.
    return SurfaceFinishComponent.MaterialRemovalType.swigToEnum(MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_MaterialRemoval(swigCPtr, this));
  }

  public void SetLayDirection(SurfaceFinishComponent.LayDirectionType theDirection) {
    MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_SetLayDirection(swigCPtr, this, theDirection.swigValue());
  }

  public SurfaceFinishComponent.LayDirectionType LayDirection() {
    return SurfaceFinishComponent.LayDirectionType.swigToEnum(MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_LayDirection(swigCPtr, this));
  }

  public void SetIsAllAround(boolean theAllAroundFlag) {
    MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_SetIsAllAround(swigCPtr, this, theAllAroundFlag);
  }

  public boolean IsAllAround() {
    return MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_IsAllAround(swigCPtr, this);
  }

  public void SetManufacturingMethod(UTF16String theMethod) {
    MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_SetManufacturingMethod(swigCPtr, this, UTF16String.getCPtr(theMethod), theMethod);
  }

  public UTF16String ManufacturingMethod() {
    // Unlike the list from SemanticRepresentation.Components, this string wrapper owns its native
    // object, so it is freed when the wrapper is deleted or finalized.
    return new UTF16String(MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_ManufacturingMethod(swigCPtr, this), true);
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_SurfaceFinishComponent_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  public enum MaterialRemovalType {
    /**
     * Constants without arguments use the no-argument constructor and take consecutive codes from
     * 0: Any 0, Required 1, Prohibited 2.
     */
    Any,
    Required,
    Prohibited;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Tries the code as an array index first, which matches when codes run 0, 1, 2 in order, so 2
     * returns Prohibited directly. Otherwise it scans every constant, and a code such as 5 that
     * matches none throws IllegalArgumentException.
     */
    public static SurfaceFinishComponent.MaterialRemovalType swigToEnum(int swigValue) {
      SurfaceFinishComponent.MaterialRemovalType[] swigValues = SurfaceFinishComponent.MaterialRemovalType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (SurfaceFinishComponent.MaterialRemovalType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SurfaceFinishComponent.MaterialRemovalType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private MaterialRemovalType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private MaterialRemovalType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private MaterialRemovalType(SurfaceFinishComponent.MaterialRemovalType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter sits in a nested class because an enum constructor may not read a non-constant
     * static field of its own enum.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum LayDirectionType {
    /**
     * Codes follow declaration order, from Undefined 0 up to Radial 7.
     */
    Undefined,
    Parallel,
    Multidirectional,
    Perpendicular,
    Circular,
    Particulate,
    Crossed,
    Radial;

    public final int swigValue() {
      return swigValue;
    }

    /**
     * Works the same way as MaterialRemovalType's lookup. For example, 7 indexes straight to
     * Radial, while -1 fails the range check, matches nothing in the scan and throws.
     */
    public static SurfaceFinishComponent.LayDirectionType swigToEnum(int swigValue) {
      SurfaceFinishComponent.LayDirectionType[] swigValues = SurfaceFinishComponent.LayDirectionType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (SurfaceFinishComponent.LayDirectionType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SurfaceFinishComponent.LayDirectionType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private LayDirectionType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private LayDirectionType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private LayDirectionType(SurfaceFinishComponent.LayDirectionType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }
}
