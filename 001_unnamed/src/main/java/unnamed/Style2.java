package unnamed;

/**
 * The drawing styles of a scan view.
 */
public enum Style2 {
    DEFAULT, ESON
}
