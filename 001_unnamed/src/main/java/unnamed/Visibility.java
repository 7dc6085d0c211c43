package unnamed;

/**
 * How a property shows in an editor.
 */
public enum Visibility {
    /**
     * The declaration order fixes the ordinals.
     */
    SHOW, COLLAPSED, HIDE
}
