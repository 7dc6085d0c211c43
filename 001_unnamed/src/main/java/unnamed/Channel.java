package unnamed;

/** Colour channel of an RGB pixel. */
public enum Channel {
    /**
     * Declared in RGB order, so ordinal() gives 0, 1, 2 for red, green, blue.
     */
    RED, GREEN, BLUE
}
