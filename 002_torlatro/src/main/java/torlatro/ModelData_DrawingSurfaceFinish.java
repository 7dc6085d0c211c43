/*
 * Wraps a native surface-finish drawing element. It holds a material removal rule, a lay
 * direction, an all-around flag, a sign geometry curve set, and four text slots: texture
 * requirements, manufacturing method, lay and orientation, and machining allowance. Each setter
 * passes the argument's native pointer or enum int to JNI, and each getter reads it back, with
 * ints mapped to enums by swigToEnum. Curve set and text getters return wrappers with ownership
 * false. The constructor's wrapper owns its native object and frees it in delete.
 */
package torlatro;

public class ModelData_DrawingSurfaceFinish extends ModelData_DrawingElement {
  private transient long swigCPtr;

  protected ModelData_DrawingSurfaceFinish(long cPtr, boolean cMemoryOwn) {
    // The ModelData_DrawingElement parent stores the upcast pointer, while swigCPtr keeps the
    // pointer this class uses for its own JNI calls.
    super(TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingSurfaceFinish obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Returns the raw pointer and clears ownership first, so the delete call only zeroes the
   * pointer. Null returns 0, and a wrapper that owns nothing throws RuntimeException.
   */
  protected static long swigRelease(ModelData_DrawingSurfaceFinish obj) {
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
  protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when owned, then chains to the parent so each level clears its
   * own pointer. A repeated call finds swigCPtr already 0 and skips the free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingSurfaceFinish(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_DrawingSurfaceFinish() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingSurfaceFinish(), true);
  }

  public void SetMaterialRemoval(MaterialRemovalType theValue) {
    // A null theValue throws NullPointerException at swigValue() before the native setter runs.
    // The same holds for SetLayDirection.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SetMaterialRemoval(swigCPtr, this, theValue.swigValue());
  }

  public MaterialRemovalType MaterialRemoval() {
    return MaterialRemovalType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_MaterialRemoval(swigCPtr, this));
  }

  public void SetLayDirection(LayDirectionType theDirection) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SetLayDirection(swigCPtr, this, theDirection.swigValue());
  }

  public LayDirectionType LayDirection() {
    return LayDirectionType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_LayDirection(swigCPtr, this));
  }

  public boolean IsAllAround() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_IsAllAround(swigCPtr, this);
  }

  public void SetIsAllAround(boolean theIsAllAround) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SetIsAllAround(swigCPtr, this, theIsAllAround);
  }

  public void SetSignGeometry(ModelData_DrawingCurveSet theGeom) {
    // Sends both the curve set's native pointer and the wrapper, so the wrapper stays reachable
    // during the call. A null theGeom sends pointer 0.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SetSignGeometry(swigCPtr, this, ModelData_DrawingCurveSet.getCPtr(theGeom), theGeom);
  }

  public ModelData_DrawingCurveSet SignGeometry() {
    // Ownership false: this wrapper is not marked as owning the curve set it points to. The four
    // text getters below follow the same rule.
    return new ModelData_DrawingCurveSet(TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SignGeometry(swigCPtr, this), false);
  }

  public void SetSurfaceTextureRequirements(ModelData_DrawingText theText) {
    // All four text setters pass the text's native pointer the same way. Each one targets a
    // separate slot, read back by its matching getter.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SetSurfaceTextureRequirements(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
  }

  public ModelData_DrawingText SurfaceTextureRequirements() {
    return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SurfaceTextureRequirements(swigCPtr, this), false);
  }

  public void SetManufacturingMethod(ModelData_DrawingText theText) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SetManufacturingMethod(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
  }

  public ModelData_DrawingText ManufacturingMethod() {
    return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_ManufacturingMethod(swigCPtr, this), false);
  }

  public void SetSurfaceLayAndOrientation(ModelData_DrawingText theText) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SetSurfaceLayAndOrientation(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
  }

  public ModelData_DrawingText SurfaceLayAndOrientation() {
    return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SurfaceLayAndOrientation(swigCPtr, this), false);
  }

  public void SetMachiningAllowance(ModelData_DrawingText theText) {
    TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_SetMachiningAllowance(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
  }

  public ModelData_DrawingText MachiningAllowance() {
    return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_MachiningAllowance(swigCPtr, this), false);
  }

  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_DrawingSurfaceFinish_GetTypeId();
  }

  public enum MaterialRemovalType {
    /**
     * Values come from the counter in declaration order: Any is 0, Required is 1 and Prohibited is
     * 2.
     */
    Any,
    Required,
    Prohibited;

    public final int swigValue() {
      return swigValue;
    }

    public static MaterialRemovalType swigToEnum(int swigValue) {
      MaterialRemovalType[] swigValues = MaterialRemovalType.class.getEnumConstants();
      // Each value here equals its position, so any valid int returns through this index check.
      // For example, 2 gives Prohibited directly.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (MaterialRemovalType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached only for an int outside 0 to 2, such as one from a newer native enum, after the
      // scan finds no match.
      throw new IllegalArgumentException("No enum " + MaterialRemovalType.class + " with value " + swigValue);
    }

    MaterialRemovalType() {
      this.swigValue = SwigNext.next++;
    }

    MaterialRemovalType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    MaterialRemovalType(MaterialRemovalType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Running counter for constants declared without an explicit value
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public enum LayDirectionType {
    /**
     * Undefined through Radial take 0 to 7 in order. swigToEnum(7) returns Radial by index, and
     * swigToEnum(8) fails the scan and throws.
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

    public static LayDirectionType swigToEnum(int swigValue) {
      LayDirectionType[] swigValues = LayDirectionType.class.getEnumConstants();
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (LayDirectionType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + LayDirectionType.class + " with value " + swigValue);
    }

    /**
     * Each constant declared without an argument takes the counter's current value, then advances
     * it.
     */
    LayDirectionType() {
      this.swigValue = SwigNext.next++;
    }

    LayDirectionType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    /**
     * Gives a constant the same int as another one and continues counting after it, so the next
     * constant would take that value plus one.
     */
    LayDirectionType(LayDirectionType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    // Running counter for constants declared without an explicit value
    private static class SwigNext {
      /**
       * Starts at 0, so the first constant without an explicit value becomes 0.
       */
      private static int next = 0;
    }
  }

}
