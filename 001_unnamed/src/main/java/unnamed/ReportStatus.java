package unnamed;

/**
 * The state of a diagnostics report, and the launch type that a manifest records.
 */
public enum ReportStatus {
    UNDEFINED, SECUREDLAUNCHFILE;

    public int getCode() {
        // The code is the ordinal, so reordering or inserting constants changes the codes.
        return ordinal();
    }

    public String value() {
        return name();
    }
}
