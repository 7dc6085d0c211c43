/*
 * Java proxy for a native 3D point built from three coordinates; the wrapper owns the object it
 * creates.
 */
package torlatro;

/**
 * Three-dimensional point.
 */
public class ModelData_Point extends ModelData_Pointd {
  private transient long swigCPtr;

  protected ModelData_Point(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_Point_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Point obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn, the field declared in ModelData_Pointd, before super.delete() makes the
   * base skip its own deleter, so the native point is freed once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Point(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public ModelData_Point(double theX, double theY, double theZ) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Point(theX, theY, theZ), true);
  }
}
