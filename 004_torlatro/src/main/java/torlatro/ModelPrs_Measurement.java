/*
 * Java handle for a native measurement, holding its own pointer beside the base-class one.
 */
package torlatro;

/**
 * Wraps a native measurement shown in a view; handle and ownership rules match the other wrappers.
 */
public class ModelPrs_Measurement extends Base_PublicObject {
    private transient long swigCPtr;

    protected ModelPrs_Measurement(long cPtr, boolean cMemoryOwn) {
        // The base gets the pointer converted to its own type, which can differ from cPtr, while
        // this class keeps cPtr itself.
        super(TorlaTroViewJNI.ModelPrs_Measurement_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_Measurement obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    /**
     * Frees only when owned and zeroes the pointer, so a second call does nothing here, then lets
     * the base do the same.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TorlaTroViewJNI.delete_ModelPrs_Measurement(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }
}
