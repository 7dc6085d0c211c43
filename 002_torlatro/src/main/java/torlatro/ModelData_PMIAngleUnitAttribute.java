/*
 * Wraps a native attribute that holds an angle unit, as a subtype of
 * ModelData_PMISemanticAttribute. Units go to the native side as the integer from swigValue and
 * come back through Base_AngleUnit.swigToEnum. The constructor, SetUnit and Unit all use this
 * mapping. As in the other wrappers, the base class receives the upcast address and shares the
 * ownership flag.
 */
package torlatro;

public class ModelData_PMIAngleUnitAttribute extends ModelData_PMISemanticAttribute {
  /**
   * Subtype address. The base class holds the upcast one.
   */
  private transient long swigCPtr;

  protected ModelData_PMIAngleUnitAttribute(long cPtr, boolean cMemoryOwn) {
    super(TorlaTroCoreJNI.torlatro_ModelData_PMIAngleUnitAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_PMIAngleUnitAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected static long swigRelease(ModelData_PMIAngleUnitAttribute obj) {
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

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_PMIAngleUnitAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after the shared flag has been cleared, so the base level does not free the native
    // object again.
    super.delete();
  }

  public ModelData_PMIAngleUnitAttribute(Base_AngleUnit theUnit) {
    // swigValue is called directly on theUnit, so a null unit throws NullPointerException before
    // any native object is created.
    this(TorlaTroCoreJNI.new_torlatro_ModelData_PMIAngleUnitAttribute(theUnit.swigValue()), true);
  }

  /**
   * Static, so the native type identifier can be read without an instance.
   */
  public static int GetTypeId() {
    return TorlaTroCoreJNI.torlatro_ModelData_PMIAngleUnitAttribute_GetTypeId();
  }

  public void SetUnit(Base_AngleUnit theUnit) {
    // A null unit throws NullPointerException here as well, before the native call.
    TorlaTroCoreJNI.torlatro_ModelData_PMIAngleUnitAttribute_SetUnit(swigCPtr, this, theUnit.swigValue());
  }

  public Base_AngleUnit Unit() {
    return Base_AngleUnit.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_PMIAngleUnitAttribute_Unit(swigCPtr, this));
  }

}
