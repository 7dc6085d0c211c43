/*
 * Wraps a native exploder whose single numeric value is set and read through TorlaTroViewJNI. The
 * Java side stores no copy of the value, so Value reports whatever the native object holds.
 */
package torlatro;

public class ModelPrs_Exploder extends Base_PublicObject {
    private transient long swigCPtr;

    protected ModelPrs_Exploder(long cPtr, boolean cMemoryOwn) {
        super(TorlaTroViewJNI.ModelPrs_Exploder_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_Exploder obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected static long swigRelease(ModelPrs_Exploder obj) {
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
     * Zeroing the pointer after the native free keeps a repeated delete from freeing again; the
     * superclass delete still runs on each call.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TorlaTroViewJNI.delete_ModelPrs_Exploder(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public ModelPrs_Exploder() {
        this(TorlaTroViewJNI.new_ModelPrs_Exploder(), true);
    }

    public void SetValue(double theValue) {
        // No range check happens in Java; theValue is handed on unchanged.
        TorlaTroViewJNI.ModelPrs_Exploder_SetValue(this.swigCPtr, this, theValue);
    }

    public double Value() {
        return TorlaTroViewJNI.ModelPrs_Exploder_Value(this.swigCPtr, this);
    }
}
