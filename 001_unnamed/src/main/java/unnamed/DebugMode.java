package unnamed;

/**
 * The optional features of the program. A feature is off until the licence turns it on
 * ({@link LicenseParser#applyFeature}); its name is the key of the feature in the licence.
 */
public enum DebugMode {
    /**
     * The key in the licence is the constant's name, so renaming a constant changes which licence
     * entry turns it on.
     */
    TOUCH_SCREEN, PLATINE_DETECTION, VolumeObjectCreation, SafeMode, SMART_ONLY, CloudSegmentation, DebugMode,
    UHDMode, view3D, MSCREATOR, MSCREATOR_SCAN, EVAL, POCFeatures, RFTAG, Sharing2All, MY4D_EXTENDED, TieToDomain,
    ProtectedProjectReading, ExportFormat_STEP, DEMOL_VIEW, DEMOL_EDIT, ObjectConstruction, AutoDetection, ImportAutoload;

    /**
     * One switch per constant for the whole program, since each constant is a single instance; it
     * starts off.
     */
    private boolean enabled;

    public static boolean isEnabled(DebugMode... modes) {
        return anyEnabled(modes);
    }

    /**
     * True if any of the given features is on; false when none are given.
     */
    public static boolean anyEnabled(DebugMode... modes) {
        for (DebugMode m : modes) {
            if (m.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isActive() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Whether the feature can be used here: the licence turned it on. */
    public boolean isSupported() {
        return enabled;
    }

    /** The key of the feature in the licence. */
    public String getName() {
        return name();
    }

    /** The name for people: the words of the key, e.g. "Volume Object Creation". */
    public String getLabel() {
        // "ExportFormat_STEP" gives "Export Format STEP". Runs of capitals are not split, so
        // "UHDMode" stays "UHDMode", and "view3D" gives "view3 D".
        return name().replace('_', ' ').replaceAll("([a-z0-9])([A-Z])", "$1 $2").trim();
    }

    public String getTitle() {
        return getLabel();
    }

    public String getDescription() {
        return getLabel() + (enabled ? " (on)" : " (off)");
    }

    public String getMessage() {
        return getDescription();
    }

    public Boolean getValue() {
        return enabled;
    }
}
