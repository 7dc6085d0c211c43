package unnamed;

/** How a shape is filled. */
public enum FillMode {
    FILLED, FILLED_AND_HEDGE
}
