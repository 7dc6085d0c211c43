package unnamed;

/**
 * The stage of a tracing job: detecting the start, or propagating from it.
 */
public enum Phase {
    DETECT, PROPAG
}
