package unnamed;

/** How the camera moves to an item. */
public enum CameraMode {
    /**
     * NOP means no camera move.
     */
    LOOKAT, NOP
}
