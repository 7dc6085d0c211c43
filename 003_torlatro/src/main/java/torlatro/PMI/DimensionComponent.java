/*
 * Wraps a native dimension component holding a nominal value and a dimension type, accessed
 * through MTKCoreJNI on a native pointer. The nested DimensionType enum translates between Java
 * constants and the integers native code uses. swigValue() sends a type down, and swigToEnum maps
 * a returned integer back. Constructors that create a native object take ownership of it, and
 * delete releases it once.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

/** The class describes dimension. */
public class DimensionComponent extends SemanticComponent {
  private transient long swigCPtr;

  public DimensionComponent(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_DimensionComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DimensionComponent obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DimensionComponent obj) {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_DimensionComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DimensionComponent() {
    this(MTKCoreJNI.new_torlatro_PMI_DimensionComponent__SWIG_0(), true);
  }

  /** Creates instance with initialized parameters. */
  public DimensionComponent(double theNominalValue) {
    this(MTKCoreJNI.new_torlatro_PMI_DimensionComponent__SWIG_1(theNominalValue), true);
  }

  /** Creates instance with initialized parameters. */
  public DimensionComponent(double theNominalValue, DimensionComponent.DimensionType theType) {
    // A null type throws NullPointerException here, before any native call, because swigValue() is
    // invoked on it.
    this(MTKCoreJNI.new_torlatro_PMI_DimensionComponent__SWIG_2(theNominalValue, theType.swigValue()), true);
  }

  /** The method sets the nominal value of the dimension. */
  public void SetNominalValue(double theNominalValue) {
    MTKCoreJNI.torlatro_PMI_DimensionComponent_SetNominalValue(swigCPtr, this, theNominalValue);
  }

  /** The method returns the nominal value of the dimension. */
  public double NominalValue() {
    return MTKCoreJNI.torlatro_PMI_DimensionComponent_NominalValue(swigCPtr, this);
  }

  /** The method sets the type of the dimension. */
  public void SetTypeOfDimension(DimensionComponent.DimensionType theType) {
    MTKCoreJNI.torlatro_PMI_DimensionComponent_SetTypeOfDimension(swigCPtr, this, theType.swigValue());
  }

  /** The method returns the type of the dimension. */
  public DimensionComponent.DimensionType TypeOfDimension() {
    // An integer that matches no constant makes swigToEnum throw IllegalArgumentException rather
    // than return null.
    return DimensionComponent.DimensionType.swigToEnum(MTKCoreJNI.torlatro_PMI_DimensionComponent_TypeOfDimension(swigCPtr, this));
  }

  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_DimensionComponent_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Every constant uses the no-argument constructor, so values run from 0 upward in declaration
   * order: Undefined is 0, Diameter is 2 and CurvedDistance is 17.
   */
  public enum DimensionType {
    Undefined,
    CurveLength,
    Diameter,
    SphericalDiameter,
    Radius,
    SphericalRadius,
    ToroidalMinorDiameter,
    ToroidalMajorDiameter,
    ToroidalMinorRadius,
    ToroidalMajorRadius,
    ToroidalHighMajorDiameter,
    ToroidalLowMajorDiameter,
    ToroidalHighMajorRadius,
    ToroidalLowMajorRadius,
    Thickness,
    Angular,
    LinearDistance,
    CurvedDistance;

    public final int swigValue() {
      return swigValue;
    }

    public static DimensionComponent.DimensionType swigToEnum(int swigValue) {
      DimensionComponent.DimensionType[] swigValues = DimensionComponent.DimensionType.class.getEnumConstants();
      // This is the fast path: when a value equals its position, as it does for every constant
      // here, the value indexes the array directly, so 2 gives Diameter. The loop below covers
      // enums where explicit values break that match.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (DimensionComponent.DimensionType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + DimensionComponent.DimensionType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private DimensionType() {
      // The counter lives in a separate nested class because an enum constructor may not read the
      // enum's own non-constant static fields. It starts at 0 and advances once per constant.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private DimensionType(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter so that later constants continue numbering from it.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private DimensionType(DimensionComponent.DimensionType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
