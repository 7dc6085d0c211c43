package unnamed;

/**
 * The switches of the folder scan (system properties {@code scan.enabled}, {@code scan.trace} and
 * {@code scan.notify}), and the owner of its workers.
 */
public class ScanSettings {

    public static boolean isEnabled() {
        // On unless the property is exactly "false": unset or any other value counts as on.
        return !"false".equals(System.getProperty("scan.enabled"));
    }

    /** Whether the workers log each file they handle. */
    public static boolean isTraceEnabled() {
        // Boolean.getBoolean is true only when the property equals "true", in any case.
        return Boolean.getBoolean("scan.trace");
    }

    /** Whether the workers tell their listener of each file. */
    public static boolean isNotifyEnabled() {
        return Boolean.getBoolean("scan.notify");
    }
}
