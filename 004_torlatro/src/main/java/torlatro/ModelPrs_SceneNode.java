package torlatro;

/**
 * Wraps a native scene node that a ModelPrs_Manipulator attaches to; handle and ownership rules match the other wrappers.
 */
public class ModelPrs_SceneNode extends Base_PublicObject {
    private transient long swigCPtr;

    protected ModelPrs_SceneNode(long cPtr, boolean cMemoryOwn) {
        // Base_PublicObject is handed the upcast pointer; the derived one stays here for the
        // SceneNode natives.
        super(TorlaTroViewJNI.ModelPrs_SceneNode_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_SceneNode obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected void finalize() {
        this.delete();
    }

    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TorlaTroViewJNI.delete_ModelPrs_SceneNode(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        // The base runs last, once the ownership flag is already off.
        super.delete();
    }
}
