package torlatro;

/**
 * Opaque native pointer to the implementation behind a ModelPrs_Geometry.
 */
public class SWIGTYPE_p_torlatro__internal__ModelPrs_GeometryImpl {
    private transient long swigCPtr;

    /**
     * Never owns the object: futureUse is ignored and there is no delete().
     */
    protected SWIGTYPE_p_torlatro__internal__ModelPrs_GeometryImpl(long cPtr, boolean futureUse) {
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(SWIGTYPE_p_torlatro__internal__ModelPrs_GeometryImpl obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }
}
