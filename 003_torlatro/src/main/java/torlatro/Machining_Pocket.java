package torlatro;

import torlatro.Geom.Axis1d;

/**
 * Class <b>Machining_Pocket</b> represents a pocket.
 */
public class Machining_Pocket extends MTKBase_ShapeFeature {
	/**
	 * Derived-type pointer, kept separately from the upcast pointer in MTKBase_ShapeFeature.
	 */
	private transient long swigCPtr;
	
	public Machining_Pocket(long cPtr, boolean cMemoryOwn) {
		// The base wrapper is given the natively upcast address of the same object.
		super(MTKCoreJNI.torlatro_Machining_Pocket_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(Machining_Pocket obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	/**
	 * Clears the inherited flag before delete(), so the native pocket survives and its address
	 * passes to the caller. Throws if this wrapper never owned it.
	 */
	public static long swigRelease(Machining_Pocket obj) {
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
	 * Only this level frees the native pocket. super.delete() then just zeroes the base pointer,
	 * because the flag is already false.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				MTKCoreJNI.delete_torlatro_Machining_Pocket(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	/**
	 * Creates a pocket.
	 */
	public Machining_Pocket() {
		this(MTKCoreJNI.new_torlatro_Machining_Pocket__SWIG_0(), true);
	}
	
	/**
	 * Creates a pocket with specified <i>theWidth</i>, <i>theLength</i>, <i>theDepth</i> and <i>theType</i>.
	 * 
	 * @param[in] theWidth  A width
	 * @param[in] theLength A length
	 * @param[in] theDepth  A depth
	 * @param[in] theType   A pocket shape type.
	 */
	public Machining_Pocket(double theWidth, double theLength, double theDepth,
	Machining_PocketType theType) {
		// A null theType throws NullPointerException before any native pocket is created.
		this(MTKCoreJNI.new_torlatro_Machining_Pocket__SWIG_1(theWidth, theLength,
		theDepth, theType.swigValue()), true);
	}
	
	/**
	 * Returns the width W of the stored pocket.
	 */
	public double Width() {
		return MTKCoreJNI.torlatro_Machining_Pocket_Width(swigCPtr, this);
	}
	
	/**
	 * Specifies a new value for the width.
	 * 
	 * @param[in] theWidth A width
	 */
	public void SetWidth(double theWidth) {
		MTKCoreJNI.torlatro_Machining_Pocket_SetWidth(swigCPtr, this, theWidth);
	}
	
	/**
	 * Returns the length L of the stored pocket.
	 */
	public double Length() {
		return MTKCoreJNI.torlatro_Machining_Pocket_Length(swigCPtr, this);
	}
	
	/**
	 * Specifies a new value for the length.
	 * 
	 * @param[in] theLength A length
	 */
	public void SetLength(double theLength) {
		MTKCoreJNI.torlatro_Machining_Pocket_SetLength(swigCPtr, this, theLength);
	}
	
	/**
	 * Returns the current depth D of the stored pocket.
	 */
	public double Depth() {
		return MTKCoreJNI.torlatro_Machining_Pocket_Depth(swigCPtr, this);
	}
	
	/**
	 * Specifies a new value for the depth.
	 * 
	 * @param[in] theDepth A depth
	 */
	public void SetDepth(double theDepth) {
		MTKCoreJNI.torlatro_Machining_Pocket_SetDepth(swigCPtr, this, theDepth);
	}
	
	/**
	 * Returns true if the pocket has an axis or false otherwise.
	 */
	public boolean HasAxis() {
		// Check this before relying on Axis(), since Axis() wraps whatever pointer native code
		// returns without a zero test.
		return MTKCoreJNI.torlatro_Machining_Pocket_HasAxis(swigCPtr, this);
	}
	
	/**
	 * Returns the pocket axis.
	 */
	public Axis1d Axis() {
		long cPtr = MTKCoreJNI.torlatro_Machining_Pocket_Axis(swigCPtr, this);
		// The returned axis wrapper owns its native object and frees it on delete() or
		// finalization.
		return new Axis1d(cPtr, true);
	}
	
	/**
	 * Sets the pocket axis explicitly.
	 *
	 * @param[in] theAxis The axis.
	 */
	public void SetAxis(Axis1d theAxis) {
		// The proxy is passed with its pointer so it cannot be finalized during the native call.
		MTKCoreJNI.torlatro_Machining_Pocket_SetAxis(swigCPtr, this,
		Axis1d.getCPtr(theAxis), theAxis);
	}
	
	/**
	 * Returns type of pocket's form.
	 */
	public Machining_PocketType Type() {
		// Throws IllegalArgumentException if the native type value matches no Machining_PocketType
		// constant.
		return Machining_PocketType.swigToEnum(
		MTKCoreJNI.torlatro_Machining_Pocket_Type(swigCPtr, this));
	}
	
	/**
	 * Sets type of pocket's form.
	 * 
	 * @param[in] theType The type of the pocket
	 */
	public void SetType(Machining_PocketType theType) {
		MTKCoreJNI.torlatro_Machining_Pocket_SetType(swigCPtr, this,
		theType.swigValue());
	}
	
	/**
	 * Returns maximum possible radius of cutter for pocket.
	 */
	public double MaxCutterRadius() {
		return MTKCoreJNI.torlatro_Machining_Pocket_MaxCutterRadius(
		swigCPtr, this);
	}
	
	/**
	 * Sets maximum possible radius of cutter for pocket.
	 *
	 * @param[in] theRadius The cutter radius
	 */
	public void SetMaxCutterRadius(double theRadius) {
		MTKCoreJNI.torlatro_Machining_Pocket_SetMaxCutterRadius(swigCPtr, this,
		theRadius);
	}
	
	/**
	 * Returns true if the specified <i>theFeature</i> is a Machining_Pocket
	 * object.
	 *
	 * @param[in] theFeature Feature
	 */
	public static boolean CompareType(MTKBase_Feature theFeature) {
		return MTKCoreJNI.torlatro_Machining_Pocket_CompareType(
		MTKBase_Feature.getCPtr(theFeature), theFeature);
	}
	
	/**
	 * Converts a generic feature to a Machining_Pocket.
	 *
	 * @param[in] theBase A generic feature
	 */
	public static Machining_Pocket Cast(MTKBase_Feature theBase) {
		// The result is created as owner independently of theBase. Its pointer is not tested for
		// zero.
		return new Machining_Pocket(MTKCoreJNI.torlatro_Machining_Pocket_Cast(
		MTKBase_Feature.getCPtr(theBase), theBase), true);
	}
	
} // End of Class
