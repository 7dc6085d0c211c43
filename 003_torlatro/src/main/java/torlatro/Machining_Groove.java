package torlatro;

import torlatro.ModelData.Shape;

/**
 * Class <b>Machining_Groove</b> represents groove.
 */
public class Machining_Groove extends MTKBase_ShapeFeature {
	/**
	 * Pointer to the native groove as this type. The base class holds its own upcast pointer to
	 * the same object.
	 */
	private transient long swigCPtr;
	
	public Machining_Groove(long cPtr, boolean cMemoryOwn) {
		// The base wrapper needs the address produced by the native upcast rather than the raw
		// derived pointer.
		super(MTKCoreJNI.torlatro_Machining_Groove_SWIGUpcast(cPtr), cMemoryOwn);
		swigCPtr = cPtr;
	}
	
	public static long getCPtr(Machining_Groove obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}
	
	/**
	 * The ownership flag is inherited. Clearing it before delete() leaves the native groove alive
	 * for whoever takes the returned address.
	 */
	public static long swigRelease(Machining_Groove obj) {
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
	 * Frees the object at the most-derived level and then lets the base zero its pointer. The flag
	 * is already false by then, so super.delete() does not free the object a second time.
	 */
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				MTKCoreJNI.delete_torlatro_Machining_Groove(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}
	
	public Machining_Groove() {
		this(MTKCoreJNI.new_torlatro_Machining_Groove__SWIG_0(), true);
	}
	
	/**
	 * Creates a groove of specified <i>theDepth</i> and <i>theWidth</i>
	 *
	 * @param[in] theDepth The depth of a groove
	 * @param[in] theWidth The width of a groove
	 */
	public Machining_Groove(double theDepth, double theWidth) {
		this(MTKCoreJNI.new_torlatro_Machining_Groove__SWIG_1(theDepth, theWidth),
		true);
	}
	
	/**
	 * Returns the depth D of the groove.
	 */
	public double Depth() {
		return MTKCoreJNI.torlatro_Machining_Groove_Depth(swigCPtr, this);
	}
	
	/**
	 * Specifies a new value for the depth.
	 *
	 * @param[in] theDepth The depth
	 */
	public void SetDepth(double theDepth) {
		MTKCoreJNI.torlatro_Machining_Groove_SetDepth(swigCPtr, this, theDepth);
	}
	
	/**
	 * Returns the width W of the groove.
	 */
	public double Width() {
		return MTKCoreJNI.torlatro_Machining_Groove_Width(swigCPtr, this);
	}
	
	/**
	 * Specifies a new value for the width.
	 *
	 * @param[in] theWidth The width
	 */
	public void SetWidth(double theWidth) {
		MTKCoreJNI.torlatro_Machining_Groove_SetWidth(swigCPtr, this, theWidth);
	}
	
	/**
	 * Returns the sidewalls shape.
	 */
	public Shape Sidewalls() {
		long cPtr = MTKCoreJNI.torlatro_Machining_Groove_Sidewalls(swigCPtr, this);
		// A zero pointer means no sidewalls are set and becomes null.
		return (cPtr == 0) ? null : new Shape(cPtr, true);
	}
	
	/**
	 * Sets the sidewalls.
	 *
	 * @param[in] theSidewalls A shape which is treated as sidewalls.
	 */
	public void SetSidewalls(Shape theSidewalls) {
		// A null theSidewalls is passed as a zero pointer.
		MTKCoreJNI.torlatro_Machining_Groove_SetSidewalls(swigCPtr, this,
		Shape.getCPtr(theSidewalls), theSidewalls);
	}
	
	/**
	 * Returns the groove bottom shape.
	 */
	public Shape Bottom() {
		long cPtr = MTKCoreJNI.torlatro_Machining_Groove_Bottom(swigCPtr, this);
		// An unset bottom comes back as a zero pointer and becomes null.
		return (cPtr == 0) ? null : new Shape(cPtr, true);
	}
	
	/**
	 * Sets the bottom of the groove.
	 *
	 * @param[in] theBottom A shape which is treated as the groove's bottom.
	 */
	public void SetBottom(Shape theBottom) {
		MTKCoreJNI.torlatro_Machining_Groove_SetBottom(swigCPtr, this,
		Shape.getCPtr(theBottom), theBottom);
	}
	
	/**
	 * Returns true if the specified <i>theFeature</i> is a
	 * Machining_Groove object.
	 *
	 * @param[in] theFeature Feature
	 */
	public static boolean CompareType(MTKBase_Feature theFeature) {
		return MTKCoreJNI.torlatro_Machining_Groove_CompareType(
		MTKBase_Feature.getCPtr(theFeature), theFeature);
	}
	
	/**
	 * Converts a generic feature to a Machining_Groove.
	 *
	 * @param[in] theBase A generic feature
	 */
	public static Machining_Groove Cast(MTKBase_Feature theBase) {
		// The result is always created as owner, whatever theBase's ownership is.
		return new Machining_Groove(MTKCoreJNI.torlatro_Machining_Groove_Cast(
		MTKBase_Feature.getCPtr(theBase), theBase), true);
	}
	
} // End of Class
