package app.resource;

/** The color layout of stored image data. */
public enum ColorProfile {
    /**
     * UNDEFINED is the profile ImageFactory.of and create give.
     */
    UNDEFINED, FORMAT_V1
}
