/*
 * Wraps a native clipping plane, made either empty or from a ModelData_Plane, and exposes its
 * plane and an outline flag. Each read or write goes straight to the native object. A
 * ClippingManager takes such planes through AddPlane and RemovePlane.
 */
package torlatro;

public class ModelPrs_ClippingPlane extends Base_PublicObject {
    private transient long swigCPtr;

    protected ModelPrs_ClippingPlane(long cPtr, boolean cMemoryOwn) {
        super(TorlaTroViewJNI.ModelPrs_ClippingPlane_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_ClippingPlane obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Returns zero for null; for a wrapper that does not own its memory it throws instead of
     * returning the address.
     */
    protected static long swigRelease(ModelPrs_ClippingPlane obj) {
        long ptr = 0L;
        if (obj != null) {
            if (!obj.swigCMemOwn) {
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            }

            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }

        return ptr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Synchronized, so two threads, or a thread and the finalizer, cannot both pass the pointer
     * check and free the native object twice.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TorlaTroViewJNI.delete_ModelPrs_ClippingPlane(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public ModelPrs_ClippingPlane() {
        this(TorlaTroViewJNI.new_ModelPrs_ClippingPlane__SWIG_0(), true);
    }

    public ModelPrs_ClippingPlane(ModelData_Plane thePlane) {
        this(TorlaTroViewJNI.new_ModelPrs_ClippingPlane__SWIG_1(ModelData_Plane.getCPtr(thePlane), thePlane), true);
    }

    public ModelData_Plane Plane() {
        long cPtr = TorlaTroViewJNI.ModelPrs_ClippingPlane_Plane(this.swigCPtr, this);
        // A zero address from native code maps to null, so callers must check the result of Plane
        // before use; otherwise the new wrapper owns the returned object.
        return cPtr != 0L ? new ModelData_Plane(cPtr, true) : null;
    }

    public void SetPlane(ModelData_Plane thePlane) {
        TorlaTroViewJNI.ModelPrs_ClippingPlane_SetPlane(this.swigCPtr, this, ModelData_Plane.getCPtr(thePlane), thePlane);
    }

    public boolean DrawOutline() {
        return TorlaTroViewJNI.ModelPrs_ClippingPlane_DrawOutline(this.swigCPtr, this);
    }

    public void SetDrawOutline(boolean theToDrawOutline) {
        TorlaTroViewJNI.ModelPrs_ClippingPlane_SetDrawOutline(this.swigCPtr, this, theToDrawOutline);
    }
}
