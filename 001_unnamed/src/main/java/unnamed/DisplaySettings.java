package unnamed;

/** The display settings that the settings file sets and the views read. */
final class DisplaySettings {
    /**
     * Both values start at 0 until something sets them.
     */
    private static int mode;
    private static int limit;

    private DisplaySettings() {
    }

    static int mode() {
        return mode;
    }

    static void setLimit(int value) {
        limit = value;
    }
}
