package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.Collections.DoubleList;
import torlatro.Collections.IntList;
import torlatro.Collections.PointList;
import torlatro.MTKCoreJNI;

/**
 * Describes a B-spline surface.
 * It is defined by either its poles and knots in the non-rational case, or poles, knots and weights in the rational case, and by the degree of its equations.
 */
public class BSplineSurface extends Surface {

    /**
     * Address of the native surface; zero once delete() has run. It is transient because a native
     * address has no meaning after serialization.
     */
    private transient long swigCPtr;

    /**
     * Passes the upcast address to Surface, because a base pointer may differ from the derived
     * one. When cMemoryOwn is true, delete() frees the native surface.
     */
    public BSplineSurface(long cPtr, boolean cMemoryOwn) {
        super(MTKCoreJNI.torlatro_Geom_BSplineSurface_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Returns zero for null so the native call gets a null pointer.
     */
    public static long getCPtr(BSplineSurface obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Transfers the native pointer to the caller. It throws if this wrapper does not own it. The
     * ownership flag is cleared first, so delete() only detaches the wrapper. A null obj returns
     * zero.
     */
    public static long swigRelease(BSplineSurface obj) {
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


    @Override
    @SuppressWarnings("deprecation")
    public void finalize() {
        // This is a fallback for wrappers never deleted explicitly. It runs on the finalizer
        // thread, so delete() is synchronized.
        delete();
    }

    @Override
    public synchronized void delete() {
        // The zero guard makes repeated delete() calls harmless. The flag is cleared before the
        // native delete so the surface is never freed twice.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                MTKCoreJNI.delete_torlatro_Geom_BSplineSurface(swigCPtr);
            }
            swigCPtr = 0;
        }
        // Lets Surface clear its own upcast pointer as well.
        super.delete();
    }


    /**
     * Constructs a non-rational (B-spline representation) surface from its poles, knots, multiplicities, spline degree, and periodicity flags
     * @param thePoles Surface poles
     * @param theNumberOfUPoles Number of poles in U direction
     * @param theNumberOfVPoles Number of poles in V direction
     * @param theUKnots Surface knots (first variable)
     * @param theVKnots Surface knots (second variable)
     * @param theUMults Surface knots multiplicities (first variable)
     * @param theVMults Surface knots multiplicities (second variable)
     * @param theUDegree U degree
     * @param theVDegree V degree
     * @param theIsUPeriodic Periodicity in U direction
     * @param theIsVPeriodic Periodicity in V direction
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if number of poles in a direction does not correspond to knots and multiplicities in the this direction
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::INVALID_DATA if knots are not equal for a periodic curve; if knots contains duplicates
     */
    public BSplineSurface(PointList thePoles, int theNumberOfUPoles, int theNumberOfVPoles, DoubleList theUKnots, DoubleList theVKnots, IntList theUMults, IntList theVMults, int theUDegree, int theVDegree, boolean theIsUPeriodic, boolean theIsVPeriodic) {
        // The pole count must be theNumberOfUPoles times theNumberOfVPoles, with each direction
        // matching its own knots and multiplicities. For example, 4 by 3 poles means 12 points.
        // The native side validates this and throws SwigException.
        this(MTKCoreJNI.new_torlatro_Geom_BSplineSurface__SWIG_0(PointList.getCPtr(thePoles), thePoles, theNumberOfUPoles, theNumberOfVPoles, DoubleList.getCPtr(theUKnots), theUKnots, DoubleList.getCPtr(theVKnots), theVKnots, IntList.getCPtr(theUMults), theUMults, IntList.getCPtr(theVMults), theVMults, theUDegree, theVDegree, theIsUPeriodic, theIsVPeriodic), true);
    }


    /**
     * Constructs a non-rational (B-spline representation) surface from its poles, knots, multiplicities, spline degree, and periodicity flag
     * @param thePoles Surface poles
     * @param theNumberOfUPoles Number of poles in U direction
     * @param theNumberOfVPoles Number of poles in V direction
     * @param theUKnots Surface knots (first variable)
     * @param theVKnots Surface knots (second variable)
     * @param theUMults Surface knots multiplicities (first variable)
     * @param theVMults Surface knots multiplicities (second variable)
     * @param theUDegree U degree
     * @param theVDegree V degree
     * @param theIsUPeriodic Periodicity in U direction
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if number of poles in a direction does not correspond to knots and multiplicities in the this direction
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::INVALID_DATA if knots are not equal for a periodic curve; if knots contains duplicates
     */
    public BSplineSurface(PointList thePoles, int theNumberOfUPoles, int theNumberOfVPoles, DoubleList theUKnots, DoubleList theVKnots, IntList theUMults, IntList theVMults, int theUDegree, int theVDegree, boolean theIsUPeriodic) {
        // Periodicity is given only for U. The V direction takes whatever the native overload
        // chooses.
        this(MTKCoreJNI.new_torlatro_Geom_BSplineSurface__SWIG_1(PointList.getCPtr(thePoles), thePoles, theNumberOfUPoles, theNumberOfVPoles, DoubleList.getCPtr(theUKnots), theUKnots, DoubleList.getCPtr(theVKnots), theVKnots, IntList.getCPtr(theUMults), theUMults, IntList.getCPtr(theVMults), theVMults, theUDegree, theVDegree, theIsUPeriodic), true);
    }


    /**
     * Constructs a non-periodic non-rational (B-spline representation) surface from its poles, knots, multiplicities and spline degree
     * @param thePoles Surface poles
     * @param theNumberOfUPoles Number of poles in U direction
     * @param theNumberOfVPoles Number of poles in V direction
     * @param theUKnots Surface knots (first variable)
     * @param theVKnots Surface knots (second variable)
     * @param theUMults Surface knots multiplicities (first variable)
     * @param theVMults Surface knots multiplicities (second variable)
     * @param theUDegree U degree
     * @param theVDegree V degree
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if number of poles in a direction does not correspond to knots and multiplicities in the this direction
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::INVALID_DATA if knots contains duplicates
     */
    public BSplineSurface(PointList thePoles, int theNumberOfUPoles, int theNumberOfVPoles, DoubleList theUKnots, DoubleList theVKnots, IntList theUMults, IntList theVMults, int theUDegree, int theVDegree) {
        // Uses the same U and V counting as the periodic overloads, but without any periodicity
        // flags.
        this(MTKCoreJNI.new_torlatro_Geom_BSplineSurface__SWIG_2(PointList.getCPtr(thePoles), thePoles, theNumberOfUPoles, theNumberOfVPoles, DoubleList.getCPtr(theUKnots), theUKnots, DoubleList.getCPtr(theVKnots), theVKnots, IntList.getCPtr(theUMults), theUMults, IntList.getCPtr(theVMults), theVMults, theUDegree, theVDegree), true);
    }


    /**
     * Constructs a rational (B-spline representation) surface from its poles, knots and weights
     * @param thePoles Surface poles
     * @param theWeights Surface weights, size must be equal to (theNumberOfUPoles * theNumberOfVPoles)
     * @param theNumberOfUPoles Number of poles in U direction
     * @param theNumberOfVPoles Number of poles in V direction
     * @param theUKnots Surface knots (first variable)
     * @param theVKnots Surface knots (second variable)
     * @param theUMults Surface knots multiplicities (first variable)
     * @param theVMults Surface knots multiplicities (second variable)
     * @param theUDegree U degree
     * @param theVDegree V degree
     * @param theIsUPeriodic Periodicity in U direction
     * @param theIsVPeriodic Periodicity in V direction
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if one of the weights is less or equal zero; if number of poles in a direction does not correspond to knots and multiplicities in the this direction
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::INVALID_DATA if knots are not equal for a periodic curve; if knots contains duplicates
     */
    public BSplineSurface(PointList thePoles, DoubleList theWeights, int theNumberOfUPoles, int theNumberOfVPoles, DoubleList theUKnots, DoubleList theVKnots, IntList theUMults, IntList theVMults, int theUDegree, int theVDegree, boolean theIsUPeriodic, boolean theIsVPeriodic) {
        // Requires exactly one weight per pole, theNumberOfUPoles times theNumberOfVPoles values,
        // all greater than zero. For example, 4 by 3 poles need 12 weights.
        this(MTKCoreJNI.new_torlatro_Geom_BSplineSurface__SWIG_3(PointList.getCPtr(thePoles), thePoles, DoubleList.getCPtr(theWeights), theWeights, theNumberOfUPoles, theNumberOfVPoles, DoubleList.getCPtr(theUKnots), theUKnots, DoubleList.getCPtr(theVKnots), theVKnots, IntList.getCPtr(theUMults), theUMults, IntList.getCPtr(theVMults), theVMults, theUDegree, theVDegree, theIsUPeriodic, theIsVPeriodic), true);
    }


    /**
     * Constructs a rational (B-spline representation) surface from its poles, knots and weights
     * @param thePoles Surface poles
     * @param theWeights Surface weights, size must be equal to (theNumberOfUPoles * theNumberOfVPoles)
     * @param theNumberOfUPoles Number of poles in U direction
     * @param theNumberOfVPoles Number of poles in V direction
     * @param theUKnots Surface knots (first variable)
     * @param theVKnots Surface knots (second variable)
     * @param theUMults Surface knots multiplicities (first variable)
     * @param theVMults Surface knots multiplicities (second variable)
     * @param theUDegree U degree
     * @param theVDegree V degree
     * @param theIsUPeriodic Periodicity in U direction
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if one of the weights is less or equal zero; if number of poles in a direction does not correspond to knots and multiplicities in the this direction
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::INVALID_DATA if knots are not equal for a periodic curve; if knots contains duplicates
     */
    public BSplineSurface(PointList thePoles, DoubleList theWeights, int theNumberOfUPoles, int theNumberOfVPoles, DoubleList theUKnots, DoubleList theVKnots, IntList theUMults, IntList theVMults, int theUDegree, int theVDegree, boolean theIsUPeriodic) {
        // Rational surface built with a U periodicity flag only.
        this(MTKCoreJNI.new_torlatro_Geom_BSplineSurface__SWIG_4(PointList.getCPtr(thePoles), thePoles, DoubleList.getCPtr(theWeights), theWeights, theNumberOfUPoles, theNumberOfVPoles, DoubleList.getCPtr(theUKnots), theUKnots, DoubleList.getCPtr(theVKnots), theVKnots, IntList.getCPtr(theUMults), theUMults, IntList.getCPtr(theVMults), theVMults, theUDegree, theVDegree, theIsUPeriodic), true);
    }


    /**
     * Constructs a rational (B-spline representation) surface from its poles, knots and weights
     * @param thePoles Surface poles
     * @param theWeights Surface weights, size must be equal to (theNumberOfUPoles * theNumberOfVPoles)
     * @param theNumberOfUPoles Number of poles in U direction
     * @param theNumberOfVPoles Number of poles in V direction
     * @param theUKnots Surface knots (first variable)
     * @param theVKnots Surface knots (second variable)
     * @param theUMults Surface knots multiplicities (first variable)
     * @param theVMults Surface knots multiplicities (second variable)
     * @param theUDegree U degree
     * @param theVDegree V degree
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if one of the weights is less or equal zero; if number of poles in a direction does not correspond to knots and multiplicities in the this direction
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::INVALID_DATA if knots contains duplicates
     */
    public BSplineSurface(PointList thePoles, DoubleList theWeights, int theNumberOfUPoles, int theNumberOfVPoles, DoubleList theUKnots, DoubleList theVKnots, IntList theUMults, IntList theVMults, int theUDegree, int theVDegree) {
        // Rational surface built without periodicity flags. The weight count and positivity rules
        // still apply.
        this(MTKCoreJNI.new_torlatro_Geom_BSplineSurface__SWIG_5(PointList.getCPtr(thePoles), thePoles, DoubleList.getCPtr(theWeights), theWeights, theNumberOfUPoles, theNumberOfVPoles, DoubleList.getCPtr(theUKnots), theUKnots, DoubleList.getCPtr(theVKnots), theVKnots, IntList.getCPtr(theUMults), theUMults, IntList.getCPtr(theVMults), theVMults, theUDegree, theVDegree), true);
    }


    /** Returns the U Degree of the surface. */
    public int UDegree() {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_UDegree(swigCPtr, this);
    }


    /** Returns the V Degree of the surface. */
    public int VDegree() {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_VDegree(swigCPtr, this);
    }


    /** Returns the numbers of poles in the U direction. */
    public int NumberOfUPoles() {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_NumberOfUPoles(swigCPtr, this);
    }


    /** Returns the numbers of poles in the V direction. */
    public int NumberOfVPoles() {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_NumberOfVPoles(swigCPtr, this);
    }


    /** Returns the number of knots in the U direction. */
    public int NumberOfUKnots() {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_NumberOfUKnots(swigCPtr, this);
    }


    /** Returns the number of knots in the V direction. */
    public int NumberOfVKnots() {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_NumberOfVKnots(swigCPtr, this);
    }


    /**
     * Returns the pole of index (theUIndex, theVIndex) in the control points of this surface.
     * Parameters theUIndex, theVIndex are the array-like indices in the array of poles of the BSpline surface.
     */
    public Point Pole(int theUIndex, int theVIndex) {
        // The two indices address the grid of NumberOfUPoles by NumberOfVPoles. The range is
        // checked only on the native side. The returned point is owned by the caller.
        return new Point(MTKCoreJNI.torlatro_Geom_BSplineSurface_Pole(swigCPtr, this, theUIndex, theVIndex), true);
    }


    /** Returns the list of Poles of this surface. */
    public PointList Poles() {
        // Returns a new list owned by the caller. Changing it does not change the surface.
        return new PointList(MTKCoreJNI.torlatro_Geom_BSplineSurface_Poles(swigCPtr, this), true);
    }


    /**
     * Returns the weight of index (theUIndex, theVIndex) of the control points of this surface.
     * Parameters theUIndex, theVIndex are the array-like indices in the array of poles of the BSpline surface.
     */
    public double Weight(int theUIndex, int theVIndex) {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_Weight(swigCPtr, this, theUIndex, theVIndex);
    }


    /** Returns the list of weights of this surface. */
    public DoubleList Weights() {
        return new DoubleList(MTKCoreJNI.torlatro_Geom_BSplineSurface_Weights(swigCPtr, this), true);
    }


    /**
     * Returns the index-th value in the U direction of the knots array of this BSpline surface.
     * Parameter theUIndex is the array-like index in the list of U knots of the surface.
     */
    public double UKnot(int theUIndex) {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_UKnot(swigCPtr, this, theUIndex);
    }


    /**
     * Returns the index-th value in the V direction of the knots array of this BSpline surface.
     * Parameter theVIndex is the array-like index in the list of V knots of the surface.
     */
    public double VKnot(int theVIndex) {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_VKnot(swigCPtr, this, theVIndex);
    }


    /** Returns the list of U Knots of this surface. */
    public DoubleList UKnots() {
        return new DoubleList(MTKCoreJNI.torlatro_Geom_BSplineSurface_UKnots(swigCPtr, this), true);
    }


    /** Returns the list of V Knots of this surface. */
    public DoubleList VKnots() {
        return new DoubleList(MTKCoreJNI.torlatro_Geom_BSplineSurface_VKnots(swigCPtr, this), true);
    }


    /**
     * Returns the multiplicity of the index-th U knot of this surface.
     * Parameter theUIndex is the array-like index in the list of U knots of the surface.
     */
    public int UMultiplicity(int theUIndex) {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_UMultiplicity(swigCPtr, this, theUIndex);
    }


    /**
     * Returns the multiplicity of the index-th V knot of this surface.
     * Parameter theVIndex is the array-like index in the list of V knots of the surface.
     */
    public int VMultiplicity(int theVIndex) {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_VMultiplicity(swigCPtr, this, theVIndex);
    }


    /** Returns a U-multiplicities list of the surface */
    public IntList UMultiplicities() {
        return new IntList(MTKCoreJNI.torlatro_Geom_BSplineSurface_UMultiplicities(swigCPtr, this), true);
    }


    /** Returns a V-multiplicities list of the surface */
    public IntList VMultiplicities() {
        return new IntList(MTKCoreJNI.torlatro_Geom_BSplineSurface_VMultiplicities(swigCPtr, this), true);
    }


    /** Returns true if the surface is U rational. */
    public boolean IsURational() {
        // Rationality is reported separately for each direction.
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_IsURational(swigCPtr, this);
    }


    /** Returns true if the surface is V rational. */
    public boolean IsVRational() {
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_IsVRational(swigCPtr, this);
    }


    /** Checks if theObject is of this class type. */
    public static boolean CompareType(BaseObject theObject) {
        // A null object arrives at the native side as address zero.
        return MTKCoreJNI.torlatro_Geom_BSplineSurface_CompareType(BaseObject.getCPtr(theObject), theObject);
    }


    /**
     * Casts base object into this class (or its descendant).
     * Returns null if theBase is not of this class.
     */
    public static BSplineSurface Cast(Surface theBase) {
        // Zero means the type does not match, which gives null. Otherwise a new owning wrapper is
        // created.
        long cPtr = MTKCoreJNI.torlatro_Geom_BSplineSurface_Cast(Surface.getCPtr(theBase), theBase);
        return (cPtr != 0) ? new BSplineSurface(cPtr, true) : null;
    }


}
