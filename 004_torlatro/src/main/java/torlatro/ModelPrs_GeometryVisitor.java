package torlatro;

/**
 * Base of the visitors that ModelPrs_Geometry.Accept hands its content to; native code calls back
 * into the Java subclass. Handle and ownership rules match the other wrappers.
 */
public class ModelPrs_GeometryVisitor {
    private transient long swigCPtr;
    protected transient boolean swigCMemOwn;

    protected ModelPrs_GeometryVisitor(long cPtr, boolean cMemoryOwn) {
        this.swigCMemOwn = cMemoryOwn;
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_GeometryVisitor obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Frees an owned visitor on collection if delete() was never called.
     */
    protected void finalize() {
        this.delete();
    }

    /**
     * Frees the native visitor only when owned, then zeroes the pointer, so repeat calls do
     * nothing.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TorlaTroViewJNI.delete_ModelPrs_GeometryVisitor(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }
    }
}
