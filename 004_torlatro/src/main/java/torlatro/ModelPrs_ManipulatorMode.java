/*
 * Maps the two manipulator modes to the int passed across the native boundary and back.
 */
package torlatro;

/**
 * How a ModelPrs_Manipulator transforms the scene node it is attached to.
 * The native code gives its value, which swigToEnum maps back.
 */
public enum ModelPrs_ManipulatorMode {
    ModelPrs_MM_Translation,
    ModelPrs_MM_Rotation;

    public final int swigValue() {
        return this.swigValue;
    }

    public static ModelPrs_ManipulatorMode swigToEnum(int swigValue) {
        ModelPrs_ManipulatorMode[] swigValues = ModelPrs_ManipulatorMode.class.getEnumConstants();
        // Direct slot lookup first, then a scan; any value other than 0 or 1, such as 2, throws.
        if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue) {
            return swigValues[swigValue];
        }

        for (ModelPrs_ManipulatorMode swigEnum : swigValues) {
            if (swigEnum.swigValue == swigValue) {
                return swigEnum;
            }
        }

        throw new IllegalArgumentException("No enum " + ModelPrs_ManipulatorMode.class + " with value " + swigValue);
    }

    private ModelPrs_ManipulatorMode() {
        // Translation gets 0 and Rotation 1 from the counter, in declaration order.
        this.swigValue = SwigNext.next++;
    }

    private final int swigValue;

    /**
     * Keeps the counter outside the enum, since its constructor may not read the enum's own
     * statics.
     */
    private static class SwigNext {
        private static int next = 0;
    }
}
