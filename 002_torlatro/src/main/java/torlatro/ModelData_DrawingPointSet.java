/*
 * Wraps a native set of 2D points: AddPoint adds through the stored pointer, and NumberOfPoints
 * and Point read them back by index. The ownership flag set at construction decides whether delete
 * frees the native set before ModelData_DrawingGeometry releases its own pointer.
 */
package torlatro;

public class ModelData_DrawingPointSet extends ModelData_DrawingGeometry {
    private transient long swigCPtr;

    protected ModelData_DrawingPointSet(long cPtr, boolean cMemoryOwn) {
        // The base class keeps the upcast address and this class the original.
        super(TorlaTroCoreJNI.torlatro_ModelData_DrawingPointSet_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelData_DrawingPointSet obj) {
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Transfers ownership and returns the address. It throws if the wrapper is unowned, and delete
     * then zeroes the pointer without freeing the native set.
     */
    protected static long swigRelease(ModelData_DrawingPointSet obj) {
        long ptr = 0;
        if (obj != null) {
            if (!obj.swigCMemOwn)
                throw new RuntimeException("Cannot release ownership as memory is not owned");
            ptr = obj.swigCPtr;
            obj.swigCMemOwn = false;
            obj.delete();
        }
        return ptr;
    }

    @SuppressWarnings("deprecation")
    protected void finalize() {
        delete();
    }

    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingPointSet(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public ModelData_DrawingPointSet() {
        this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingPointSet(), true);
    }

    public void AddPoint(ModelData_Point2d thePoint) {
        // A null point is passed as address 0 together with the null object.
        TorlaTroCoreJNI.torlatro_ModelData_DrawingPointSet_AddPoint(swigCPtr, this, ModelData_Point2d.getCPtr(thePoint), thePoint);
    }

    public long NumberOfPoints() {
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingPointSet_NumberOfPoints(swigCPtr, this);
    }

    public ModelData_Point2d Point(long theIndex) {
        // The address is wrapped with ownership, so each returned point is freed along with its
        // wrapper.
        long cPtr = TorlaTroCoreJNI.torlatro_ModelData_DrawingPointSet_Point(swigCPtr, this, theIndex);
        return new ModelData_Point2d(cPtr, true);
    }

    public static int GetTypeId() {
        // Static lookup of the native type identifier, needing no instance.
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingPointSet_GetTypeId();
    }
}
