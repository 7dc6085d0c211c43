package unnamed;

/** The mode of a designer site. */
public enum Mode {
    /**
     * The only mode.
     */
    DEFAULT
}
