package torlatro;

/**
 * Enumeration for representing topological shape types
 *
 */
public enum ModelData_ShapeType {
  /**
   * List of bodies
   */
  ModelData_ST_BodyList,
  /**
   * Unbounded set of volume solids (a solid and all its cut out solids)
   */
  ModelData_ST_Body,
  /**
   * Volume solid
   */
  ModelData_ST_Solid(TorlaTroCoreJNI.torlatro_ModelData_ST_Solid_get()),
  /**
   * Topological shell
   */
  ModelData_ST_Shell,
  /**
   * Topological face
   */
  ModelData_ST_Face,
  /**
   * Topological wire
   */
  ModelData_ST_Wire,
  /**
   * Topological edge
   */
  ModelData_ST_Edge,
  /**
   * Topological vertex
   */
  ModelData_ST_Vertex,
  /**
   * Undefined type of the shape
   */
  ModelData_ST_Undefined;

  /**
   * BodyList gets 0 and Body 1. Solid takes a native value v, and the constants after it follow as
   * v+1 upward. Example: with v = 2, Shell is 3, Vertex is 7 and Undefined is 8.
   */
  public final int swigValue() {
    return swigValue;
  }

  public static ModelData_ShapeType swigToEnum(int swigValue) {
    ModelData_ShapeType[] swigValues = ModelData_ShapeType.class.getEnumConstants();
    // When the values match the constant positions, as with v = 2, the value is used as an array
    // index. Any other v sends Solid and later constants through the scan below.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ModelData_ShapeType swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ModelData_ShapeType.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ModelData_ShapeType() {
    // Takes the next counter value. Declaration order sets the numbering.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ModelData_ShapeType(int swigValue) {
    this.swigValue = swigValue;
    // Resets the counter so the constants that follow continue from this value.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private ModelData_ShapeType(ModelData_ShapeType swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * Holds the counter outside the enum, because enum constructors cannot reach the enum's own
   * static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }

}
