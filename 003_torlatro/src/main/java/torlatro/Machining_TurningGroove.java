/*
 * Wraps a native turning-groove record whose type and radius are held natively and reached through
 * MTKCoreJNI by the stored address. The type crosses the boundary as an integer in both
 * directions. The base Machining_Groove wrapper gets an upcast address of the same object. When
 * owned, delete frees the native object once, then clears both addresses.
 */
package torlatro;

public class Machining_TurningGroove extends Machining_Groove {
  private transient long swigCPtr;

  public Machining_TurningGroove(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Machining_TurningGroove_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Machining_TurningGroove obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Machining_TurningGroove obj) {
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
        MTKCoreJNI.delete_torlatro_Machining_TurningGroove(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Machining_TurningGroove() {
    this(MTKCoreJNI.new_torlatro_Machining_TurningGroove__SWIG_0(), true);
  }

  /**
   * Radius, depth and width are sent as given; no range check happens on the Java side.
   */
  public Machining_TurningGroove(double theRadius, double theDepth, double theWidth, Machining_TurningGrooveType theType) {
    this(MTKCoreJNI.new_torlatro_Machining_TurningGroove__SWIG_1(theRadius, theDepth, theWidth, theType.swigValue()), true);
  }

  /**
   * The native integer is mapped back through swigToEnum, which throws IllegalArgumentException if
   * it matches no constant.
   */
  public Machining_TurningGrooveType Type() {
    return Machining_TurningGrooveType.swigToEnum(MTKCoreJNI.torlatro_Machining_TurningGroove_Type(swigCPtr, this));
  }

  /**
   * Sends theType's integer value; a null theType throws NullPointerException before any native
   * call.
   */
  public void SetType(Machining_TurningGrooveType theType) {
    MTKCoreJNI.torlatro_Machining_TurningGroove_SetType(swigCPtr, this, theType.swigValue());
  }

  public double Radius() {
    return MTKCoreJNI.torlatro_Machining_TurningGroove_Radius(swigCPtr, this);
  }

  public void SetRadius(double theRadius) {
    MTKCoreJNI.torlatro_Machining_TurningGroove_SetRadius(swigCPtr, this, theRadius);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_Machining_TurningGroove_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static Machining_TurningGroove Cast(MTKBase_Feature theBase) {
    return new Machining_TurningGroove(MTKCoreJNI.torlatro_Machining_TurningGroove_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
