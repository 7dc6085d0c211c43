package app;

/** The render mode an OpenCL device is used in. */
public enum ClDeviceInfo {
    VIRTUAL, DEMO_PATCH, DEMO_HQ_FLATTEN, AUGMENT, DISABLED
}
