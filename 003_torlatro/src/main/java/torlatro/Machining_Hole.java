package torlatro;

import torlatro.Geom.Axis3d;

/**
 * Class <b>Machining_Hole</b> represents hole.
 */
public class Machining_Hole extends MTKBase_Hole {
	/**
	 * Derived-type pointer, kept separately from the upcast pointer held by MTKBase_Hole.
	 */
	private transient long swigCPtr;
	
	public Machining_Hole(long cPtr, boolean cMemoryOwn) {
		// The base class receives the natively upcast address, not cPtr itself.
		super(MTKCoreJNI.torlatro_Machining_Hole_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(Machining_Hole obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public static long swigRelease(Machining_Hole obj) {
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
	 * Only this level calls the native delete. The flag is cleared before super.delete(), so the
	 * base cannot free the hole again.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				MTKCoreJNI.delete_torlatro_Machining_Hole(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	public Machining_Hole() {
		this(MTKCoreJNI.new_torlatro_Machining_Hole__SWIG_0(), true);
	}
	
	/**
	 * Creates a hole with specified <i>theRadius</i>, <i>theDepth</i> and <i>theType</i>
	 *
	 * @param[in] theRadius The radius of a hole
	 * @param[in] theDepth  The depth of a hole
	 * @param[in] theType   The type of a hole
	 */
	public Machining_Hole(double theRadius, double theDepth,
	Machining_HoleType theType) {
		// A null theType throws NullPointerException before any native object is created.
		this(MTKCoreJNI.new_torlatro_Machining_Hole__SWIG_1(theRadius, theDepth,
		theType.swigValue()), true);
	}
	
	/**
	 * Creates a hole with specified <i>theRadius</i>, <i>theDepth</i>, <i>theAxis</i> and <i>theType</i>
	 *
	 * @param[in] theRadius The radius of a hole
	 * @param[in] theDepth  The depth of a hole
	 * @param[in] theAxis   A hole axis
	 * @param[in] theType   The type of a hole
	 */
	public Machining_Hole(double theRadius, double theDepth, Axis3d theAxis,
	Machining_HoleType theType) {
		// A null theAxis is passed as a zero pointer. The proxy goes along with it so it stays
		// reachable during the call.
		this(MTKCoreJNI.new_torlatro_Machining_Hole__SWIG_2(theRadius, theDepth,
		Axis3d.getCPtr(theAxis), theAxis, theType.swigValue()), true);
	}
	
	/**
	 * Returns the type of the hole.
	 */
	public Machining_HoleType Type() {
		// Throws IllegalArgumentException for a native value that matches no constant.
		return Machining_HoleType.swigToEnum(MTKCoreJNI.torlatro_Machining_Hole_Type(
		swigCPtr, this));
	}
	
	/**
	 * Set the type of the hole.
	 *
	 * @param[in] theType The type of the hole
	 */
	public void SetType(Machining_HoleType theType) {
		MTKCoreJNI.torlatro_Machining_Hole_SetType(swigCPtr, this,
		theType.swigValue());
	}
	
	/**
	 * Returns true if the specified <i>theFeature</i> is a Machining_Hole
	 * object.
	 *
	 * @param[in] theFeature Feature
	 */
	public static boolean CompareType(MTKBase_Feature theFeature) {
		return MTKCoreJNI.torlatro_Machining_Hole_CompareType(
		MTKBase_Feature.getCPtr(theFeature), theFeature);
	}
	
	/**
	 * Converts a generic feature to a Machining_Hole.
	 *
	 * @param[in] theBase A generic feature
	 */
	public static Machining_Hole Cast(MTKBase_Feature theBase) {
		// The wrapper is created as owner regardless of theBase's ownership.
		return new Machining_Hole(MTKCoreJNI.torlatro_Machining_Hole_Cast(
		MTKBase_Feature.getCPtr(theBase), theBase), true);
	}
	
} // End of Class
