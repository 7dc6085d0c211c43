package unnamed;

/**
 * The image levels of a scan.
 */
public enum ResolutionLevel {
    SCAN, UHD, SCANUHD
}
