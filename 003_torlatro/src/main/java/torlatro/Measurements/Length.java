/*
 * Returns lengths of edges, wires, or a curve between two parameters as doubles computed natively.
 * Each static overload only converts its arguments to native addresses.
 */
package torlatro.Measurements;

import torlatro.Geom.Curve;
import torlatro.MTKCoreJNI;
import torlatro.ModelData.Edge;
import torlatro.ModelData.Wire;

public class Length {
  private transient long swigCPtr;
  public transient boolean swigCMemOwn;

  public Length(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Length obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(Length obj) {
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
    // Lets the garbage collector free an owned native object that was never deleted explicitly.
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Measurements_Length(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static double Compute(Edge theEdge) {
    return MTKCoreJNI.torlatro_Measurements_Length_Compute__SWIG_0(Edge.getCPtr(theEdge), theEdge);
  }

  public static double Compute(Wire theWire) {
    return MTKCoreJNI.torlatro_Measurements_Length_Compute__SWIG_1(Wire.getCPtr(theWire), theWire);
  }

  public static double Compute(Curve theCurve, double theFirstParameter, double theLastParameter) {
    // Both parameters pass through unchanged as doubles. Nothing here checks that
    // theFirstParameter is below theLastParameter.
    return MTKCoreJNI.torlatro_Measurements_Length_Compute__SWIG_2(Curve.getCPtr(theCurve), theCurve, theFirstParameter, theLastParameter);
  }

  public Length() {
    this(MTKCoreJNI.new_torlatro_Measurements_Length(), true);
  }

}
