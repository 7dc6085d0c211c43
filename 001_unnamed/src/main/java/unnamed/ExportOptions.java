package unnamed;

/** The options of an image export. */
public class ExportOptions {

    /** Width in pixels from which an image counts as ultra high definition (3840, as 4K UHD). */
    private static final int UHD_WIDTH = 3840;

    /** Whether the scans are calibrated as they are processed. */
    public boolean calibrationEnabled;

    public static int getUhdWidth() {
        return UHD_WIDTH;
    }
}
