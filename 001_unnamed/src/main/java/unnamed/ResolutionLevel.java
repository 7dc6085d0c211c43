package unnamed;

/**
 * The image levels of a scan.
 */
public enum ResolutionLevel {
    SCAN, UHD, SCANUHD;

    /** The level's name as shown. */
    public String getLabel() {
        // The label is the constant's name, so renaming a constant changes the text shown.
        return name();
    }
}
