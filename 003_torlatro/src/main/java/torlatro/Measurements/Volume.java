/*
 * Computes volumes of model data, machining features and sheet metal features by handing each
 * argument's native handle, together with the Java object, to a matching MTKCoreJNI entry and
 * returning the double it yields. The static Compute overloads need no instance. An instance only
 * carries a native pointer and an ownership flag, which getCPtr, swigRelease and delete read and
 * clear.
 */
package torlatro.Measurements;

import torlatro.MTKCoreJNI;
import torlatro.Machining_Countersink;
import torlatro.Machining_Hole;
import torlatro.Machining_Pocket;
import torlatro.ModelData.Body;
import torlatro.ModelData.IndexedTriangleSet;
import torlatro.ModelData.Model;
import torlatro.ModelData.ModelElement;
import torlatro.ModelData.Shape;
import torlatro.SheetMetal_Cutout;
import torlatro.SheetMetal_FlatPattern;
import torlatro.SheetMetal_Hole;

// Utility for geometric shapes volume calculation.
public class Volume {
  /**
   * Native address of the wrapped object; delete sets it to zero, after which no native call is
   * made with it.
   */
  private transient long swigCPtr;
  /**
   * True when this wrapper must free the native object itself; delete and swigRelease clear it
   * before anything is freed.
   */
  public transient boolean swigCMemOwn;

  public Volume(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to handle 0, so native calls receive a null pointer instead of a Java
   * exception.
   */
  public static long getCPtr(Volume obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Hands the native pointer to the caller: the flag is cleared first so that delete only zeroes
   * swigCPtr without freeing, and the returned address stays live; releasing a non-owning wrapper
   * throws.
   */
  public static long swigRelease(Volume obj) {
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
    // Safe to reach after an explicit delete or swigRelease, because delete does nothing once the
    // pointer is zero.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      // Frees only when owned; the flag drops before the native call so a repeated delete cannot
      // free twice.
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Measurements_Volume(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /** Calculates model's volume. */
  public static double Compute(Model theModel) {
    // Each Compute overload uses getCPtr, so a null argument reaches the native code as handle 0.
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_0(Model.getCPtr(theModel), theModel);
  }

  /** Calculates model element's volume. */
  public static double Compute(ModelElement theElement) {
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_1(ModelElement.getCPtr(theElement), theElement);
  }

  /** Calculates body's volume. */
  public static double Compute(Body theBody) {
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_2(Body.getCPtr(theBody), theBody);
  }

  /** Calculates shape's volume. */
  public static double Compute(Shape theShape) {
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_3(Shape.getCPtr(theShape), theShape);
  }

  /** Calculates triangle set's volume. */
  public static double Compute(IndexedTriangleSet theITS) {
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_4(IndexedTriangleSet.getCPtr(theITS), theITS);
  }

  /** Calculates machining hole volume. */
  public static double Compute(Machining_Hole theHole) {
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_5(Machining_Hole.getCPtr(theHole), theHole);
  }

  /** Calculates machining countersink volume. */
  public static double Compute(Machining_Countersink theCountersink) {
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_6(Machining_Countersink.getCPtr(theCountersink), theCountersink);
  }

  /** Calculates machining pocket volume. */
  public static double Compute(Machining_Pocket thePocket) {
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_7(Machining_Pocket.getCPtr(thePocket), thePocket);
  }

  /** Calculates volume of sheet metal hole. */
  public static double Compute(SheetMetal_Hole theHole, SheetMetal_FlatPattern theFlatPattern) {
    // Sheet metal overloads take the flat pattern as a second handle, passed in the same
    // pointer-then-object pattern.
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_8(SheetMetal_Hole.getCPtr(theHole), theHole, SheetMetal_FlatPattern.getCPtr(theFlatPattern), theFlatPattern);
  }

  /** Calculates volume of sheet metal cutout. */
  public static double Compute(SheetMetal_Cutout theCutout, SheetMetal_FlatPattern theFlatPattern) {
    return MTKCoreJNI.torlatro_Measurements_Volume_Compute__SWIG_9(SheetMetal_Cutout.getCPtr(theCutout), theCutout, SheetMetal_FlatPattern.getCPtr(theFlatPattern), theFlatPattern);
  }

  public Volume() {
    // Allocates a new native instance and takes ownership, so delete or finalize will free it.
    this(MTKCoreJNI.new_torlatro_Measurements_Volume(), true);
  }

}
