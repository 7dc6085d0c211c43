package app.fisheye;

/**
 * What a stitching run makes of its input: a folder of panoramas, a folder of stitched UHD images, or one image.
 */
public enum WindowCloseListener {
    /**
     * Declaration order fixes ordinal(); keep it when adding a kind.
     */
    FOLDER, STITCHED_UHD_FOLDER, SINGLE_IMAGE
}
