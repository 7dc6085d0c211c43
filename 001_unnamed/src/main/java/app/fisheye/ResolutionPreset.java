package app.fisheye;

/**
 * The calibration of one camera at one image height: the nine values of its camera matrix and its intrinsics.
 */
public record ResolutionPreset(int id, int height, double[] values, double[] intrinsics) {

    /**
     * Returns the record's own array; writes to it change the preset.
     */
    public double[] getIntrinsics() {
        return intrinsics;
    }
}
