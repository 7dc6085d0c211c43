/*
 * Lets Java code take part in native geometry visiting. The constructor creates a native visitor
 * and then connects it to this Java object, so each instance has both a native peer and a Java
 * side. Every one of the seven Visit overloads picks its native entry by testing the exact runtime
 * class. Ownership can be flipped at run time with swigReleaseOwnership and swigTakeOwnership,
 * which update both the Java flag and the native side.
 */
package torlatro;

public class ModelPrs_GeometryVoidVisitor extends ModelPrs_GeometryVisitor {
    /**
     * Address of the native visitor; the superclass holds a separate value, produced by the upcast
     * call.
     */
    private transient long swigCPtr;

    protected ModelPrs_GeometryVoidVisitor(long cPtr, boolean cMemoryOwn) {
        super(TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_SWIGUpcast(cPtr), cMemoryOwn);
        this.swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelPrs_GeometryVoidVisitor obj) {
        return obj == null ? 0L : obj.swigCPtr;
    }

    protected static long swigRelease(ModelPrs_GeometryVoidVisitor obj) {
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
     * Reached from swigDirectorDisconnect as well as from callers and finalize; once the pointer
     * is zero, later calls only reach the superclass delete.
     */
    public synchronized void delete() {
        if (this.swigCPtr != 0L) {
            if (this.swigCMemOwn) {
                this.swigCMemOwn = false;
                TorlaTroViewJNI.delete_ModelPrs_GeometryVoidVisitor(this.swigCPtr);
            }

            this.swigCPtr = 0L;
        }

        super.delete();
    }

    /**
     * Clearing ownership first makes the following delete drop the pointer without freeing the
     * native visitor.
     */
    protected void swigDirectorDisconnect() {
        this.swigCMemOwn = false;
        this.delete();
    }

    /**
     * After this call, delete no longer frees the native visitor; the native side is told of the
     * change through this object and its address.
     */
    public void swigReleaseOwnership() {
        this.swigCMemOwn = false;
        TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_change_ownership(this, this.swigCPtr, false);
    }

    /**
     * Reverses swigReleaseOwnership, so delete will free the native visitor again.
     */
    public void swigTakeOwnership() {
        this.swigCMemOwn = true;
        TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_change_ownership(this, this.swigCPtr, true);
    }

    public void Visit(ModelData_Body theShape, ModelData_BRepRepresentation theRep) {
        // Subclasses call the explicit native implementation so the director does not dispatch back into Java.
        if (this.getClass() == ModelPrs_GeometryVoidVisitor.class) {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_Visit__SWIG_0(this.swigCPtr, this, ModelData_Body.getCPtr(theShape), theShape, ModelData_BRepRepresentation.getCPtr(theRep), theRep);
        } else {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_0(this.swigCPtr, this, ModelData_Body.getCPtr(theShape), theShape, ModelData_BRepRepresentation.getCPtr(theRep), theRep);
        }

    }

    /**
     * Same runtime-class test as the other overloads: only an exact ModelPrs_GeometryVoidVisitor
     * uses the plain native Visit, while any subclass goes through the explicit entry.
     */
    public void Visit(ModelData_BRepRepresentation theRep) {
        if (this.getClass() == ModelPrs_GeometryVoidVisitor.class) {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_Visit__SWIG_1(this.swigCPtr, this, ModelData_BRepRepresentation.getCPtr(theRep), theRep);
        } else {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_1(this.swigCPtr, this, ModelData_BRepRepresentation.getCPtr(theRep), theRep);
        }

    }

    public void Visit(ModelData_PolyVertexSet thePVS) {
        if (this.getClass() == ModelPrs_GeometryVoidVisitor.class) {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_Visit__SWIG_2(this.swigCPtr, this, ModelData_PolyVertexSet.getCPtr(thePVS), thePVS);
        } else {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_2(this.swigCPtr, this, ModelData_PolyVertexSet.getCPtr(thePVS), thePVS);
        }

    }

    public void Visit(ModelData_PolyRepresentation theRep) {
        if (this.getClass() == ModelPrs_GeometryVoidVisitor.class) {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_Visit__SWIG_3(this.swigCPtr, this, ModelData_PolyRepresentation.getCPtr(theRep), theRep);
        } else {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_3(this.swigCPtr, this, ModelData_PolyRepresentation.getCPtr(theRep), theRep);
        }

    }

    public void Visit(ModelPrs_Measurement theMeasurement) {
        if (this.getClass() == ModelPrs_GeometryVoidVisitor.class) {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_Visit__SWIG_4(this.swigCPtr, this, ModelPrs_Measurement.getCPtr(theMeasurement), theMeasurement);
        } else {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_4(this.swigCPtr, this, ModelPrs_Measurement.getCPtr(theMeasurement), theMeasurement);
        }

    }

    public void Visit(ModelData_PMIGraphicalElement thePMIGraphicalElement) {
        if (this.getClass() == ModelPrs_GeometryVoidVisitor.class) {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_Visit__SWIG_5(this.swigCPtr, this, ModelData_PMIGraphicalElement.getCPtr(thePMIGraphicalElement), thePMIGraphicalElement);
        } else {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_5(this.swigCPtr, this, ModelData_PMIGraphicalElement.getCPtr(thePMIGraphicalElement), thePMIGraphicalElement);
        }

    }

    public void Visit(ModelData_DrawingElement theDrawingElement) {
        if (this.getClass() == ModelPrs_GeometryVoidVisitor.class) {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_Visit__SWIG_6(this.swigCPtr, this, ModelData_DrawingElement.getCPtr(theDrawingElement), theDrawingElement);
        } else {
            TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_6(this.swigCPtr, this, ModelData_DrawingElement.getCPtr(theDrawingElement), theDrawingElement);
        }

    }

    /**
     * The connect call must come after the delegated constructor, because it needs swigCPtr, which
     * that constructor sets; both boolean flags are passed to the native connect call as they
     * stand.
     */
    public ModelPrs_GeometryVoidVisitor() {
        this(TorlaTroViewJNI.new_ModelPrs_GeometryVoidVisitor(), true);
        TorlaTroViewJNI.ModelPrs_GeometryVoidVisitor_director_connect(this, this.swigCPtr, true, true);
    }
}
