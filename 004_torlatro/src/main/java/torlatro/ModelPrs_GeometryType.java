/*
 * Maps each geometry kind to the int passed across the native boundary and back.
 */
package torlatro;

/**
 * Kind of a presentation geometry, one for each kind that ModelPrs_GeometryVoidVisitor visits.
 * The native code gives its value, which swigToEnum maps back.
 */
public enum ModelPrs_GeometryType {
    ModelPrs_GT_BRepBody,
    ModelPrs_GT_BRepRepresentation,
    ModelPrs_GT_PolyVertexSet,
    ModelPrs_GT_PolyRepresentation,
    ModelPrs_GT_Measurement,
    ModelPrs_GT_PMIGraphicalElement,
    ModelPrs_GT_DrawingElement;

    public final int swigValue() {
        return this.swigValue;
    }

    public static ModelPrs_GeometryType swigToEnum(int swigValue) {
        ModelPrs_GeometryType[] swigValues = ModelPrs_GeometryType.class.getEnumConstants();
        // The slot equal to the value is tried first, a hit whenever values follow declaration
        // order; the scan covers any other numbering, and a value no constant holds, such as -1,
        // throws.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        }

        for (ModelPrs_GeometryType swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue) {
                return swigEnum;
            }
        }

        throw new IllegalArgumentException("No enum " + ModelPrs_GeometryType.class + " with value " + swigValue);
    }

    private ModelPrs_GeometryType() {
        // Numbers the constants 0 to 6 in declaration order; the counter sits in a nested class
        // because an enum constructor may not read the enum's own static fields.
        this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    private static class SwigNext {
        private static int next = 0;
    }
}
