package torlatro;

/**
 * Opaque native pointer to a drawing arrow type.
 */
public class SWIGTYPE_p_ModelData_DrawingArrowType {
  private transient long swigCPtr;

  /**
   * This wrapper never owns or frees the pointed-to object; the boolean argument is ignored.
   */
  protected SWIGTYPE_p_ModelData_DrawingArrowType(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_ModelData_DrawingArrowType obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
