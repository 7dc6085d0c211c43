package torlatro.Geom;

import torlatro.BaseObject;
import torlatro.Collections.DoubleList;
import torlatro.Collections.PointList;
import torlatro.MTKCoreJNI;

/** Describes a Bezier curve (a non-periodic curve defined by poles and, where applicable, weights). */
public class BezierCurve extends Curve {

    /**
     * Address of the native curve; zero once delete() has run. It is transient because the address
     * is only valid in this process.
     */
    private transient long swigCPtr;

    /**
     * The base Curve receives the upcast address. cMemoryOwn decides whether delete() frees the
     * native curve.
     */
    public BezierCurve(long cPtr, boolean cMemoryOwn) {
        super(MTKCoreJNI.torlatro_Geom_BezierCurve_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    public static long getCPtr(BezierCurve obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Gives the native pointer to a new owner and throws if it is not owned. The flag is cleared
     * before delete(), so the curve is not freed. A null obj returns zero.
     */
    public static long swigRelease(BezierCurve obj) {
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
        // The zero guard and clearing the flag first make repeated delete() calls free the curve
        // at most once.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                MTKCoreJNI.delete_torlatro_Geom_BezierCurve(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }


	/**
	 * Constructs a non-rational Bezier curve from a list of poles (control points). The list must contain at least 2 points.
	 *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if thePoles contains less then 2 elements or thePoles is empty
     */
    public BezierCurve(PointList thePoles) {
        // Fewer than 2 poles fails natively with a SwigException. For example, 3 poles give a
        // degree 2 curve.
        this(MTKCoreJNI.new_torlatro_Geom_BezierCurve__SWIG_0(PointList.getCPtr(thePoles), thePoles), true);
    }


	/**
	 * Constructs a rational Bezier curve with the point list thePoles as control points and with the corresponding weights. The number of points and weights must be at least equal to 2.
	 *
     * @exception SwigException with TorlatroCore::GeneralExceptionCode::OUT_OF_RANGE if thePoles contains less then 2 elements or the number of weights is not equal to the number of poles, if one of the weights is not positive number
     */
    public BezierCurve(PointList thePoles, DoubleList thePoleWeights) {
        // The weight count must equal the pole count, and every weight must be positive. Only the
        // native side checks this.
        this(MTKCoreJNI.new_torlatro_Geom_BezierCurve__SWIG_1(PointList.getCPtr(thePoles), thePoles, DoubleList.getCPtr(thePoleWeights), thePoleWeights), true);
    }


	/** Returns the Degree of this Bezier curve. */
	public int Degree() {
		return MTKCoreJNI.torlatro_Geom_BezierCurve_Degree(swigCPtr, this);
	}


	/** Returns the number of poles of this Bezier curve. */
	public int NumberOfPoles() {
		return MTKCoreJNI.torlatro_Geom_BezierCurve_NumberOfPoles(swigCPtr, this);
	}


	/**
	 * Returns the index-th pole of this Bezier curve.
	 * Parameter index is the array-like index in the list of poles of the curve.
	 */
	public Point Pole(int theIndex) {
		return new Point(MTKCoreJNI.torlatro_Geom_BezierCurve_Pole(swigCPtr, this, theIndex), true);
	}


	/** Returns the list of Poles of this Bezier curve. */
	public PointList Poles() {
        return new PointList(MTKCoreJNI.torlatro_Geom_BezierCurve_Poles(swigCPtr, this), true);
	}


	/**
	 * Returns the weight of the index-th pole of this curve.
	 * Parameter index is the array-like index in the list of poles of the Bezier curve.
	 */
	public double Weight(int theIndex) {
		return MTKCoreJNI.torlatro_Geom_BezierCurve_Weight(swigCPtr, this, theIndex);
	}


	/** Returns the list of Weights of this Bezier curve. */
	public DoubleList Weights() {
        return new DoubleList(MTKCoreJNI.torlatro_Geom_BezierCurve_Weights(swigCPtr, this), true);
	}


	/** Checks if theObject is of this class type. */
	public static boolean CompareType(BaseObject theObject) {
		return MTKCoreJNI.torlatro_Geom_BezierCurve_CompareType(BaseObject.getCPtr(theObject), theObject);
	}


	/**
	 * Casts base object into this class (or its descendant).
	 * Returns null if theBase is not of this class.
	 */
	public static BezierCurve Cast(Curve theBase) {
		long cPtr = MTKCoreJNI.torlatro_Geom_BezierCurve_Cast(Curve.getCPtr(theBase), theBase);
        // Zero means theBase is not a Bezier curve, which gives null. Otherwise a new owning
        // wrapper is created.
        return (cPtr != 0) ? new BezierCurve(cPtr, true) : null;
	}


}
