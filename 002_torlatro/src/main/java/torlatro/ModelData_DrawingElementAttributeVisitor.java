/*
 * Lets Java code act as a native visitor over drawing element attributes: the public constructor
 * creates a native object and links it back to this instance, so native visits reach the Apply
 * overloads a subclass implements.
 */
package torlatro;

/**
 * Abstract visitor over drawing element attribute kinds; a Java subclass implements every Apply overload.
 */
public abstract class ModelData_DrawingElementAttributeVisitor {
  private transient long swigCPtr;
  protected transient boolean swigCMemOwn;

  protected ModelData_DrawingElementAttributeVisitor(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_DrawingElementAttributeVisitor obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingElementAttributeVisitor(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * One overload per attribute kind; the argument's type picks which runs.
   */
  public abstract void Apply(ModelData_DrawingDimensionToleranceAttribute theAttribute);

  public abstract void Apply(ModelData_DrawingDisplayOrderAttribute theAttribute);

  public ModelData_DrawingElementAttributeVisitor() {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingElementAttributeVisitor(), true);
    // Runs after this(...) has set swigCPtr, which the link needs.
    TorlaTroCoreJNI.torlatro_ModelData_DrawingElementAttributeVisitor_director_connect(this, swigCPtr, true, true);
  }
}
