package unnamed;

/** Where a side panel is anchored. */
public enum AnchorPosition {
    /**
     * There are only these two positions; a switch over them needs no other case.
     */
    TOP, CENTER
}
