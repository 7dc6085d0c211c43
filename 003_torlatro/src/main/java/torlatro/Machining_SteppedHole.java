package torlatro;

/**
 * Class <b>Machining_SteppedHole</b> represents stepped hole.
 */
public class Machining_SteppedHole extends MTKBase_CompositeFeature {
	/**
	 * Derived-type pointer, kept separately from the upcast pointer held by
	 * MTKBase_CompositeFeature.
	 */
	private transient long swigCPtr;
	
	public Machining_SteppedHole(long cPtr, boolean cMemoryOwn) {
		// The composite base needs the natively upcast address rather than cPtr.
		super(MTKCoreJNI.torlatro_Machining_SteppedHole_SWIGUpcast(cPtr),
		cMemoryOwn);
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(Machining_SteppedHole obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	public static long swigRelease(Machining_SteppedHole obj) {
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
	 * Frees the native stepped hole once, here. The flag is cleared before super.delete(), so the
	 * base only zeroes its pointer.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				MTKCoreJNI.delete_torlatro_Machining_SteppedHole(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	public Machining_SteppedHole() {
		this(MTKCoreJNI.new_torlatro_Machining_SteppedHole__SWIG_0(), true);
	}
	
	/**
	 * Creates a stepped hole with specified <i>theFeatureList</i>.
	 * 
	 * @param[in] theFeatureList list of hole steps.
	 */
	public Machining_SteppedHole(MTKBase_FeatureList theFeatureList) {
		// theFeatureList is passed with its pointer, so a null list becomes a zero pointer and the
		// proxy stays reachable during the call.
		this(
		MTKCoreJNI.new_torlatro_Machining_SteppedHole__SWIG_1(
		MTKBase_FeatureList.getCPtr(theFeatureList), theFeatureList), true);
	}
	
	/**
	 * Returns the depth of the stored stepped hole.
	 */
	public double Depth() {
		return MTKCoreJNI.torlatro_Machining_SteppedHole_Depth(swigCPtr, this);
	}
	
	/**
	 * Returns true if the specified <i>theFeature</i> is a Machining_SteppedHole
	 * object.
	 *
	 * @param[in] theFeature Feature
	 */
	public static boolean CompareType(MTKBase_Feature theFeature) {
		return MTKCoreJNI.torlatro_Machining_SteppedHole_CompareType(
		MTKBase_Feature.getCPtr(theFeature), theFeature);
	}
	
	/**
	 * Converts a generic feature to a Machining_SteppedHole.
	 *
	 * @param[in] theBase A generic feature
	 */
	public static Machining_SteppedHole Cast(MTKBase_Feature theBase) {
		// Java picks this overload or the composite one by the argument's static type. Each
		// overload uses a different native cast.
		return new Machining_SteppedHole(
		MTKCoreJNI.torlatro_Machining_SteppedHole_Cast__SWIG_0(
		MTKBase_Feature.getCPtr(theBase), theBase), true);
	}
	
	/**
	 * Converts a composite feature to a Machining_SteppedHole.
	 *
	 * @param[in] theBase A composite feature
	 */
	public static Machining_SteppedHole Cast(MTKBase_CompositeFeature theBase) {
		// Chosen when the argument is statically an MTKBase_CompositeFeature. The result owns its
		// pointer like the other Cast.
		return new Machining_SteppedHole(
		MTKCoreJNI.torlatro_Machining_SteppedHole_Cast__SWIG_1(
		MTKBase_CompositeFeature.getCPtr(theBase), theBase), true);
	}
	
} // End of Class
