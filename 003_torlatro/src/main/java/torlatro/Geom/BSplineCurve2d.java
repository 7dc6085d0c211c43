package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.Collections.DoubleList;
import torlatro.Collections.IntList;
import torlatro.Collections.Point2dList;
import torlatro.MTKCoreJNI;

/** Describes a B-spline curve in 2D space. It is defined by either its poles and knots in the non-rational case, or poles, knots and weights in the rational case, and by the degree of its equations. */
public class BSplineCurve2d extends Curve2d {

    /**
     * Address of the native curve this wrapper stands for; zero once delete() has run. It is
     * transient because a native address means nothing outside this process.
     */
    private transient long swigCPtr;

    /**
     * Wraps an existing native curve. The base class is given the upcast address, because under
     * multiple inheritance a base-class pointer may differ from the derived one. When cMemoryOwn
     * is true, delete() frees the native object.
     */
    public BSplineCurve2d(long cPtr, boolean cMemoryOwn) {
        super(MTKCoreJNI.torlatro_Geom_BSplineCurve2d_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    /**
     * Returns zero for null, so the native side receives a null pointer instead of this method
     * throwing a NullPointerException.
     */
    public static long getCPtr(BSplineCurve2d obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Hands the native pointer to a new owner. It throws if this wrapper does not own the memory,
     * because the pointer could not be freed twice. The ownership flag is cleared before delete(),
     * so delete() only drops the reference and never frees the curve. A null obj yields zero.
     */
    public static long swigRelease(BSplineCurve2d obj) {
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
        // thread, which is why delete() is synchronized.
        delete();
    }

    @Override
    public synchronized void delete() {
        // Guarding on zero makes repeated calls harmless. The ownership flag is cleared before the
        // native delete, so a second call can never free the same object twice.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                MTKCoreJNI.delete_torlatro_Geom_BSplineCurve2d(swigCPtr);
            }
            swigCPtr = 0;
        }
        // The base class clears its own pointer to the same object. It is reached even when this
        // level has already been deleted.
        super.delete();
    }

	/**
	 * Constructs a non-rational B-spline 2D curve by its poles, knots, multiplicities, spline degree and periodicity flag.
	 *
     * @param thePoles poles to construct the curve, must not be null or empty
     * @param theKnots knots to construct curve, must not be null or empty
     * @param theMultiplicities multiplicities of knots
     * @param theDegree Curve degree
     * @param theIsPeriodic specifies whether the curve should be periodic or not
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if one of the knots has multiplicity less than 1, or greater than degree, if number of poles does not correspond to number of knots, if knots are not equal for periodic curve
     */
    public BSplineCurve2d(Point2dList thePoles, DoubleList theKnots, IntList theMultiplicities, int theDegree, boolean theIsPeriodic) {
        // The wrapper always owns a curve built here. Checks such as multiplicity between 1 and
        // the degree, or pole count matching the knots, run natively and fail as a SwigException,
        // not a Java exception.
        this(MTKCoreJNI.new_torlatro_Geom_BSplineCurve2d__SWIG_0(Point2dList.getCPtr(thePoles), thePoles, DoubleList.getCPtr(theKnots), theKnots, IntList.getCPtr(theMultiplicities), theMultiplicities, theDegree, theIsPeriodic), true);
    }


	/**
	 * Constructs a non-periodic non-rational B-spline 2D curve by its poles, knots, multiplicities and spline degree.
	 *
     * @param thePoles poles to construct the curve, must not be null or empty
     * @param theKnots knots to construct curve, must not be null or empty
     * @param theMultiplicities multiplicities of knots
     * @param theDegree Curve degree
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if one of the knots has multiplicity less than 1, or greater than degree, if number of poles does not correspond to number of knots
     */
    public BSplineCurve2d(Point2dList thePoles, DoubleList theKnots, IntList theMultiplicities, int theDegree) {
        this(MTKCoreJNI.new_torlatro_Geom_BSplineCurve2d__SWIG_1(Point2dList.getCPtr(thePoles), thePoles, DoubleList.getCPtr(theKnots), theKnots, IntList.getCPtr(theMultiplicities), theMultiplicities, theDegree), true);
    }


	/**
	 * Constructs a rational B-spline 2D curve by its poles, weights, knots, multiplicities, spline degree and periodicity flag.
	 * @param thePoles poles to construct the curve, must not be null or empty
	 * @param thePoleWeights weights of poles, must not be null or empty, size is equal to size of thePoles
	 * @param theKnots knots to construct curve, must not be null or empty
	 * @param theMultiplicities multiplicities of knots
	 * @param theDegree Curve degree
     * @param theIsPeriodic specifies whether the curve should be periodic or not
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if number of weights is not equal to number of poles, if one of the weights is less or equal zero, if one of the knots has the multiplicity less than 1, or greater than degree, if number of poles does not correspond to number of knots
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::INVALID_DATA if theKnots contains duplicates, if knots are not equal for periodic curve
	 */
	public BSplineCurve2d(Point2dList thePoles, DoubleList thePoleWeights, DoubleList theKnots, IntList theMultiplicities, int theDegree, boolean theIsPeriodic) {
		// The weights list must have one entry per pole, and each weight must be greater than
		// zero. Only the native side checks this.
		this(MTKCoreJNI.new_torlatro_Geom_BSplineCurve2d__SWIG_2(Point2dList.getCPtr(thePoles), thePoles, DoubleList.getCPtr(thePoleWeights), thePoleWeights, DoubleList.getCPtr(theKnots), theKnots, IntList.getCPtr(theMultiplicities), theMultiplicities, theDegree, theIsPeriodic), true);
	}


	/**
	 * Constructs a non-periodic rational B-spline 2D curve by its poles, weights, knots, multiplicities and spline degree.
	 * @param thePoles poles to construct the curve, must not be null or empty
	 * @param thePoleWeights weights of poles, must not be null or empty, size is equal to size of thePoles
	 * @param theKnots knots to construct curve, must not be null or empty
	 * @param theMultiplicities multiplicities of knots
	 * @param theDegree Curve degree
     *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if number of weights is not equal to number of poles, if one of the weights is less or equal zero, if one of the knots has the multiplicity less than 1, or greater than degree, if number of poles does not correspond to number of knots
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::INVALID_DATA if theKnots contains duplicates
	 */
	public BSplineCurve2d(Point2dList thePoles, DoubleList thePoleWeights, DoubleList theKnots, IntList theMultiplicities, int theDegree) {
		this(MTKCoreJNI.new_torlatro_Geom_BSplineCurve2d__SWIG_3(Point2dList.getCPtr(thePoles), thePoles, DoubleList.getCPtr(thePoleWeights), thePoleWeights, DoubleList.getCPtr(theKnots), theKnots, IntList.getCPtr(theMultiplicities), theMultiplicities, theDegree), true);
	}


	/** Returns the Degree of this BSpline curve. */
	public int Degree() {
		return MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Degree(swigCPtr, this);
	}


	/** Returns the number of knots of this BSpline curve. */
	public int NumberOfKnots() {
		return MTKCoreJNI.torlatro_Geom_BSplineCurve2d_NumberOfKnots(swigCPtr, this);
	}


	/** Returns the number of poles of this BSpline curve. */
	public int NumberOfPoles() {
		return MTKCoreJNI.torlatro_Geom_BSplineCurve2d_NumberOfPoles(swigCPtr, this);
	}


	/**
	 * Returns the value of the index-th knot of this BSpline curve.
	 * Parameter index is the array-like index in the list of knots of the curve.
	 */
	public double Knot(int theIndex) {
		return MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Knot(swigCPtr, this, theIndex);
	}


	/** Returns the list of Knots of this BSpline curve. */
	public DoubleList Knots() {
        // Each call returns a fresh native list that the caller owns. Edits to it do not change
        // the curve.
        return new DoubleList(MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Knots(swigCPtr, this), true);
	}


	/**
	 * Returns the multiplicity of the index-th knot of this BSpline curve.
	 * Parameter index is the array-like index in the list of knots of the curve.
	 */
	public int Multiplicity(int theIndex) {
		return MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Multiplicity(swigCPtr, this, theIndex);
	}


	/** Returns the list of multiplicities of knots of this BSpline curve. */
	public IntList Multiplicities() {
        return new IntList(MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Multiplicities(swigCPtr, this), true);
	}


	/**
	 * Returns the index-th pole of this BSpline curve.
	 * Parameter index is the array-like index in the list of poles of the BSpline curve.
	 */
	public Point2d Pole(int theIndex) {
		// The returned point is owned by the Java wrapper. An out-of-range index is handled only
		// on the native side.
		return new Point2d(MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Pole(swigCPtr, this, theIndex), true);
	}


	/** Returns the list of Poles of this BSpline curve. */
	public Point2dList Poles() {
        return new Point2dList(MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Poles(swigCPtr, this), true);
	}


	/**
	 * Returns the weight of the index-th pole of this BSpline curve.
	 * Parameter index is the array-like index in the list of poles of the BSpline curve.
	 */
	public double Weight(int theIndex) {
		return MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Weight(swigCPtr, this, theIndex);
	}


	/** Returns the list of Weights of this BSpline curve. */
	public DoubleList Weights() {
        return new DoubleList(MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Weights(swigCPtr, this), true);
	}


	/** Returns true if the curve is rational. */
	public boolean IsRational() {
		return MTKCoreJNI.torlatro_Geom_BSplineCurve2d_IsRational(swigCPtr, this);
	}


	/** Checks if theObject is of this class type. */
	public static boolean CompareType(BaseObject theObject) {
		// A null object reaches the native check as address zero.
		return MTKCoreJNI.torlatro_Geom_BSplineCurve2d_CompareType(BaseObject.getCPtr(theObject), theObject);
	}


	/**
	 * Casts base object into this class (or its descendant).
	 * Returns null if theBase is not of this class.
	 */
	public static BSplineCurve2d Cast(Curve2d theBase) {
		// A zero result means theBase is not this type, which gives null. A non-zero result
		// becomes a new owning wrapper, so delete() on it frees its own native reference.
		long cPtr = MTKCoreJNI.torlatro_Geom_BSplineCurve2d_Cast(Curve2d.getCPtr(theBase), theBase);
        return (cPtr != 0) ? new BSplineCurve2d(cPtr, true) : null;
	}


}
