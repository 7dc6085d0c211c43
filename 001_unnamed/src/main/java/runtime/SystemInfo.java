package runtime;

/**
 * Process-wide markers that the tools set and check as they start: a flag and the lock file of a running instance
 * (none is held unless one is set).
 */
public final class SystemInfo {
    private static String flag;
    private static String lockFile;

    private SystemInfo() {
    }

    /**
     * Null until setFlag is first called.
     */
    public static String getFlag() {
        return flag;
    }

    /**
     * Replaces any flag set before; null clears it.
     */
    public static void setFlag(String value) {
        flag = value;
    }

    public static String getLockFile() {
        return lockFile;
    }
}
