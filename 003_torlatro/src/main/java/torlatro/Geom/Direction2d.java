/*
 * Wraps a native 2D direction object behind a Java handle: each instance stores the native address
 * and a flag saying whether it must free that object. Constructors and the static XDir/YDir
 * factories obtain an owned native object through MTKCoreJNI, and every instance operation
 * forwards this address together with the Java object. Reversed, Added, Subtracted, Multiplied and
 * Transformed return a new owned wrapper, while Reverse, Add, Subtract, Multiply and Transform
 * return nothing, so their effect lands on the native object this wrapper points to. Native memory
 * is released through delete(), either called explicitly or reached from finalize().
 */
package torlatro.Geom;

import torlatro.MTKCoreJNI;

public class Direction2d {
  /**
   * Native address of the wrapped object; it becomes 0 once delete() has run.
   */
  private transient long swigCPtr;
  /**
   * When true this wrapper must free the native object; it is public and mutable so the static
   * swigRelease can clear it before giving the address away.
   */
  public transient boolean swigCMemOwn;

  /**
   * Adopts an existing native address; with cMemoryOwn true this wrapper frees it on delete(), so
   * two owning wrappers over one address would each call the native delete.
   */
  public Direction2d(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Null-tolerant accessor used when handing a wrapper to native calls: a null wrapper maps to
   * address 0.
   */
  public static long getCPtr(Direction2d obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Transfers ownership out: throws if this wrapper does not own the object, otherwise clears the
   * flag first so the following delete() only zeroes the address instead of freeing it, then
   * returns the address for the caller to own; null returns 0.
   */
  public static long swigRelease(Direction2d obj) {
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

  /**
   * Fallback cleanup when the wrapper is garbage-collected without an explicit delete().
   */
  @SuppressWarnings("deprecation")
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and idempotent: the native free runs at most once and only when owned, and the
   * address is zeroed either way so later calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Direction2d(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Direction2d() {
    this(MTKCoreJNI.new_torlatro_Geom_Direction2d__SWIG_0(), true);
  }

  public Direction2d(double theVal) {
    this(MTKCoreJNI.new_torlatro_Geom_Direction2d__SWIG_1(theVal), true);
  }

  public Direction2d(Vector2d theOther) {
    // The Java argument is passed alongside its address, which keeps it reachable until the native
    // call returns.
    this(MTKCoreJNI.new_torlatro_Geom_Direction2d__SWIG_2(Vector2d.getCPtr(theOther), theOther), true);
  }

  public Direction2d(Direction2d theOther) {
    this(MTKCoreJNI.new_torlatro_Geom_Direction2d__SWIG_3(Direction2d.getCPtr(theOther), theOther), true);
  }

  public Direction2d(double theX, double theY) {
    this(MTKCoreJNI.new_torlatro_Geom_Direction2d__SWIG_4(theX, theY), true);
  }

  public double X() {
    return MTKCoreJNI.torlatro_Geom_Direction2d_X(swigCPtr, this);
  }

  public double Y() {
    return MTKCoreJNI.torlatro_Geom_Direction2d_Y(swigCPtr, this);
  }

  public void SetX(double theValue) {
    MTKCoreJNI.torlatro_Geom_Direction2d_SetX(swigCPtr, this, theValue);
  }

  public void SetY(double theValue) {
    MTKCoreJNI.torlatro_Geom_Direction2d_SetY(swigCPtr, this, theValue);
  }

  public void SetCoord(double theX, double theY) {
    MTKCoreJNI.torlatro_Geom_Direction2d_SetCoord(swigCPtr, this, theX, theY);
  }

  public double Angle(Direction2d theOther) {
    return MTKCoreJNI.torlatro_Geom_Direction2d_Angle(swigCPtr, this, Direction2d.getCPtr(theOther), theOther);
  }

  public void Reverse() {
    MTKCoreJNI.torlatro_Geom_Direction2d_Reverse(swigCPtr, this);
  }

  public Direction2d Reversed() {
    // The returned address is wrapped with ownership, so the result must be deleted or left to
    // finalize() independently of this object.
    return new Direction2d(MTKCoreJNI.torlatro_Geom_Direction2d_Reversed(swigCPtr, this), true);
  }

  public void Add(Direction2d theOther) {
    MTKCoreJNI.torlatro_Geom_Direction2d_Add(swigCPtr, this, Direction2d.getCPtr(theOther), theOther);
  }

  public Direction2d Added(Direction2d theOther) {
    return new Direction2d(MTKCoreJNI.torlatro_Geom_Direction2d_Added(swigCPtr, this, Direction2d.getCPtr(theOther), theOther), true);
  }

  public void Subtract(Direction2d theOther) {
    MTKCoreJNI.torlatro_Geom_Direction2d_Subtract(swigCPtr, this, Direction2d.getCPtr(theOther), theOther);
  }

  public Direction2d Subtracted(Direction2d theOther) {
    return new Direction2d(MTKCoreJNI.torlatro_Geom_Direction2d_Subtracted(swigCPtr, this, Direction2d.getCPtr(theOther), theOther), true);
  }

  public void Multiply(Direction2d theOther) {
    // The two Multiply overloads are picked by Java at compile time from the argument type and map
    // to separate native entry points.
    MTKCoreJNI.torlatro_Geom_Direction2d_Multiply__SWIG_0(swigCPtr, this, Direction2d.getCPtr(theOther), theOther);
  }

  public void Multiply(Matrix2d theMatrix) {
    MTKCoreJNI.torlatro_Geom_Direction2d_Multiply__SWIG_1(swigCPtr, this, Matrix2d.getCPtr(theMatrix), theMatrix);
  }

  public Direction2d Multiplied(Direction2d theOther) {
    return new Direction2d(MTKCoreJNI.torlatro_Geom_Direction2d_Multiplied__SWIG_0(swigCPtr, this, Direction2d.getCPtr(theOther), theOther), true);
  }

  public Direction2d Multiplied(Matrix2d theMatrix) {
    return new Direction2d(MTKCoreJNI.torlatro_Geom_Direction2d_Multiplied__SWIG_1(swigCPtr, this, Matrix2d.getCPtr(theMatrix), theMatrix), true);
  }

  public double Crossed(Direction2d theOther) {
    return MTKCoreJNI.torlatro_Geom_Direction2d_Crossed(swigCPtr, this, Direction2d.getCPtr(theOther), theOther);
  }

  public double Dot(Direction2d theOther) {
    return MTKCoreJNI.torlatro_Geom_Direction2d_Dot(swigCPtr, this, Direction2d.getCPtr(theOther), theOther);
  }

  public boolean IsEqual(Direction2d theOther, double theAngularTolerance) {
    // Tolerance form and no-tolerance form below reach different native entry points; the choice
    // is made by argument count alone.
    return MTKCoreJNI.torlatro_Geom_Direction2d_IsEqual__SWIG_0(swigCPtr, this, Direction2d.getCPtr(theOther), theOther, theAngularTolerance);
  }

  public boolean IsEqual(Direction2d theOther) {
    return MTKCoreJNI.torlatro_Geom_Direction2d_IsEqual__SWIG_1(swigCPtr, this, Direction2d.getCPtr(theOther), theOther);
  }

  public boolean IsNormal(Direction2d theOther, double theAngularTolerance) {
    return MTKCoreJNI.torlatro_Geom_Direction2d_IsNormal(swigCPtr, this, Direction2d.getCPtr(theOther), theOther, theAngularTolerance);
  }

  public boolean IsOpposite(Direction2d theOther, double theAngularTolerance) {
    return MTKCoreJNI.torlatro_Geom_Direction2d_IsOpposite(swigCPtr, this, Direction2d.getCPtr(theOther), theOther, theAngularTolerance);
  }

  public boolean IsParallel(Direction2d theOther, double theAngularTolerance) {
    return MTKCoreJNI.torlatro_Geom_Direction2d_IsParallel(swigCPtr, this, Direction2d.getCPtr(theOther), theOther, theAngularTolerance);
  }

  public void Transform(Transformation2d T) {
    MTKCoreJNI.torlatro_Geom_Direction2d_Transform(swigCPtr, this, Transformation2d.getCPtr(T), T);
  }

  public Direction2d Transformed(Transformation2d T) {
    return new Direction2d(MTKCoreJNI.torlatro_Geom_Direction2d_Transformed(swigCPtr, this, Transformation2d.getCPtr(T), T), true);
  }

  public static Direction2d XDir() {
    // Each call returns a new owned wrapper, never a shared instance.
    long cPtr = MTKCoreJNI.torlatro_Geom_Direction2d_XDir();
    return new Direction2d(cPtr, true);
  }

  public static Direction2d YDir() {
    long cPtr = MTKCoreJNI.torlatro_Geom_Direction2d_YDir();
    return new Direction2d(cPtr, true);
  }

}
