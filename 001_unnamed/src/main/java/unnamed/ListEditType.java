package unnamed;

/** What a vertex table edit does: show or replace the whole list, or select one row. */
public enum ListEditType {
    FULL_LIST, SELECT_INDEX
}
