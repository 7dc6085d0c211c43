/*
 * Holds a native clipping manager and forwards plane additions and removals to it through
 * TorlaTroViewJNI, passing both the native pointer and this object in each call. Ownership and
 * release follow the same pointer rules as the other wrappers: delete frees the native object only
 * if this wrapper owns it.
 */
package torlatro;

public class ModelPrs_ClippingManager extends Base_PublicObject {
    private transient long swigCPtr;

    protected ModelPrs_ClippingManager(long cPtr, boolean cMemoryOwn) {
        super(TorlaTroViewJNI.ModelPrs_ClippingManager_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_ClippingManager obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Throws if this wrapper does not own its native object, since it cannot hand over what it
     * does not own; otherwise it returns the address and leaves the native object alive.
     */
    protected static long swigRelease(ModelPrs_ClippingManager obj) {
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

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TorlaTroViewJNI.delete_ModelPrs_ClippingManager(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public ModelPrs_ClippingManager() {
        this(TorlaTroViewJNI.new_ModelPrs_ClippingManager(), true);
    }

    public void AddPlane(ModelPrs_ClippingPlane thePlane) {
        // The plane's pointer is passed along with the plane itself; a null plane gives address
        // zero.
        TorlaTroViewJNI.ModelPrs_ClippingManager_AddPlane(this.swigCPtr, this, ModelPrs_ClippingPlane.getCPtr(thePlane), thePlane);
    }

    public void RemovePlane(ModelPrs_ClippingPlane thePlane) {
        TorlaTroViewJNI.ModelPrs_ClippingManager_RemovePlane(this.swigCPtr, this, ModelPrs_ClippingPlane.getCPtr(thePlane), thePlane);
    }

    public void RemoveAll() {
        TorlaTroViewJNI.ModelPrs_ClippingManager_RemoveAll(this.swigCPtr, this);
    }
}
