/*
 * Wraps a native surface texture requirement attribute through JNI. Each accessor passes the held
 * native pointer to a static MTKCoreJNI method and converts enum arguments and results with
 * swigValue and swigToEnum. The object keeps its own pointer while SemanticAttribute holds the
 * upcast one, so delete frees this level first and then calls super.delete. Three nested enums map
 * Java constants to the integers the native side uses.
 */
package torlatro.PMI;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;
import torlatro.UTF16String;

/// Surface Texture Requirement Attribute is semantic attribute describing Surface Texture Requirement.
@SuppressWarnings({"javadoc", "PMD"})
public class SurfaceTextureRequirementAttribute extends torlatro.PMI.SemanticAttribute {
  // Native pointer at this class's level. It is zero after delete or swigRelease, which is why
  // delete tests it before freeing.
  private transient long swigCPtr;

  // The superclass receives the pointer after the upcast conversion, while this class keeps the
  // original. cMemoryOwn decides whether delete frees the native object.
  public SurfaceTextureRequirementAttribute(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  // Null maps to 0 instead of throwing, so callers can pass a missing object straight into a
  // native call.
  public static long getCPtr(SurfaceTextureRequirementAttribute obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(SurfaceTextureRequirementAttribute obj) {
    long ptr = 0;
    if(obj!=null) {
      // Ownership can be handed over only once. A wrapper that never owned its object, or already
      // gave it away, throws here.
      if(!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete, so delete only zeroes the pointers and does not free
      // the object. The returned pointer stays valid for the new owner.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  // Covers wrappers that are never deleted explicitly. Because delete zeroes the pointer, running
  // it after an earlier delete does nothing at this level.
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  // Being synchronized keeps a concurrent delete and finalize from both passing the checks and
  // freeing the native object twice.
  public synchronized void delete() {
    if(swigCPtr!=0) {
      if(swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_PMI_SurfaceTextureRequirementAttribute(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level owned nothing, so the base class can release the pointer it holds.
    super.delete();
  }

  // Values come from the SwigNext counter: UndefinedLimit 0, Upper 1, Lower 2.
  public enum SpecificationLimitType {
    UndefinedLimit,
    Upper,
    Lower;

    public final int swigValue() {
      return this.swigValue;
    }

    /**
     * Fast path when a value equals its constant's position. For example, 2 indexes straight to
     * Lower. Otherwise it falls back to a linear scan.
     */
    public static SpecificationLimitType swigToEnum(int swigValue) {
      SpecificationLimitType[] swigValues = SpecificationLimitType.class.getEnumConstants();
      if(swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for(SpecificationLimitType swigEnum: swigValues)
        if(swigEnum.swigValue == swigValue)
          return swigEnum;
      // Reached for any unmapped value. For example, 3 is out of range, the scan finds no match,
      // and IllegalArgumentException is thrown.
      throw new IllegalArgumentException("No enum " + SpecificationLimitType.class + " with value " + swigValue);
    }

    /**
     * Takes the current counter value, then advances it by one for the next constant.
     */
    @SuppressWarnings("unused")
    private SpecificationLimitType() {
      this.swigValue = SwigNext.next++;
    }

    /**
     * Resets the counter to swigValue + 1, so the constants after an explicit value continue
     * numbering from it.
     */
    @SuppressWarnings("unused")
    private SpecificationLimitType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue + 1;
    }

    @SuppressWarnings("unused")
    private SpecificationLimitType(SpecificationLimitType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue + 1;
    }

    private final int swigValue;

    /**
     * Java forbids enum constructors from reading the enum's own non-constant static fields, so
     * the counter lives in this nested class. Each enum has its own copy.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

  public SurfaceTextureRequirementAttribute() {
    this(MTKCoreJNI.new_torlatro_PMI_SurfaceTextureRequirementAttribute__SWIG_0(), true);
  }

  // theParameter must not be null, because swigValue() is called on it before the native call. The
  // new wrapper owns its native object.
  public SurfaceTextureRequirementAttribute(
    long thePrecedence,
    SurfaceParameterType theParameter,
    double theLimitValue) {
    this(MTKCoreJNI.new_torlatro_PMI_SurfaceTextureRequirementAttribute__SWIG_1
      (thePrecedence, theParameter.swigValue(), theLimitValue), true);
  }

  public void SetPrecedence(long thePrecedence) {
    MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SetPrecedence(swigCPtr, this, thePrecedence);
  }

  public long Precedence() {
    return MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_Precedence(swigCPtr, this);
  }

  public void SetSpecificationLimit(SpecificationLimitType theLimit) {
    MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SetSpecificationLimit
      (swigCPtr, this, theLimit.swigValue());
  }

  // Throws IllegalArgumentException if the native side returns an integer that no
  // SpecificationLimitType constant carries.
  public SpecificationLimitType SpecificationLimit() {
    return SpecificationLimitType.swigToEnum(MTKCoreJNI
      .torlatro_PMI_SurfaceTextureRequirementAttribute_SpecificationLimit(swigCPtr, this));
  }

  // The Java object is passed alongside its pointer, which keeps it reachable for the duration of
  // the native call.
  public void SetFilterName(UTF16String theFilterName) {
    MTKCoreJNI
      .torlatro_PMI_SurfaceTextureRequirementAttribute_SetFilterName(
        swigCPtr,
        this,
        UTF16String.getCPtr(theFilterName),
        theFilterName);
  }

  public UTF16String FilterName() {
    long cPtr = MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_FilterName(swigCPtr, this);
    // The wrapper is marked as owning the returned native object, so its own delete or finalize
    // frees it.
    return new UTF16String(cPtr, true);
  }

  public void SetShortWaveFilter(double theValue) {
    MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SetShortWaveFilter(swigCPtr, this, theValue);
  }

  public double ShortWaveFilter() {
    return MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_ShortWaveFilter(swigCPtr, this);
  }

  public void SetLongWaveFilter(double theValue) {
    MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SetLongWaveFilter(swigCPtr, this, theValue);
  }

  public double LongWaveFilter() {
    return MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_LongWaveFilter(swigCPtr, this);
  }

  public void SetSurfaceParameter(SurfaceParameterType theParameter) {
    MTKCoreJNI
      .torlatro_PMI_SurfaceTextureRequirementAttribute_SetSurfaceParameter(swigCPtr, this, theParameter.swigValue());
  }

  public SurfaceParameterType SurfaceParameter() {
    return SurfaceParameterType.swigToEnum(MTKCoreJNI
      .torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameter(swigCPtr, this));
  }

  public void SetEvaluationLength(double theValue) {
    MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SetEvaluationLength(swigCPtr, this, theValue);
  }

  public double EvaluationLength() {
    return MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_EvaluationLength(swigCPtr, this);
  }

  public void SetComparisonRule(ComparisonRuleType theRule) {
    MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SetComparisonRule(swigCPtr, this, theRule.swigValue());
  }

  public ComparisonRuleType ComparisonRule() {
    return ComparisonRuleType.swigToEnum(MTKCoreJNI
      .torlatro_PMI_SurfaceTextureRequirementAttribute_ComparisonRule(swigCPtr, this));
  }

  public void SetLimitValue(double theValue) {
    MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SetLimitValue(swigCPtr, this, theValue);
  }

  public double LimitValue() {
    return MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_LimitValue(swigCPtr, this);
  }

  // Static type test on any BaseObject. A null argument becomes pointer 0, and the result is
  // whatever the native check reports.
  public static boolean CompareType(BaseObject theObject) {
    return MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_CompareType
      (BaseObject.getCPtr(theObject), theObject);
  }

  // UndefinedParameter through Rku take 0 to 9. Wp, Pp and N1 take values read from the native
  // side, and each constant after them adds one, so Wv is Wp's value + 1.
  public enum SurfaceParameterType {
    UndefinedParameter,
    Rp,
    Rv,
    Rz,
    Rc,
    Rt,
    Ra,
    Rq,
    Rsk,
    Rku,
    /**
     * The value is fetched from MTKCoreJNI when this enum class is first initialized, so
     * initialization calls into native code.
     */
    Wp(MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameterType_Wp_get()),
    Wv,
    Wz,
    Wc,
    Wt,
    Wa,
    Wq,
    Wsk,
    Wku,
    Pp(MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameterType_Pp_get()),
    Pv,
    Pz,
    Pc,
    Pt,
    Pa,
    Pq,
    Psk,
    Pku,
    N1(MTKCoreJNI.torlatro_PMI_SurfaceTextureRequirementAttribute_SurfaceParameterType_N1_get()),
    N2,
    N3,
    N4,
    N5,
    N6,
    N7,
    N8,
    N9,
    N10,
    N11,
    N12;

    public final int swigValue() {
      return this.swigValue;
    }

    /**
     * If a native value such as Wp's differs from its constant's position, the index check fails
     * and the loop finds the constant by scanning.
     */
    public static SurfaceParameterType swigToEnum(int swigValue) {
      SurfaceParameterType[] swigValues = SurfaceParameterType.class.getEnumConstants();
      if(swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for(SurfaceParameterType swigEnum: swigValues)
        if(swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + SurfaceParameterType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private SurfaceParameterType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private SurfaceParameterType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue + 1;
    }

    @SuppressWarnings("unused")
    private SurfaceParameterType(SurfaceParameterType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue + 1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }

  // Numbered by the counter: SixteenPercent 0, Max 1. swigToEnum throws for any other value.
  public enum ComparisonRuleType {
    SixteenPercent,
    Max;

    public final int swigValue() {
      return this.swigValue;
    }

    public static ComparisonRuleType swigToEnum(int swigValue) {
      ComparisonRuleType[] swigValues = ComparisonRuleType.class.getEnumConstants();
      if(swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      for(ComparisonRuleType swigEnum: swigValues)
        if(swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + ComparisonRuleType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private ComparisonRuleType() {
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private ComparisonRuleType(int swigValue) {
      this.swigValue = swigValue;
      SwigNext.next = swigValue + 1;
    }

    @SuppressWarnings("unused")
    private ComparisonRuleType(ComparisonRuleType swigEnum) {
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue + 1;
    }

    private final int swigValue;

    private static class SwigNext {
      private static int next = 0;
    }
  }
}
