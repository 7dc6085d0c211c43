package unnamed;

/** The role an element's color shows. */
public enum ColorRole {
    /**
     * SELECTED_VERTEX is its own role, apart from SELECTED.
     */
    SELECTED, SELECTED_VERTEX, UNSELECTED, HOVERED
}
