/*
 * Wraps a native background style object. Each instance holds a native pointer and passes it,
 * together with itself, to TorlaTroViewJNI on every call. When the wrapper owns the native object,
 * delete releases it. A style is built from one color, from a top and a bottom color, or from no
 * color at all. IsGradient and the color getters and setters then read and change that native
 * state.
 */
package torlatro;

public class ModelPrs_BackgroundStyle extends Base_PublicObject {
    /**
     * Native address of this style; it is zero once delete has run, and from then on every call
     * passes zero to the native side.
     */
    private transient long swigCPtr;

    protected ModelPrs_BackgroundStyle(long cPtr, boolean cMemoryOwn) {
        // The superclass receives the pointer converted by the upcast call, while this class keeps
        // the original pointer for its own native calls.
        super(TorlaTroViewJNI.ModelPrs_BackgroundStyle_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_BackgroundStyle obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    /**
     * Hands the native object to a new owner. It returns the address and clears the Java pointer
     * without freeing native memory, because ownership is turned off before delete runs; a null
     * argument yields zero.
     */
    protected static long swigRelease(ModelPrs_BackgroundStyle obj) {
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
     * Frees the native object only when this wrapper owns it, then zeroes the pointer, so a second
     * call or a later finalize skips the free and only reaches the superclass delete.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TorlaTroViewJNI.delete_ModelPrs_BackgroundStyle(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public ModelPrs_BackgroundStyle(ModelData_Color theColor) {
        this(TorlaTroViewJNI.new_ModelPrs_BackgroundStyle__SWIG_0(ModelData_Color.getCPtr(theColor), theColor), true);
    }

    public ModelPrs_BackgroundStyle() {
        this(TorlaTroViewJNI.new_ModelPrs_BackgroundStyle__SWIG_1(), true);
    }

    public ModelPrs_BackgroundStyle(ModelData_Color theTopColor, ModelData_Color theBottomColor) {
        this(TorlaTroViewJNI.new_ModelPrs_BackgroundStyle__SWIG_2(ModelData_Color.getCPtr(theTopColor), theTopColor, ModelData_Color.getCPtr(theBottomColor), theBottomColor), true);
    }

    public boolean IsGradient() {
        return TorlaTroViewJNI.ModelPrs_BackgroundStyle_IsGradient(this.swigCPtr, this);
    }

    public void SetColor(ModelData_Color theColor) {
        TorlaTroViewJNI.ModelPrs_BackgroundStyle_SetColor(this.swigCPtr, this, ModelData_Color.getCPtr(theColor), theColor);
    }

    public ModelData_Color TopColor() {
        long cPtr = TorlaTroViewJNI.ModelPrs_BackgroundStyle_TopColor(this.swigCPtr, this);
        // The returned color is marked as owning cPtr, so deleting that color frees the native
        // object it points to.
        return new ModelData_Color(cPtr, true);
    }

    public void SetTopColor(ModelData_Color theColor) {
        TorlaTroViewJNI.ModelPrs_BackgroundStyle_SetTopColor(this.swigCPtr, this, ModelData_Color.getCPtr(theColor), theColor);
    }

    public ModelData_Color BottomColor() {
        long cPtr = TorlaTroViewJNI.ModelPrs_BackgroundStyle_BottomColor(this.swigCPtr, this);
        return new ModelData_Color(cPtr, true);
    }

    public void SetBottomColor(ModelData_Color theColor) {
        TorlaTroViewJNI.ModelPrs_BackgroundStyle_SetBottomColor(this.swigCPtr, this, ModelData_Color.getCPtr(theColor), theColor);
    }
}
