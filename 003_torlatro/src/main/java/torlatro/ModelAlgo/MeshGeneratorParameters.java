/*
 * Wraps native mesh generator settings: a granularity level, a chordal deflection that may be
 * relative, and an angular deflection, each read or written through MTKCoreJNI using this object's
 * pointer. Constructors and Cast build the wrapper over a native pointer that is also registered
 * with BaseObject, and delete tears down this level before the base. GranularityType maps its Java
 * constants to the integers the native side uses, in both directions.
 */
package torlatro.ModelAlgo;

import torlatro.BaseObject;
import torlatro.MTKCoreJNI;

// Parameters of mesh generator.
public class MeshGeneratorParameters extends BaseObject {
  /**
   * Pointer to this class's native type, kept apart from the base-class pointer stored by
   * BaseObject.
   */
  private transient long swigCPtr;

  public MeshGeneratorParameters(long cPtr, boolean cMemoryOwn) {
    // The base receives the pointer converted to its own type by the upcast call, while this class
    // keeps the original.
    super(MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MeshGeneratorParameters obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(MeshGeneratorParameters obj) {
    long ptr = 0;
    if (obj != null) {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // swigCMemOwn is the inherited flag, so clearing it here also affects the base-level cleanup
      // inside delete.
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
        MTKCoreJNI.delete_torlatro_ModelAlgo_MeshGeneratorParameters(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Base cleanup runs on every call, after this class's pointer has been cleared.
    super.delete();
  }

  /** Create tessellation parameters. */
  public MeshGeneratorParameters() {
    this(MTKCoreJNI.new_torlatro_ModelAlgo_MeshGeneratorParameters__SWIG_0(), true);
  }

  /** Create parameters initialized with granularity type. */
  public MeshGeneratorParameters(GranularityType theGranularity) {
    // The enum crosses to native code as its integer value, not its ordinal.
    this(MTKCoreJNI.new_torlatro_ModelAlgo_MeshGeneratorParameters__SWIG_1(theGranularity.swigValue()), true);
  }

  /** Returns granularity. */
  public GranularityType Granularity() {
    // Converts the native integer back; a value matching no constant throws
    // IllegalArgumentException.
    return GranularityType.swigToEnum(MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_Granularity(swigCPtr, this));
  }

  /** Sets granularity. */
  public void SetGranularity(GranularityType theGranularity) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_SetGranularity(swigCPtr, this, theGranularity.swigValue());
  }

  /** Returns chordal deflection value. */
  public double ChordalDeflection() {
    return MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_ChordalDeflection(swigCPtr, this);
  }

  /** Sets chordal deflection value. */
  public void SetChordalDeflection(double theValue) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_SetChordalDeflection(swigCPtr, this, theValue);
  }

  /** Returns whether chordal deflection value is relative. */
  public boolean IsRelativeChordalDeflection() {
    return MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_IsRelativeChordalDeflection(swigCPtr, this);
  }

  /** Sets whether chordal deflection value is relative. */
  public void SetIsRelativeChordalDeflection(boolean theValue) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_SetIsRelativeChordalDeflection(swigCPtr, this, theValue);
  }

  /** Returns angular deflection value. */
  public double AngularDeflection() {
    return MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_AngularDeflection(swigCPtr, this);
  }

  /** Sets angular deflection value. */
  public void SetAngularDeflection(double theValue) {
    MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_SetAngularDeflection(swigCPtr, this, theValue);
  }

  public static MeshGeneratorParameters Cast(BaseObject theBase) {
    // The new wrapper is marked as owning the cast result, so deleting it frees that native
    // object.
    return new MeshGeneratorParameters(MTKCoreJNI.torlatro_ModelAlgo_MeshGeneratorParameters_Cast(BaseObject.getCPtr(theBase), theBase), true);
  }

  /**
   * Constants take no arguments, so the no-argument constructor numbers them from the shared
   * counter: Coarse 0, Medium 1, Fine 2, Custom 3.
   */
  public enum GranularityType {
    Coarse,
    Medium,
    Fine,
    Custom;

    public final int swigValue() {
      return swigValue;
    }

    public static GranularityType swigToEnum(int swigValue) {
      GranularityType[] swigValues = GranularityType.class.getEnumConstants();
      // Fast path when values match positions: swigToEnum(2) checks swigValues[2], finds Fine with
      // value 2, and returns it.
      if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
        return swigValues[swigValue];
      // Fallback linear search for numbering with gaps, where position and value differ.
      for (GranularityType swigEnum : swigValues)
        if (swigEnum.swigValue == swigValue)
          return swigEnum;
      throw new IllegalArgumentException("No enum " + GranularityType.class + " with value " + swigValue);
    }

    @SuppressWarnings("unused")
    private GranularityType() {
      // Takes the current counter value and then advances it for the next constant.
      this.swigValue = SwigNext.next++;
    }

    @SuppressWarnings("unused")
    private GranularityType(int swigValue) {
      this.swigValue = swigValue;
      // An explicit value resets the counter, so a constant given 5 makes the next argument-less
      // constant 6.
      SwigNext.next = swigValue+1;
    }

    @SuppressWarnings("unused")
    private GranularityType(GranularityType swigEnum) {
      // Reuses another constant's value and continues numbering after it.
      this.swigValue = swigEnum.swigValue;
      SwigNext.next = this.swigValue+1;
    }

    private final int swigValue;

    /**
     * The counter lives in a nested class because Java forbids enum constructors from reading the
     * enum's own non-constant static fields.
     */
    private static class SwigNext {
      private static int next = 0;
    }
  }

}
