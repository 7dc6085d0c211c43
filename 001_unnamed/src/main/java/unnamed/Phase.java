package unnamed;

/**
 * The stage of a tracing job: detecting the start, propagating from it, texturing the result.
 */
public enum Phase {
    /**
     * Nothing shown reads the ordinals; the constants follow the stages in order.
     */
    DETECT, PROPAG, TEXTURING
}
