package torlatro;

/**
 * <p>Java wrapper for C++ enum <code>ModelData_SurfaceType</code>.</p>
 */
public enum ModelData_SurfaceType {
  /**
   * <p>Plane type.</p>
   */
  ModelData_ST_Plane,
  /**
   * <p>Cylinder type.</p>
   */
  ModelData_ST_Cylinder,
  /**
   * <p>Cone type.</p>
   */
  ModelData_ST_Cone,
  /**
   * <p>Sphere type.</p>
   */
  ModelData_ST_Sphere,
  /**
   * <p>Torus type.</p>
   */
  ModelData_ST_Torus,
  /**
   * <p>Linear extrusion type.</p>
   */
  ModelData_ST_LinearExtrusion,
  /**
   * <p>Revolution surface type.</p>
   */
  ModelData_ST_Revolution,
  /**
   * <p>Bezier surface type.</p>
   */
  ModelData_ST_Bezier,
  /**
   * <p>BSpline surface type.</p>
   */
  ModelData_ST_BSpline,
  /**
   * <p>Offset surface type.</p>
   */
  ModelData_ST_Offset,
  /**
   * <p>Trimmed surface type.</p>
   */
  ModelData_ST_Trimmed,
  /**
   * <p>Undefined surface type.</p>
   */
  ModelData_SrfT_Undefined(TorlaTroCoreJNI.torlatro_ModelData_SrfT_Undefined_get()),
  /**
   * <p>User-defined surface.</p>
   */
  ModelData_ST_UserDefined;

  /**
   * <p>Return value of itself.</p>
   * @return value of enum
   */
  public final int swigValue() {
    return swigValue;
  }

  /**
   * <p>Convert value to the enum.</p>
   * @param swigValue enum value
   * @return enumerator
   */
  public static ModelData_SurfaceType swigToEnum(int swigValue) {
    // Array order matches declaration order, so a value equal to its own index resolves without a
    // search.
    ModelData_SurfaceType[] swigValues = ModelData_SurfaceType.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    // Slow path for values that no longer match their index, which happens once an explicit value
    // shifts the numbering.
    for (ModelData_SurfaceType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    // Reached only for a native value with no Java counterpart, rather than returning null.
    throw new IllegalArgumentException("No enum " + ModelData_SurfaceType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ModelData_SurfaceType() {
    // Implicitly numbered constants continue from the last value, so ModelData_ST_Plane gets 0 and
    // ModelData_ST_Trimmed gets 10.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ModelData_SurfaceType(int swigValue) {
    this.swigValue = swigValue;
    // Restarts numbering after an explicit value, so ModelData_ST_UserDefined becomes the
    // undefined value plus one, not 12.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ModelData_SurfaceType(ModelData_SurfaceType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Lives in a nested class because enum constructors cannot touch the enum's own static fields
     * while constants are being built.
     */
    private static int next = 0;
  }
}
