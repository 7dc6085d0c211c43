package torlatro;

/**
*This class represents topology edges and contains geometric information necessary to describe edges.

*An edge can carry p-curves on its adjacent faces; a second p-curve of reverse orientation can be set with the SetPCurve overloads that take two p-curves.
*/
public class ModelData_Edge extends ModelData_Shape {
  /**
   * Address of the native edge; the Shape base receives the upcast address instead.
   */
  private transient long swigCPtr;

  protected ModelData_Edge(long cPtr, boolean cMemoryOwn)
  {
    super(TorlaTroCoreJNI.torlatro_ModelData_Edge_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  protected static long getCPtr(ModelData_Edge obj)
  {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Gives native ownership to the caller and empties this wrapper; it throws when the memory is
   * not owned.
   */
  protected static long swigRelease(ModelData_Edge obj)
  {
    long ptr = 0;
    if (obj != null)
    {
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Safe to call more than once: the pointer is zeroed after the first release, and the Shape base
   * then releases its own handle.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorlaTroCoreJNI.delete_torlatro_ModelData_Edge(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
  Creates new edge and sets transferred curve.
  @param  theCurve    [in]    outer curve.
  */
  public ModelData_Edge(ModelData_Curve theCurve) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Edge__SWIG_0(ModelData_Curve.getCPtr(theCurve), theCurve), true);
  }

  /**
  Creates new edge and sets transferred curve interval.
  @param  theCurve            [in]    outer curve.
  @param  theFirstParameter   [in]    first corner parameter of the curve.
  @param  theLastParameter    [in]    last corner parameter of the curve.
  */
  public ModelData_Edge(ModelData_Curve theCurve, double theFirstParameter, double theLastParameter) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Edge__SWIG_1(ModelData_Curve.getCPtr(theCurve), theCurve, theFirstParameter, theLastParameter), true);
  }

  /**
  Creates new edge and sets transferred curve interval defined by two vertices.
  @param  theCurve           [in]      outer curve geometry.
  @param  theStartVertex     [in]      first vertex of the curve.
  @param  theEndVertex       [in]      last vertex of the curve.
  */
  public ModelData_Edge(ModelData_Curve theCurve, ModelData_Vertex theStartVertex, ModelData_Vertex theEndVertex) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Edge__SWIG_2(ModelData_Curve.getCPtr(theCurve), theCurve, ModelData_Vertex.getCPtr(theStartVertex), theStartVertex, ModelData_Vertex.getCPtr(theEndVertex), theEndVertex), true);
  }

  /**
  Creates edge and sets transferred vertices.
  @param  theStartVertex     [in]      start vertex.
  @param  theEndVertex       [in]      end vertex.
  */
  public ModelData_Edge(ModelData_Vertex theStartVertex, ModelData_Vertex theEndVertex) {
    this(TorlaTroCoreJNI.new_torlatro_ModelData_Edge__SWIG_3(ModelData_Vertex.getCPtr(theStartVertex), theStartVertex, ModelData_Vertex.getCPtr(theEndVertex), theEndVertex), true);
  }

  /**
  Sets outer curve and its interval.
  @param  theCurve                [in]   curve geometry.
  @param  theFirstParameter       [in]   first curve parameter.
  @param  theLastParameter        [in]   last curve parameter.
  */
  public void SetCurve(ModelData_Curve theCurve, double theFirstParameter, double theLastParameter) {
    // Unlike the one-argument overload, this overload reports nothing about success.
    TorlaTroCoreJNI.torlatro_ModelData_Edge_SetCurve__SWIG_0(swigCPtr, this, ModelData_Curve.getCPtr(theCurve), theCurve, theFirstParameter, theLastParameter);
  }

  /**
  Sets outer curve.
  @param  theCurve                [in]   curve geometry.
  @return     "true" if the outer curve is successfully assigned.
  */
  public boolean SetCurve(ModelData_Curve theCurve) {
    // Success is reported only through the return value; check it, because nothing is thrown on
    // failure.
    return TorlaTroCoreJNI.torlatro_ModelData_Edge_SetCurve__SWIG_1(swigCPtr, this, ModelData_Curve.getCPtr(theCurve), theCurve);
  }

  /**
  Sets p-curve to the edge.
  @param  thePCurve               [in]   curve geometry.
  @param  theFace                 [in]   adjacent face.
  @param  theFirstParameter       [in]   first curve parameter.
  @param  theLastParameter        [in]   last curve parameter.
  */
  public void SetPCurve(ModelData_Curve2d thePCurve, ModelData_Face theFace, double theFirstParameter, double theLastParameter) {
    // The parameter range applies to the p-curve on the given face; this overload returns no
    // success flag.
    TorlaTroCoreJNI.torlatro_ModelData_Edge_SetPCurve__SWIG_0(swigCPtr, this, ModelData_Curve2d.getCPtr(thePCurve), thePCurve, ModelData_Face.getCPtr(theFace), theFace, theFirstParameter, theLastParameter);
  }

  /**
  Sets p-curve of the edge.
  @param  thePCurve       [in]   curve geometry.
  @param  theFace         [in]   adjacent face that corresponds to the p-curve.
  @return     "true" if p-curve is successfully applied.
 */
  public boolean SetPCurve(ModelData_Curve2d thePCurve, ModelData_Face theFace) {
    // A false result means the p-curve was not applied; nothing is thrown.
    return TorlaTroCoreJNI.torlatro_ModelData_Edge_SetPCurve__SWIG_1(swigCPtr, this, ModelData_Curve2d.getCPtr(thePCurve), thePCurve, ModelData_Face.getCPtr(theFace), theFace);
  }

  /**
  Sets two p-curves to the edge.
  @param  thePCurveForward        [in]    curve of forward orientation.
  @param  thePCurveReversed       [in]    curve of reverse orientation.
  @param  theFace                 [in]    adjacent face, p-curves of which will be assigned.
  @param  theFirstParameter       [in]    first curve parameter.
  @param  theLastParameter        [in]    last curve parameter.
  */
  public void SetPCurve(ModelData_Curve2d thePCurveForward, ModelData_Curve2d thePCurveReversed, ModelData_Face theFace, double theFirstParameter, double theLastParameter) {
    // The forward and reversed curves are stored together for one face; the parameter range
    // applies to both.
    TorlaTroCoreJNI.torlatro_ModelData_Edge_SetPCurve__SWIG_2(swigCPtr, this, ModelData_Curve2d.getCPtr(thePCurveForward), thePCurveForward, ModelData_Curve2d.getCPtr(thePCurveReversed), thePCurveReversed, ModelData_Face.getCPtr(theFace), theFace, theFirstParameter, theLastParameter);
  }

  /**
  Sets two p-curves to the edge.
  @param  thePCurveForward        [in]    curve of forward orientation.
  @param  thePCurveReversed       [in]    curve of reverse orientation.
  @param  theFace                 [in]    adjacent face, p-curves of which will be assigned to the edge.
  @return     "true" if p-curves are successfully applied.
 */
  public boolean SetPCurve(ModelData_Curve2d thePCurveForward, ModelData_Curve2d thePCurveReversed, ModelData_Face theFace) {
    // A false result means neither p-curve was applied; nothing is thrown.
    return TorlaTroCoreJNI.torlatro_ModelData_Edge_SetPCurve__SWIG_3(swigCPtr, this, ModelData_Curve2d.getCPtr(thePCurveForward), thePCurveForward, ModelData_Curve2d.getCPtr(thePCurveReversed), thePCurveReversed, ModelData_Face.getCPtr(theFace), theFace);
  }

  /**
  Returns start vertex.
  @return     adjacent vertex of the edge, or null.
  */
  public ModelData_Vertex StartVertex() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Edge_StartVertex(swigCPtr, this);
    // Null when the edge has no start vertex; otherwise a new owning wrapper is returned.
    return (cPtr == 0) ? null : new ModelData_Vertex(cPtr, true);
  }

  /**
  Returns end vertex.
  @return     adjacent vertex of the edge, or null.
  */
  public ModelData_Vertex EndVertex() {
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Edge_EndVertex(swigCPtr, this);
    // Null when the edge has no end vertex.
    return (cPtr == 0) ? null : new ModelData_Vertex(cPtr, true);
  }

  /**
  Returns outer curve geometry, or null.
  @param  theFirstParameter              [out]      first parameter of curve.
  @param  theLastParameter               [out]      last parameter of curve.
  */
  public ModelData_Curve Curve(double[] theFirstParameter, double[] theLastParameter) {
    // The out parameters are arrays whose first element receives the value, so each must have
    // length of at least 1. Example: pass new double[1] and read element [0].
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Edge_Curve(swigCPtr, this, theFirstParameter, theLastParameter);
    // Returns null when the edge has no 3D curve; check for null before reading the parameters.
    return (cPtr == 0) ? null : new ModelData_Curve(cPtr, true);
  }

  /**
  Returns p-curve corresponding to the face.
  @param  theFace                        [in]      face belonged to the edge.
  @param  theFirstParameter              [out]     the first parameter of p-curve.
  @param  theLastParameter               [out]     the last parameter of p-curve.
  @return    Pointer to 2d trimming curve, or null.
  */
  public ModelData_Curve2d PCurve(ModelData_Face theFace, double[] theFirstParameter, double[] theLastParameter) {
    // The same one-element array convention holds for the p-curve range; the result is null when
    // the edge has no p-curve on that face.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Edge_PCurve(swigCPtr, this, ModelData_Face.getCPtr(theFace), theFace, theFirstParameter, theLastParameter);
    return (cPtr == 0) ? null : new ModelData_Curve2d(cPtr, true);
  }

  /**
  Sets tolerance value to the edge.
  @param  theTolerance       [in]       tolerance value in model units.
  */
  public void SetTolerance(double theTolerance) {
    TorlaTroCoreJNI.torlatro_ModelData_Edge_SetTolerance(swigCPtr, this, theTolerance);
  }

  /**
  Returns tolerance of the edge.
  @return    Current tolerance value.
  */
  public double Tolerance() {
    return TorlaTroCoreJNI.torlatro_ModelData_Edge_Tolerance(swigCPtr, this);
  }

  /**
  Returns property of degeneration of the edge.
  */
  public boolean IsDegenerated() {
    return TorlaTroCoreJNI.torlatro_ModelData_Edge_IsDegenerated(swigCPtr, this);
  }

  /**
  Returns whether the edge is a seam on the given face.
  @param  theFace        [in]     adjacent face, whether properties are calculated.
  */
  public boolean IsSeam(ModelData_Face theFace) {
    // The answer depends on the face, so the same edge can be a seam on one face and not on
    // another.
    return TorlaTroCoreJNI.torlatro_ModelData_Edge_IsSeam(swigCPtr, this, ModelData_Face.getCPtr(theFace), theFace);
  }

  /**
  Casts shape to edge.
  @param  theShape  [in]  a entity to cast.
  @return    Edge or null-pointer.
  */
  public static ModelData_Edge Cast(ModelData_Shape theShape) {
    // Returns null when the shape is not an edge, so check the result instead of catching an
    // exception.
    long cPtr = TorlaTroCoreJNI.torlatro_ModelData_Edge_Cast__SWIG_0(ModelData_Shape.getCPtr(theShape), theShape);
    return (cPtr == 0) ? null : new ModelData_Edge(cPtr, true);
  }

}
