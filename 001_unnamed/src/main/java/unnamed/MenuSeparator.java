package unnamed;

/** The line between two groups of entries of a context menu. */
public class MenuSeparator implements Hit {
}
