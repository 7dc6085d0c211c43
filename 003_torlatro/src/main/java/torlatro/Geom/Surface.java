package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.Collections.VectorList;
import torlatro.MTKCoreJNI;

/**
 * This class defines the general concept of surface.
 * 
 * To access a surface as a parametric entity, it is necessary to define its parameterization, i.e. the parameters u and v relating a point with the surface coordinate system.
 */
public class Surface extends Geometry {
  /**
   * Handle to the native surface, kept apart from the pointer the base class gets through the
   * upcast; zero once released or deleted.
   */
  private transient long swigCPtr;

  public Surface(long cPtr, boolean cMemoryOwn) {
    // The base class is given the upcast pointer for its own part of the native object, while this
    // class keeps the pointer it was handed.
    super(MTKCoreJNI.torlatro_Geom_Surface_SWIGUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Surface obj) {
    // A null surface maps to a zero handle, which is what the native calls receive for a missing
    // argument.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Passes ownership of the native object to the caller: the wrapper stops owning it and is
   * emptied, but the native memory is not freed here.
   */
  public static long swigRelease(Surface obj) {
    long ptr = 0;
    if (obj != null) {
      // Only a wrapper that owns its native object may hand it over; a borrowed one throws
      // instead.
      if (!obj.swigCMemOwn)
        throw new RuntimeException("Cannot release ownership as memory is not owned");
      ptr = obj.swigCPtr;
      // Ownership is cleared before delete() so that delete() resets the handles without freeing
      // the memory now held by the caller.
      obj.swigCMemOwn = false;
      obj.delete();
    }
    return ptr;
  }

  /**
   * Releases the native object when the wrapper is collected, if it was not deleted explicitly.
   */
  public void finalize() {
    delete();
  }

  /**
   * Synchronized and repeatable: after the first call the handle is zero, so a second call or a
   * later finalize does nothing here.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete so the same object is never freed twice.
        swigCMemOwn = false;
        MTKCoreJNI.delete_torlatro_Geom_Surface(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Each level of the hierarchy resets its own handle, and the base class then does its own
    // part.
    super.delete();
  }

  /**
   * Returns the surface type.
   * @return the surface type
   */
  public SurfaceType Type() {
    return SurfaceType.swigToEnum(MTKCoreJNI.torlatro_Geom_Surface_Type(swigCPtr, this));
  }

  /**
   * The degree of continuity of the surface is returned.
   */
  public torlatro.ModelCheck_Continuity Continuity() {
    return torlatro.ModelCheck_Continuity.swigToEnum(MTKCoreJNI.torlatro_Geom_Surface_Continuity(swigCPtr, this));
  }

  /**
   * Returns the point P of the parameter <i>(u, v)</i> on the current surface.
   * @param theParameterU the parameter u of the Point P on the current surface
   * @param theParameterV the parameter v of the Point P on the current surface
   * @return the point P on the current surface
   */
  public Point Value(double theParameterU, double theParameterV)  {
    // Each call returns a new owned Point; the caller's wrapper frees it.
    return new Point(MTKCoreJNI.torlatro_Geom_Surface_Value(swigCPtr, this, theParameterU, theParameterV), true);
  }

  /**
   * Calculates the surface normal in the point with the parameters u, v.
   * @param theParameterU the parameter u of the point
   * @param theParameterV the parameter v of the point
   * @return calculated normal
   */
  public Direction Normal(double theParameterU, double theParameterV)  {
    return new Direction(MTKCoreJNI.torlatro_Geom_Surface_Normal(swigCPtr, this, theParameterU, theParameterV), true);
  }

  /**
   * Verifies that the current surface is U-periodical or not.
   * @return true if the current surface is U-periodical
   */
  public boolean IsUPeriodic() {
    return MTKCoreJNI.torlatro_Geom_Surface_IsUPeriodic(swigCPtr, this);
  }

  /**
   * Verifies that the current surface is V-periodical or not.
   * @return true if the current surface is V-periodical
   */
  public boolean IsVPeriodic() {
    return MTKCoreJNI.torlatro_Geom_Surface_IsVPeriodic(swigCPtr, this);
  }

  /**
   * Returns the minimum of the current surface parameter in the U direction.
   * @return the Umin of the current surface
   */
  public double UMin() {
    return MTKCoreJNI.torlatro_Geom_Surface_UMin(swigCPtr, this);
  }

  /**
   * Returns the maximum of the current surface parameter in the U direction.
   * @return the Umax of the current surface
   */
  public double UMax() {
    return MTKCoreJNI.torlatro_Geom_Surface_UMax(swigCPtr, this);
  }

  /**
   * Returns the minimum of the current surface parameter in the V direction.
   * @return the Vmin of the current surface
   */
  public double VMin() {
    return MTKCoreJNI.torlatro_Geom_Surface_VMin(swigCPtr, this);
  }

  /**
   * Returns the maximum of the current surface parameter in the V direction.
   * @return the Vmax of the current surface
   */
  public double VMax() {
    return MTKCoreJNI.torlatro_Geom_Surface_VMax(swigCPtr, this);
  }

  /**
   * Returns bounds along U and V of the current surface.
   * @param theUMin the minimum of the current surface parameter in the U direction
   * @param theUMax the maximum of the current surface parameter in the U direction
   * @param theVMin the minimum of the current surface parameter in the V direction
   * @param theVMax the maximum of the current surface parameter in the V direction
   */
  public void Domain(double[] theUMin, double[] theUMax, double[] theVMin, double[] theVMax) {
    // Each bound comes back in element zero of its array, so every array needs at least one
    // element.
    MTKCoreJNI.torlatro_Geom_Surface_Domain(swigCPtr, this, theUMin, theUMax, theVMin, theVMax);
  }

  /**
   * Verifies that the current surface is trimmed in the U and V parameters or not.
   * @return true if the current surface is UV trimmed
   */
  public boolean IsTrimmed() {
    return MTKCoreJNI.torlatro_Geom_Surface_IsTrimmed(swigCPtr, this);
  }

  /**
   * Trims a surface with a specified U and V.
   * @param theUFirst first U parameter
   * @param theULast last U parameter
   * @param theVFirst first V parameter
   * @param theVLast last V parameter
   */
  public void SetTrim(double theUFirst, double theULast, double theVFirst, double theVLast) {
    // Changes this surface in place; IsTrimmed reports the result.
    MTKCoreJNI.torlatro_Geom_Surface_SetTrim(swigCPtr, this, theUFirst, theULast, theVFirst, theVLast);
  }

  /**
   * Applies the transformation to the current surface.
   * @param theTransformation Transformation
   */
  public void Transform(Transformation theTransformation) {
    MTKCoreJNI.torlatro_Geom_Surface_Transform(swigCPtr, this, Transformation.getCPtr(theTransformation), theTransformation);
  }

  /**
   * Creates a new object which is a copy of the current surface.
   * Then applies to the result the transformation theTransformation and returns it.
   * @param theTransformation Transformation
   * @return transformed copy of surface
   */
  public Surface Transformed(Transformation theTransformation) {
    // Unlike Transform, this leaves the current surface unchanged and returns an owned copy, or
    // null when the native side returns no object.
    long cPtr = MTKCoreJNI.torlatro_Geom_Surface_Transformed(swigCPtr, this, Transformation.getCPtr(theTransformation), theTransformation);
    return (cPtr == 0) ? null : new Surface(cPtr, true);
  }

  /**
   * Calculates the point P of the parameters (u, v) on the given surface.
   * @param theParameterU U parameter
   * @param theParameterV V parameter
   * @param theValue point P on the given surface
   */
  public void D0(double theParameterU, double theParameterV, Point theValue) {
    // D0, D1 and D2 write into the objects passed in rather than returning new ones, so callers
    // can reuse them across evaluations.
    MTKCoreJNI.torlatro_Geom_Surface_D0(swigCPtr, this, theParameterU, theParameterV, Point.getCPtr(theValue), theValue);
  }

  /**
   * Calculates the point P of the parameters (u, v) on the given surface with the directional derivatives up to the first order.
   * @param theParameterU U parameter
   * @param theParameterV V parameter
   * @param theValue point P on the given surface
   * @param theD1U vector of the first derivative with respect to u
   * @param theD1V vector of the first derivative with respect to v
   */
  public void D1(double theParameterU, double theParameterV, Point theValue, torlatro.Geom.Vector theD1U, torlatro.Geom.Vector theD1V) {
    MTKCoreJNI.torlatro_Geom_Surface_D1(swigCPtr, this, theParameterU, theParameterV, Point.getCPtr(theValue), theValue, torlatro.Geom.Vector.getCPtr(theD1U), theD1U, torlatro.Geom.Vector.getCPtr(theD1V), theD1V);
  }

  /**
   * Calculates the point P of the parameters (u, v) on the given surface with the directional derivatives up to the second order.
   * @param theParameterU U parameter
   * @param theParameterV V parameter
   * @param theValue point P on the given surface
   * @param theD1U vector of the first derivative with respect to u
   * @param theD1V vector of the first derivative with respect to v
   * @param theD2U vector of the second derivative with respect to u
   * @param theD2V vector of the second derivative with respect to v
   * @param theD2UV vector of the second mixed derivative with respect to u, v
   */
  public void D2(double theParameterU, double theParameterV, Point theValue, torlatro.Geom.Vector theD1U, torlatro.Geom.Vector theD1V, torlatro.Geom.Vector theD2U, torlatro.Geom.Vector theD2V, torlatro.Geom.Vector theD2UV) {
    MTKCoreJNI.torlatro_Geom_Surface_D2(swigCPtr, this, theParameterU, theParameterV, Point.getCPtr(theValue), theValue, torlatro.Geom.Vector.getCPtr(theD1U), theD1U, torlatro.Geom.Vector.getCPtr(theD1V), theD1V, torlatro.Geom.Vector.getCPtr(theD2U), theD2U, torlatro.Geom.Vector.getCPtr(theD2V), theD2V, torlatro.Geom.Vector.getCPtr(theD2UV), theD2UV);
  }

  /**
   * Calculates the point P of parameters (u, v) and directional derivatives of the current surface up to the order theDerivativeOrder.
   * @param theParameterU U parameter
   * @param theParameterV V parameter
   * @param theDerivativeOrder order of derivation
   * @param theValue point P on the current surface
   * @param theD direction vectors
   * @return true if it is possible to calculate
   */
  public boolean DN(double theParameterU, double theParameterV, long theDerivativeOrder, Point theValue, VectorList theD) {
    // The result says whether the derivatives could be computed; when it is false, theValue and
    // theD should not be relied on.
    return MTKCoreJNI.torlatro_Geom_Surface_DN(swigCPtr, this, theParameterU, theParameterV, theDerivativeOrder, Point.getCPtr(theValue), theValue, VectorList.getCPtr(theD), theD);
  }

  /**
   * Calculates the principal curvature directions of the surface in a certain point of the parameters (u, v).
   * @see Curvature(double, double, Direction, Direction, double[], double[])
   * @param theParameterU the parameter u of the point
   * @param theParameterV the parameter v of the point
   * @param thePrincipalMaxDirection the direction of the maximum curvature
   * @param thePrincipalMinDirection the direction of the minimum curvature
   */
  public void Curvature(double theParameterU, double theParameterV, Direction thePrincipalMaxDirection, Direction thePrincipalMinDirection) {
    MTKCoreJNI.torlatro_Geom_Surface_Curvature__SWIG_0(swigCPtr, this, theParameterU, theParameterV, Direction.getCPtr(thePrincipalMaxDirection), thePrincipalMaxDirection, Direction.getCPtr(thePrincipalMinDirection), thePrincipalMinDirection);
  }

  /**
   * Calculates the principal curvatures and their directions of the surface in a certain point of the parameters (u, v).
   * @param theParameterU the parameter u of the point
   * @param theParameterV the parameter v of the point
   * @param thePrincipalMaxDirection the direction of the maximum curvature
   * @param thePrincipalMinDirection the direction of the minimum curvature
   * @param theMaxCurvature maximum curvature module
   * @param theMinCurvature minimum curvature module
   */
  public void Curvature(double theParameterU, double theParameterV, Direction thePrincipalMaxDirection, Direction thePrincipalMinDirection, double[] theMaxCurvature, double[] theMinCurvature) {
    // Each curvature is written into element zero of its array.
    MTKCoreJNI.torlatro_Geom_Surface_Curvature__SWIG_1(swigCPtr, this, theParameterU, theParameterV, Direction.getCPtr(thePrincipalMaxDirection), thePrincipalMaxDirection, Direction.getCPtr(thePrincipalMinDirection), thePrincipalMinDirection, theMaxCurvature, theMinCurvature);
  }

  /**
   * This method is used to mirror a surface relative to a certain point.
   * @param thePoint point of mirroring
   */
  public void Mirror(Point thePoint) {
    MTKCoreJNI.torlatro_Geom_Surface_Mirror__SWIG_0(swigCPtr, this, Point.getCPtr(thePoint), thePoint);
  }

  /**
   * This method is used to mirror a surface relative to a certain axis.
   * @param theAxis surface axis
   */
  public void Mirror(Axis1d theAxis) {
    MTKCoreJNI.torlatro_Geom_Surface_Mirror__SWIG_1(swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis);
  }

  /**
   * This method is used to mirror a surface relative to a certain plane.
   * @param theAxis surface axis; the relative plane is determined by the point and an orthogonal vector of the axis
   */
  public void Mirror(Axis3d theAxis) {
    MTKCoreJNI.torlatro_Geom_Surface_Mirror__SWIG_2(swigCPtr, this, Axis3d.getCPtr(theAxis), theAxis);
  }

  /**
   * Creates a new object which is a copy of the current surface mirrored relative to a certain point.
   * @param theRef point of mirroring
   * @return mirrored copy of the surface
   */
  public Surface Mirrored(Point theRef) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Surface_Mirrored__SWIG_0(swigCPtr, this, Point.getCPtr(theRef), theRef);
    // A zero native pointer becomes null; any other result is owned by the new wrapper.
    return (cPtr == 0) ? null : new Surface(cPtr, true);
  }

  /**
   * Creates a new object which is a copy of the current surface mirrored relative to a certain axis.
   * @param theAxis surface axis
   * @return mirrored copy of the surface
   */
  public Surface Mirrored(Axis1d theAxis) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Surface_Mirrored__SWIG_1(swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis);
    return (cPtr == 0) ? null : new Surface(cPtr, true);
  }

  /**
   * Creates a new object which is a copy of the current surface mirrored relative to a certain plane.
   * @param theAxis surface axis
   * @return mirrored copy of the surface
   */
  public Surface Mirrored(Axis3d theAxis) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Surface_Mirrored__SWIG_2(swigCPtr, this, Axis3d.getCPtr(theAxis), theAxis);
    return (cPtr == 0) ? null : new Surface(cPtr, true);
  }

  /**
   * Rotates a surface relative to a specified axis by a specified theAngle.
   * @param theAxis rotating axis
   * @param theAngle rotation angle
   */
  public void Rotate(Axis1d theAxis, double theAngle) {
    MTKCoreJNI.torlatro_Geom_Surface_Rotate(swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis, theAngle);
  }

  /**
   * Creates a new object which is a copy of the current surface rotated relative to a specified axis by a specified theAngle.
   * @param theAxis rotating axis
   * @param theAngle rotation angle
   * @return rotated copy of the surface
   */
  public Surface Rotated(Axis1d theAxis, double theAngle) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Surface_Rotated(swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis, theAngle);
    return (cPtr == 0) ? null : new Surface(cPtr, true);
  }

  /**
   * Translates a surface by a specified Vector.
   * @param theVector specified Vector
   */
  public void Translate(torlatro.Geom.Vector theVector) {
    MTKCoreJNI.torlatro_Geom_Surface_Translate(swigCPtr, this, torlatro.Geom.Vector.getCPtr(theVector), theVector);
  }

  /**
   * Creates a new object which is a copy of the current surface translated by a specified Vector.
   * @param theVector specified Vector
   * @return translated copy of the object
   */
  public Surface Translated(torlatro.Geom.Vector theVector) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Surface_Translated(swigCPtr, this, torlatro.Geom.Vector.getCPtr(theVector), theVector);
    return (cPtr == 0) ? null : new Surface(cPtr, true);
  }

  /**
   * Scales the surface by the given reference point thePoint and a scale factor theScale.
   * @param thePoint the reference point
   * @param theScale the scale factor
   */
  public void Scale(Point thePoint, double theScale) {
    MTKCoreJNI.torlatro_Geom_Surface_Scale(swigCPtr, this, Point.getCPtr(thePoint), thePoint, theScale);
  }

  /**
   * Creates a new object which is a copy of the current surface scaled by the given reference point thePoint and a scale factor theScale.
   * @param thePoint the reference Point
   * @param theScale the scale factor
   * @return scaled copy of the surface
   */
  public Surface Scaled(Point thePoint, double theScale) {
    long cPtr = MTKCoreJNI.torlatro_Geom_Surface_Scaled(swigCPtr, this, Point.getCPtr(thePoint), thePoint, theScale);
    return (cPtr == 0) ? null : new Surface(cPtr, true);
  }

  /**
   * Verifies that the given object is a surface.
   * @param theObject object
   * @return true if the given object is a surface
   */
  public static boolean CompareType(BaseObject theObject) {
    // Accepts any BaseObject; a null object is passed as a zero handle.
    return MTKCoreJNI.torlatro_Geom_Surface_CompareType(BaseObject.getCPtr(theObject), theObject);
  }

}
