package unnamed;

/**
 * The kinds of scan data that are imported and exported.
 */
public enum ScanFormat {
    UNDEFINED, POI, PANO, UHD, PTX, E57, E57RGBBW, VIRTUAL
}
