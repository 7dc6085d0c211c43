package torlatro;

/**
 * Observer that a caller registers with ModelPrs_Manipulator.Register; native code calls back into
 * the Java subclass. Handle and ownership rules match the other wrappers.
 */
public class ModelPrs_ManipulatorObserver {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ModelPrs_ManipulatorObserver(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_ManipulatorObserver obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Catches observers whose delete() was never called.
     */
    protected void finalize() {
        this.delete();
    }

    /**
     * Frees the native observer only when owned and zeroes the pointer either way, so a second
     * call is a no-op.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TorlaTroViewJNI.delete_ModelPrs_ManipulatorObserver(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }
    }
}
