package app;

/** The render mode an OpenCL device is used in. */
public enum ClDeviceInfo {
    VIRTUAL, DEMO_PATCH, DEMO_HQ_FLATTEN, AUGMENT, DISABLED;

    /** The mode's name as a title shows it ("Demo hq flatten"). */
    public String getLabel() {
        return name().charAt(0) + name().substring(1).toLowerCase().replace('_', ' ');
    }
}
