/*
 * Wraps a native threaded-hole record for Java. Each instance holds the address of a native
 * object, and every getter and setter forwards that address to MTKCoreJNI, so the values live
 * natively rather than in Java fields. The constructors build the native object and pass its
 * address to the (long, boolean) constructor. That constructor also hands an upcast address to
 * Machining_Hole, so the base wrapper sees the same object as its own type. The finalize, delete
 * and swigRelease paths all end in delete, which frees the native object only while the ownership
 * flag is set and then clears this class's pointer and the base's.
 */
package torlatro;

import torlatro.Geom.Axis3d;

public class Machining_ThreadedHole extends Machining_Hole {
  /**
   * Address of the native object as this class's type; it is zero after delete, and getCPtr
   * returns zero for a null wrapper.
   */
  private transient long swigCPtr;

  public Machining_ThreadedHole(long cPtr, boolean cMemoryOwn) {
    super(MTKCoreJNI.torlatro_Machining_ThreadedHole_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Machining_ThreadedHole obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native object to the caller: the flag is cleared before delete, so delete drops the
   * pointers without freeing, and the returned address becomes the caller's to free. Throws if
   * this wrapper did not own the object; a null wrapper yields zero.
   */
  public static long swigRelease(Machining_ThreadedHole obj) {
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
   * Synchronized so that concurrent calls, such as finalize racing user code, cannot both free the
   * object; clearing the flag before the native call and zeroing the pointer make repeated calls
   * do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Machining_ThreadedHole(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Lets the base wrapper drop its own upcast address as well, whether or not this wrapper owned
    // the object.
    super.delete();
  }

  public Machining_ThreadedHole() {
    this(MTKCoreJNI.new_torlatro_Machining_ThreadedHole__SWIG_0(), true);
  }

  /**
   * The axis goes across as its native address plus its wrapper, and the hole type as its integer
   * value, so a null theType throws NullPointerException before any native call.
   */
  public Machining_ThreadedHole(double theMinorRadius, double theMajorRadius, double theThreadLength, double thePitch, double theDepth, Axis3d theAxis, Machining_HoleType theType) {
    this(MTKCoreJNI.new_torlatro_Machining_ThreadedHole__SWIG_1(theMinorRadius, theMajorRadius, theThreadLength, thePitch, theDepth, Axis3d.getCPtr(theAxis), theAxis, theType.swigValue()), true);
  }

  public double MinorRadius() {
    return MTKCoreJNI.torlatro_Machining_ThreadedHole_MinorRadius(swigCPtr, this);
  }

  public void SetMinorRadius(double theMinorRadius) {
    MTKCoreJNI.torlatro_Machining_ThreadedHole_SetMinorRadius(swigCPtr, this, theMinorRadius);
  }

  public double MajorRadius() {
    return MTKCoreJNI.torlatro_Machining_ThreadedHole_MajorRadius(swigCPtr, this);
  }

  public void SetMajorRadius(double theMinorRadius) {
    MTKCoreJNI.torlatro_Machining_ThreadedHole_SetMajorRadius(swigCPtr, this, theMinorRadius);
  }

  public double ThreadLength() {
    return MTKCoreJNI.torlatro_Machining_ThreadedHole_ThreadLength(swigCPtr, this);
  }

  public void SetThreadLength(double theThreadLength) {
    MTKCoreJNI.torlatro_Machining_ThreadedHole_SetThreadLength(swigCPtr, this, theThreadLength);
  }

  public double Pitch() {
    return MTKCoreJNI.torlatro_Machining_ThreadedHole_Pitch(swigCPtr, this);
  }

  public void SetPitch(double thePitch) {
    MTKCoreJNI.torlatro_Machining_ThreadedHole_SetPitch(swigCPtr, this, thePitch);
  }

  /**
   * Static: it sends only the feature's address (zero for a null feature) and asks the native side
   * whether that object is a threaded hole.
   */
  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_Machining_ThreadedHole_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  /**
   * The result is marked as owned, so deleting it runs the native delete on the address the cast
   * returned.
   */
  public static Machining_ThreadedHole Cast(MTKBase_Feature theBase) {
    return new Machining_ThreadedHole(MTKCoreJNI.torlatro_Machining_ThreadedHole_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
