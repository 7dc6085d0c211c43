package unnamed;

/** How thoroughly an image is scaled down. */
public enum ScaleQuality {
    /**
     * The only constant, so any non-null ScaleQuality is FULL.
     */
    FULL
}
