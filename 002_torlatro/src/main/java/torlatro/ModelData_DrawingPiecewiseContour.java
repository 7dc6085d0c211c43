/*
 * Wraps a native contour built from 2D curve pieces, given as trimmed curves or B-spline curves,
 * which can then be counted and read back by index. The ownership flag set at construction decides
 * whether delete frees the native contour before ModelData_DrawingGeometry releases its own
 * pointer.
 */
package torlatro;

public class ModelData_DrawingPiecewiseContour extends ModelData_DrawingGeometry {
    private transient long swigCPtr;

    protected ModelData_DrawingPiecewiseContour(long cPtr, boolean cMemoryOwn) {
        // The base class gets the upcast address; this class keeps its own.
        super(TorlaTroCoreJNI.torlatro_ModelData_DrawingPiecewiseContour_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelData_DrawingPiecewiseContour obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Null gives 0 and a non-owning wrapper throws. Otherwise the flag is cleared so delete keeps
     * the native object, and its address is returned.
     */
    protected static long swigRelease(ModelData_DrawingPiecewiseContour obj) {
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
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        // Repeat calls skip this block because the pointer is zeroed after the first.
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingPiecewiseContour(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public ModelData_DrawingPiecewiseContour() {
        this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingPiecewiseContour(), true);
    }

    public boolean IsClosed() {
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingPiecewiseContour_IsClosed(swigCPtr, this);
    }

    public boolean AddCurve(ModelData_TrimmedCurve2d theCurve) {
        // Java overload resolution picks the native entry point from the argument type; the
        // boolean result comes straight from native code.
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingPiecewiseContour_AddCurve__SWIG_0(swigCPtr, this, ModelData_TrimmedCurve2d.getCPtr(theCurve), theCurve);
    }

    public boolean AddCurve(ModelData_BSplineCurve2d theCurve) {
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingPiecewiseContour_AddCurve__SWIG_1(swigCPtr, this, ModelData_BSplineCurve2d.getCPtr(theCurve), theCurve);
    }

    public long NumberOfCurves() {
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingPiecewiseContour_NumberOfCurves(swigCPtr, this);
    }

    public ModelData_Curve2d Curve(long theIndex) {
        // A zero address from native code yields null instead of a wrapper around 0; any other
        // address gets an owning ModelData_Curve2d.
        long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingPiecewiseContour_Curve(swigCPtr, this, theIndex);
        return (cPtr == 0) ? null : new ModelData_Curve2d(cPtr, true);
    }

    public static int GetTypeId() {
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingPiecewiseContour_GetTypeId();
    }

}
