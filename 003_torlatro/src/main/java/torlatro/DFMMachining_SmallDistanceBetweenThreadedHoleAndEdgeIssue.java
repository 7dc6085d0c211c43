/*
 * Wraps a native issue for a threaded hole that lies too close to an edge, built either empty or
 * from a Machining_ThreadedHole. It carries an expected minimum distance-to-diameter ratio, a
 * read-only expected minimum distance, the actual distance and the offending Edge, each read or
 * written by a JNI call on swigCPtr. The constructor passes an upcast pointer to
 * DFMMachining_DrillingIssue. The inherited swigCMemOwn flag decides whether delete, finalize or
 * swigRelease frees the native object.
 */
package torlatro;

import torlatro.ModelData.Edge;

public class DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue extends DFMMachining_DrillingIssue {
  private transient long swigCPtr;

  public DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue(long cPtr, boolean cMemoryOwn)
  {
    // The base works through the upcast pointer, while the derived pointer stays in swigCPtr for
    // the calls below.
    super(MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  public static long swigRelease(DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue obj) {
    long ptr = 0;
    if (obj != null) {
      // Refuses to release an object this wrapper does not own. Otherwise it clears the flag so
      // delete() forgets the pointer without freeing it, and returns the pointer to the caller.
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
        // The inherited flag is cleared first, so the following super.delete() does not free the
        // object a second time.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue() {
    this(MTKCoreJNI.new_torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue__SWIG_0(), true);
  }

  public DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue(Machining_ThreadedHole theHole) {
    this(MTKCoreJNI.new_torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue__SWIG_1(Machining_ThreadedHole.getCPtr(theHole), theHole), true);
  }

  public double ExpectedMinDistanceToDiameterRatio() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_ExpectedMinDistanceToDiameterRatio(swigCPtr, this);
  }

  public void SetExpectedMinDistanceToDiameterRatio(double theRatio) {
    MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SetExpectedMinDistanceToDiameterRatio(swigCPtr, this, theRatio);
  }

  public double ExpectedMinDistance() {
    // No setter exists for the expected minimum distance; it is only read from the native object.
    return MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_ExpectedMinDistance(swigCPtr, this);
  }

  public double ActualDistance() {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_ActualDistance(swigCPtr, this);
  }

  public void SetActualDistance(double theDistance) {
    MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SetActualDistance(swigCPtr, this, theDistance);
  }

  public Edge Edge() {
    // A 0 pointer means no edge is recorded and yields null; otherwise the Edge wrapper owns the
    // pointer it is given.
    long cPtr = MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_Edge(swigCPtr, this);
    return (cPtr == 0) ? null : new Edge(cPtr, true);
  }

  public void SetEdge(Edge theEdge) {
    // A null edge is sent as pointer 0 through Edge.getCPtr.
    MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_SetEdge(swigCPtr, this, Edge.getCPtr(theEdge), theEdge);
  }

  public static boolean CompareType(MTKBase_Feature theFeature) {
    return MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_CompareType(MTKBase_Feature.getCPtr(theFeature), theFeature);
  }

  public static DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue Cast(MTKBase_Feature theBase) {
    // The result is always wrapped as owning; use CompareType to test theBase's type.
    return new DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue(MTKCoreJNI.torlatro_DFMMachining_SmallDistanceBetweenThreadedHoleAndEdgeIssue_Cast(MTKBase_Feature.getCPtr(theBase), theBase), true);
  }

}
