/*
 * Holds a native address of an internal unformatted text modifier. It has no ownership flag and no
 * delete, so it never frees the native object; getCPtr gives 0 for null.
 */
package torlatro;

/**
 * Opaque native pointer to an unformatted drawing text modifier.
 */
public class SWIGTYPE_p_torlatro__internal__ModelData_DrawingTextUnformattedModifier {
  private transient long swigCPtr;

  protected SWIGTYPE_p_torlatro__internal__ModelData_DrawingTextUnformattedModifier(long cPtr, @SuppressWarnings("unused") boolean futureUse) {
    swigCPtr = cPtr;
  }

  protected static long getCPtr(SWIGTYPE_p_torlatro__internal__ModelData_DrawingTextUnformattedModifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
}
