/*
 * Wraps a native geometric tolerance component in a Java object that holds its native pointer, and
 * maps tolerance type and zone form to and from the integers the native side uses. Setters and
 * getters pass swigCPtr plus this to MTKCoreJNI. Enum arguments travel as swigValue() integers,
 * and returned integers become constants again through swigToEnum. The native peer is freed only
 * while this wrapper owns it, and delete(), finalize() and swigRelease() all go through the same
 * ownership flag inherited from the base class.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

public class GeometricToleranceComponent extends SemanticComponent {
  /**
   * Native address for this derived type, kept apart from the upcast address the base class holds;
   * it becomes zero once delete() has run.
   */
  private transient long swigCPtr;

  public GeometricToleranceComponent(long cPtr, boolean cMemoryOwn) {
    // The base class receives the address returned by the upcast call, while this class keeps cPtr
    // itself, because the native base view may not sit at the derived address.
    super(MTKCoreJNI.torlatro_PMI_GeometricToleranceComponent_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometricToleranceComponent obj) {
    // A null wrapper reaches native calls as a zero pointer.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller. Ownership is cleared before delete(), so delete() only
   * zeroes the pointer and does not free anything, and the returned address is then the caller's
   * to manage. Null input returns 0, and a non-owning wrapper throws.
   */
  public static long swigRelease(GeometricToleranceComponent obj) {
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
   * Synchronized and repeatable. The first call frees the native object if it is owned and zeroes
   * the pointer, and later calls find zero and skip straight to the base class. Ownership is
   * cleared before the native delete, so no later call can free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_GeometricToleranceComponent(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when the pointer was already zero, so the base class always releases its own
    // reference.
    super.delete();
  }

  public GeometricToleranceComponent() {
    this(MTKCoreJNI.new_torlatro_PMI_GeometricToleranceComponent__SWIG_0(), true);
  }

  public GeometricToleranceComponent(double theMagnitude, GeometricToleranceComponent.ToleranceType theType) {
    // Each enum crosses as its swigValue() integer. A null enum argument throws
    // NullPointerException before any native object is created.
    this(MTKCoreJNI.new_torlatro_PMI_GeometricToleranceComponent__SWIG_1(theMagnitude, theType.swigValue()), true);
  }

  public GeometricToleranceComponent(double theMagnitude, GeometricToleranceComponent.ToleranceType theToleranceType, GeometricToleranceComponent.ToleranceZoneFormType theToleranceZoneFormType) {
    this(MTKCoreJNI.new_torlatro_PMI_GeometricToleranceComponent__SWIG_2(theMagnitude, theToleranceType.swigValue(), theToleranceZoneFormType.swigValue()), true);
  }

  public void SetMagnitude(double theMagnitude) {
    MTKCoreJNI.torlatro_PMI_GeometricToleranceComponent_SetMagnitude(swigCPtr, this, theMagnitude);
  }

  public double Magnitude() {
    return MTKCoreJNI.torlatro_PMI_GeometricToleranceComponent_Magnitude(swigCPtr, this);
  }

  public void SetToleranceZoneForm(GeometricToleranceComponent.ToleranceZoneFormType theType) {
    MTKCoreJNI.torlatro_PMI_GeometricToleranceComponent_SetToleranceZoneForm(swigCPtr, this, theType.swigValue());
  }

  public GeometricToleranceComponent.ToleranceZoneFormType ToleranceZoneForm() {
    // The native integer is mapped back through swigToEnum, which throws IllegalArgumentException
    // when no constant matches.
    return GeometricToleranceComponent.ToleranceZoneFormType.swigToEnum(MTKCoreJNI.torlatro_PMI_GeometricToleranceComponent_ToleranceZoneForm(swigCPtr, this));
  }

  public void SetTypeOfTolerance(GeometricToleranceComponent.ToleranceType theType) {
    MTKCoreJNI.torlatro_PMI_GeometricToleranceComponent_SetTypeOfTolerance(swigCPtr, this, theType.swigValue());
  }

  public GeometricToleranceComponent.ToleranceType TypeOfTolerance() {
    return GeometricToleranceComponent.ToleranceType.swigToEnum(MTKCoreJNI.torlatro_PMI_GeometricToleranceComponent_TypeOfTolerance(swigCPtr, this));
  }

  public static boolean CompareType(BaseObject theObject) {
    // Static type test on any BaseObject, answered by native code from the object's pointer rather
    // than from the Java wrapper class.
    return MTKCoreJNI.torlatro_PMI_GeometricToleranceComponent_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

  /**
   * Every constant uses the no-argument constructor, so values run 0 to 15 in declaration order:
   * UndefinedTolerance is 0, Flatness 6 and TotalRunout 15. Reordering or inserting constants
   * changes the integers sent to native code.
   */
  public enum ToleranceType {
    UndefinedTolerance,
    Angularity,
    CircularRunout,
    Coaxiality,
    Concentricity,
    Cylindricity,
    Flatness,
    LineProfile,
    Parallelism,
    Perpendicularity,
    Position,
    Roundness,
    Straightness,
    SurfaceProfile,
    Symmetry,
    TotalRunout;

    public final int swigValue() {
      return swigValue;
    }

    public static GeometricToleranceComponent.ToleranceType swigToEnum(int swigValue) {
      GeometricToleranceComponent.ToleranceType[] swigValues = GeometricToleranceComponent.ToleranceType.class.getEnumConstants();
      // Fast path: when the value is a valid index and the constant at that index carries that
      // value, it is returned directly. For example, 6 indexes Flatness, whose swigValue is 6.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback scan for constants whose values differ from their position, which arises only
      // through the int or copy constructors.
      for (GeometricToleranceComponent.ToleranceType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      // A value such as 16 or -1 fails both paths and ends here.
      throw new IllegalArgumentException("No enum " + GeometricToleranceComponent.ToleranceType.class + " with value " + swigValue);
    }

    private ToleranceType() {
      // Takes the next counter value and advances it, so implicit constants continue after any
      // explicit value.
      this.swigValue = SwigNext.next++;
    }

    private ToleranceType(int swigValue) {
      this.swigValue = swigValue;
      // Pins an explicit value and resets the counter, so the following implicit constant gets
      // swigValue+1.
      SwigNext.next = swigValue+1;
    }

    private ToleranceType(GeometricToleranceComponent.ToleranceType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because enum constructors may not read the enum's own
     * non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  /**
   * Numbered the same way by declaration order: Undefined is 0 through NonUniform at 9.
   */
  public enum ToleranceZoneFormType {
    Undefined,
    CylindricalOrCircular,
    Spherical,
    WithinACircle,
    BetweenTwoConcentricCircles,
    BetweenTwoEquidistantCurves,
    WithinACylinder,
    BetweenTwoCoaxialCylinders,
    BetweenTwoEquidistantSurfaces,
    NonUniform;

    public final int swigValue() {
      return swigValue;
    }

    public static GeometricToleranceComponent.ToleranceZoneFormType swigToEnum(int swigValue) {
      GeometricToleranceComponent.ToleranceZoneFormType[] swigValues = GeometricToleranceComponent.ToleranceZoneFormType.class.getEnumConstants();
      // Same lookup as in ToleranceType: index fast path, then a scan, then
      // IllegalArgumentException. For example, 9 maps to NonUniform and 10 throws.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for (GeometricToleranceComponent.ToleranceZoneFormType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GeometricToleranceComponent.ToleranceZoneFormType.class + " with value " + swigValue);
    }

    private ToleranceZoneFormType() {
      this.swigValue = SwigNext.next++;
    }

    private ToleranceZoneFormType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue+1;
    }

    private ToleranceZoneFormType(GeometricToleranceComponent.ToleranceZoneFormType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

}
