package resource;

/**
 * How an image factory holds the image it wraps.
 */
public enum WrapMode {
    /** Wraps the image as the buffered image it is. */
    BUFFERED
}
