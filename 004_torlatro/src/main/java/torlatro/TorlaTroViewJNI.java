/*
 * Declares the raw native functions behind the presentation wrappers; none has Java logic, each
 * call goes straight into the native library, and calling one before that library is loaded throws
 * UnsatisfiedLinkError. Names follow a pattern: new_X builds an object and returns its pointer,
 * delete_X frees one, X_SWIGUpcast turns an X pointer into one for its base class, and X_Name runs
 * that member on the object behind the first pointer. Enum values cross as int, which the wrappers
 * turn back with swigToEnum and send with swigValue.
 */
package torlatro;

/**
 * Native entry points of the presentation wrappers (ModelPrs_* and TorlaTroView). Each native object is
 * passed as a raw long pointer, usually with its Java wrapper beside it, so that the wrapper stays
 * reachable while native code uses the pointer.
 */
public class TorlaTroViewJNI {
    /**
     * Each returns the native comparison of the objects behind the two pointers; the numbered
     * suffixes keep overloads of one native name apart.
     */
    public final static native boolean IsEqual__SWIG_19(long jarg1, ModelPrs_Geometry jarg1_, long jarg2, ModelPrs_Geometry jarg2_);
    public final static native boolean IsEqual__SWIG_20(long jarg1, ModelPrs_Measurement jarg1_, long jarg2, ModelPrs_Measurement jarg2_);
    public final static native boolean IsNotEqual__SWIG_6(long jarg1, ModelPrs_Geometry jarg1_, long jarg2, ModelPrs_Geometry jarg2_);
    public final static native void delete_ModelPrs_BackgroundStyle(long jarg1);
    /**
     * Color getters return a native color pointer for the caller to wrap; setters take the color's
     * pointer together with its wrapper.
     */
    public final static native long ModelPrs_BackgroundStyle_BottomColor(long jarg1, ModelPrs_BackgroundStyle jarg1_);
    public final static native boolean ModelPrs_BackgroundStyle_IsGradient(long jarg1, ModelPrs_BackgroundStyle jarg1_);
    /**
     * Gives the pointer as the base class sees it; a subclass wrapper's constructor hands this
     * result to its superclass while keeping the original, as ModelPrs_Measurement does.
     */
    public final static native long ModelPrs_BackgroundStyle_SWIGUpcast(long jarg1);
    public final static native void ModelPrs_BackgroundStyle_SetBottomColor(long jarg1, ModelPrs_BackgroundStyle jarg1_, long jarg2, ModelData_Color jarg2_);
    public final static native void ModelPrs_BackgroundStyle_SetColor(long jarg1, ModelPrs_BackgroundStyle jarg1_, long jarg2, ModelData_Color jarg2_);
    public final static native void ModelPrs_BackgroundStyle_SetTopColor(long jarg1, ModelPrs_BackgroundStyle jarg1_, long jarg2, ModelData_Color jarg2_);
    public final static native long ModelPrs_BackgroundStyle_TopColor(long jarg1, ModelPrs_BackgroundStyle jarg1_);
    /**
     * Three constructors, from one color, from none and from two colors, each returning the new
     * native object's pointer.
     */
    public final static native long new_ModelPrs_BackgroundStyle__SWIG_0(long jarg1, ModelData_Color jarg1_);
    public final static native long new_ModelPrs_BackgroundStyle__SWIG_1();
    public final static native long new_ModelPrs_BackgroundStyle__SWIG_2(long jarg1, ModelData_Color jarg1_, long jarg2, ModelData_Color jarg2_);
    public final static native void delete_ModelPrs_ClippingManager(long jarg1);
    public final static native long new_ModelPrs_ClippingManager();
    /**
     * Planes are passed as pointer and wrapper; RemoveAll needs only the manager.
     */
    public final static native void ModelPrs_ClippingManager_AddPlane(long jarg1, ModelPrs_ClippingManager jarg1_, long jarg2, ModelPrs_ClippingPlane jarg2_);
    public final static native void ModelPrs_ClippingManager_RemoveAll(long jarg1, ModelPrs_ClippingManager jarg1_);
    public final static native void ModelPrs_ClippingManager_RemovePlane(long jarg1, ModelPrs_ClippingManager jarg1_, long jarg2, ModelPrs_ClippingPlane jarg2_);
    public final static native long ModelPrs_ClippingManager_SWIGUpcast(long jarg1);
    public final static native void delete_ModelPrs_ClippingPlane(long jarg1);
    public final static native boolean ModelPrs_ClippingPlane_DrawOutline(long jarg1, ModelPrs_ClippingPlane jarg1_);
    public final static native long ModelPrs_ClippingPlane_Plane(long jarg1, ModelPrs_ClippingPlane jarg1_);
    public final static native long ModelPrs_ClippingPlane_SWIGUpcast(long jarg1);
    public final static native void ModelPrs_ClippingPlane_SetDrawOutline(long jarg1, ModelPrs_ClippingPlane jarg1_, boolean jarg2);
    public final static native void ModelPrs_ClippingPlane_SetPlane(long jarg1, ModelPrs_ClippingPlane jarg1_, long jarg2, ModelData_Plane jarg2_);
    public final static native long new_ModelPrs_ClippingPlane__SWIG_0();
    /**
     * A clipping plane is built either empty or from a ModelData_Plane.
     */
    public final static native long new_ModelPrs_ClippingPlane__SWIG_1(long jarg1, ModelData_Plane jarg1_);
    public final static native void delete_ModelPrs_Exploder(long jarg1);
    public final static native long new_ModelPrs_Exploder();
    public final static native long ModelPrs_Exploder_SWIGUpcast(long jarg1);
    public final static native void ModelPrs_Exploder_SetValue(long jarg1, ModelPrs_Exploder jarg1_, double jarg2);
    public final static native double ModelPrs_Exploder_Value(long jarg1, ModelPrs_Exploder jarg1_);
    public final static native void delete_ModelPrs_Geometry(long jarg1);
    /**
     * Builds a geometry from one raw pointer rather than from wrapper arguments.
     */
    public final static native long new_ModelPrs_Geometry(long jarg1);
    public final static native void delete_ModelPrs_GeometryVisitor(long jarg1);
    public final static native void delete_ModelPrs_GeometryVoidVisitor(long jarg1);
    public final static native long new_ModelPrs_GeometryVoidVisitor();
    public final static native long ModelPrs_GeometryVoidVisitor_SWIGUpcast(long jarg1);
    /**
     * Overloads 0 to 6 match the seven ModelPrs_GeometryType kinds in declaration order, overload
     * 0 taking a body together with its BRep representation. The SwigExplicit forms run the native
     * base implementation without looking for an override, which lets a Java subclass call its
     * superclass's version without coming back to itself.
     */
    public final static native void ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_0(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_Body jarg2_, long jarg3, ModelData_BRepRepresentation jarg3_);
    public final static native void ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_1(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_BRepRepresentation jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_2(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_PolyVertexSet jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_3(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_PolyRepresentation jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_4(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelPrs_Measurement jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_5(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_PMIGraphicalElement jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_VisitSwigExplicitModelPrs_GeometryVoidVisitor__SWIG_6(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_DrawingElement jarg2_);
    /**
     * Visit dispatches to the most derived override, which for a director-connected object can be
     * a Java method, so calling it from inside that override would loop.
     */
    public final static native void ModelPrs_GeometryVoidVisitor_Visit__SWIG_0(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_Body jarg2_, long jarg3, ModelData_BRepRepresentation jarg3_);
    public final static native void ModelPrs_GeometryVoidVisitor_Visit__SWIG_1(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_BRepRepresentation jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_Visit__SWIG_2(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_PolyVertexSet jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_Visit__SWIG_3(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_PolyRepresentation jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_Visit__SWIG_4(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelPrs_Measurement jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_Visit__SWIG_5(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_PMIGraphicalElement jarg2_);
    public final static native void ModelPrs_GeometryVoidVisitor_Visit__SWIG_6(long jarg1, ModelPrs_GeometryVoidVisitor jarg1_, long jarg2, ModelData_DrawingElement jarg2_);
    /**
     * director_connect ties the native object to its Java subclass so that virtual calls reach
     * Java; change_ownership passes the object's pointer and a flag to move which side frees it.
     */
    public final static native void ModelPrs_GeometryVoidVisitor_change_ownership(ModelPrs_GeometryVoidVisitor jarg1, long jarg2, boolean jarg3);
    public final static native void ModelPrs_GeometryVoidVisitor_director_connect(ModelPrs_GeometryVoidVisitor jarg1, long jarg2, boolean jarg3, boolean jarg4);
    /**
     * Takes the visitor through its base-class type, so any visitor subclass is passed by its base
     * pointer.
     */
    public final static native void ModelPrs_Geometry_Accept(long jarg1, ModelPrs_Geometry jarg1_, long jarg2, ModelPrs_GeometryVisitor jarg2_);
    public final static native long ModelPrs_Geometry_SWIGUpcast(long jarg1);
    /**
     * The kind comes back as an int for ModelPrs_GeometryType.swigToEnum; with values 0 to 6 the
     * direct slot lookup there finds it at once.
     */
    public final static native int ModelPrs_Geometry_Type(long jarg1, ModelPrs_Geometry jarg1_);
    public final static native void delete_ModelPrs_Manipulator(long jarg1);
    public final static native void delete_ModelPrs_ManipulatorObserver(long jarg1);
    /**
     * AttachTo binds the manipulator to a scene node, AttachedTo returns that node's pointer and
     * Detach drops the binding.
     */
    public final static native void ModelPrs_Manipulator_AttachTo(long jarg1, ModelPrs_Manipulator jarg1_, long jarg2, ModelPrs_SceneNode jarg2_);
    public final static native long ModelPrs_Manipulator_AttachedTo(long jarg1, ModelPrs_Manipulator jarg1_);
    public final static native void ModelPrs_Manipulator_Detach(long jarg1, ModelPrs_Manipulator jarg1_);
    /**
     * Mode is read as an int for ModelPrs_ManipulatorMode.swigToEnum, and SetMode takes a mode's
     * swigValue, 0 for translation and 1 for rotation.
     */
    public final static native int ModelPrs_Manipulator_Mode(long jarg1, ModelPrs_Manipulator jarg1_);
    /**
     * Register takes the observer's pointer and wrapper, while Unregister takes only the
     * manipulator.
     */
    public final static native void ModelPrs_Manipulator_Register(long jarg1, ModelPrs_Manipulator jarg1_, long jarg2, ModelPrs_ManipulatorObserver jarg2_);
    public final static native void ModelPrs_Manipulator_ResetTransformation(long jarg1, ModelPrs_Manipulator jarg1_);
    public final static native long ModelPrs_Manipulator_SWIGUpcast(long jarg1);
    public final static native void ModelPrs_Manipulator_SetMode(long jarg1, ModelPrs_Manipulator jarg1_, int jarg2);
    public final static native void ModelPrs_Manipulator_Unregister(long jarg1, ModelPrs_Manipulator jarg1_);
    /**
     * ModelPrs_Measurement.delete calls this only while it owns the object and zeroes its pointer
     * right after, so one Java wrapper frees its object at most once.
     */
    public final static native void delete_ModelPrs_Measurement(long jarg1);
    public final static native long ModelPrs_Measurement_SWIGUpcast(long jarg1);
    public final static native void delete_ModelPrs_SceneNode(long jarg1);
    public final static native long ModelPrs_SceneNode_SWIGUpcast(long jarg1);
}
