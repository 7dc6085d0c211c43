/*
 * Wraps a native color object behind a Java handle. Each constructor or static factory asks the
 * MTKCoreJNI bridge to create the native color and keeps its address with an ownership flag, and
 * every accessor forwards that address to a matching native function. The flag decides whether
 * delete, finalize or swigRelease frees the native memory, so a wrapper built with false only
 * borrows the address.
 */
package torlatro.Materials;

import torlatro.MTKCoreJNI;

public class Color {
  /**
   * Address of the native color; 0 after delete, or when the wrapper was built around 0.
   */
  private transient long swigCPtr;
  /**
   * While true, delete frees the native object; swigRelease and delete clear it, so this wrapper
   * frees the memory at most once.
   */
  public transient boolean swigCMemOwn;

  public Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Color obj) {
    long ptr = 0;
    if (obj != null) {
      // Only an owning wrapper may hand its address on; a borrowing wrapper throws instead of
      // giving away memory someone else frees.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Clearing the flag before delete makes delete only zero the address, so the returned
      // pointer stays valid for the new owner.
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
   * A second call, such as the one from finalize after an explicit delete, finds the address
   * already 0 and does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Materials_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Color() {
    this(MTKCoreJNI.new_torlatro_Materials_Color__SWIG_0(), true);
  }

  public Color(long theRGB, float theAlpha) {
    this(MTKCoreJNI.new_torlatro_Materials_Color__SWIG_1(theRGB, theAlpha), true);
  }

  public Color(long theRGB) {
    this(MTKCoreJNI.new_torlatro_Materials_Color__SWIG_2(theRGB), true);
  }

  public Color(String theHexCode) {
    this(MTKCoreJNI.new_torlatro_Materials_Color__SWIG_3(theHexCode), true);
  }

  /**
   * For new Color(255, 0, 0) Java picks this int overload, while new Color(1f, 0f, 0f) reaches the
   * float one below; a single int argument widens to the long constructor.
   */
  public Color(int theR, int theG, int theB, int theAlpha) {
    this(MTKCoreJNI.new_torlatro_Materials_Color__SWIG_4(theR, theG, theB, theAlpha), true);
  }

  public Color(int theR, int theG, int theB) {
    this(MTKCoreJNI.new_torlatro_Materials_Color__SWIG_5(theR, theG, theB), true);
  }

  public Color(float theR, float theG, float theB, float theAlpha) {
    this(MTKCoreJNI.new_torlatro_Materials_Color__SWIG_6(theR, theG, theB, theAlpha), true);
  }

  public Color(float theR, float theG, float theB) {
    this(MTKCoreJNI.new_torlatro_Materials_Color__SWIG_7(theR, theG, theB), true);
  }

  public float R() {
    // Passing this alongside the address keeps the wrapper reachable during the native call, so
    // finalize cannot free the color mid-read.
    return MTKCoreJNI.torlatro_Materials_Color_R(swigCPtr, this);
  }

  public float G() {
    return MTKCoreJNI.torlatro_Materials_Color_G(swigCPtr, this);
  }

  public float B() {
    return MTKCoreJNI.torlatro_Materials_Color_B(swigCPtr, this);
  }

  public float A() {
    return MTKCoreJNI.torlatro_Materials_Color_A(swigCPtr, this);
  }

  public void SetR(float theR) {
    MTKCoreJNI.torlatro_Materials_Color_SetR(swigCPtr, this, theR);
  }

  public void SetG(float theG) {
    MTKCoreJNI.torlatro_Materials_Color_SetG(swigCPtr, this, theG);
  }

  public void SetB(float theB) {
    MTKCoreJNI.torlatro_Materials_Color_SetB(swigCPtr, this, theB);
  }

  public void SetA(float theA) {
    MTKCoreJNI.torlatro_Materials_Color_SetA(swigCPtr, this, theA);
  }

  public void SetValue(int theIndex, float theValue) {
    MTKCoreJNI.torlatro_Materials_Color_SetValue(swigCPtr, this, theIndex, theValue);
  }

  public void SetValues(float theR, float theG, float theB, float theAlpha) {
    MTKCoreJNI.torlatro_Materials_Color_SetValues(swigCPtr, this, theR, theG, theB, theAlpha);
  }

  public long ToRGB() {
    return MTKCoreJNI.torlatro_Materials_Color_ToRGB(swigCPtr, this);
  }

  public long ToRGBA() {
    return MTKCoreJNI.torlatro_Materials_Color_ToRGBA(swigCPtr, this);
  }

  public boolean IsNull() {
    return MTKCoreJNI.torlatro_Materials_Color_IsNull(swigCPtr, this);
  }

  public boolean IsEqual(Color theOther, float theTolerance) {
    // A null theOther reaches the native call as address 0 through getCPtr; nothing is thrown
    // here.
    return MTKCoreJNI.torlatro_Materials_Color_IsEqual__SWIG_0(swigCPtr, this, Color.getCPtr(theOther), theOther, theTolerance);
  }

  public boolean IsEqual(Color theOther) {
    return MTKCoreJNI.torlatro_Materials_Color_IsEqual__SWIG_1(swigCPtr, this, Color.getCPtr(theOther), theOther);
  }

  public float Access(long theIndex) {
    return MTKCoreJNI.torlatro_Materials_Color_Access(swigCPtr, this, theIndex);
  }

  public static Color FromRGB(long theRGB) {
    // The new wrapper owns the native color returned by the factory.
    return new Color(MTKCoreJNI.torlatro_Materials_Color_FromRGB(theRGB), true);
  }

  public static Color FromRGBA(long theRGBA) {
    return new Color(MTKCoreJNI.torlatro_Materials_Color_FromRGBA(theRGBA), true);
  }

}
