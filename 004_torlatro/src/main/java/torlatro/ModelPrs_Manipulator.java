/*
 * Wraps a native manipulator that can be attached to a scene node, switched between
 * ModelPrs_ManipulatorMode values, reset, and given an observer with Register; Unregister takes no
 * argument. Every method forwards to TorlaTroViewJNI with the native pointer, and the Java object
 * keeps no attachment, mode or observer state of its own.
 */
package torlatro;

public class ModelPrs_Manipulator extends Base_PublicObject {
    private transient long swigCPtr;

    protected ModelPrs_Manipulator(long cPtr, boolean cMemoryOwn) {
        super(TorlaTroViewJNI.ModelPrs_Manipulator_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_Manipulator obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected static long swigRelease(ModelPrs_Manipulator obj) {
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
                TorlaTroViewJNI.delete_ModelPrs_Manipulator(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public ModelPrs_SceneNode AttachedTo() {
        long cPtr = TorlaTroViewJNI.ModelPrs_Manipulator_AttachedTo(this.swigCPtr, this);
        // A zero address means no attached node and yields null. Otherwise a fresh owning wrapper
        // is made on each call, so two calls give distinct Java objects.
        return cPtr != 0L ? new ModelPrs_SceneNode(cPtr, true) : null;
    }

    public void AttachTo(ModelPrs_SceneNode theSceneNode) {
        TorlaTroViewJNI.ModelPrs_Manipulator_AttachTo(this.swigCPtr, this, ModelPrs_SceneNode.getCPtr(theSceneNode), theSceneNode);
    }

    public void Detach() {
        TorlaTroViewJNI.ModelPrs_Manipulator_Detach(this.swigCPtr, this);
    }

    public ModelPrs_ManipulatorMode Mode() {
        return ModelPrs_ManipulatorMode.swigToEnum(TorlaTroViewJNI.ModelPrs_Manipulator_Mode(this.swigCPtr, this));
    }

    public void SetMode(ModelPrs_ManipulatorMode theMode) {
        // The enum crosses to native code as its swigValue; a null mode throws a
        // NullPointerException here, before any native call.
        TorlaTroViewJNI.ModelPrs_Manipulator_SetMode(this.swigCPtr, this, theMode.swigValue());
    }

    public void ResetTransformation() {
        TorlaTroViewJNI.ModelPrs_Manipulator_ResetTransformation(this.swigCPtr, this);
    }

    public void Register(ModelPrs_ManipulatorObserver theObserver) {
        // The observer is passed as its address plus the object; a null observer becomes address
        // zero.
        TorlaTroViewJNI.ModelPrs_Manipulator_Register(this.swigCPtr, this, ModelPrs_ManipulatorObserver.getCPtr(theObserver), theObserver);
    }

    public void Unregister() {
        TorlaTroViewJNI.ModelPrs_Manipulator_Unregister(this.swigCPtr, this);
    }
}
