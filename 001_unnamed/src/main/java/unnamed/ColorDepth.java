package unnamed;

/** The colour depth of an asset's image file. */
public enum ColorDepth {
    /**
     * The only constant, so any non-null ColorDepth is NORMAL.
     */
    NORMAL
}
