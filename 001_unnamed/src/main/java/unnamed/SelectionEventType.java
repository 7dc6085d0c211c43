package unnamed;

/**
 * What happened to a selection.
 */
public enum SelectionEventType {
    /**
     * This is the only kind; a SelectionEvent stores whatever type it is given, even null.
     */
    SELECTION_CHANGED
}
