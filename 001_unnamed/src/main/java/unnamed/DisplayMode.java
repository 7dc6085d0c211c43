package unnamed;

/** The manipulation a transform panel or shape is in. */
public enum DisplayMode {
    /**
     * DEFAULT is the mode a DimensionRenderer starts in.
     */
    DEFAULT, TRANSLATE, ROTATE
}
