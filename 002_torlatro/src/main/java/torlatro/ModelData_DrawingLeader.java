/*
 * Wraps a native drawing leader object for Java: each accessor forwards the held native pointer to
 * a TorlaTroCoreJNI function and turns the result back into a wrapper or enum constant. The
 * constructor pair splits the pointer, handing an upcast address to ModelData_DrawingElement while
 * keeping the leader's own address here. delete releases this level before calling the base.
 * Getters for curve sets, texts and the annotation build wrappers that do not own their native
 * object, whereas Arrow builds one that does. SignType and PositionFormType map integer codes from
 * native code to Java constants and back.
 */
package torlatro;

public class ModelData_DrawingLeader extends ModelData_DrawingElement {
    /**
     * Native address of the leader object; 0 once delete has run, after which accessors pass 0 to
     * native code.
     */
    private transient long swigCPtr;

    protected ModelData_DrawingLeader(long cPtr, boolean cMemoryOwn) {
        // The base class gets the pointer converted to its own type, so each level of the
        // hierarchy holds the address it needs; cMemoryOwn decides whether delete frees the native
        // object.
        super(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SWIGUpcast(cPtr), cMemoryOwn);
        swigCPtr = cPtr;
    }

    protected static long getCPtr(ModelData_DrawingLeader obj) {
        // A null wrapper maps to the native address 0, letting setters forward null arguments to
        // native code.
        return (obj == null) ? 0 : obj.swigCPtr;
    }

    /**
     * Hands ownership of the native object to the caller and returns its address, or 0 for null.
     * It throws if this wrapper doesn't own the object, and clears the flag before delete so the
     * native object survives.
     */
    protected static long swigRelease(ModelData_DrawingLeader obj) {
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

    /**
     * Synchronized and repeatable. The first call frees the native leader only when owned, then
     * zeroes the pointer so later calls go straight to the base class release.
     */
    public synchronized void delete() {
        if (swigCPtr != 0) {
            if (swigCMemOwn) {
                swigCMemOwn = false;
                TorlaTroCoreJNI.delete_torlatro_ModelData_DrawingLeader(swigCPtr);
            }
            swigCPtr = 0;
        }
        super.delete();
    }

    public ModelData_DrawingLeader() {
        // Creates a new native leader and owns it, so delete or finalization frees it.
        this(TorlaTroCoreJNI.new_torlatro_ModelData_DrawingLeader(), true);
    }

    public void SetHasLanding(boolean theHasLanding) {
        // Passing this alongside the pointer keeps the wrapper reachable during the native call,
        // so finalization cannot free the object mid-call; every accessor below does the same.
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetHasLanding(swigCPtr, this, theHasLanding);
    }

    public boolean HasLanding() {
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_HasLanding(swigCPtr, this);
    }

    public SWIGTYPE_p_ModelData_DrawingArrowType Arrow() {
        // The returned wrapper owns its native value and frees it on delete, unlike the curve set
        // and text getters below.
        return new SWIGTYPE_p_ModelData_DrawingArrowType(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_Arrow(swigCPtr, this), true);
    }

    public void SetArrow(SWIGTYPE_p_ModelData_DrawingArrowType theArrowType) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetArrow(swigCPtr, this, SWIGTYPE_p_ModelData_DrawingArrowType.getCPtr(theArrowType));
    }

    public SignType Sign() {
        // The native integer is mapped back through swigToEnum, which throws
        // IllegalArgumentException for a code with no constant.
        return SignType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_Sign(swigCPtr, this));
    }

    public void SetSign(SignType theSignType) {
        // A null theSignType throws NullPointerException here before native code is reached.
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetSign(swigCPtr, this, theSignType.swigValue());
    }

    public boolean IsPositionLeader() {
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_IsPositionLeader(swigCPtr, this);
    }

    public PositionFormType PositionForm() {
        return PositionFormType.swigToEnum(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_PositionForm(swigCPtr, this));
    }

    public void SetPositionForm(PositionFormType thePositionSignType) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetPositionForm(swigCPtr, this, thePositionSignType.swigValue());
    }

    public boolean IsAllAround() {
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_IsAllAround(swigCPtr, this);
    }

    public void SetIsAllAround(boolean theIsAllAround) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetIsAllAround(swigCPtr, this, theIsAllAround);
    }

    public void SetBranches(ModelData_DrawingCurveSet theBranches) {
        // Both the address and the Java object are passed; a null theBranches becomes address 0.
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetBranches(swigCPtr, this, ModelData_DrawingCurveSet.getCPtr(theBranches), theBranches);
    }

    public ModelData_DrawingCurveSet Branches() {
        // Built with ownership false, so deleting this wrapper leaves the native curve set in
        // place; the same holds for every text and annotation getter below.
        return new ModelData_DrawingCurveSet(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_Branches(swigCPtr, this), false);
    }

    public void SetContentsGeometry(ModelData_DrawingCurveSet theContentsGeom) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetContentsGeometry(swigCPtr, this, ModelData_DrawingCurveSet.getCPtr(theContentsGeom), theContentsGeom);
    }

    public ModelData_DrawingCurveSet ContentsGeometry() {
        return new ModelData_DrawingCurveSet(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_ContentsGeometry(swigCPtr, this), false);
    }

    public void SetSupplementaryGeometry(ModelData_DrawingCurveSet theSupGeom) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetSupplementaryGeometry(swigCPtr, this, ModelData_DrawingCurveSet.getCPtr(theSupGeom), theSupGeom);
    }

    public ModelData_DrawingCurveSet SupplementaryGeometry() {
        return new ModelData_DrawingCurveSet(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SupplementaryGeometry(swigCPtr, this), false);
    }

    public void SetText(ModelData_DrawingText theText) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetText(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
    }

    public ModelData_DrawingText Text() {
        return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_Text(swigCPtr, this), false);
    }

    public void SetTextAboveLanding(ModelData_DrawingText theText) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetTextAboveLanding(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
    }

    public ModelData_DrawingText TextAboveLanding() {
        return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_TextAboveLanding(swigCPtr, this), false);
    }

    public void SetTextUnderLanding(ModelData_DrawingText theText) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetTextUnderLanding(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
    }

    public ModelData_DrawingText TextUnderLanding() {
        return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_TextUnderLanding(swigCPtr, this), false);
    }

    public void SetTextAboveBranch(ModelData_DrawingText theText) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetTextAboveBranch(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
    }

    public ModelData_DrawingText TextAboveBranch() {
        return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_TextAboveBranch(swigCPtr, this), false);
    }

    public void SetTextUnderBranch(ModelData_DrawingText theText) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetTextUnderBranch(swigCPtr, this, ModelData_DrawingText.getCPtr(theText), theText);
    }

    public ModelData_DrawingText TextUnderBranch() {
        return new ModelData_DrawingText(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_TextUnderBranch(swigCPtr, this), false);
    }

    public void SetAnnotation(ModelData_DrawingElement theAnnotation) {
        TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_SetAnnotation(swigCPtr, this, ModelData_DrawingElement.getCPtr(theAnnotation), theAnnotation);
    }

    public ModelData_DrawingElement Annotation() {
        // The result is typed as the base ModelData_DrawingElement wrapper, whatever the native
        // annotation is.
        return new ModelData_DrawingElement(TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_Annotation(swigCPtr, this), false);
    }

    public static int GetTypeId() {
        // Static, so the type identifier can be read without creating a leader.
        return TorlaTroCoreJNI.torlatro_ModelData_DrawingLeader_GetTypeId();
    }

    /**
     * Constants take codes in declaration order from 0, so NoSign is 0 and MontageJoint is 6.
     */
    public enum SignType {
        NoSign,
        Glue,
        Soldering,
        Sewing,
        Cramp,
        CornerCramp,
        MontageJoint;

        public final int swigValue() {
            return swigValue;
        }

        /**
         * When the code is a valid index whose constant carries that code, it is returned
         * directly; for example, 3 gives Sewing. Otherwise every constant is scanned, and a code
         * such as 9 throws IllegalArgumentException.
         */
        public static SignType swigToEnum(int swigValue) {
            SignType[] swigValues = SignType.class.getEnumConstants();
            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
                return swigValues[swigValue];
            for (SignType swigEnum : swigValues)
                if (swigEnum.swigValue == swigValue)
                    return swigEnum;
            throw new IllegalArgumentException("No enum " + SignType.class + " with value " + swigValue);
        }

        SignType() {
            // Each no-argument constant takes the counter's value and advances it.
            this.swigValue = SwigNext.next++;
        }

        SignType(int swigValue) {
            this.swigValue = swigValue;
            // An explicit code resets the counter so the following constants continue after it.
            SwigNext.next = swigValue + 1;
        }

        SignType(SignType swigEnum) {
            this.swigValue = swigEnum.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        private final int swigValue;

        /**
         * The counter lives in a nested class because enum constants are created before the enum's
         * own static fields are initialised. A static field on the enum itself would be set only
         * after the constructors had run.
         */
        private static class SwigNext {
            private static int next = 0;
        }
    }

    /**
     * Codes follow declaration order from 0: Undefined is 0 and Hexagon is 5, so swigToEnum(4)
     * gives CircleWithSeparator.
     */
    public enum PositionFormType {
        Undefined,
        RegularText,
        OpenText,
        Circle,
        CircleWithSeparator,
        Hexagon;

        public final int swigValue() {
            return swigValue;
        }

        public static PositionFormType swigToEnum(int swigValue) {
            PositionFormType[] swigValues = PositionFormType.class.getEnumConstants();
            if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
                return swigValues[swigValue];
            for (PositionFormType swigEnum : swigValues)
                if (swigEnum.swigValue == swigValue)
                    return swigEnum;
            throw new IllegalArgumentException("No enum " + PositionFormType.class + " with value " + swigValue);
        }

        PositionFormType() {
            this.swigValue = SwigNext.next++;
        }

        PositionFormType(int swigValue) {
            this.swigValue = swigValue;
            SwigNext.next = swigValue + 1;
        }

        PositionFormType(PositionFormType swigEnum) {
            this.swigValue = swigEnum.swigValue;
            SwigNext.next = this.swigValue + 1;
        }

        private final int swigValue;

        private static class SwigNext {
            private static int next = 0;
        }
    }

}
