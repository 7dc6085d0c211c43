package unnamed;

/** How a listed file stands against its copy on disk. */
public enum Freshness {
    UNDEFINED, NEW, UP_TO_DATE, OUTDATED, DELETED, ERROR;

    public int getIndex() {
        // The indices follow declaration order, so reordering the constants changes them.
        return ordinal();
    }

    public int index() {
        return ordinal();
    }
}
