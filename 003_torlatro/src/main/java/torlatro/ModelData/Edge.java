/*
 * Java handle for a native edge: each method passes its pointer and arguments through MTKCoreJNI
 * and wraps any returned pointer in a new Java object. Two pointers are kept, this class's own and
 * the upcast one given to Shape, and delete clears its own before the superclass clears the other.
 * Constructors that build a native edge take ownership, so delete or finalize frees it once, while
 * swigRelease hands pointer and ownership to the caller.
 */
package torlatro.ModelData;

import torlatro.BaseObject;
import torlatro.Geom.Curve;
import torlatro.Geom.Curve2d;
import torlatro.MTKCoreJNI;

public class Edge extends Shape {
  /**
   * Native address of this edge; it becomes 0 after delete.
   */
  private transient long swigCPtr;

  public Edge(long cPtr, boolean cMemoryOwn) {
    // Shape gets the pointer converted to its own type, so each level keeps its own copy.
    super(MTKCoreJNI.torlatro_ModelData_Edge_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * Null gives 0, which is how a null argument reaches the native calls.
   */
  public static long getCPtr(Edge obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Throws if obj does not own its native edge. Otherwise it clears the flag before delete so the
   * native edge survives, and returns the pointer for the caller to manage. A null obj gives 0,
   * and obj is unusable afterwards.
   */
  public static long swigRelease(Edge obj) {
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
   * The flag is cleared before the native delete and the pointer zeroed after, so a second call,
   * from code or from finalize, frees nothing twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_ModelData_Edge(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public Edge(Vertex theStartVertex, Vertex theEndVertex) {
    // The true flag makes this wrapper the owner of the new native edge.
    this(MTKCoreJNI.new_torlatro_ModelData_Edge__SWIG_0(Vertex.getCPtr(theStartVertex), theStartVertex, Vertex.getCPtr(theEndVertex), theEndVertex), true);
  }

  public Edge(Curve theCurve, Vertex theStartVertex, Vertex theEndVertex) {
    this(MTKCoreJNI.new_torlatro_ModelData_Edge__SWIG_1(Curve.getCPtr(theCurve), theCurve, Vertex.getCPtr(theStartVertex), theStartVertex, Vertex.getCPtr(theEndVertex), theEndVertex), true);
  }

  public void SetCurve(Curve theCurve, double theFirstParameter, double theLastParameter) {
    MTKCoreJNI.torlatro_ModelData_Edge_SetCurve__SWIG_0(swigCPtr, this, Curve.getCPtr(theCurve), theCurve, theFirstParameter, theLastParameter);
  }

  /**
   * Takes no parameter range, unlike the overload above, and returns the native call's success
   * flag.
   */
  public boolean SetCurve(Curve theCurve) {
    return MTKCoreJNI.torlatro_ModelData_Edge_SetCurve__SWIG_1(swigCPtr, this, Curve.getCPtr(theCurve), theCurve);
  }

  /**
   * The two arrays receive the first and last parameter from the native call. Returns null when it
   * yields 0, otherwise a new owning Curve.
   */
  public Curve Curve(double[] theFirstParameter, double[] theLastParameter) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Edge_Curve(swigCPtr, this, theFirstParameter, theLastParameter);
    return (cPtr != 0) ? new Curve(cPtr, true) : null;
  }

  public void SetPCurve(Curve2d thePCurve, Face theFace, double theFirstParameter, double theLastParameter) {
    MTKCoreJNI.torlatro_ModelData_Edge_SetPCurve__SWIG_0(swigCPtr, this, Curve2d.getCPtr(thePCurve), thePCurve, Face.getCPtr(theFace), theFace, theFirstParameter, theLastParameter);
  }

  public boolean SetPCurve(Curve2d thePCurve, Face theFace) {
    return MTKCoreJNI.torlatro_ModelData_Edge_SetPCurve__SWIG_1(swigCPtr, this, Curve2d.getCPtr(thePCurve), thePCurve, Face.getCPtr(theFace), theFace);
  }

  public void SetPCurve(Curve2d thePCurveForward, Curve2d thePCurveReversed, Face theFace, double theFirstParameter, double theLastParameter) {
    MTKCoreJNI.torlatro_ModelData_Edge_SetPCurve__SWIG_2(swigCPtr, this, Curve2d.getCPtr(thePCurveForward), thePCurveForward, Curve2d.getCPtr(thePCurveReversed), thePCurveReversed, Face.getCPtr(theFace), theFace, theFirstParameter, theLastParameter);
  }

  public boolean SetPCurve(Curve2d thePCurveForward, Curve2d thePCurveReversed, Face theFace) {
    return MTKCoreJNI.torlatro_ModelData_Edge_SetPCurve__SWIG_3(swigCPtr, this, Curve2d.getCPtr(thePCurveForward), thePCurveForward, Curve2d.getCPtr(thePCurveReversed), thePCurveReversed, Face.getCPtr(theFace), theFace);
  }

  public Curve2d PCurve(Face theFace, double[] theFirstParameter, double[] theLastParameter) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Edge_PCurve(swigCPtr, this, Face.getCPtr(theFace), theFace, theFirstParameter, theLastParameter);
    return (cPtr != 0) ? new Curve2d(cPtr, true) : null;
  }

  public Vertex StartVertex() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Edge_StartVertex(swigCPtr, this);
    return (cPtr != 0) ? new Vertex(cPtr, true) : null;
  }

  public Vertex EndVertex() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Edge_EndVertex(swigCPtr, this);
    return (cPtr != 0) ? new Vertex(cPtr, true) : null;
  }

  public void SetTolerance(double theTolerance) {
    MTKCoreJNI.torlatro_ModelData_Edge_SetTolerance(swigCPtr, this, theTolerance);
  }

  public double Tolerance() {
    return MTKCoreJNI.torlatro_ModelData_Edge_Tolerance(swigCPtr, this);
  }

  public boolean IsDegenerated() {
    return MTKCoreJNI.torlatro_ModelData_Edge_IsDegenerated(swigCPtr, this);
  }

  public boolean IsSeam(Face theFace) {
    return MTKCoreJNI.torlatro_ModelData_Edge_IsSeam(swigCPtr, this, Face.getCPtr(theFace), theFace);
  }

  public PolylineSet Triangulation() {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Edge_Triangulation(swigCPtr, this);
    return (cPtr != 0) ? new PolylineSet(cPtr, true) : null;
  }

  /**
   * Null when the native cast yields 0; otherwise a new owning Edge, separate from theShape's
   * wrapper.
   */
  public static Edge Cast(Shape theShape) {
    long cPtr = MTKCoreJNI.torlatro_ModelData_Edge_Cast__SWIG_0(Shape.getCPtr(theShape), theShape);
    return (cPtr != 0) ? new Edge(cPtr, true) : null;
  }

  public static boolean CompareType(BaseObject theObject) {return MTKCoreJNI.torlatro_ModelData_Edge_CompareType(BaseObject.getCPtr(theObject), theObject);}
}
