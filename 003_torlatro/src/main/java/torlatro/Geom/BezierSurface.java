package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.Collections.DoubleList;
import torlatro.Collections.PointList;
import torlatro.MTKCoreJNI;

/**
 * Defines a rational Bezier surface.
 * <p>The definition of the surface is given by a set in control points (<em>poles</em>) and a surface degree for U and V directions separately.
 * <p>Each control point shall have a positive non-zero weight index of the control point. If this parameter is omitted, all weights are equal to
 * <tt>1</tt>, the polynomial part of the surface is then a classical <tt>(N+1)x(M+1)</tt> Bezier polynomial, where <tt>(M,N)</tt> are the degrees in U
 * and V directions.
 */
public class BezierSurface extends Surface {
  /**
   * Each wrapper class keeps its own copy of the native pointer. The superclass holds the upcast
   * pointer, which may differ in value, so this field must be used for calls specific to
   * BezierSurface.
   */
  private transient long swigCPtr;

  public BezierSurface(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before it reaches the superclass, so that each level of the hierarchy
    // stores the address that matches its own type.
    super(MTKCoreJNI.torlatro_Geom_BezierSurface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(BezierSurface obj) {
    // A null wrapper maps to a zero pointer, which the native side receives as a null object.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  public static long swigRelease(BezierSurface obj) {
    long ptr = 0;
    if (obj != null) {
      // Ownership can only be handed over once. Releasing a borrowed pointer would let two owners
      // free the same native object.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // The ownership flag is cleared before delete(), so delete() only zeroes the pointer and
      // does not free the native object that is being returned.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }
  
  public @Override void finalize() {
    delete();
  }
  
  /**
   * This is synchronized and zeroes the pointer, so repeated or concurrent calls, including the
   * one from finalize(), free the native object at most once.
   */
  public synchronized @Override void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_BezierSurface(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The superclass chain runs even after this level is cleared, so every stored pointer is
    // reset.
    super.delete();
  }
  
  /**
   * Constructs a Bezier surface of degrees M,N in U and V directions with M+1 = #UPoles, N+1 = #VPoles and an identity locaton.
   * @param thePoles: points in the list and their order must satisfy the relation:<br/>
   * poles(U,V) = thePoles[U + (V - 1) * #UPoles + 1].<br/>
   * U and V - poles' indices, #UPoles - number of poles in the U direction, #VPoles - number of poles in the V direction.
   * @param theNumberOfUPoles: number of control points in the U direction, at least 2.
   * @param theNumberOfVPoles: number of control points in the V direction, at least 2.
   * @exception BadValue:
   * The input list size is not equal to #UPoles * #VPoles, or #UPoles or #VPoles < 2,
   */
  public BezierSurface(PointList thePoles, int theNumberOfUPoles, int theNumberOfVPoles) {
    // The wrapper owns the new native object. A BadValue from the native side is raised before any
    // wrapper pointer is stored.
    this(MTKCoreJNI.new_torlatro_Geom_BezierSurface__SWIG_0(PointList.getCPtr(thePoles), thePoles, theNumberOfUPoles, theNumberOfVPoles), true);
  }
  
  /**
   * Constructs a Bezier surface of degrees M,N in U and V directions with M+1 = #UPoles, N+1 = #VPoles and an identity locaton.
   * @param thePoles: points in the list and their order must satisfy the relation:<br/>
   * poles(U,V) = thePoles[U + (V - 1) * #UPoles + 1].<br/>
   * U and V - poles' indices, #UPoles - number of poles in the U direction, #VPoles - number of poles in the V direction.
   * @param thePoleWeights: weights in the list and their order must satisfy the relation:<br/>
   * weight(U,V) = thePoleWeights[U + (V - 1) * #UPoles + 1].<br/>
   * thePoleWeights is empty or contains all positive weights of the control points.
   * @param theNumberOfUPoles: number of control points in the U direction, at least 2.
   * @param theNumberOfVPoles: number of control points in the V direction, at least 2.
   * @exception BadValue:
   * 1) The input list size is not equal to #UPoles * #VPoles or #UPoles or #VPoles < 2; <br/>
   * 2) thePoleWeights is not empty and its size does not correspond to thePoles size; <br/>
   * 3) Not all weights in the weight list are positive.
   */
  public BezierSurface(PointList thePoles, DoubleList thePoleWeights, int theNumberOfUPoles, int theNumberOfVPoles) {
    // An empty weight list gives every weight 1, which makes the surface polynomial.
    this(MTKCoreJNI.new_torlatro_Geom_BezierSurface__SWIG_1(PointList.getCPtr(thePoles), thePoles, DoubleList.getCPtr(thePoleWeights), thePoleWeights, theNumberOfUPoles, theNumberOfVPoles), true);
  }
  
  /**
   * Returns the M degree of polynomial basis functions for the surface in the U direction.
   */
  public int UDegree() {
    // The degree is one less than the pole count in that direction; for example, 4 U poles give
    // UDegree 3.
    return MTKCoreJNI.torlatro_Geom_BezierSurface_UDegree(swigCPtr, this);
  }
  
  /**
   * Returns the N degree of polynomial basis functions for the surface in the V direction.
   */
  public int VDegree() {
    return MTKCoreJNI.torlatro_Geom_BezierSurface_VDegree(swigCPtr, this);
  }
  
  /**
   * Returns the number of control points in the U direction.
   */
  public int NumberOfUPoles() {
    return MTKCoreJNI.torlatro_Geom_BezierSurface_NumberOfUPoles(swigCPtr, this);
  }
  
  /**
   * Returns the number of control points in the V direction.
   */
  public int NumberOfVPoles() {
    return MTKCoreJNI.torlatro_Geom_BezierSurface_NumberOfVPoles(swigCPtr, this);
  }
  
  /**
   * @param theUIndex: control point index in the U direction [1, NumberOfUPoles]
   * @param theVIndex: control point index in the v direction [1, NumberOfVPoles]
   * @exception BadValue: One or both indices are out of range.
   * @return The control points of the surface
   */
  public Point Pole(int theUIndex, int theVIndex) {
    // Indices are 1-based. The returned Point is a separate owned object.
    return new Point(MTKCoreJNI.torlatro_Geom_BezierSurface_Pole(swigCPtr, this, theUIndex, theVIndex), true);
  }
  
  /**
   * The order of points in the output list is consistent with the order of points in the constructor.
   * @return The matrix (NumberOfUPoles, NumberOfVPoles) control points of the surface
   */
  public PointList Poles() {
    // Pole (U,V) sits at 0-based list position (U-1) + (V-1)*NumberOfUPoles; with 3 U poles, pole
    // (2,2) is at position 4.
    return new PointList(MTKCoreJNI.torlatro_Geom_BezierSurface_Poles(swigCPtr, this), true);
  }
  
  /**
   * @param theUIndex: weight index in the U direction [1, NumberOfUPoles]
   * @param theVIndex: weight index in the V direction [1, NumberOfVPoles]
   * @exception BadValue: One or both indices are out of range.
   * @return The weight of control points by UIndex and VIndex indices.
   */
  public double Weight(int theUIndex, int theVIndex) {
    return MTKCoreJNI.torlatro_Geom_BezierSurface_Weight(swigCPtr, this, theUIndex, theVIndex);
  }
  
  /**
   * The order of weights in the output list is consistent with the order of points in the constructor.
   * @return The matrix (NumberOfUPoles, NumberOfVPoles) of the control points weights
   */
  public DoubleList Weights() {
    return new DoubleList(MTKCoreJNI.torlatro_Geom_BezierSurface_Weights(swigCPtr, this), true);
  }
  
  /**
   * Checks whether the object type equals to the needed type definition.
   * @param theObject: [in] the object to be checked
   * @return <tt>true</tt> if types coincide, otherwise if the object is <tt>NULL</tt> or its type does not correspond to the passed type definition, or if the
   * type definition argument of <tt>type</tt> corresponds to the basic <tt>BaseObject type</tt> definition (which is inherited implicitly by all
   * MTK/Core object types).
   */
  public static boolean CompareType(BaseObject theObject) {
    // A null object is passed as pointer 0 and yields false.
    return MTKCoreJNI.torlatro_Geom_BezierSurface_CompareType(BaseObject.getCPtr(theObject), theObject);
  }
  
  /**
   * Cast from a base class.
   */
  public static BezierSurface Cast(Surface theBase) {
    long cPtr = MTKCoreJNI.torlatro_Geom_BezierSurface_Cast(Surface.getCPtr(theBase), theBase);
    // A zero result means the base is not a BezierSurface, and null is returned. Otherwise the new
    // wrapper is marked as owning the result.
    return (cPtr == 0) ? null : new BezierSurface(cPtr, true);
  }
  
}
