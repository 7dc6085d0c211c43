package torlatro;

import torlatro.Geom.Axis1d;

/**
 * Class <b>Machining_FeatureRecognizerParameters</b> provides feature recognition parameters.
 */
public class Machining_FeatureRecognizerParameters {
	/**
	 * Address of the native parameters object. It is zero once this wrapper is deleted or
	 * released, and every accessor below passes it straight to native code.
	 */
	private transient long swigCPtr;
	/**
	 * True while this wrapper is responsible for freeing the native object.
	 */
	public transient boolean swigCMemOwn;
	
	/**
	 * Wraps an existing native pointer. With cMemoryOwn false, this wrapper never frees the native
	 * object.
	 */
	public Machining_FeatureRecognizerParameters(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}
	
	/**
	 * A null wrapper maps to a zero pointer, so native calls receive a null argument.
	 */
	public static long getCPtr(Machining_FeatureRecognizerParameters obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	/**
	 * Hands the native object to the caller. Ownership is cleared before delete(), so delete()
	 * only zeroes the pointer and the returned address is not freed here.
	 */
	public static long swigRelease(Machining_FeatureRecognizerParameters obj) {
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
	 * Safe to call more than once. The flag is cleared before the native delete and the pointer is
	 * zeroed after it, so a second call or the finalizer frees nothing.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				MTKCoreJNI.delete_torlatro_Machining_FeatureRecognizerParameters(swigCPtr);
			}
			swigCPtr = 0;
		}
	}
	
	/**
	 * Creates recognition parameters.
	 */
	public Machining_FeatureRecognizerParameters() {
		// A wrapper built here owns its new native object.
		this(MTKCoreJNI.new_torlatro_Machining_FeatureRecognizerParameters(), true);
	}
	
	/**
	 * Returns the <b>profile radius size threshold</b> (in model units) used for
	 * recognition of feature contours for turning.
	 */
	public double ProfileRadiusThreshold() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_ProfileRadiusThreshold(
		swigCPtr, this);
	}
	
	/**
	 * Sets the <b>profile radius size threshold</b>.
	 * 
	 * @param[in] theProfileRadiusThreshold The threshold.
	 *
	 */
	public void SetProfileRadiusThreshold(double theProfileRadiusThreshold) {
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetProfileRadiusThreshold(
		swigCPtr, this, theProfileRadiusThreshold);
	}
	
	/**
	 * Returns the <b>fillet radius size threshold</b> (in model units) used for
	 * recognition of fillets in milled parts.
	 */
	public double FilletRadiusThreshold() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_FilletRadiusThreshold(
		swigCPtr, this);
	}
	
	/**
	 * Sets the <b>fillet radius size threshold</b>.
	 * 
	 * @param[in] theFilletRadiusThreshold The threshold.
	 *
	 */
	public void SetFilletRadiusThreshold(double theFilletRadiusThreshold) {
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetFilletRadiusThreshold(
		swigCPtr, this, theFilletRadiusThreshold);
	}
	
	/**
	 * Returns the <b>hole radius size threshold</b> (in model units) used for
	 * recognition of holes.
	 */
	public double HoleRadiusThreshold() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_HoleRadiusThreshold(
		swigCPtr, this);
	}
	
	/**
	 * Sets the <b>hole radius size threshold</b>.
	 * 
	 * @param[in] theHoleRadThreshold The threshold.
	 *
	 */
	public void SetHoleRadiusThreshold(double theHoleRadThreshold) {
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetHoleRadiusThreshold(
		swigCPtr, this, theHoleRadThreshold);
	}
	
	/**
	 * Returns the <b>planar angle threshold</b> (in radians) used to compare
	 * angles between two vectors.
	 */
	public double PlanarAngleThreshold() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_PlanarAngleThreshold(
		swigCPtr, this);
	}
	
	/**
	 * Sets the <b>planar angle threshold</b>.
	 * 
	 * @param[in] thePlanarAngleThreshold The threshold.
	 *
	 */
	public void SetPlanarAngleThreshold(double thePlanarAngleThreshold) {
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetPlanarAngleThreshold(
		swigCPtr, this, thePlanarAngleThreshold);
	}
	
	/**
	 * The max ratio of the maximum allowed distance between two parallel
	 * cylindrical faces to their diameter to recognize two parts as a pair of
	 * holes.
	 */
	public double MaxHoleSpacedPartsDistanceToDiameterRatio() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_MaxHoleSpacedPartsDistanceToDiameterRatio(
		swigCPtr, this);
	}
	
	/**
	 * Sets the max ratio of the maximum allowed distance between two parallel
	 * cylindrical faces to their diameter to recognize two parts as a pair of
	 * holes.
	 *
	 * @param[in] theRatio The ratio.
	 *
	 */
	public void SetMaxHoleSpacedPartsDistanceToDiameterRatio(double theRatio) {
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetMaxHoleSpacedPartsDistanceToDiameterRatio(
		swigCPtr, this, theRatio);
	}
	
	/**
	 * Returns the machine operation type (milling / latheMilling).
	 */
	public Machining_OperationType Operation() {
		// Throws IllegalArgumentException if native code returns a value that no constant carries.
		return Machining_OperationType.swigToEnum(
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_Operation(
		swigCPtr, this));
	}
	
	/**
	 * Sets the machine operation type (milling / latheMilling).
	 *
	 * @param[in] theOperation The operation type.
	 */
	public void SetOperation(Machining_OperationType theOperation) {
		// A null theOperation throws NullPointerException here, before the native call.
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetOperation(
		swigCPtr, this, theOperation.swigValue());
	}
	
	/**
	 * Returns true if turning axis is defined or false otherwise.
	 */
	public boolean IsAxisDefined() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_IsAxisDefined(
		swigCPtr, this);
	}
	
	/**
	 * Returns the machine turning axis.
	 */
	public Axis1d Axis() {
		// The returned wrapper is created as owner, so its delete() or finalizer frees the native
		// axis it wraps.
		long cPtr = MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_Axis(
		swigCPtr, this);
		return new Axis1d(cPtr, true);
	}
	
	/**
	 * Sets an explicitly defined turning axis.
	 *
	 * @param[in] theAxis An axis.
	 *
	 * @see Axis()
	 *
	 */
	public void SetAxis(Axis1d theAxis) {
		// The proxy is passed alongside its pointer so it stays reachable, and cannot be
		// finalized, while the native call runs.
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetAxis(
		swigCPtr, this, Axis1d.getCPtr(theAxis), theAxis);
	}
	
	/**
	 * Returns the minimum material percent of a partial hole.
	 */
	public double MinPartialHoleMaterialPercent() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_MinPartialHoleMaterialPercent(
		swigCPtr, this);
	}
	
	/**
	 * Sets the minimum material percent of a partial hole.
	 *
	 * @param[in] theNewMinPartialHoleMaterialPercent The percent.
	 */
	public void SetMinPartialHoleMaterialPercent(double theNewMinPartialHoleMaterialPercent) {
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetMinPartialHoleMaterialPercent(
		swigCPtr, this, theNewMinPartialHoleMaterialPercent);
	}
	
	/**
	 * Returns true if holes on the turning axis are ignored.
	 */
	public boolean IgnoreHolesOnTurningAxis() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_IgnoreHolesOnTurningAxis(
		swigCPtr, this);
	}
	
	/**
	 * Sets whether holes on the turning axis are ignored.
	 *
	 * @param[in] theIgnoreHolesOnTurningAxis The flag.
	 */
	public void SetIgnoreHolesOnTurningAxis(boolean theIgnoreHolesOnTurningAxis) {
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetIgnoreHolesOnTurningAxis(
		swigCPtr, this, theIgnoreHolesOnTurningAxis);
	}
	
	/**
	 * Returns the maximum groove depth.
	 */
	public double MaxGrooveDepth() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_MaxGrooveDepth(
		swigCPtr, this);
	}
	
	/**
	 * Sets the maximum groove depth.
	 *
	 * @param[in] theMaxGrooveDepth The depth.
	 */
	public void SetMaxGrooveDepth(double theMaxGrooveDepth) {
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetMaxGrooveDepth(
		swigCPtr, this, theMaxGrooveDepth);
	}
	
	/**
	 * Returns the maximum groove width.
	 */
	public double MaxGrooveWidth() {
		return MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_MaxGrooveWidth(
		swigCPtr, this);
	}
	
	/**
	 * Sets the maximum groove width.
	 *
	 * @param[in] theMaxGrooveWidth The width.
	 */
	public void SetMaxGrooveWidth(double theMaxGrooveWidth) {
		MTKCoreJNI.torlatro_Machining_FeatureRecognizerParameters_SetMaxGrooveWidth(
		swigCPtr, this, theMaxGrooveWidth);
	}
	
} // End of Class
