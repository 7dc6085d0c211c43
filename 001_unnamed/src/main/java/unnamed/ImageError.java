package unnamed;

/**
 * The faults that {@link ResourceChecker} finds in a folder of images; each fault has its column in the
 * {@link ReportWriter} report, and variants of one fault share the slot of their {@link #index()}.
 */
public enum ImageError {
    LocFileNotFound, LocFileEmpty, IMGFolderNotFound, MissingImages, NoColoredImages, EmptyImages;

    private static boolean enabled;
    /**
     * No setter exists, so this keeps its default, false.
     */
    private static boolean altEnabled;

    /**
     * The ordinal, so reordering the constants moves every fault's report column.
     */
    public int index() {
        return ordinal();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean value) {
        enabled = value;
    }

    public static boolean isAltEnabled() {
        return altEnabled;
    }
}
