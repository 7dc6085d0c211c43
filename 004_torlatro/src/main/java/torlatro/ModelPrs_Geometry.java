/*
 * Wraps a native geometry object that reports its kind as a ModelPrs_GeometryType and hands itself
 * to a visitor through Accept. Pointer ownership and release work as in the other wrappers, with
 * delete freeing the native object only when owned.
 */
package torlatro;

public class ModelPrs_Geometry extends Base_PublicObject {
    private transient long swigCPtr;

    protected ModelPrs_Geometry(long cPtr, boolean cMemoryOwn) {
        super(TorlaTroViewJNI.ModelPrs_Geometry_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_Geometry obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected static long swigRelease(ModelPrs_Geometry obj) {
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
                TorlaTroViewJNI.delete_ModelPrs_Geometry(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    public void Accept(ModelPrs_GeometryVisitor theVisitor) {
        // The visitor is passed both as an address and as an object; a null visitor gives address
        // zero.
        TorlaTroViewJNI.ModelPrs_Geometry_Accept(this.swigCPtr, this, ModelPrs_GeometryVisitor.getCPtr(theVisitor), theVisitor);
    }

    public ModelPrs_GeometryType Type() {
        // swigToEnum maps the native result onto the matching ModelPrs_GeometryType constant.
        return ModelPrs_GeometryType.swigToEnum(TorlaTroViewJNI.ModelPrs_Geometry_Type(this.swigCPtr, this));
    }

    public ModelPrs_Geometry(SWIGTYPE_p_torlatro__internal__ModelPrs_GeometryImpl theImpl) {
        // The new wrapper owns the native geometry built from the address of theImpl.
        this(TorlaTroViewJNI.new_ModelPrs_Geometry(SWIGTYPE_p_torlatro__internal__ModelPrs_GeometryImpl.getCPtr(theImpl)), true);
    }
}
